/*
 * Base view model that sets up a shared flow of events without replay or buffer and exposes it to
 * observers as read-only uiState.
 */
package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class RepositoryViewModel extends RecordQuotaViewModel {
    /**
     * Zero replay and zero extra buffer: emit suspends until each current subscriber takes the
     * value, and values emitted while nobody collects are lost.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    public final SharedFlow uiState = FlowKt.asSharedFlow(this.events);

    public RepositoryViewModel(CoroutineDispatcher coroutineScope, UserRepository userRepository) {
        super(coroutineScope, userRepository);
    }
}
