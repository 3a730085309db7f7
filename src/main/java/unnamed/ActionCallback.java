package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The tap of a program's action button (PlayerActionsHelper) that hands on to the caller's
 * one-argument callback: kind 7 tells that replay is unavailable (PlaybackAction.REPLAY), kind 8
 * that recording is (PlaybackAction.NPVR); kinds 6 and 9, the start-over button of a locked
 * channel, run the caller's suspending subscription step, on the main thread.
 */
public final class ActionCallback implements Function0 {
    public final Function1 action;
    public final byte kind;

    public ActionCallback(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
                this.action.invoke(PlaybackAction.REPLAY);
                return Unit.INSTANCE;
            case 8:
                this.action.invoke(PlaybackAction.NPVR);
                return Unit.INSTANCE;
            default:
                // The suspending callback is a Function1 of its continuation.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> this.action.invoke(continuation));
                return Unit.INSTANCE;
        }
    }
}
