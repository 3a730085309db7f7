/*
 * Reads the framework's current ActivityThread and its list of applications through reflection on
 * private fields, caching both statically on the first call. It returns the list entry that is the
 * same object as the context's application, or null if none is. Missing fields raise
 * ReflectiveOperationException.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.List;

public class OqeeAppHook {
    private static Object sActivityThread;
    private static List<Application> sApplications;

    public static Application getOqeeApp(Context context) throws ReflectiveOperationException {
        final Application app = (Application)context.getApplicationContext();

        if (sActivityThread == null) {
            final Class clazz = Class.forName("android.app.ActivityThread");
            Field f = clazz.getDeclaredField("sCurrentActivityThread");
            f.setAccessible(true);
            // The field is static, so the argument to get is ignored.
            sActivityThread = f.get(clazz);

            f = clazz.getDeclaredField("mAllApplications");
            f.setAccessible(true);
            sApplications = (List<Application>)f.get(sActivityThread);
        }

        for (Application a : sApplications) {
            Log.i("OqeeAppHook", "getOqeeApp() get an application:");
            Log.i("OqeeAppHook", app.getPackageName());

            // Identity comparison; the log lines above print the context's package name on each
            // pass.
            if (a == app) {
                return a;
            }
        }

        Log.i("OqeeAppHook", "getOqeeApp() not get oqee app, error.");
        return null;
    }
}
