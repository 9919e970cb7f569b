/*
 * Undo button handler that moves the top undo bitmap to the redo stack and redraws the previous
 * state on the cleared draw canvas, then refreshes the mask display for the current mode and the
 * undo and redo button state.
 */
package removebg.listeners;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.background.RemoveBackgroundActivity;

public class UndoClickListener implements View.OnClickListener {
    public final RemoveBackgroundActivity activity;

    public UndoClickListener(RemoveBackgroundActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        RemoveBackgroundActivity removeBackgroundActivity = this.activity;
        if (removeBackgroundActivity.undoStack.size() > 0) {
            removeBackgroundActivity.drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            removeBackgroundActivity.redoStack.push(removeBackgroundActivity.undoStack.pop());
            // When the pop leaves the stack empty the canvas is redrawn from originalBitmap;
            // otherwise the new top is drawn via peek, which keeps it on the stack. Example: undo
            // [A, B] and redo [] become undo [A] and redo [B], and A is drawn.
            if (removeBackgroundActivity.undoStack.empty()) {
                removeBackgroundActivity.drawCanvas.drawBitmap(removeBackgroundActivity.originalBitmap, 0.0f, 0.0f, null);
            } else {
                removeBackgroundActivity.drawCanvas.drawBitmap(removeBackgroundActivity.undoStack.peek(), 0.0f, 0.0f, null);
            }
        }
        // As in RedoClickListener, backgroundMode selects applyMaskOverlay and any other mode
        // removeMaskPixels, even when nothing was undone.
        if (removeBackgroundActivity.mode == removeBackgroundActivity.backgroundMode) {
            removeBackgroundActivity.applyMaskOverlay();
        } else {
            removeBackgroundActivity.removeMaskPixels();
        }
        removeBackgroundActivity.updateUndoRedoButtons();
    }
}
