/*
 * Keeps a list of drawables painted in list order, so later items cover earlier ones, and
 * hit-testing walks the list backwards to find the topmost. Each item's x and y are its centre and
 * scale its zoom; an item gets its first position and scale in onDraw, once the view has a size. A
 * touch that starts on an item picks it, and later MOVE events pan it with one finger or scale it
 * by the change in finger distance with two. The static itemCount mirrors the list size.
 */
package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * SuitAct's canvas of cut-out images: each item is placed in the middle, and is moved with one
 * finger and scaled with two.
 */
public class DrawView extends View {
    /** Number of items on the canvas, kept equal to items.size(). */
    public static int itemCount;
    /**
     * List order is drawing order: index 0 is at the bottom.
     */
    public List<Item> items = new ArrayList<Item>();
    /**
     * The item picked at ACTION_DOWN, or null when the finger landed on empty canvas, in which
     * case moves change nothing.
     */
    public Item touched;
    public float lastX, lastY, lastSpan;

    public static class Item {
        public final Drawable drawable;
        public float x, y, scale = 1.0f;
        /**
         * False until onDraw first runs with a laid-out view; after that only touches change x, y
         * and scale.
         */
        public boolean placed;

        public Item(Drawable drawable) {
            this.drawable = drawable;
        }

        /**
         * Tests the point against the scaled box centred on (x, y); for example, a 200x100
         * drawable at scale 0.5 centred on (100, 100) covers x 50..150 and y 75..125.
         */
        public boolean contains(float px, float py) {
            float halfW = drawable.getIntrinsicWidth() * scale / 2, halfH = drawable.getIntrinsicHeight() * scale / 2;
            return px >= x - halfW && px <= x + halfW && py >= y - halfH && py <= y + halfH;
        }
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds the drawable as a new item on top; a drawable without an image adds nothing.
     */
    public void loadImage(Context context, Drawable drawable) {
        // A drawable with no intrinsic size has nothing to draw or touch, so it is not added;
        // itemCount is still refreshed.
        if (drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            items.add(new Item(drawable));
        }
        itemCount = items.size();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Item item : items) {
            int w = item.drawable.getIntrinsicWidth(), h = item.drawable.getIntrinsicHeight();
            if (!item.placed && getWidth() > 0) {
                // centred, and shrunk to fit the view when larger
                item.x = getWidth() / 2.0f;
                item.y = getHeight() / 2.0f;
                // Example: a 1000x500 drawable in a 500x800 view gets min(1, min(0.5, 1.6)) = 0.5,
                // while a drawable smaller than the view keeps scale 1.
                item.scale = Math.min(1.0f, Math.min((float) getWidth() / w, (float) getHeight() / h));
                item.placed = true;
            }
            canvas.save();
            canvas.translate(item.x, item.y);
            canvas.scale(item.scale, item.scale);
            // Bounds centred on the origin let translate place the item's centre at (x, y) and let
            // scale grow it about that centre; w - w / 2 keeps odd sizes whole, so w = 101 spans
            // -50..51.
            item.drawable.setBounds(-w / 2, -h / 2, w - w / 2, h - h / 2);
            item.drawable.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every branch returns true, even on empty canvas, so the view keeps receiving the rest of
        // the gesture.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touched = null;
                // the topmost item under the finger
                for (int i = items.size() - 1; i >= 0 && touched == null; i--) {
                    if (items.get(i).contains(event.getX(), event.getY())) {
                        touched = items.get(i);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Records the starting distance, so the first two-finger MOVE scales relative to
                // it instead of jumping.
                lastSpan = span(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touched == null) {
                    return true;
                }
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    // With no recorded distance (zero, such as two fingers at the same point)
                    // scaling is skipped rather than divided by zero; otherwise spreading from 100
                    // to 150 px multiplies scale by 1.5.
                    if (lastSpan > 0) {
                        touched.scale *= span / lastSpan;
                    }
                    lastSpan = span;
                } else {
                    touched.x += event.getX() - lastX;
                    touched.y += event.getY() - lastY;
                }
                // Updated during a pinch too, so a later one-finger pan measures from the current
                // position and not from where the pinch began.
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left on the screen moves the item from where it is
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                return true;
        }
    }

    /**
     * Needs a second pointer for getX(1); it is only reached on POINTER_DOWN or a MOVE with more
     * than one pointer, which guarantees one.
     */
    public static float span(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1), dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
