package app.photoeditor.ui;

import android.graphics.Color;
import android.widget.SeekBar;

import com.lib.activity.TextStickerAct;

/**
 * The text dialog's seek bar sets the alpha (0 to 255) of the text background colour.
 */
public class TextSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final TextStickerAct activity;

    public TextSeekBarListener(TextStickerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the user's moves: the reset to 255 after a colour pick keeps that pick as it is.
        if (fromUser) {
            // The alpha comes from the bar and the colour from mCurrentColor; mCurrentColor's own
            // alpha is dropped.
            int color = activity.mCurrentColor;
            // Progress 128 on #ff0000 gives 0x80ff0000, about half see-through.
            activity.mainEditText.setBackgroundColor(Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color)));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
