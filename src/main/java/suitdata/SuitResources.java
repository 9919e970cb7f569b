package suitdata;

import com.master.photosuit.R;

/**
 * The suit pictures, by category (selection.ColorIndex) and then by suit (selection.StyleIndex).
 */
public class SuitResources {
    /**
     * Rows are categories and columns suits. Every row here holds two suits, so StyleIndex.index
     * is 0 or 1.
     */
    public static int[][] suitImages = {
            {R.drawable.suit_navy_1, R.drawable.suit_navy_2},
            {R.drawable.suit_black_1, R.drawable.suit_black_2},
            {R.drawable.suit_brown_1, R.drawable.suit_brown_2},
    };
}
