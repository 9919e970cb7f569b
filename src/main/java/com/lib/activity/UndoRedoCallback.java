package com.lib.activity;

import com.master.photosuit.R;

/**
 * Enables or disables the eraser's undo and redo buttons through EraserActivity.setImageBackgroundAsync,
 * which posts to the UI thread because PaintCanvasView may call it off that thread.
 */
public class UndoRedoCallback {
    public final EraserActivity activity;

    public UndoRedoCallback(EraserActivity activity) {
        this.activity = activity;
    }

    public void setUndoEnabled(boolean enabled) {
        // Undo and redo share the undo_redo_bg drawable; only the enabled flag tells the two
        // states apart.
        activity.setImageBackgroundAsync(activity.undoButton, R.drawable.undo_redo_bg, enabled);
    }

    public void setRedoEnabled(boolean enabled) {
        activity.setImageBackgroundAsync(activity.redoButton, R.drawable.undo_redo_bg, enabled);
    }
}
