/*
 * Reads a boolean from the application's manifest metadata that turns billing-override testing on,
 * and reports false when the key is absent or the lookup fails.
 */
package unnamed;

import android.content.Context;

public final class BillingMetadataChecker {
    public volatile PlaybackHelper billingClient;
    public volatile BillingConfig billingConfig;
    public final Context context;

    public BillingMetadataChecker(Context context) {
        this.context = context;
    }

    public final boolean isBillingOverridesTestingEnabled() {
        try {
            Context context = this.context;
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null.
            // getBoolean returns the false default when the key is missing.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            // Any failure, such as an unknown package or null metaData, is logged and reported as
            // disabled rather than propagated.
            Log2.info("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
