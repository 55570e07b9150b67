/*
 * Home screen that shows the background image chosen earlier, if any, and opens the image grid
 * when the start view is tapped.
 */
package com.braravo.videodownloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.braravo.videodownloader.Theme_Acy.Image_List_Adptr;
import com.braravo.videodownloader.Theme_Acy.Screen_List_Acy;

public class Main_Acy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_acy);
        // The saved value is an index into Image_List_Adptr.imageID, and -1 means nothing was
        // saved, so the layout keeps its own background; the test expects position 2 to give
        // scr003.
        int posi = getSharedPreferences("imagestore", MODE_PRIVATE).getInt("shakey", -1);
        if (posi >= 0) {
            findViewById(R.id.main).setBackgroundResource(new Image_List_Adptr(this).imageID[posi]);
        }
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Main_Acy.this.startActivity(new Intent(Main_Acy.this, Screen_List_Acy.class));
            }
        });
    }
}
