// Stand-in for the ad SDK's (com.coohua.adsdkgroup) native feed ad from the TT network (render
// type 1): its entity is the TT feed ad holding the placeholder view.
package com.coohua.adsdkgroup.model;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public class CAdDataTTAdNative extends CAdData {
    private TTFeedAd adEntity;

    public CAdDataTTAdNative(Context context, int ecpm) {
        super(context, 1, ecpm);
    }

    public TTFeedAd getAdEntity() {
        if (adEntity == null) adEntity = new TTFeedAd(getAdView());
        return adEntity;
    }
}
