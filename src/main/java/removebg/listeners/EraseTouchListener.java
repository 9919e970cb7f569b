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
     * Action 0 is ACTION_DOWN and 1 is ACTION_UP; returning true takes every touch, so the view
     * receives the rest of the gesture.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        if (action == 0) {
            this.activity.removeMaskPixels();
        } else if (action == 1) {
            this.activity.applyMaskOverlay();
        }
        return true;
    }
}
