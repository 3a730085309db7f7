/*
 * Handles two kinds of callback for ShowMoreActivity, selected by id. Tag 0 forwards a chosen
 * ListEntry to the grid view model through a coroutine. Any other tag stores a Function0 as the
 * activity's sourceState.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class ShowMoreLambda implements Function1 {
    public final byte id;
    public final ShowMoreActivity activity;

    public ShowMoreLambda(ShowMoreActivity activity, byte id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object entryResult) {
        byte id = this.id;
        Unit unit = Unit.INSTANCE;

        switch (id) {
            case 0: {
                ListEntry entry = (ListEntry) entryResult;
                List items = ShowMoreActivity.pendingItems;
                // getClass throws NullPointerException on a null entry before any coroutine
                // starts.
                entry.getClass();
                LivePlayerViewModel gridViewModel = this.activity.getGridViewModel();
                // The launch runs in viewModelScope with the default start, so invoke returns at
                // once. The event work is then cancelled along with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(gridViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmitUiEventLambda(gridViewModel, entry, null, (byte)15));
                return unit;
            }

            default: {
                Function0 cardsResult = (Function0) entryResult;
                List items = ShowMoreActivity.pendingItems;
                cardsResult.getClass();
                // A later call replaces the stored function; only the most recent one is kept.
                this.activity.sourceState = cardsResult;
                return unit;
            }
        }
    }
}
