/*
 * Lets a view be dragged with one finger, and moved and pinch-scaled with two. onTouch handles
 * each event in two passes. The first is a two-pointer state machine kept in gestureHelper; it
 * tracks a pair of active pointer ids and a copy of the previous event, and on each move it shifts
 * the view by the change in focus and scales it by the change in finger distance. The second pass
 * tracks activePointerId and lastTouchX/Y and drags the view, but only while no two-finger gesture
 * is in progress. Both passes move the view through translateView.
 */
package app.photoeditor.ui;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

public class ZoomTouchListener implements View.OnTouchListener
{
    /**
     * Listener handed to gestureHelper. It holds the focus point and span vector captured when a
     * two-finger gesture starts or its pointer pair changes, and each later move event compares
     * against them.
     */
    public class TransformListener extends TwoFingerGestureHelper.GestureListener
    {
        public NormalizedPointF focusVector = new NormalizedPointF();
        public float focusX;
        public float focusY;
        /**
         * Copies the helper's current focus and span vector into this listener, making them the
         * reference for later moves; always returns true.
         */
        public boolean updateFocus(View view, TwoFingerGestureHelper gestureDetector)
        {
            this.focusX = gestureDetector.focusX;
            this.focusY = gestureDetector.focusY;
            focusVector.set(gestureDetector.currentSpanVector);
            return true;
        }
    }

    /**
     * -1 means the one-finger pass is tracking no pointer, so its move branch finds no index and
     * does nothing.
     */
    public int activePointerId = -1;
    /**
     * Position of the tracked pointer in the view's own coordinates at ACTION_DOWN or after a
     * pointer switch; it is not updated on moves.
     */
    public float lastTouchX;
    public float lastTouchY;

    /**
     * The listener given here must be a TransformListener, because onTouch casts helper.listener
     * to that type.
     */
    public TwoFingerGestureHelper gestureHelper = new TwoFingerGestureHelper(new TransformListener());

    /**
     * A touch listener receives coordinates in the view's local space, so a finger delta is in
     * local units. mapVectors applies the view's scale and rotation but not its translation, which
     * gives the delta in parent units. Example: with scale 2, a local delta of (10, 5) becomes
     * (20, 10) and is added to the translation.
     */
    @SuppressLint("NewApi")
    public static void translateView(View imageView, float dx, float dy)
    {
        float[] translate = new float[] {dx, dy};
        Matrix m = imageView.getMatrix();
        m.mapVectors(translate);
        imageView.setTranslationX(imageView.getTranslationX() + translate[0]);
        imageView.setTranslationY(imageView.getTranslationY() + translate[1]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        TwoFingerGestureHelper helper = this.gestureHelper;
        int actionMasked = event.getActionMasked();
        // Every touch sequence starts by resetting the helper, so no state from a sequence that
        // ended without UP or CANCEL is carried over.
        if (actionMasked == MotionEvent.ACTION_DOWN)
        {
            helper.reset();
        }
        // While invalidGesture is set, the two-finger pass is skipped, but the one-finger pass
        // below still runs.
        if (!helper.invalidGesture)
        {
            if (helper.gestureInProgress)
            {
                if (actionMasked == MotionEvent.ACTION_UP)
                {
                    helper.reset();
                }
                else if (actionMasked == MotionEvent.ACTION_MOVE)
                {
                    helper.setContext(view, event);
                    // Skips this move when finger pressure has fallen to 67% or less of the
                    // previous event's, e.g. from 1.0 to 0.6, a ratio of 0.6. A 0/0 ratio gives
                    // NaN, which fails the comparison and so lets the move through.
                    if (!(helper.currentPressure / helper.previousPressure <= 0.67F))
                    {
                        TransformListener transformListener = (TransformListener) helper.listener;
                        // -1 is treated as not yet computed; each length is derived once from the
                        // finger difference vectors and then cached on the helper.
                        if (helper.scaleFactor == -1.0F)
                        {
                            if (helper.currentLength == -1.0F)
                            {
                                float diffX = helper.currentFingerDiffX;
                                float diffY = helper.currentFingerDiffY;
                                helper.currentLength = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                            }
                            float currentLength = helper.currentLength;
                            if (helper.previousLength == -1.0F)
                            {
                                float diffX = helper.previousFingerDiffX;
                                float diffY = helper.previousFingerDiffY;
                                helper.previousLength = (float) Math.sqrt(diffY * diffY + diffX * diffX);
                            }
                            // Scale is the ratio of current to previous finger distance: fingers
                            // 100 px apart that grow to 150 px give 1.5.
                            helper.scaleFactor = currentLength / helper.previousLength;
                        }
                        float scale = helper.scaleFactor;

                        // The angle between the span vectors is computed, but no rotation is applied.
                        NormalizedPointF previousVector = transformListener.focusVector;
                        NormalizedPointF currentVector = helper.currentSpanVector;
                        previousVector.normalize();
                        currentVector.normalize();
                        Math.atan2(currentVector.y, currentVector.x);
                        Math.atan2(previousVector.y, previousVector.x);

                        // The focus delta is measured from the focus last captured by updateFocus,
                        // and that same captured point is used as the pivot below.
                        float deltaX = helper.focusX - transformListener.focusX;
                        float focusY = helper.focusY;
                        float pivotY = transformListener.focusY;
                        float deltaY = focusY - pivotY;
                        float pivotX = transformListener.focusX;

                        // Move the pivot to the gesture focus while keeping the view in place.
                        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY)
                        {
                            // Local (0,0) is mapped to parent space before and after the pivot
                            // change, and subtracting that shift from the translation cancels the
                            // jump a new pivot causes on a scaled view.
                            float[] previousPoint = {0.0F, 0.0F};
                            view.getMatrix().mapPoints(previousPoint);
                            view.setPivotX(pivotX);
                            view.setPivotY(pivotY);
                            float[] currentPoint = {0.0F, 0.0F};
                            view.getMatrix().mapPoints(currentPoint);
                            float offsetY = currentPoint[1] - previousPoint[1];
                            view.setTranslationX(view.getTranslationX() - (currentPoint[0] - previousPoint[0]));
                            view.setTranslationY(view.getTranslationY() - offsetY);
                        }
                        translateView(view, deltaX, deltaY);
                        // Scale is applied relative to the current scale and clamped to 0.5..8: at
                        // 6.0, a factor of 1.5 would give 9.0 and is held at 8.0. X and Y share
                        // one value, so the aspect ratio is kept.
                        float scaleValue = Math.max(0.5F, Math.min(8.0F, view.getScaleX() * scale));
                        view.setScaleX(scaleValue);
                        view.setScaleY(scaleValue);
                    }
                }
                else if (actionMasked == MotionEvent.ACTION_CANCEL)
                {
                    helper.reset();
                }
                else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN)
                {
                    // A further finger lands while a gesture runs, and the pair is rebuilt around
                    // it. The current ids are read before reset() so the choice below still sees
                    // the old pair.
                    int activeId0 = helper.activeId0;
                    int activeId1 = helper.activeId1;
                    helper.reset();
                    helper.previousEvent = MotionEvent.obtain(event);
                    // Keeps activeId0 if active0MostRecent is set, otherwise promotes activeId1,
                    // and makes the newly added pointer activeId1.
                    helper.activeId0 = !helper.active0MostRecent ? activeId1 : activeId0;
                    helper.activeId1 = event.getPointerId(event.getActionIndex());
                    helper.active0MostRecent = false;
                    // If the kept pointer is absent from this event or equals the new one, another
                    // pointer other than activeId1 takes its place.
                    if (event.findPointerIndex(helper.activeId0) < 0 || helper.activeId0 == helper.activeId1)
                    {
                        helper.activeId0 = event.getPointerId(helper.findNewActiveIndex(event, helper.activeId1, -1));
                    }
                    helper.setContext(view, event);
                    ((TransformListener) helper.listener).updateFocus(view, helper);
                    helper.gestureInProgress = true;
                }
                else if (actionMasked == MotionEvent.ACTION_POINTER_UP)
                {
                    // When more than two fingers are down, a lift can keep the gesture going by
                    // replacing the lifted active pointer; with two or fewer, the gesture always
                    // ends.
                    int pointerCount = event.getPointerCount();
                    int actionIndex = event.getActionIndex();
                    int pointerId = event.getPointerId(actionIndex);
                    boolean gestureEnded;
                    if (pointerCount > 2)
                    {
                        int activeId0 = helper.activeId0;
                        // If the lifted pointer was activeId0, a pointer other than activeId1 and
                        // the lifted one replaces it; if none is found, the gesture ends.
                        if (pointerId == activeId0)
                        {
                            int newIndex = helper.findNewActiveIndex(event, helper.activeId1, actionIndex);
                            if (newIndex >= 0)
                            {
                                helper.activeId0 = event.getPointerId(newIndex);
                                helper.active0MostRecent = true;
                                helper.previousEvent.recycle();
                                helper.previousEvent = MotionEvent.obtain(event);
                                helper.setContext(view, event);
                                ((TransformListener) helper.listener).updateFocus(view, helper);
                                helper.gestureInProgress = true;
                                gestureEnded = false;
                            }
                            else
                            {
                                gestureEnded = true;
                            }
                        }
                        else if (pointerId != helper.activeId1)
                        {
                            // A pointer outside the active pair was lifted, so the gesture
                            // continues with the same pair.
                            gestureEnded = false;
                        }
                        else
                        {
                            // The same replacement as above, applied when the lifted pointer was
                            // activeId1.
                            int newIndex = helper.findNewActiveIndex(event, activeId0, actionIndex);
                            if (newIndex >= 0)
                            {
                                helper.activeId1 = event.getPointerId(newIndex);
                                helper.active0MostRecent = false;
                                helper.previousEvent.recycle();
                                helper.previousEvent = MotionEvent.obtain(event);
                                helper.setContext(view, event);
                                ((TransformListener) helper.listener).updateFocus(view, helper);
                                helper.gestureInProgress = true;
                                gestureEnded = false;
                            }
                            else
                            {
                                gestureEnded = true;
                            }
                        }
                        // The previous event is refreshed on every lift with more than two
                        // fingers, so the next move compares against this event's positions.
                        helper.previousEvent.recycle();
                        helper.previousEvent = MotionEvent.obtain(event);
                        helper.setContext(view, event);
                    }
                    else
                    {
                        gestureEnded = true;
                    }
                    if (gestureEnded)
                    {
                        helper.setContext(view, event);
                        // On end, whichever pointer of the pair stays down becomes activeId0 and
                        // its position becomes the focus, so a later second finger can start a new
                        // gesture paired with it.
                        int remainingId = helper.activeId0;
                        if (pointerId == remainingId)
                        {
                            remainingId = helper.activeId1;
                        }
                        int remainingIndex = event.findPointerIndex(remainingId);
                        helper.focusX = event.getX(remainingIndex);
                        helper.focusY = event.getY(remainingIndex);
                        helper.reset();
                        helper.activeId0 = remainingId;
                        helper.active0MostRecent = true;
                    }
                }
            }
            else if (actionMasked == MotionEvent.ACTION_DOWN)
            {
                // First finger down: it becomes activeId0 and waits for a second finger to start a
                // gesture.
                helper.activeId0 = event.getPointerId(0);
                helper.active0MostRecent = true;
            }
            else if (actionMasked == MotionEvent.ACTION_UP)
            {
                helper.reset();
            }
            else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN)
            {
                // Any earlier copy is recycled before it is replaced, because obtain() takes
                // events from a shared pool and each copy must be recycled once.
                MotionEvent previousEvent = helper.previousEvent;
                if (previousEvent != null)
                {
                    previousEvent.recycle();
                }
                helper.previousEvent = MotionEvent.obtain(event);
                int actionIndex = event.getActionIndex();
                int index0 = event.findPointerIndex(helper.activeId0);
                // The finger just added becomes activeId1; if activeId0 is gone or sits at that
                // same index, another pointer other than activeId1 is chosen.
                int activeId1 = helper.activeId1 = event.getPointerId(actionIndex);
                if (index0 < 0 || index0 == actionIndex)
                {
                    helper.activeId0 = event.getPointerId(helper.findNewActiveIndex(event, activeId1, -1));
                }
                helper.active0MostRecent = false;
                helper.setContext(view, event);
                ((TransformListener) helper.listener).updateFocus(view, helper);
                // updateFocus captures the starting focus and span, and setting gestureInProgress
                // sends later events to the branch above and pauses one-finger dragging.
                helper.gestureInProgress = true;
            }
        }

        // Second pass: one-finger dragging, which runs for every event whether or not the
        // two-finger pass handled it.
        int action = event.getAction();

        int actionCode = action & MotionEvent.ACTION_MASK;

        if (actionCode == MotionEvent.ACTION_DOWN)
        {
            lastTouchX = event.getX();
            lastTouchY = event.getY();
            activePointerId = event.getPointerId(0);
        }
        else if (actionCode == MotionEvent.ACTION_UP)
        {
            activePointerId = -1;
        }
        else if (actionCode == MotionEvent.ACTION_CANCEL)
        {
            activePointerId = -1;
        }
        else if (actionCode == MotionEvent.ACTION_POINTER_UP)
        {
            // Takes the index of the lifted pointer from the action bits; this is the same value
            // getActionIndex returns.
            int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

            int pointerId = event.getPointerId(pointerIndex);

            if (pointerId == activePointerId)
            {
                // When the tracked pointer lifts, tracking moves to index 0 or 1, whichever was
                // not lifted, and lastTouch is rebased there so the next move does not jump.
                int newIndex = pointerIndex == 0 ? 1 : 0;
                lastTouchX = event.getX(newIndex);
                lastTouchY = event.getY(newIndex);

                activePointerId = event.getPointerId(newIndex);
            }
        }
        else if (actionCode == MotionEvent.ACTION_MOVE)
        {
            // findPointerIndex returns -1 when activePointerId is -1 or no longer present, and
            // that skips the move.
            int pointerIndex = event.findPointerIndex(activePointerId);

            if(pointerIndex != -1)
            {
                float currentX = event.getX(pointerIndex);
                float currentY = event.getY(pointerIndex);

                // The delta is taken from lastTouch, which moves never update: the view shifts by
                // that delta, so the finger ends up over the same local point again.
                if(!gestureHelper.gestureInProgress)
                    translateView(view, currentX - lastTouchX, currentY - lastTouchY);
            }

        }
        // Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving
        // the rest of the touch sequence.
        return true;
    }

}
