// Stand-in for the ad SDK's (com.coohua.adsdkgroup) rewarded video. show() "plays" it in a dialog
// counting down DURATION_SECONDS of main-thread clock time; at the end it reports completion with
// its eCPM, closes and reports the close. Closing early reports only the close: no reward.
package com.coohua.adsdkgroup.model;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RewardVideoAd {
    public static final int DURATION_SECONDS = 15;
    private final int ecpm;

    public interface Listener {
        void onAdShow();

        void onVideoComplete(int ecpm);

        void onAdClose();
    }

    public RewardVideoAd(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void show(Activity activity, Listener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Dialog dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView countdown = new TextView(activity);
        Button close = new Button(activity);
        close.setText("关闭");
        root.addView(countdown);
        root.addView(close);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        int[] left = {DURATION_SECONDS};
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (left[0] > 0) {
                    countdown.setText("广告 " + left[0] + "s");
                    left[0]--;
                    main.postDelayed(this, 1000);
                } else {
                    listener.onVideoComplete(ecpm);
                    dialog.dismiss();
                }
            }
        };
        dialog.setOnDismissListener(d -> {
            main.removeCallbacks(tick);
            listener.onAdClose();
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        listener.onAdShow();
        tick.run();
    }
}
