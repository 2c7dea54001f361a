/*
 * Plays a one-shot coin flight over this view's own bounds. playAnim makes the overlay visible and
 * adds a round coin ImageView centred in it. It then animates the coin's translation so the coin
 * ends centred on a target view elsewhere in the same window, shrinking to half size on the way.
 * At the end the coin is removed, the visibility seen at the start comes back and the callback
 * runs.
 */
package com.ys.hkdj.normalbus.weights;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Overlay that flies a coin from its own centre to a target view, for example the coin counter,
 * when a reward arrives.
 */
public class RewardAnimationView extends FrameLayout {
    public RewardAnimationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows this overlay, moves a coin onto target in 600 ms, then removes the coin, restores the
     * overlay's visibility and runs onEnd if one is given.
     */
    public void playAnim(@NonNull View target, @Nullable Runnable onEnd) {
        // Saved before forcing VISIBLE so the end action can put back whatever the layout had, for
        // example GONE.
        int visibility = getVisibility();
        setVisibility(VISIBLE);
        // 32 dp in pixels; on a density-3 screen this is 96 px.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        ShapeDrawable coinShape = new ShapeDrawable(new OvalShape());
        coinShape.getPaint().setColor(0xFFFFC107);
        ImageView coin = new ImageView(getContext());
        coin.setImageDrawable(coinShape);
        addView(coin, new LayoutParams(size, size));

        int[] from = new int[2];
        int[] to = new int[2];
        // Both positions are window coordinates, so their difference is the target's offset from
        // this overlay, whatever views lie between them.
        getLocationInWindow(from);
        target.getLocationInWindow(to);
        // Translation is relative to the coin's layout position at the overlay's top-left, so half
        // the spare width and height centres it.
        coin.setTranslationX((getWidth() - size) / 2f);
        coin.setTranslationY((getHeight() - size) / 2f);
        // Target offset plus half the target's spare size: with the overlay at x 0, a 200 px-wide
        // target at x 500 and a 96 px coin, translationX ends at 500 + 52 = 552. The scale pivots
        // on the coin's centre by default, so shrinking keeps it centred.
        coin.animate()
                .translationX(to[0] - from[0] + (target.getWidth() - size) / 2f)
                .translationY(to[1] - from[1] + (target.getHeight() - size) / 2f)
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setDuration(600)
                .withEndAction(() -> {
                    // Each call adds its own coin and removes only that coin.
                    removeView(coin);
                    setVisibility(visibility);
                    if (onEnd != null) {
                        onEnd.run();
                    }
                })
                .start();
    }
}
