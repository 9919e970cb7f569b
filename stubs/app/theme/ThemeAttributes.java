// Stand-in for Material Components MaterialAttributes (renamed).
package app.theme;

import android.content.Context;

public final class ThemeAttributes {
    /**
     * Always 0 and never throws, while MaterialAttributes throws when the theme lacks the
     * attribute.
     */
    public static int resolve(Context context, int attr, String errorName) {
        return 0;
    }
}
