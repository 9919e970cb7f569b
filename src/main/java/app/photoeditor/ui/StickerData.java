/*
 * Keeps two public static tables read by other screens: drawable ids of background thumbnails and
 * colour strings for the text dialog's swatch grids.
 */
package app.photoeditor.ui;

import com.master.photosuit.R;

/**
 * Order in items matters: RemoveBackgroundActivity maps index i to the drawable named bgsuit(i+1),
 * so index 0 goes with bgsuit1. Each string in stickers goes through Color.parseColor in
 * TextStyle, so it must keep a form that parses, such as #rrggbb. Both arrays are mutable and
 * shared by every user.
 */
public class StickerData {

    /** Background thumbnails of the suit screen; SuitAct.applySelection maps each to its full picture. */
    public static int[] items = {
            R.drawable.bgsuitsmall1, R.drawable.bgsuitsmall2, R.drawable.bgsuitsmall3, R.drawable.bgsuitsmall4, R.drawable.bgsuitsmall5,
            R.drawable.bgsuitsmall6, R.drawable.bgsuitsmall7, R.drawable.bgsuitsmall8, R.drawable.bgsuitsmall9, R.drawable.bgsuitsmall10,
            R.drawable.bgsuitsmall11, R.drawable.bgsuitsmall12, R.drawable.bgsuitsmall13, R.drawable.bgsuitsmall14, R.drawable.bgsuitsmall15,
            R.drawable.bgsuitsmall16, R.drawable.bgsuitsmall17, R.drawable.bgsuitsmall18, R.drawable.bgsuitsmall19, R.drawable.bgsuitsmall20,
            R.drawable.bgsuitsmall21, R.drawable.bgsuitsmall22, R.drawable.bgsuitsmall23, R.drawable.bgsuitsmall24, R.drawable.bgsuitsmall25,
            R.drawable.bgsuitsmall26, R.drawable.bgsuitsmall27, R.drawable.bgsuitsmall28, R.drawable.bgsuitsmall29, R.drawable.bgsuitsmall30,
            R.drawable.bgsuitsmall31, R.drawable.bgsuitsmall32, R.drawable.bgsuitsmall33, R.drawable.bgsuitsmall34, R.drawable.bgsuitsmall35,
    };

    /**
     * Colour swatches of the text dialog. "#f2f1f0" and "#123123" are also markers, read by
     * TextStickerAct.onColorSelected and onTextColorSelected.
     */
    public static String[] stickers = {"#f2f1f0", "#123123", "#ffffff", "#000000", "#808080", "#ff0000",
            "#ff8000", "#ffff00", "#80ff00", "#00ff00", "#00ffff", "#0080ff", "#0000ff", "#8000ff",
            "#ff00ff", "#ff0080", "#804000", "#008080"};
}
