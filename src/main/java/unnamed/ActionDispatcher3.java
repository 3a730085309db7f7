/*
 * Runs one of three behaviors, chosen by the kind byte fixed at construction, each time it is
 * called with one argument. Kind 3 keeps text-field state in sync and reports changed text, and
 * kind 21 stores a toggle and runs a follow-up when it turns off. Any other kind fills a lazy grid
 * with one item per list entry. Each branch casts the three Object slots differently, so the
 * constructor used must put values where the chosen branch reads them.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription;
import net.soldenia.core.services.player.v2.PlayerPipManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Single-argument callback whose body is selected by {@code kind}; the three captured
 * values are interpreted differently by each branch.
 */
public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the branch in invoke: 3 and 21 have their own cases, and every other value falls to
     * the default.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Sets kind 21, so this callback must be a Function1, this action a Function0, and this state
     * holder a MutableState.
     */
    public ActionDispatcher3(Function1 function1, Function0 function0, MutableState inflaterBinder) {
        kind = 21;
        this.first = function1;
        this.third = function0;
        this.second = inflaterBinder;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (kind) {
            case 3: {
                Function1 function1 = (Function1) this.first;
                MutableState inflaterBinder = (MutableState) this.second;
                MutableState inflaterBinder2 = (MutableState) this.third;
                TextFieldValue refreshResult = (TextFieldValue) p1;
                // Stores the whole value, including selection, even when the text is unchanged.
                inflaterBinder.setValue(refreshResult);
                // Compared before the stored string is overwritten on the next lines. For example,
                // stored "ab" and new text "abc" gives false, so the callback receives "abc". A
                // selection-only change gives true, so no callback runs.
                boolean f = Intrinsics.areEqual((String) inflaterBinder2.getValue(), refreshResult.getAnnotatedString().getText());
                AnnotatedString richText = refreshResult.getAnnotatedString();
                inflaterBinder2.setValue(richText.getText());
                if (!f) {
                    function1.invoke(richText.getText());
                }
                return unit2;
            }
            case 21: {
                Function1 function1 = (Function1) this.first;
                Function0 function0 = (Function0) this.third;
                MutableState inflaterBinder3 = (MutableState) this.second;
                Boolean bool = (Boolean) p1;
                boolean newAutoplayEnabled = bool;
                // The state is set before the callback runs. For input false, it stores false,
                // passes false on, and then runs the Function0. For true, only the first two steps
                // happen.
                inflaterBinder3.setValue(bool);
                function1.invoke(bool);
                if (!newAutoplayEnabled) {
                    function0.invoke();
                }
                return unit2;
            }
            default: {
                List portalUrls2 = (List) this.second;
                Function1 loadPortalUrl = (Function1) this.first;
                String trackingOptionsKey = (String) this.third;
                LazyGridScope $this$LazyRow2 = (LazyGridScope) p1;
                // Throws NullPointerException if the scope argument is null.
                $this$LazyRow2.getClass();
                int size5 = portalUrls2.size();
                ItemTypeProvider contentType2 = new ItemTypeProvider(portalUrls2, (byte) 15);
                PortalCardContent portalCardContent = new PortalCardContent(portalUrls2, loadPortalUrl, trackingOptionsKey, (byte) 0);
                // Adds exactly as many items as the list holds, with null for the second and third
                // arguments. The item content is built from the list, the loader and the key
                // string.
                $this$LazyRow2.items(size5, null, null, contentType2, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, portalCardContent));
                return unit2;
            }
        }
    }

    /**
     * Each argument goes to the field of the same name.
     */
    public ActionDispatcher3(byte kind, Object first, Object second, Object third, boolean useSecond) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The first two arguments are swapped: f fills second and s fills first.
     */
    public ActionDispatcher3(Object f, Object s, Object t, byte x) {
        kind = x;
        this.second = f;
        this.first = s;
        this.third = t;
    }

    /**
     * Assigns by name, whatever the argument order.
     */
    public ActionDispatcher3(Object second, Object third, Object first, byte kind, byte unused) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.first = first;
    }
}
