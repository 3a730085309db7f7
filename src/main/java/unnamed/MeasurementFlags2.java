/*
 * Registers one boolean measurement flag, default false, when the class is first loaded.
 */
package unnamed;

public final class MeasurementFlags2 {
    public static final FlagValue lastDeepLinkReferrerCampaignFlag;

    static {
        lastDeepLinkReferrerCampaignFlag = ConfigRegistry.factory.createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
    }
}
