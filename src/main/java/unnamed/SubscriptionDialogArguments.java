package unnamed;

import net.soldenia.androidmobile.R;

/**
 * The offer dialog shown when a content needs a subscription (BaseNavigationActivity.showOfferDialog):
 * confirming it opens the subscription screen with the [payload] (ResultDispatcher2 reads it back
 * from the dialog's result).
 */
public final class SubscriptionDialogArguments extends DialogArguments {
    public SubscriptionDialogArguments(SubscribeRequestPayload payload) {
        super(new TextResource(R.string.subscription_offer_dialog_title),
                new TextResource(R.string.subscription_offer_dialog_message),
                new TextResource(R.string.subscription_offer_dialog_confirm),
                new TextResource(R.string.cancel),
                payload);
    }
}
