/*
 * Touch handler that calls removeMaskPixels when a finger goes down and applyMaskOverlay when it
 * lifts, ignoring moves and other actions.
 */
package removebg.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.background.RemoveBackgroundActivity;

public class EraseTouchListener implements View.OnTouchListener {
    public final RemoveBackgroundActivity activity;

    public EraseTouchListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    /**
     * Returning true takes every touch, so the view receives the rest of the gesture.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // getAction() is compared unmasked, so only the plain down and up codes match; extra
        // fingers' pointer-down and pointer-up fall through.
        if (action == MotionEvent.ACTION_DOWN) {
            this.activity.removeMaskPixels();
        } else if (action == MotionEvent.ACTION_UP) {
            this.activity.applyMaskOverlay();
        }
        return true;
    }
}
