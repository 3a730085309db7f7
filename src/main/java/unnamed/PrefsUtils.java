package unnamed;

import android.content.Context;

/**
 * Suppression, si elle existe, du shared preference dont le nom est passé en paramètre
 */
public abstract class PrefsUtils {
    public static boolean deleteSharedPreferences(Context context, String name) {
        // A null context or name throws NullPointerException here. The result tells whether the
        // file was deleted.
        context.getClass();
        name.getClass();
        return context.deleteSharedPreferences(name);
    }
}
