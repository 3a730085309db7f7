/*
 * Implements a two-argument callback whose body depends on kind. Kind 0 is a composable body that
 * remembers an EpgStateSupplier keyed on the view model and renders it. Every other kind handles a
 * content item picked together with an image spec by launching one coroutine on the view model's
 * scope. A hidden or unavailable slot user starts ObserveJobLambda with its channel id. Any other
 * item starts ChannelStreamFetcher with the spec's local channel number. Both paths return Unit.
 */
package unnamed;

import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class EpgChannelCallback implements Function2 {
    public final byte kind;
    public final HomeViewModel viewModel;

    public EpgChannelCallback(HomeViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default: {
                HomeViewModel viewModel = this.viewModel;
                CoroutineContext2 context = viewModel.scope;
                ContentItem item = (ContentItem) first;
                ImageSpec spec = (ImageSpec) second;
                int defaultValue = EpgActivity.DEFAULT_VALUE;
                // These getClass calls throw NullPointerException when the item or the spec is
                // null, before any coroutine starts.
                item.getClass();
                spec.getClass();
                String specId = spec.id;
                if (item instanceof ComposableSlotUser) {
                    ComposableSlotUser slotUser = (ComposableSlotUser) item;
                    // The observe path is taken only when the item is a ComposableSlotUser that is
                    // either not visible or not available. A visible, available slot user falls
                    // through to the stream fetch.
                    if (!slotUser.isVisible() || !slotUser.availability.isAvailable()) {
                        String channelId = slotUser.channelId;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), context, CoroutineStart.DEFAULT, new ObserveJobLambda(viewModel, channelId, specId, null, (byte)26));
                        // Returning here means each call launches exactly one coroutine.
                        return unit;
                    }
                }

                Integer localNumber = viewModel.channelEpgService.getLocalNumber(specId);
                // A null local number becomes -1, so the fetcher still receives an int when the
                // service knows no number for the spec id.
                int number = localNumber != null ? localNumber : -1;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), context, CoroutineStart.DEFAULT, new ChannelStreamFetcher(viewModel, specId, number, null));
                return unit;
            }
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                int defaultValue = EpgActivity.DEFAULT_VALUE;
                // The low two bits of changed decide whether to run. A value of 2 means nothing
                // changed, so the composer may skip. With changed = 2 and getSkipping() true, the
                // body is skipped.
                boolean shouldRun = (changed & 3) != 2;
                int skipBit = changed & 1;
                Composer runtime = (Composer) composer;
                if ((shouldRun || !runtime.getSkipping())) {
                    HomeViewModel viewModel = this.viewModel;
                    boolean viewModelChanged = runtime.changed(viewModel);
                    Object supplier = runtime.rememberedValue();
                    // A new supplier is created only when the view model changed or nothing has
                    // been remembered yet (the Empty marker). Otherwise the remembered one is
                    // reused across recompositions.
                    if (viewModelChanged || supplier == Composer.Companion.getEmpty()) {
                        supplier = new EpgStateSupplier(viewModel, (byte)0);
                        runtime.updateRememberedValue(supplier);
                    }

                    ComposeEffectHelper.render((Function0) supplier, runtime, 0, 0);
                } else {
                    // Skipping still has to close the current group so the composer stays in step
                    // with its slot table.
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
