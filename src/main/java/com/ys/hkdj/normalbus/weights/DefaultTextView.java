/*
 * Adds nothing to TextView and has only the two-argument constructor that layout inflation calls,
 * so text, colour and drawables behave exactly as on TextView.
 */
package com.ys.hkdj.normalbus.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The text view the layouts use for their texts. Callers only set text, colour and drawables, so
 * it behaves as a plain TextView.
 */
public class DefaultTextView extends TextView {
    public DefaultTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
