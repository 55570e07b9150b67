// Stand-in, see InterstitialAd.
package com.google.android.gms.ads;

/**
 * Only onAdClosed exists here; the real AdListener also has load, open and failure callbacks.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
