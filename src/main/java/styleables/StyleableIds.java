/*
 * Holds fixed int arrays as public static constants, with no methods. Several arrays share values:
 * ActionBarAttrs and DrawableAttrs list the same ten numbers in the same order, ButtonAttrs equals
 * the first four entries of PreferenceAttrs, and the single entry of ShadowAttrs is the last of
 * PreferenceAttrs. Every array is in ascending order.
 */
package styleables;

public final class StyleableIds {
    /**
     * final fixes only the array reference; any code can overwrite elements, and the change is
     * then seen by every reader of that shared array.
     */
    public static final int[] FrameAttrs = {
            16843247, 16843248, 16843249, 2130903425, 2130904054, 2130904055
    };

    public static final int[] ToolbarAttrs = {
            16843250, 16843251, 16843252, 16843253, 16843254, 16843255,
            2130903418, 2130903419, 2130903420, 2130903424, 2130903861, 2130903913
    };

    public static final int[] ShadowAttrs = {
            2130904231
    };

    public static final int[] PreferenceAttrs = {
            16842930, 16843256, 2130903477, 2130903478, 2130904231
    };

    public static final int[] ButtonAttrs = {
            16842930, 16843256, 2130903477, 2130903478
    };

    public static final int[] ViewAttrs = {
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238,
            16843240, 16843241, 16843242, 16843243, 16843244, 16843245,
            16843246, 16843491, 16844124, 16844129, 2130903093, 2130903095,
            2130903412, 2130903415, 2130903465, 2130903467, 2130903562, 2130903589,
            2130903594, 2130903621, 2130903651, 2130903661, 2130903874, 2130903901,
            2130903971, 2130903983, 2130903998, 2130904053, 2130904182, 2130904249
    };

    public static final int[] SeekBarAttrs = {
            16843239, 2130903616, 2130903875
    };

    public static final int[] CheckBoxAttrs = {
            16843039, 16843040, 2130903804, 2130903808
    };

    public static final int[] PickerAttrs = {
            16842994, 16843062, 2130903088, 2130903813, 2130903968, 2130903990,
            2130904228
    };

    public static final int[] ActionBarAttrs = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130903425,
            2130904054, 2130904055, 2130904063, 2130904064
    };

    /**
     * Same contents as ActionBarAttrs but a separate array object, so writing to one leaves the
     * other unchanged.
     */
    public static final int[] DrawableAttrs = {
            16843247, 16843248, 16843249, 16843627, 16843628, 2130903425,
            2130904054, 2130904055, 2130904063, 2130904064
    };

}
