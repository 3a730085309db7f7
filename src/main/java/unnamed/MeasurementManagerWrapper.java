/*
 * Gets an Android MeasurementManager from a Context in one of two ways and passes it to
 * MeasurementManagerBase.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerWrapper extends MeasurementManagerBase {

    public MeasurementManagerWrapper(Context context, byte b) {
        super(obtainManager(context, b));
    }

    // kind 1 asks the context for the system service, any other kind uses MeasurementManager.get
    private static MeasurementManager obtainManager(Context context, byte b) {
        // These getClass calls are null checks that throw a NullPointerException right away.
        context.getClass();
        switch (b) {
            case 1: {
                Object systemService = context.getSystemService(MeasurementManager.class);
                // getSystemService returns null when the service is unavailable, so this check
                // makes construction fail here rather than later.
                systemService.getClass();
                return (MeasurementManager) systemService;
            }
            default: {
                MeasurementManager manager = MeasurementManager.get(context);
                manager.getClass();
                return manager;
            }
        }
    }
}
