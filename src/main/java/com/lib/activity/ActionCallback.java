package com.lib.activity;

import android.view.animation.AnimationUtils;

import com.master.photosuit.R;

/**
 * What the eraser canvas reports back: once a lasso is closed, the Cut inside and Cut outside
 * options pulse (scale_anim repeats) until one is chosen (onClick clears their animations).
 */
public class ActionCallback {
    public final EraserActivity activity;

    public ActionCallback(EraserActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs on every closed lasso. Each option gets a freshly loaded animation, so the two never
     * share one instance.
     */
    public void onLassoClosed() {
        activity.cutInsideLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_anim));
        activity.cutOutsideLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.scale_anim));
    }
}
