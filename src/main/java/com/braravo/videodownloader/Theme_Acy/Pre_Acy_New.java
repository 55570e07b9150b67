/*
 * Shows one chosen background full screen, with a navigation drawer, and lets the user apply it.
 * onCreate reads the position and drawable id from the launching intent, shows the image, and
 * wires the apply label. Tapping apply saves the position under "shakey" in the "imagestore"
 * preferences and then shows an interstitial ad if one is ready. The ad unit id arrives
 * asynchronously from a Firebase value listener, and each value sets the id and loads an ad.
 * Closing an ad loads the next one, and onDestroy removes the listener.
 */
package com.braravo.videodownloader.Theme_Acy;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;
import com.braravo.videodownloader.Etc.Common;
import com.braravo.videodownloader.Main_Acy;
import com.braravo.videodownloader.R;

public class Pre_Acy_New extends AppCompatActivity {
    /**
     * The field is static, so it holds the last position any instance read; the apply click saves
     * it.
     */
    public static int posint;
    String adUnitId;
    ImageView drawer;
    DrawerLayout drawer_layout;
    SharedPreferences.Editor editor;
    Firebase firebase;
    ImageView img;
    TextView imgapply;
    ValueEventListener listener;
    InterstitialAd mInterstitialAd;
    NavigationView nav_view;
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN is passed as both value and mask,
        // so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.img_preview_drawer);
        this.sharedPreferences = getSharedPreferences("imagestore", MODE_PRIVATE);
        this.editor = this.sharedPreferences.edit();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);

          // The callback uses mInterstitialAd, which is created on the next line, so the ad object
          // must exist before the first value arrives.
          fireInt("https://ads-config.example/Interstitial");
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Reloads right after an ad is closed, so a later apply tap can show another one.
                Pre_Acy_New.this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        final Intent intent = getIntent();
        Bundle bundle = new Bundle();
        bundle.getInt("posi", 0);
        intent.putExtras(bundle);
        // Without a "posi" extra this is 0, so apply would save the first background.
        posint = getIntent().getIntExtra("posi", 0);
        this.imgapply = findViewById(R.id.txt_apply);
        this.img = findViewById(R.id.img);
        // The layout's own image is kept unless the launcher sent a drawable id; the scr001
        // fallback is used only if the key holds a non-int value.
        if (getIntent().hasExtra("byteArray")) {
            this.img.setImageResource(getIntent().getIntExtra("byteArray", R.drawable.scr001));
        }
        this.imgapply.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(Pre_Acy_New.this, "Background Selected", Toast.LENGTH_SHORT).show();
                Pre_Acy_New.this.editor.putInt("shakey", Pre_Acy_New.posint);
                // commit writes synchronously and finishes before the ad appears.
                Pre_Acy_New.this.editor.commit();
                Pre_Acy_New.this.showadmobinterstitial();
            }
        });
        drawer();
    }
    public void fireInt(String url) {
        Firebase.setAndroidContext(this);
        this.firebase = new Firebase(url);
        this.listener = this.firebase.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each change of the remote value sets this id again and starts a fresh load.
                adUnitId = dataSnapshot.getValue(String.class);
                mInterstitialAd.setAdUnitId(adUnitId);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());


            }

            public void onCancelled(FirebaseError firebaseError) {
            }
        });
    }
    private void showadmobinterstitial() {
        // If no ad has loaded yet, for example before Firebase has delivered an id, the tap only
        // saves the choice.
        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        }
    }

    public void drawer() {
        this.drawer_layout = findViewById(R.id.drawer_layout);
        this.nav_view = findViewById(R.id.nav_view);
        this.drawer = findViewById(R.id.drawer);
        this.drawer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Pre_Acy_New.this.drawer_layout.openDrawer(GravityCompat.START);
            }
        });
        this.nav_view.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                int id = menuItem.getItemId();
                if (id == R.id.home) {
                    Pre_Acy_New.this.drawer_layout.closeDrawer(GravityCompat.START);
                    Pre_Acy_New.this.startActivity(new Intent(Pre_Acy_New.this, Main_Acy.class).putExtra("my_boolean_key", true));
                } else if (id == R.id.rate) {
                    Common.rateUs(Pre_Acy_New.this);
                }
                else if (id == R.id.share) {
                    Common.ShareApp(Pre_Acy_New.this);
                }
                // This is reached for every item, so rate and share also close the drawer, and
                // returning true marks the item as selected.
                Pre_Acy_New.this.drawer_layout.closeDrawer(GravityCompat.START);
                return true;
            }
        });
    }

    /**
     * Back first closes an open drawer. Otherwise it returns to Screen_List_Acy with CLEAR_TOP,
     * which removes activities above an existing instance of it, and plays the reverse slide.
     */
    public void onBackPressed() {
        if (this.drawer_layout.isDrawerOpen(GravityCompat.START)) {
            this.drawer_layout.closeDrawer(GravityCompat.START);
            return;
        }
        startActivity(new Intent(this, Screen_List_Acy.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This must be the same object that addValueEventListener returned in fireInt, or updates
        // keep arriving after the activity is gone.
        this.firebase.removeEventListener(this.listener);
    }
}
