/*
 * Reports a connection outcome to its client: success notifies zzc with RESULT_SUCCESS and returns
 * true.
 */
package unnamed;

import android.os.Bundle;

public final class LocalFallbackConnection extends ViewStateHolder {
    public final FallbackClient client;

    public LocalFallbackConnection(FallbackClient fallbackClient, int i, Bundle bundle) {
        super(fallbackClient, i, bundle);
        this.client = fallbackClient;
    }

    @Override
    public final boolean handleSuccess() {
        this.client.zzc.notify(ConnectionResult.RESULT_SUCCESS);
        return true;
    }

    @Override
    public final void handleFailure(ConnectionResult connectionResult) {
        FallbackClient fallbackClient = this.client;
        // Fallback runs only when enableLocalFallback() and zzg() both return true. Otherwise zzc
        // is notified before onConnectionFailed is called, and zzf(16) is not called.
        if (!fallbackClient.enableLocalFallback() || !fallbackClient.zzg()) {
            fallbackClient.zzc.notify(connectionResult);
            fallbackClient.onConnectionFailed(connectionResult);
            return;
        }
        fallbackClient.zzf(16);
    }
}
