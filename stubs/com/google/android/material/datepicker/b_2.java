// Stand-in for Material Components CalendarItemStyle (obfuscated name).
package com.google.android.material.datepicker;

import android.content.Context;

public final class b_2 {
    /**
     * Returns null, unlike Material, which builds a style from the resource.
     */
    public static b_2 a(Context context, int styleResId) {
        return null;
    }
}
