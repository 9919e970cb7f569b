/*
 * Holds static shared data: two arrays of thirty entries each, one of drawable resource ids and
 * one of hex color strings, plus the mutable counter lastStickerId. Because both arrays have the
 * same length, any index from 0 to 29 is valid in both.
 */
package app.photoeditor.ui;

import com.master.photosuit.R;

public class HairColorData {

    /**
     * The view id given to the last sticker image; each new sticker takes the next one.
     */
    public static int lastStickerId;
    /**
     * Index i selects drawable hair_color_(i+1), so index 0 is hair_color_1 and index 29 is
     * hair_color_30.
     */
    public static final int[] hairColorResources = new int[]{
            R.drawable.hair_color_1, R.drawable.hair_color_2,
            R.drawable.hair_color_3, R.drawable.hair_color_4,
            R.drawable.hair_color_5, R.drawable.hair_color_6,
            R.drawable.hair_color_7, R.drawable.hair_color_8,
            R.drawable.hair_color_9, R.drawable.hair_color_10,
            R.drawable.hair_color_11, R.drawable.hair_color_12,
            R.drawable.hair_color_13, R.drawable.hair_color_14,
            R.drawable.hair_color_15, R.drawable.hair_color_16,
            R.drawable.hair_color_17, R.drawable.hair_color_18,
            R.drawable.hair_color_19, R.drawable.hair_color_20,
            R.drawable.hair_color_21, R.drawable.hair_color_22,
            R.drawable.hair_color_23, R.drawable.hair_color_24,
            R.drawable.hair_color_25, R.drawable.hair_color_26,
            R.drawable.hair_color_27, R.drawable.hair_color_28,
            R.drawable.hair_color_29, R.drawable.hair_color_30
    };

    /**
     * Each entry is a "#RRGGBB" string of the kind android.graphics.Color.parseColor reads; for
     * example, index 0 is "#FF8000" and index 29 is "#000000".
     */
    public static final String[] hairColorHexCodes = new String[]{
            "#FF8000", "#F0E68C", "#00EEEE", "#FF83FA", "#E6CEA8",
            "#A56B46", "#B55239", "#FFAEB9", "#8D4A43", "#EEE9E9",
            "#91553D", "#EEE0E5", "#FF4040", "#D02090", "#8E8E38",
            "#71635A", "#D8BFD8", "#71C671", "#977961", "#7D9EC0",
            "#AB82FF", "#FFB90F", "#FFF5E1", "#4876FF", "#FFA07A",
            "#BCD2EE", "#7171C6", "#C1FFC1", "#B7A69E", "#000000"
    };
}
