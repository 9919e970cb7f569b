package com.lib.takeimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image inside the crop frame of the crop_2 layout; confirming the crop draws the frame.
 */
public class TouchImageViews1 extends ImageView {
    public TouchImageViews1(Context context) {
        super(context);
    }

    public TouchImageViews1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
