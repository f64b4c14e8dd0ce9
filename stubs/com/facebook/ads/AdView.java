// Stand-in for the Audience Network SDK, which no registry here serves: a banner view.
// There is no ad server here, so the banner never fills and stays empty.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    /**
     * Both arguments are ignored, whereas the SDK's AdView requests a banner for that placement
     * and size; loadAd below does nothing.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
