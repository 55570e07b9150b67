/*
 * Shows ten fixed drawable screenshots in a RecyclerView and opens a preview of whichever one is
 * tapped. onCreateViewHolder inflates each row and the ViewHolder caches its two image views.
 * onBindViewHolder sets the picture and attaches a click that shows the row's check overlay and
 * starts Pre_Acy_New with the position and the drawable's resource id as extras.
 */
package com.braravo.videodownloader.Theme_Acy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.braravo.videodownloader.R;

public class Image_List_Adptr extends RecyclerView.Adapter<Image_List_Adptr.ViewHolder> {
    Context context;
    LayoutInflater inflater;
    View currentView;
    /**
     * The order of this array defines adapter positions, and the preview stores the position, so
     * reordering changes which background a saved index means; getItemCount returns its length,
     * 10.
     */
    public int imageID[] = {R.drawable.scr001, R.drawable.scr002, R.drawable.scr003, R.drawable.scr004, R.drawable.scr005, R.drawable.scr006, R.drawable.scr007, R.drawable.scr008, R.drawable.scr009, R.drawable.scr0010};

    public Image_List_Adptr(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return imageID.length;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        final int i2 = i;
        // Every bind hides the overlay because a recycled holder may still show it from an earlier
        // tap.
        viewHolder.done.setVisibility(View.GONE);
        viewHolder.image.setImageResource(imageID[i2]);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                viewHolder.done.setVisibility(View.VISIBLE);
                viewHolder.image.buildDrawingCache();


                Intent intent = new Intent(context, Pre_Acy_New.class);
                intent.putExtra("posi", i2);
                // The value is the drawable resource id, which the preview passes straight to
                // setImageResource.
                intent.putExtra("byteArray", imageID[i2]);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only the most recently inflated row is kept in currentView.
        currentView = inflater.inflate(R.layout.image_list_item, viewGroup, false);
        return new ViewHolder(this, currentView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final Image_List_Adptr adapter;
        ImageView done;
        ImageView image;

        public ViewHolder(Image_List_Adptr imageListAdapter, View view) {
            super(view);
            this.adapter = imageListAdapter;
            this.image = view.findViewById(R.id.ivScreen);
            this.done = view.findViewById(R.id.done);
        }
    }
}
