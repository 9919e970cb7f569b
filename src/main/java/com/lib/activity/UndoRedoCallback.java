package com.lib.activity;

/**
 * Enables or disables the eraser's undo and redo buttons; PaintCanvasView may call it off the UI
 * thread, so the change is posted to it.
 */
public class UndoRedoCallback {
    public final EraserActivity activity;

    public UndoRedoCallback(EraserActivity activity) {
        this.activity = activity;
    }

    public void setUndoEnabled(final boolean enabled) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.undoButton.setEnabled(enabled);
            }
        });
    }

    public void setRedoEnabled(final boolean enabled) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.redoButton.setEnabled(enabled);
            }
        });
    }
}
