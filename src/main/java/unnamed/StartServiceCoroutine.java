/*
 * Suspend lambda run against an h84 view model, with kind selecting the work. Kind 0 starts a
 * search job in the view model's scope and then starts the billing service, while every other kind
 * refreshes the rights token. Create copies the kind into a fresh instance, and invoke runs that
 * instance's invokeSuspend once with Unit, so no branch suspends.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final h84 viewModel;

    public StartServiceCoroutine(h84 viewModel, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * A new instance per call keeps each run's state apart; the scope argument is not stored.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StartServiceCoroutine(this.viewModel, continuation, (byte) 0);
            case 1:
                return new StartServiceCoroutine(this.viewModel, continuation, (byte) 1);
            default:
                return new StartServiceCoroutine(this.viewModel, continuation, (byte) 2);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Unit startUnit = Unit.INSTANCE;
                return ((StartServiceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(startUnit);
            case 1:
                Unit unit = Unit.INSTANCE;
                return ((StartServiceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                Unit refreshUnit = Unit.INSTANCE;
                return ((StartServiceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(refreshUnit);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any side effect
                // runs.
                ResultKt.throwOnFailure(obj);
                Unit unit = Unit.INSTANCE;
                
                h84 viewModel = this.viewModel;
                viewModel.getClass();
                // Launch returns without waiting, so startService is called while the search job
                // may still be running.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchJobContinuation(viewModel, (Continuation) null, (byte) 14));
                this.viewModel.billingService.startService(false);
                return unit;

            case 1:
                ResultKt.throwOnFailure(obj);
                Unit unit2 = Unit.INSTANCE;
                
                // The false flag is passed to refresh unchanged; kind 1 and every higher kind
                // share this exact body.
                this.viewModel.tokenService.getRightsToken().refresh(false);
                return unit2;
        }

        // Reached by every kind other than 0 and 1.
        ResultKt.throwOnFailure(obj);
        Unit unit2 = Unit.INSTANCE;
        
        this.viewModel.tokenService.getRightsToken().refresh(false);
        return unit2;

    }
}
