/*
 * Maps each SubscriptionContent constant's ordinal to a fixed case number from 1 to 6, so a switch
 * over that enum indexes this table rather than using ordinals directly.
 */
package unnamed;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;

public abstract class SubscriptionContentSwitchMap {

    public static final int[] $SwitchMap$net$oqee$android$ui$main$channels$live$subscription$ChannelSubscriptionActivity$SubscriptionContent;

    static {
        // The table is sized from values(), so the entry for any constant not listed below stays
        // 0, which a switch reads as no matching case.
        int[] ordinals = new int[ChannelSubscriptionActivity.SubscriptionContent.values().length];
        // Each assignment is wrapped so that, if a constant is missing from the enum at run time,
        // its NoSuchFieldError is swallowed and the other entries are still filled.
        try {
            ordinals[ChannelSubscriptionActivity.SubscriptionContent.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionActivity.SubscriptionContent.REPLAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionActivity.SubscriptionContent.PORTAL_ACCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionActivity.SubscriptionContent.REPLAY_PORTAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionActivity.SubscriptionContent.SUGGESTED_RECORD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ChannelSubscriptionActivity.SubscriptionContent.SCHEDULE_RECORD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$oqee$android$ui$main$channels$live$subscription$ChannelSubscriptionActivity$SubscriptionContent = ordinals;
    }
}
