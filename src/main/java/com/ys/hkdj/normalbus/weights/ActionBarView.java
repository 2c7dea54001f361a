/*
 * Adds nothing to FrameLayout and has only the two-argument constructor that layout inflation
 * calls; code can still call it with null attrs.
 */
package com.ys.hkdj.normalbus.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bar at the top of a list page. It holds whatever the layout puts in it; no caller configures it
 * further.
 */
public class ActionBarView extends FrameLayout {
    public ActionBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
