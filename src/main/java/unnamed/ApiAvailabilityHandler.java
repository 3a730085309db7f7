/*
 * Message handler that reacts to message 1 by asking the availability checker for a status at
 * PlayServicesVersion.VERSION_CODE. For status 1, 2, 3 or 9 it posts an error notification through
 * the checker, attaching the checker's resolution intent as a PendingIntent when one exists. Every
 * other message code is only logged as a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

public final class ApiAvailabilityHandler extends MessageHandler {
    public final AvailabilityChecker availability;
    public final Context context;

    public ApiAvailabilityHandler(AvailabilityChecker checker, Context context) {
        // Binds to the calling thread's looper when it has one, otherwise to the main looper, so
        // construction also works on threads without a loop.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 1);
        this.availability = checker;
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            // The builder capacity is the digit count of the code plus 39, the prefix length; for
            // what = 7 it is 1 + 39 = 40 characters.
            Log.w("GoogleApiAvailability", new StringBuilder(String.valueOf(i).length() + 39).append("Don't know how to handle this message: ").append(i).toString());
            return;
        }
        int googlePlayServicesApkVersion = PlayServicesVersion.VERSION_CODE;
        AvailabilityChecker availabilityChecker = this.availability;
        Context context = this.context;
        int isAvailable = availabilityChecker.isAvailable(context, googlePlayServicesApkVersion);
        int connectionErrors = ConnectionErrors.DEFAULT;
        if (isAvailable == 1 || isAvailable == 2 || isAvailable == 3 || isAvailable == 9) {
            Intent errorResolutionIntent = availabilityChecker.getErrorResolutionIntent(isAvailable, context, "");
            // A null resolution intent still shows the notification, just with no PendingIntent
            // attached.
            availabilityChecker.showErrorNotification(context, isAvailable, errorResolutionIntent == null ? null : PendingIntent.getActivity(context, 0, errorResolutionIntent, 201326592));
        }
    }
}
