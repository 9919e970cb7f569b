package app.photoeditor.ui;

import android.content.Context;

/**
 * Grid of colour swatches for the text background; a tap hands the colour to onColorSelected.
 */
public class ListListener extends TextStyle {

    public ListListener(Context context, int layoutId, String[] colors, FontPickListener listener) {
        super(context, layoutId, colors, listener);
    }

    /**
     * Only the callback differs from TextStyle: background colour instead of text colour.
     */
    @Override
    protected void onPick(int color) {
        listener.onColorSelected(color);
    }
}
