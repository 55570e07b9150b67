/*
 * Opens the running app's Play Store page by its package name, or sends a plain-text link to that
 * page through the system share chooser.
 */
package com.braravo.videodownloader.Etc;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Common {

    public static void rateUs(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static void ShareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
