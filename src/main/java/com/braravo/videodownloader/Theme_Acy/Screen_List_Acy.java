/*
 * Shows the images of Image_List_Adptr in a two-column grid, with a RecyclerView built in code as
 * the whole content view and no layout file.
 */
package com.braravo.videodownloader.Theme_Acy;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class Screen_List_Acy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        setContentView(list);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(new Image_List_Adptr(this));
    }
}
