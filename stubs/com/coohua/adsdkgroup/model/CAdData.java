// Stand-in for the ad SDK's (com.coohua.adsdkgroup) loaded ad: its render type, eCPM, network logo
// and a plain placeholder view ("广告" and a close button). Attaching the view reports render
// success and show, a tap on it a click, and the close button a dislike and a close.
package com.coohua.adsdkgroup.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import adgroup.listener.DislikeListener;
import adgroup.listener.TemplateEventListener;

public class CAdData {
    private final Context context;
    private final int renderType;
    private final int ecpm;
    private Bitmap adLogo;
    private View adView;
    private DislikeListener dislikeListener;
    private TemplateEventListener templateEventListener;

    public CAdData(Context context, int renderType, int ecpm) {
        this.context = context;
        this.renderType = renderType;
        this.ecpm = ecpm;
    }

    public int getRenderType() {
        return renderType;
    }

    public int getECPM() {
        return ecpm;
    }

    public Bitmap getAdLogo() {
        if (adLogo == null) {
            adLogo = Bitmap.createBitmap(36, 14, Bitmap.Config.ARGB_8888);
            adLogo.eraseColor(Color.GRAY);
        }
        return adLogo;
    }

    public void setDislikeListener(DislikeListener listener) {
        dislikeListener = listener;
    }

    public void setTemplateEventListener(TemplateEventListener listener) {
        templateEventListener = listener;
    }

    public View getAdView() {
        if (adView != null) return adView;
        LinearLayout view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        TextView label = new TextView(context);
        label.setText("广告");
        Button close = new Button(context);
        close.setText("×");
        view.addView(label);
        view.addView(close);
        view.setOnClickListener(v -> {
            if (templateEventListener != null) templateEventListener.onAdClick();
        });
        close.setOnClickListener(v -> {
            if (dislikeListener != null) dislikeListener.onSelected(0, "不感兴趣");
            if (templateEventListener != null) templateEventListener.onADClosed();
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (templateEventListener != null) {
                    templateEventListener.onRenderSuccess();
                    templateEventListener.onAdShow();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView = view;
        return view;
    }
}
