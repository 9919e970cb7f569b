package app.photoeditor.ui;

/**
 * Picks from the suit screen's grids. SuitAct handles them; the sticker screen, which also
 * implements this, has no use for them, hence the empty defaults.
 */
public interface ColorPickListener {
    /**
     * An implementer that skips an override silently drops that pick.
     */
    default void applySelection(int drawableId) {
    }

    default void onStickerPicked(int drawableId) {
    }

    default void onItemPicked(Object item) {
    }

    default void onIndexChanged(int index) {
    }
}
