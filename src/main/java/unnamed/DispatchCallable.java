package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Runs a data collection on a MeasurementService's manager as a Callable. Every kind value runs
 * the same steps: the manager's initialization check, then collectData with the stored bundle and
 * app info.
 */
public final class DispatchCallable implements Callable {
    
    public final byte kind;
    public final AppInfo appInfo;
    public final Bundle bundle;
    public final MeasurementService service;
    
    public DispatchCallable(MeasurementService service, AppInfo appInfo, Bundle bundle, byte kind) {
        this.kind = kind;
        this.appInfo = appInfo;
        this.bundle = bundle;
        this.service = service;
    }
    
    @Override
    public final Object call() {
        switch (kind) {
            default: {
                MeasurementService service = this.service;
                MeasurementManager manager = service.manager;
                // Runs before collectData, so anything it throws ends call before any collection;
                // collectData takes the bundle first, then appInfo.
                manager.checkInitialized();
                AppInfo appInfo = this.appInfo;
                Bundle bundle = this.bundle;
                return manager.collectData(bundle, appInfo);
            }
            case 0: {
                MeasurementService service = this.service;
                MeasurementManager manager = service.manager;
                manager.checkInitialized();
                AppInfo appInfo = this.appInfo;
                Bundle bundle = this.bundle;
                return manager.collectData(bundle, appInfo);
            }
        }
    }
}
