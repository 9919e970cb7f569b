package app.photoeditor.ui;

/**
 * Picks from the text dialog's grids: background colour, font, text colour.
 */
public interface FontPickListener {
    /**
     * ListListener sends background swatches here; TextStyle sends text swatches to
     * onTextColorSelected.
     */
    void onColorSelected(int color);

    void onFontSelected(Object fontPath);

    void onTextColorSelected(int color);

    void onBgColorSelected(int color);
}
