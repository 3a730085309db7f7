/*
 * Coroutine block that, when run, starts a LiveProgramEndWatcher in the repository's scope for a
 * program's start and end times and keeps the job in the repository's zapJob. create copies the
 * captured values onto a new continuation, invoke builds such a copy and runs it at once, and
 * invokeSuspend does the launch. It finishes without suspending, because launch only starts the
 * child job.
 */
package unnamed;

import net.soldenia.core.model.ProgramData;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ProgramDataFetcher extends SuspendBlock implements Function2 {
    public final long endTime;
    public final ProgramData programData;
    public final long startTime;
    public final PlayerRepository viewModel;

    public ProgramDataFetcher(long startTime, long endTime, CoroutineContinuation continuation, PlayerRepository playerRepository, ProgramData programData) {
        super(2, continuation);
        this.viewModel = playerRepository;
        this.startTime = startTime;
        this.endTime = endTime;
        this.programData = programData;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
        return new ProgramDataFetcher(this.startTime, this.endTime, continuation, this.viewModel, this.programData);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh instance, so the captured times and program are reused
        // while the continuation differs.
        return ((ProgramDataFetcher) create((CoroutineScope) scope, (CoroutineContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PlayerRepository playerRepository = this.viewModel;
        LaunchScope launchScope = playerRepository.scope;
        ProgramData programData = this.programData;
        // Assigning zapJob replaces the stored reference to any earlier job; the launched watcher
        // then runs on its own in launchScope.
        playerRepository.zapJob = BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveProgramEndWatcher(this.startTime, this.endTime, null, playerRepository, programData));
        return Unit.INSTANCE;
    }
}
