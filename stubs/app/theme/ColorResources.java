// Stand-in for Material Components MaterialResources (renamed).
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class ColorResources {
    /**
     * Always null; MaterialResources resolves the attribute's color list.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        return null;
    }
}
