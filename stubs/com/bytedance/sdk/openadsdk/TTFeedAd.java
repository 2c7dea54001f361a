// Stand-in for the TT ad SDK's (com.bytedance.sdk.openadsdk) feed ad: the view to put on screen.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public class TTFeedAd {
    private final View adView;

    public TTFeedAd(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
