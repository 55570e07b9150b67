/*
 * Robolectric tests that walk the app as a user would: launch home from the launcher intent, open
 * the grid, tap its third image, then work the preview's apply button, drawer and back key. Each
 * step builds the next activity from the intent the previous one started. The Firebase and ad
 * stubs post their work to the main looper, so ad state is checked only after idling it.
 */
package com.braravo.videodownloader.Theme_Acy;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braravo.videodownloader.Main_Acy;
import com.braravo.videodownloader.R;
import com.firebase.client.Firebase;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    @Test
    public void launcherShowsNoBackgroundBeforeApplyAndOpensTheList() {
        // A fresh run has no saved position, so home shows no background; list() then checks that
        // start leads to the grid.
        assertNull(launch().findViewById(R.id.main).getBackground());
        list();
    }

    @Test
    public void tappedImageIsTickedUntilReboundAndPreviewedFullScreen() {
        Screen_List_Acy list = list();
        Image_List_Adptr.ViewHolder row = thirdRow(list);
        // Tapping the image both ticks the row and starts the preview, and rebinding position 2
        // hides the tick again.
        row.image.performClick();
        assertEquals(View.VISIBLE, row.done.getVisibility());
        row.adapter.bindViewHolder(row, 2);
        assertEquals(View.GONE, row.done.getVisibility());
        Pre_Acy_New preview = next(list, Pre_Acy_New.class);
        // The preview learns which image to show from the posi extra, here 2, which maps to
        // scr003.
        assertEquals(2, preview.getIntent().getIntExtra("posi", -1));
        assertEquals(R.drawable.scr003, shadowOf(preview.img.getDrawable()).getCreatedFromResId());
        assertEquals(FLAG_FULLSCREEN, preview.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        // Without an intent there is no posi, and the preview leaves its image empty.
        assertNull(Robolectric.buildActivity(Pre_Acy_New.class).setup().get().img.getDrawable());
    }

    @Test
    public void applyStoresThePositionThatHomeThenShows() {
        // Apply saves position 2, which the next home launch reads back as its background.
        preview().imgapply.performClick();
        assertEquals("Background Selected", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.scr003, shadowOf(launch().findViewById(R.id.main).getBackground()).getCreatedFromResId());
    }

    @Test
    public void adUnitIdFromFirebaseLoadsAnAdThatApplyShowsAndReplaces() {
        Pre_Acy_New closed = Robolectric.buildActivity(Pre_Acy_New.class).setup().destroy().get();
        Pre_Acy_New preview = preview();
        preview.imgapply.performClick();
        // No ad unit id has arrived yet, so the stub's load leaves the ad unloaded.
        assertFalse(preview.mInterstitialAd.isLoaded());
        new Firebase("https://ads-config.example/Interstitial").setValue("unit");
        // Idling runs the posted delivery and then the load it triggers, because idle also drains
        // tasks queued while it runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.mInterstitialAd.isLoaded());
        assertFalse(closed.mInterstitialAd.isLoaded());
        // Showing the ad marks it unloaded and closes it at once; the assertions expect the next
        // idle to bring a fresh load.
        preview.imgapply.performClick();
        assertFalse(preview.mInterstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preview.mInterstitialAd.isLoaded());
    }

    @Test
    public void drawerItemsLeadWhereTheyShouldAndCloseTheDrawer() {
        Pre_Acy_New preview = preview();
        select(preview, R.id.home);
        assertTrue(next(preview, Main_Acy.class).getIntent().getBooleanExtra("my_boolean_key", false));
        select(preview, R.id.rate);
        assertEquals("market://details?id=com.braravo.videodownloader", shadowOf(preview).getNextStartedActivity().getDataString());
        select(preview, R.id.share);
        // The chooser wraps the share intent in EXTRA_INTENT, so the text is read from the inner
        // intent.
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.braravo.videodownloader"));
    }

    @Test
    public void backClosesAnOpenDrawerFirstThenSlidesToTheList() {
        Pre_Acy_New preview = preview();
        preview.drawer.performClick();
        assertTrue(settled(preview));
        // The first back only closes the drawer; the second leaves for the grid with a slide-in
        // animation.
        preview.onBackPressed();
        assertFalse(settled(preview));
        preview.onBackPressed();
        next(preview, Screen_List_Acy.class);
        assertEquals(R.anim.slide_in_right, shadowOf(preview).getPendingTransitionEnterAnimationResourceId());
    }

    private static Main_Acy launch() {
        // Using the launcher intent also checks that the manifest names Main_Acy as the entry
        // activity.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.braravo.videodownloader"), Main_Acy.class);
    }

    private static Screen_List_Acy list() {
        Main_Acy home = launch();
        home.findViewById(R.id.start).performClick();
        return next(home, Screen_List_Acy.class);
    }

    private static Image_List_Adptr.ViewHolder thirdRow(Screen_List_Acy list) {
        // The grid's RecyclerView is the only child of the content frame, and adapter position 2
        // is the third row.
        return (Image_List_Adptr.ViewHolder) ((RecyclerView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).findViewHolderForAdapterPosition(2);
    }

    private static Pre_Acy_New preview() {
        Screen_List_Acy list = list();
        thirdRow(list).image.performClick();
        return next(list, Pre_Acy_New.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // Consumes the last started intent; if none was started, it is null and start fails.
        return start(shadowOf(from).getNextStartedActivity(), type);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void select(Pre_Acy_New preview, int item) {
        preview.drawer.performClick();
        assertTrue(settled(preview));
        // Fires the menu item's action as a tap would, and then checks that the handler closed the
        // drawer.
        preview.nav_view.getMenu().performIdentifierAction(item, 0);
        assertFalse(settled(preview));
    }

    private static boolean settled(Pre_Acy_New preview) {
        // The drawer slides via computeScroll; 40 rounds of 20 ms give 800 ms of looper time
        // before the state is read.
        for (int i = 0; i < 40; i++) {
            preview.drawer_layout.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return preview.drawer_layout.isDrawerOpen(preview.nav_view);
    }
}
