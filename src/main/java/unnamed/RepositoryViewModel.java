package unnamed;

import net.soldenia.core.repository.UserRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class RepositoryViewModel extends RecordQuotaViewModel {
    public final MutableEventFlow events = EventFlowFactory.createDefault(0, 0, null, 7);
    /**
     * Keep this after events. Field initializers run in textual order, so moving it earlier would
     * pass null.
     */
    public final ComposeState uiState = FlowExtensions.asReadOnly(this.events);

    public RepositoryViewModel(CoroutineDispatcher coroutineScope, UserRepository userRepository) {
        super(coroutineScope, userRepository);
    }
}
