package com.lib.activity;

/**
 * Listener that PaintCanvasView holds for the eraser screen's canvas actions.
 */
public class ActionCallback {
    public final EraserActivity activity;

    public ActionCallback(EraserActivity activity) {
        this.activity = activity;
    }
}
