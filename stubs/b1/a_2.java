// Stands in for androidx PreferenceManager (obfuscated b1.a): the default SharedPreferences.
package b1;

import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    public static SharedPreferences a(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
