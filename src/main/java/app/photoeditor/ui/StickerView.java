/*
 * Builds one movable sticker from an inflated layout holding the sticker image and five handle
 * buttons, and wires a listener to each. Touching the body selects the sticker in the activity and
 * drags it by changing its RelativeLayout margins. The handles resize it around its centre, turn
 * it, mirror the image and remove it. Dragging, scaling and rotating share downX and downY, so
 * each gesture relies on its own ACTION_DOWN having reset them. The parent must be a
 * RelativeLayout, since several paths cast getParent() to one.
 */
package app.photoeditor.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

public class StickerView  extends RelativeLayout
{
    public static final int DEFAULT_VALUE;
    public FontPickListener listener;
    public ImageView stickerImage;
    public ImageView borderButton;
    public ImageView rotateButton;
    public ImageView deleteButton;
    public ImageView scaleButton;
    public ImageView flipButton;
    public RelativeLayout root;
    public RelativeLayout parentLayout;
    public RelativeLayout.LayoutParams layoutParams;
    public Bitmap bitmap;
    public String type;
    public String label;
    public Context context;
    /**
     * What these hold depends on which listener set them last. For a body drag they are the
     * finger's offset from the margins, for scaling the raw screen position, and for rotation a
     * vector from the centre with y pointing up.
     */
    public int downX;
    public int downY;
    public int centerX;
    public int centerY;
    /**
     * These capture the size and margins at the start of a scale gesture. Each move is applied to
     * these values, not to the previous move's result.
     */
    public int initialWidth;
    public int initialHeight;
    public int initialLeftMargin;
    public int initialTopMargin;
    public float initialRotation;

    static {
        DEFAULT_VALUE = 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    public StickerView(Context context, final int stickerResource, FontPickListener fontPickListener, Bitmap bitmap, String type, String label)
    {

        super(context);
        this.label = label;
        listener = fontPickListener;
        this.bitmap = bitmap;
        this.type = type;
        this.context = context;
        root = this;

        downX = 0;
        downY = 0;
        centerX = 0;
        centerY = 0;
            // inflate composite view into this view buttons get initialized as well
        LayoutInflater.from(context).inflate(R.layout.dialog_view_sticker, this, true);

        flipButton = findViewById(R.id.photoviwercrope);
        rotateButton = findViewById(R.id.photoviwercropc);
        scaleButton = findViewById(R.id.photoviwercropd);
        borderButton = findViewById(R.id.photovierscropa);
        deleteButton = findViewById(R.id.photoviwercropf);

        // Every sticker starts at 312 by 312 pixels before any scaling.
        layoutParams = new LayoutParams(312, 312);

        root.setLayoutParams(layoutParams);
        stickerImage = findViewById(R.id.photoviwercropb);
        if (this.type.equalsIgnoreCase("text")) {
            stickerImage.setImageBitmap(this.bitmap);
        } else {
            stickerImage.setImageResource(stickerResource);
        }

        // A static counter shared by all stickers gives each sticker image a new id. The activity
        // receives that id through setSelectedSticker, and the flip handle uses it to find the
        // image again.
        HairColorData.lastStickerId++;
        stickerImage.setId(HairColorData.lastStickerId);


        setOnTouchListener(new OnTouchListener() {
            private final GestureDetector gestureDetector = new GestureDetector(StickerView.this.context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }
            });

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // This runs on every touch event, moves included, before the switch. The selection
                // is sent to the activity again each time, with true as the second argument for
                // any type other than text.
                TextStickerAct.hideTattooHandles();

                flipButton.setVisibility(View.VISIBLE) ;
                rotateButton.setVisibility(View.VISIBLE) ;
                scaleButton.setVisibility(View.VISIBLE) ;
                borderButton.setVisibility(View.VISIBLE) ;
                deleteButton.setVisibility(View.VISIBLE) ;

                if (type.equalsIgnoreCase("text"))
                {
                    ((TextStickerAct) listener).setSelectedSticker(stickerImage.getId(), false, label);
                }else {
                    ((TextStickerAct) listener).setSelectedSticker(stickerImage.getId(), true, label);
                }

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_MOVE :
                        int x_cord = (int) motionEvent.getRawX();
                        int y_cord = (int) motionEvent.getRawY();

                        parentLayout = (RelativeLayout) getParent();
                        // A new margin is accepted only while at least a third of the sticker
                        // stays inside the parent. With width 312 and a 1080-pixel parent,
                        // leftMargin must lie strictly between -208 and 976. Each axis is checked
                        // separately, so hitting one edge still lets the other axis move.
                        if (x_cord - downX > -(root.getWidth() * 2 / 3) && x_cord - downX < parentLayout.getWidth() - (root.getWidth() / 3)) {
                            layoutParams.leftMargin = x_cord - downX;
                        }
                        if (y_cord - downY > -(root.getHeight() * 2 / 3) && y_cord - downY < parentLayout.getHeight() - (root.getHeight() / 3)) {
                            layoutParams.topMargin = y_cord - downY;
                        }
                        // Large negative right and bottom margins keep RelativeLayout from
                        // shrinking the sticker as it nears the parent's right or bottom edge.
                        layoutParams.rightMargin = -9999999;
                        layoutParams.bottomMargin = -9999999;
                        root.setLayoutParams(layoutParams);
                        break;
                    case MotionEvent.ACTION_DOWN :
                        root.invalidate();
                        gestureDetector.onTouchEvent(motionEvent);
                        root.bringToFront();
                        root.performClick();
                        // The finger's offset is stored so that later moves keep the grab point
                        // under the finger. With leftMargin 100 and a touch at raw x 250, downX is
                        // 150; a move to 300 then sets leftMargin to 150.
                        downX = (int) (motionEvent.getRawX() - layoutParams.leftMargin);
                        downY = (int) (motionEvent.getRawY() - layoutParams.topMargin);
                        break;
                }
                // Returning true consumes the down event, which is what lets the following move
                // events reach this listener.
                return true;
            }
        });


        scaleButton.setOnTouchListener(new OnTouchListener() {
            @SuppressLint({"NewApi"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int dx;
                int dy;
                int a1;
                int b1;
                int x;
                float angle1;
                int x_cord = (int) event.getRawX();
                int y_cord = (int) event.getRawY();
                layoutParams = (LayoutParams) root.getLayoutParams();
                switch (event.getAction()) {
                    // The down event records the starting size and margins, and every move is
                    // measured against them rather than added up step by step.
                    case MotionEvent.ACTION_DOWN:
                        root.invalidate();
                        downX = x_cord;
                        downY = y_cord;
                        initialWidth = root.getWidth();
                        initialHeight = root.getHeight();
                        int[] testLocations = new int[2];
                        root.getLocationOnScreen(testLocations);
                        initialLeftMargin = layoutParams.leftMargin;
                        initialTopMargin = layoutParams.topMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int dy2 = y_cord - downY;
                        angle1 = (float) Math.toDegrees(Math.atan2((double) dy2, (double) (x_cord - downX)));
                        if (angle1 < 0.0f) {
                            angle1 += 360.0f;
                        }
                        dx = x_cord - downX;
                        dy = y_cord - downY;
                        // The drag is projected onto the sticker's own axes by subtracting its
                        // rotation from the drag angle. With rotation 0 and a drag of 30 right and
                        // 40 down, the distance is 50 and the angle is about 53.13 degrees, giving
                        // b1 30 and a1 40.
                        b1 = (int) (Math.cos(Math.toRadians(angle1 - root.getRotation())) * Math.sqrt((double) (dx * dx + dy * dy)));
                        a1 = (int) (Math.sin(Math.toRadians(angle1 - root.getRotation())) * Math.sqrt((double) (dx * dx + dy * dy)));
                        // Width grows by twice the projection while the left margin moves back by
                        // one projection, so the sticker grows equally on both sides around its
                        // centre. In the example above, width becomes 372 and leftMargin ends 30
                        // below its starting value.
                        x = (b1 * 2) + initialWidth;
                        int y = (a1 * 2) + initialHeight;
                        // A new size of 150 or less is ignored for that axis, so the last accepted
                        // size and margin stay in place.
                        if (x > 150) {
                            layoutParams.width = x;
                            layoutParams.leftMargin = initialLeftMargin - b1;
                        }
                        if (y > 150) {
                            layoutParams.height = y;
                            layoutParams.topMargin = initialTopMargin - a1;
                        }
                        root.setLayoutParams(layoutParams);
                        root.performLongClick();
                        break;
                }
                return true;
            }
        });

        rotateButton.setOnTouchListener(new OnTouchListener() {
            @SuppressLint({"NewApi"})
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int x_cord2;
                layoutParams = (LayoutParams) root.getLayoutParams();
                parentLayout = (RelativeLayout) getParent();
                int[] testLocations = new int[2];
                parentLayout.getLocationOnScreen(testLocations);
                // Touch coordinates are made relative to the parent so they can be compared with
                // the margin-based centre.
                x_cord2 = (((int) motionEvent.getRawX()) - testLocations[0]);
                int y_cord2 = (((int) motionEvent.getRawY()) - testLocations[1]);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        root.invalidate();
                        initialRotation = root.getRotation();
                        centerX = (getWidth() / 2) + layoutParams.leftMargin;
                        centerY = (getHeight() / 2) + layoutParams.topMargin;
                        downX = x_cord2 - centerX;
                        downY = (centerY - y_cord2);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Start angle minus current angle gives clockwise-positive degrees, which
                        // is the direction View.setRotation uses. Starting right of centre (0
                        // degrees) and moving straight below it (-90) gives 90, a quarter turn
                        // clockwise. The int cast drops fractions of a degree.
                        int angle1 = (int) (Math.toDegrees(Math.atan2((double) downY, (double) downX))
                                - Math.toDegrees(Math.atan2((double) (centerY - y_cord2), (double) (x_cord2 - centerX))));
                        if (angle1 < 0) {
                            angle1 += 360;
                        }
                        // The swept angle is added to the rotation saved at touch-down rather than
                        // to the current rotation. The % 360 keeps the result under 360.
                        root.setRotation((initialRotation + angle1) % 360.0f);
                        break;
                }
                return true;
            }
        });



        flipButton.setOnClickListener(new OnClickListener() {
            @SuppressLint({"NewApi"})
            @Override
            public void onClick(View view) {
                ImageView imageView = findViewById(stickerImage.getId());
                // This toggles the rotation about the vertical axis between -180 and 0, which
                // mirrors the image left to right. Any value other than exactly -180 becomes -180,
                // and only the inner image flips, not the handles.
                imageView.setRotationY(imageView.getRotationY() == -180.0f ? 0.0f : -180.0f);
                imageView.invalidate();
                requestLayout();
            }
        });


        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                parentLayout = (RelativeLayout) getParent();
                // The parent's click runs while this sticker is still attached, and only then is
                // the sticker removed.
                parentLayout.performClick();
                parentLayout.removeView(root);
            }
        });
    }

    public ImageView getImageView() {
        return stickerImage;
    }


    public void setColor(int color) {
        // The colour is only stored as the image's tag, not applied as a tint. The long-click that
        // follows triggers this view's long-click listener, if one is set.
        stickerImage.setTag(color);
        root.performLongClick();
    }
}
