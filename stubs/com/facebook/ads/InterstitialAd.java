// Stand-in for the Audience Network SDK, which no registry here serves: a full-screen ad.
// There is no ad server here, so it never fills: loadAd reports the failure to the listener,
// isAdLoaded() stays false and show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * The context and placement id are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * The error arrives at once, inside loadAd, whereas the SDK reports it later after a network
     * request; onAdLoaded is never called.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError());
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    /**
     * Drops the listener, so a later loadAd reports nothing.
     */
    public void destroy() {
        listener = null;
    }
}
