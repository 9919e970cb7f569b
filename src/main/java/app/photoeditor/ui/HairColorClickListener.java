/*
 * Tints the currently selected sticker when a hair-colour swatch is tapped. Each listener is bound
 * to one swatch ImageView and to the sticker activity. On a click it switches on that swatch's id
 * and picks the matching entry of HairColorData.hairColorHexCodes. It parses that entry with
 * Color.parseColor and sets it as a colour filter on the activity's selectedImage. The filter mode
 * depends on the activity's selectedName, which must be non-null before any swatch is tapped.
 */
package app.photoeditor.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.lib.activity.TextStickerAct;
import com.master.photosuit.R;

/**
 * One instance is built per swatch, and every swatch uses the same class. Swatches are told apart
 * only by the id of the stored ImageView, not by the view passed to onClick.
 */
public class HairColorClickListener implements View.OnClickListener
{
    /**
     * Declared as the FontPickListener interface but cast to TextStickerAct at the top of onClick.
     * Any other implementation passed here makes every click throw ClassCastException before the
     * switch is reached.
     */
    public final FontPickListener activity;
    /**
     * This is the swatch view whose id selects the colour. Its id must equal one of the
     * R.drawable.hair_color_N constants, because those are the values the switch compares against.
     */
    public final ImageView imageView;

    /**
     * Both references are stored as given and never reassigned. Nothing is checked here, so a null
     * imageView only fails on the first click.
     */
    public HairColorClickListener(FontPickListener stickerActivity, ImageView imageView) {
        this.activity = stickerActivity;
        this.imageView = imageView;
    }

    // Vector stickers are tinted with SRC_ATOP, all others with MULTIPLY.
    @Override
    public void onClick(View v)
    {
        FontPickListener fontPickListener = this.activity;
        // The clicked view v is not consulted. The id comes from the stored imageView, so
        // attaching this listener to a different view still applies the stored swatch's colour.
        int id = imageView.getId();
        // selectedImage and selectedName are read from the activity at click time. A tap therefore
        // always targets whichever sticker is selected at that moment, not the one selected when
        // the listener was built.
        TextStickerAct stickerActivity = (TextStickerAct) fontPickListener;

        // Cases map hair_color_N to hairColorHexCodes[N - 1]. They appear in text order (1, 10 to
        // 19, 2, 20 to 29, 3, 30, 4 to 9), which has no effect on matching. Case 30 reads index
        // 29, so the array needs at least 30 entries or that swatch throws
        // ArrayIndexOutOfBoundsException.
        switch (id) {
            case R.drawable.hair_color_1:
                // The comparison ignores case, so "VECTORSTRFILE" also takes the SRC_ATOP branch.
                // A null selectedName throws NullPointerException here before any colour is
                // parsed.
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    // SRC_ATOP draws the tint only where the sticker has alpha and replaces the
                    // sticker's own colours there. A shape comes out as a flat fill of the swatch
                    // colour with its original edges and transparency kept.
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[0]),
                            PorterDuff.Mode.SRC_ATOP));
                    // This break leaves the whole switch, which is what stops the MULTIPLY call
                    // below from overwriting the SRC_ATOP filter just set.
                    break;
                }
                // MULTIPLY scales each channel by the tint channel over 255. A white pixel becomes
                // the tint itself and a black one stays black. A channel of 128 under a tint
                // channel of 200 gives about 100, so the sticker's shading survives.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[0]), PorterDuff.Mode.MULTIPLY);
                break;
            // Two-digit swatches start here, and hair_color_10 reads index 9, keeping the N - 1
            // rule.
            case R.drawable.hair_color_10:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    // Color.parseColor accepts #RRGGBB, #AARRGGBB or a colour name. Any other
                    // string in the table throws IllegalArgumentException out of onClick, and the
                    // image keeps whatever filter it had before.
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[9]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                // ImageView.setColorFilter replaces any earlier filter, so tapping several
                // swatches in a row does not stack tints; only the last tap shows.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[9]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_11:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[10]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                // Only the vector branch builds a PorterDuffColorFilter explicitly; this
                // two-argument overload builds the filter itself. Either way, exactly one filter
                // ends up on the image.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[10]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_12:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[11]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                // The palette is a static array, so every swatch listener reads the same table.
                // Editing an entry changes that swatch's colour everywhere it is used.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[11]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_13:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[12]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                // If a table entry carries an alpha below FF, SRC_ATOP blends the tint over the
                // sticker's own colours instead of covering them. MULTIPLY multiplies the alphas,
                // so the whole sticker turns partly transparent.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[12]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_14:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[13]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[13]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_15:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[14]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                // The colour string is parsed again on every tap rather than cached. A bad entry
                // therefore fails each time its swatch is pressed, not once at start-up.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[14]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_16:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[15]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[15]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_17:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[16]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[16]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_18:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[17]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[17]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_19:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[18]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[18]), PorterDuff.Mode.MULTIPLY);
                break;
            // hair_color_2 comes after the teens only because the cases are sorted as text; it
            // still reads index 1.
            case R.drawable.hair_color_2:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[1]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[1]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_20:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[19]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[19]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_21:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[20]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[20]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_22:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[21]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                // Each case repeats the same two-branch shape. Adding a swatch means adding a
                // drawable constant, a table entry at index N - 1 and a case here in the same
                // form.
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[21]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_23:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[22]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[22]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_24:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[23]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[23]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_25:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[24]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[24]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_26:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[25]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[25]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_27:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[26]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[26]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_28:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[27]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[27]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_29:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[28]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[28]), PorterDuff.Mode.MULTIPLY);
                break;
            // hair_color_3 reads index 2, following the same offset of one between the swatch
            // number and the array position.
            case R.drawable.hair_color_3:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[2]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[2]), PorterDuff.Mode.MULTIPLY);
                break;
            // hair_color_30 is the highest case and reads index 29. A swatch numbered above 30 has
            // no case and falls through to default.
            case R.drawable.hair_color_30:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[29]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[29]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_4:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[3]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[3]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_5:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[4]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[4]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_6:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[5]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[5]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_7:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[6]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[6]), PorterDuff.Mode.MULTIPLY);
                break;
            case R.drawable.hair_color_8:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[7]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[7]), PorterDuff.Mode.MULTIPLY);
                break;
            // hair_color_9 closes the list and reads index 8.
            case R.drawable.hair_color_9:
                if (stickerActivity.selectedName.equalsIgnoreCase("vectorstrfile")) {
                    stickerActivity.selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[8]),
                            PorterDuff.Mode.SRC_ATOP));
                    break;
                }
                stickerActivity.selectedImage.setColorFilter(Color.parseColor(HairColorData.hairColorHexCodes[8]), PorterDuff.Mode.MULTIPLY);
                break;
            // Any other id leaves the selected image's current filter unchanged and raises
            // nothing.
            default:
                break;
        }
    }
}
