// Stand-in for the drama SDK's (com.bytedance.sdk.dp) drama-detail widget parameters.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDramaDetailParams {
    DPDrama drama;
    int scriptTipsTopMargin;
    int bottomOffset;
    boolean hideClose;
    View.OnClickListener closeListener;
    IDPDramaListener listener;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.drama = drama;
        return this;
    }

    /** Top margin of the drama info, in dp. */
    public DPWidgetDramaDetailParams scriptTipsTopMargin(int dp) {
        scriptTipsTopMargin = dp;
        return this;
    }

    /** Space kept free under the player controls, in dp. */
    public DPWidgetDramaDetailParams bottomOffset(int dp) {
        bottomOffset = dp;
        return this;
    }

    /** Unless hidden, the player shows a close button that calls listener. */
    public DPWidgetDramaDetailParams hideClose(boolean hide, View.OnClickListener listener) {
        hideClose = hide;
        closeListener = listener;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }
}
