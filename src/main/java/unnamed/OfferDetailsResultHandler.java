/*
 * Receives the offer details screen's results through two callback interfaces: a fragment result
 * from the confirmation dialog and an activity result. A positive confirmation and a kind-1 OK
 * result both launch the same SuspendTask on the view model's scope, passing viewModel.navigator
 * as the coroutine context. The other kind may log a purchase event built from the activity's
 * channel offer, then returns RESULT_OK and finishes the activity.
 */
package unnamed;

import android.os.Bundle;

import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.core.repository.model.Channel;
import net.soldenia.core.repository.model.ChannelOffer;
import net.soldenia.core.repository.model.ChannelOfferType;
import net.soldenia.core.repository.model.ChannelPack;
import net.soldenia.core.services.player.googleanalytics.GAEventHelper;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

/**
 * Result handler for {@link OfferDetailsActivity}: handles the confirmation
 * dialog result and activity results, the latter chosen by {@code kind}.
 *
 * <p>Kind 1 starts the subscription task on a positive result; any other
 * kind reports the purchase to {@link GAEventHelper} and closes the
 * activity with a positive result.
 */
public final class OfferDetailsResultHandler implements FragmentResultCallback, ActivityResultHandler {
    public final byte kind;
    public final OfferDetailsActivity activity;

    @Override
    public void onConfirmDialogResult(String key, Bundle bundle) {
        final int defaultValue = OfferDetailsActivity.DEFAULT_VALUE;
        // Both conditions must hold: the request key must match, and the confirmation flag, which
        // defaults to false when absent, must be true. A cancelled dialog or a missing flag does
        // nothing.
        if (key.equals("offer_details_confirm_dialog_request_key") && bundle.getBoolean("key_result_arg_confirmation", false)) {
            final OfferDetailsViewModel viewModel = (OfferDetailsViewModel) this.activity.viewModelLazy.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.navigator, CoroutineStart.DEFAULT, new SuspendTask(viewModel, null, (byte) 4));
        }
    }
    @Override
    public void onPurchaseResult(Object o) {
        final byte kind = this.kind;
        final String missingName = null;
        final OfferDetailsActivity activity = this.activity;
        final ActivityResult activityResult = (ActivityResult) o;
        switch (kind) {
            case 1: {
                final int defaultValue = OfferDetailsActivity.DEFAULT_VALUE;
                activityResult.getClass();
                // -1 is RESULT_OK; any other result code is ignored.
                if (activityResult.resultCode == -1) {
                    final OfferDetailsViewModel viewModel = (OfferDetailsViewModel) activity.viewModelLazy.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.navigator, CoroutineStart.DEFAULT, new SuspendTask(viewModel, null, (byte) 4));
                }
                return;
            }
            default: {
                final int defaultValue = OfferDetailsActivity.DEFAULT_VALUE;
                activityResult.getClass();
                if (activityResult.resultCode == -1) {
                    final ChannelOffer offer = activity.getChannelOfferAvailability();
                    Channel channel;
                    // The purchase event is sent only when the offer has no priced channel, that
                    // is, when the offer, its channel or the channel price is null. The pack price
                    // is then used instead. For example, a pack-only offer priced 499 is logged
                    // with value 499, while a channel priced directly skips logging.
                    if (offer == null || (channel = offer.getChannel()) == null || channel.getPrice() == null) {
                        final ChannelOffer packOffer = activity.getChannelOfferAvailability();
                        if (packOffer != null) {
                            final ChannelPack pack = packOffer.getPack();
                            if (pack != null) {
                                final Number price = pack.getPrice();
                                if (price != null) {
                                    final long longValue = price.longValue();
                                    final ChannelOffer typeOffer = activity.getChannelOfferAvailability();
                                    // The prefix is "channel_" only for offer type CHANNEL. Any
                                    // other type, and a null offer, gives "pack_", and the prefix
                                    // is joined with the offer id to form the item id.
                                    final String s = (typeOffer != null ? typeOffer.getType() : null) == ChannelOfferType.CHANNEL ? "channel_" : "pack_";
                                    final GAEventHelper instance = GAEventHelper.INSTANCE;
                                    final ChannelOffer idOffer = activity.getChannelOfferAvailability();
                                    final String j = ListToStringAppender.plus(s, idOffer != null ? idOffer.getId() : null);
                                    final ChannelOffer nameOffer = activity.getChannelOfferAvailability();
                                    instance.onPurchaseEvent(longValue, null, j, nameOffer != null ? nameOffer.getName() : missingName, "Live TV");
                                }
                            }
                        }
                    }
                    // These two calls run for every OK result, whether or not the event was sent.
                    activity.setResult(-1);
                    activity.finish();
                }
                return;
            }
        }
    }
    public OfferDetailsResultHandler(final OfferDetailsActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
