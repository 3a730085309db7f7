/*
 * Serves a HomeViewModel through one Function0 whose kind picks the action. Kinds 0 to 2 start a
 * coroutine in the view model scope and return Unit at once. The other kinds return a value read
 * from the view model, a time window, or a flow. Kinds 5, 7 and 9 wrap their source in stateIn on
 * the view model scope, so every invoke with those kinds builds a new state flow.
 */
package unnamed;

import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.core.services.providers.TimeProvider;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class EpgStateSupplier implements Function0 {
    /**
     * Kinds 0 to 9 each have a branch; any other value, negatives included, falls to the replay
     * flow.
     */
    public final byte kind;
    public final HomeViewModel viewModel;

    public EpgStateSupplier(HomeViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Used as the initial value of the state flows built for kinds 5 and 7.
        CoroutineIntrinsics coroutineIntrinsics = CoroutineIntrinsics.INSTANCE;
        Unit unit = Unit.INSTANCE;
        HomeViewModel homeViewModel = this.viewModel;
        switch (kind) {
            case 0: {
                int activityValue = EpgActivity.DEFAULT_VALUE;
                // launch does not wait: the refresh runs later in the view model scope, is
                // cancelled with that scope, and the caller gets only Unit.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgRefreshLambda(homeViewModel, null, (byte) 0));
                return unit;
            }
            case 1: {
                int activityValue = EpgActivity.DEFAULT_VALUE;
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgCoroutineLambda(homeViewModel, null));
                return unit;
            }
            case 2: {
                int activityValue = EpgActivity.DEFAULT_VALUE;
                // The same refresh lambda as kind 0, built with kind 1.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgRefreshLambda(homeViewModel, null, (byte) 1));
                return unit;
            }
            case 3:
                return homeViewModel.promoService.getNextPromoTick();
            case 4: {
                CalendarRange range = (CalendarRange) homeViewModel.selectedDateFlow.getValue();
                long startMillis = range.getStart().getTimeInMillis();
                long nowMillis;
                // The window starts no earlier than now: a range starting at 1000 ms with the
                // clock at 1500 ms becomes 1500 to the range end, while a start already in the
                // future is kept.
                if (startMillis < (nowMillis = TimeProvider.Companion.getCurrentTimeMillis())) {
                    startMillis = nowMillis;
                }

                return new TimeRange(startMillis, range.getEnd().getTimeInMillis());
            }
            case 5: {
                Flow numbersFlow = ComposeUtils.wrapFlow(homeViewModel.channelEpgService.getNumbersChannelsFlow());
                return FlowKt.stateIn(new EpgDerivedFlow(numbersFlow, homeViewModel, (byte) 0), ViewModelKt.getViewModelScope(homeViewModel), new Eagerly(0L, Long.MAX_VALUE), coroutineIntrinsics);
            }
            case 6:
                return (ValueFlow) homeViewModel.programsProvider.getValue();
            case 7: {
                ValueFlow programs = (ValueFlow) homeViewModel.programsProvider.getValue();
                return FlowKt.stateIn(new EpgMappedFlow(programs, (byte) 0), ViewModelKt.getViewModelScope(homeViewModel), new Eagerly(0L, Long.MAX_VALUE), coroutineIntrinsics);
            }
            case 8:
                return (ValueFlow) homeViewModel.favoritesProvider.getValue();
            case 9: {
                SharedFlow dateFlow = homeViewModel.dateFlow;
                MutableStateFlow loadingFlow = homeViewModel.loadingFlow;
                ValueFlow recordings = (ValueFlow) homeViewModel.recordingsProvider.getValue();
                FavoriteChannelsFilter filter = new FavoriteChannelsFilter(homeViewModel, null);
                // Date, loading state and recordings are combined through the favorites filter
                // with kind 7; unlike kinds 5 and 7, this flow starts with null and takes 2000 as
                // its first sharing argument.
                return FlowKt.stateIn(new EpgDerivedFlow(new Flow[]{dateFlow, loadingFlow, recordings}, filter, (byte) 7), ViewModelKt.getViewModelScope(homeViewModel), new Eagerly(2000L, Long.MAX_VALUE), null);
            }
            default:
                return (ValueFlow) homeViewModel.replayProvider.getValue();
        }
    }
}
