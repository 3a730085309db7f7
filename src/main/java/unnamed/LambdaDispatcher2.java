/*
 * A no-argument callback whose work depends on a stored kind byte. The three object slots are cast
 * to different types depending on that kind. Kind 6 merges a date picker's chosen day into a
 * calendar and reports the result. Kind 7 starts a coroutine on an account deletion view model.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.icu.util.Calendar;
import android.icu.util.TimeZone;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.soldenia.android.ui.player.BasePlayerActivity;
import androidx.compose.material3.DatePickerState;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.PreContentType;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import net.soldenia.uicomponentcore.ui.interoperability.PreContentOverlayView;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Each instance is made for a single kind, and invoke may be called any number of times.
 */
public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The kind comes last, after the three slots it gives meaning to.
     */
    public LambdaDispatcher2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        boolean playingReplacement = false;
        switch (this.kind) {
            case 6: {
                DatePickerState pickerState = (DatePickerState) this.first;
                Function1 onSelected = (Function1) this.second;
                Calendar calendar = (Calendar) this.third;
                // With nothing selected, the calendar is left as it was.
                Number selected = pickerState.getSelectedDateMillis();
                if (selected != null) {
                    long millis = selected.longValue();
                    // The selection is read in UTC so the chosen day is kept; read in a zone west
                    // of UTC, a UTC-midnight value would land on the previous day.
                    Calendar picked = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    picked.setTimeInMillis(millis);
                    // These are YEAR, MONTH and DAY_OF_MONTH, so the calendar keeps its own time
                    // of day.
                    calendar.set(1, picked.get(1));
                    calendar.set(2, picked.get(2));
                    calendar.set(5, picked.get(5));
                }
                // The callback still runs when nothing was picked, and gets the calendar's current
                // time.
                onSelected.invoke(calendar.getTimeInMillis());
                return Unit.INSTANCE;
            }
            case 7: {
                AccountDeletionViewModel accountDeletionViewModel = (AccountDeletionViewModel) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                // getClass throws NullPointerException on a null receiver, but secondText gets no
                // such check.
                accountDeletionViewModel.getClass();
                firstText.getClass();
                // The coroutine runs in viewModelScope, so clearing the view model cancels it. The
                // Job that launch returns is discarded.
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountDeletionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(accountDeletionViewModel, firstText, secondText, null, (byte) 5));
                return Unit.INSTANCE;
            }
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + this.kind);
        }
    }
}
