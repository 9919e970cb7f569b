package app.photoeditor.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger state for ZoomTouchListener, which reads and writes these fields itself: the two
 * active pointers, their focus, span, pressure and scale since the previous event.
 */
public class TwoFingerGestureHelper {

    public static class GestureListener {
    }

    public GestureListener listener;
    public boolean invalidGesture;
    public boolean gestureInProgress;
    public boolean active0MostRecent;
    /**
     * -1 marks no active pointer; reset puts both back.
     */
    public int activeId0 = -1;
    public int activeId1 = -1;
    public MotionEvent previousEvent;
    public float focusX;
    public float focusY;
    public NormalizedPointF currentSpanVector = new NormalizedPointF();
    public float currentPressure;
    public float previousPressure;
    /** -1 means not computed yet for the current event. */
    public float scaleFactor = -1;
    public float currentLength = -1;
    public float previousLength = -1;
    public float currentFingerDiffX;
    public float currentFingerDiffY;
    public float previousFingerDiffX;
    public float previousFingerDiffY;

    public TwoFingerGestureHelper(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Recycles previousEvent, so nothing may use it after this.
     */
    public void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        gestureInProgress = false;
        activeId0 = -1;
        activeId1 = -1;
        invalidGesture = false;
    }

    /**
     * Measures the two active pointers in curr against previousEvent, then keeps curr as the
     * previous event, so each move is measured from the one before. A missing pointer makes the
     * gesture invalid.
     */
    public void setContext(View view, MotionEvent curr) {
        // Cleared first, so values from an earlier event are not taken for this one; diffs, focus
        // and pressure are not cleared.
        scaleFactor = -1;
        currentLength = -1;
        previousLength = -1;
        currentSpanVector.set(0, 0);
        // previousEvent must be set before the first call, or this throws.
        MotionEvent prev = previousEvent;
        int prevIndex0 = prev.findPointerIndex(activeId0);
        int prevIndex1 = prev.findPointerIndex(activeId1);
        int currIndex0 = curr.findPointerIndex(activeId0);
        int currIndex1 = curr.findPointerIndex(activeId1);
        // A pointer lifted between the events has index -1; the gesture is then invalid and
        // previousEvent is kept.
        if (prevIndex0 < 0 || prevIndex1 < 0 || currIndex0 < 0 || currIndex1 < 0) {
            invalidGesture = true;
            return;
        }
        previousFingerDiffX = prev.getX(prevIndex1) - prev.getX(prevIndex0);
        previousFingerDiffY = prev.getY(prevIndex1) - prev.getY(prevIndex0);
        currentFingerDiffX = curr.getX(currIndex1) - curr.getX(currIndex0);
        currentFingerDiffY = curr.getY(currIndex1) - curr.getY(currIndex0);
        currentSpanVector.set(currentFingerDiffX, currentFingerDiffY);
        // Midpoint: pointers at (100,200) and (300,400) give diff (200,200) and focus (200,300).
        focusX = curr.getX(currIndex0) + currentFingerDiffX * 0.5f;
        focusY = curr.getY(currIndex0) + currentFingerDiffY * 0.5f;
        currentPressure = curr.getPressure(currIndex0) + curr.getPressure(currIndex1);
        previousPressure = prev.getPressure(prevIndex0) + prev.getPressure(prevIndex1);
        // prev == curr when previousEvent itself is passed; recycling it then would free the event
        // being kept.
        if (prev != curr) {
            // A copy is kept, since the system may reuse curr after the callback.
            previousEvent = MotionEvent.obtain(curr);
            prev.recycle();
        }
    }

    /**
     * Index of a pointer in ev that is neither otherActiveId nor at removedIndex, or -1.
     */
    public int findNewActiveIndex(MotionEvent ev, int otherActiveId, int removedIndex) {
        int otherIndex = ev.findPointerIndex(otherActiveId);
        // The first match in index order; a missing otherActiveId excludes nothing.
        for (int i = 0; i < ev.getPointerCount(); i++) {
            if (i != removedIndex && i != otherIndex) {
                return i;
            }
        }
        return -1;
    }
}
