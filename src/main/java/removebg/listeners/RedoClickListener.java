/*
 * Redo button handler that moves the top bitmap from the redo stack onto the undo stack and draws
 * it on the cleared draw canvas, then refreshes the mask display for the current mode and the undo
 * and redo button state.
 */
package removebg.listeners;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;

import com.background.RemoveBackgroundActivity;

public class RedoClickListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public RedoClickListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        Log.d("redo: ", "clicked");
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        if (removeBackgroundActivity.redoStack.size() > 0) {
            // Cleared first because drawBitmap blends over existing pixels; without it,
            // transparent areas of the restored bitmap would still show the previous strokes.
            removeBackgroundActivity.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Bitmap bm = removeBackgroundActivity.redoStack.pop();
            removeBackgroundActivity.undoStack.push(bm);
            removeBackgroundActivity.drawCanvas.drawBitmap(bm, 0.0f, 0.0f, null);
        }
        // This refresh and the button update run even when the redo stack is empty; backgroundMode
        // selects applyMaskOverlay and any other mode removeMaskPixels.
        if (removeBackgroundActivity.mode == removeBackgroundActivity.backgroundMode) {
            removeBackgroundActivity.applyMaskOverlay();
        } else {
            removeBackgroundActivity.removeMaskPixels();
        }
        removeBackgroundActivity.updateUndoRedoButtons();
    }
}
