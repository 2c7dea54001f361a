/*
 * Intercepts every touch event, so children never receive touches and each gesture goes to this
 * layout's inherited onTouchEvent instead.
 */
package com.ys.hkdj.normalbus.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoScrollFrameLayout extends FrameLayout {
    public NoScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 拦截所有触摸事件，子视图不会收到触摸事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }
}
