/*
 * A RelativeLayout subclass with no behaviour of its own beyond what its parent gives.
 */
package com.ys.hkdj.aext.weights;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Episode selection panel of the select layout. No caller drives it yet, so it is only the panel
 * container.
 */
public class DjSelectView extends RelativeLayout {
    /**
     * This is the only constructor, the one layout inflation calls with the XML attributes;
     * creating the view in code means passing an AttributeSet or null.
     */
    public DjSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
