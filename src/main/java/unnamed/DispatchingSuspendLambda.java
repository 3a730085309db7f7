/*
 * Runs one of two coroutine bodies, chosen by the caseIndex byte given at construction. The
 * coroutine machinery calls invoke, which calls create to build a fresh copy bound to the new
 * scope and continuation, then calls invokeSuspend on that copy. In case 9 the body launches two
 * ScopedSuspendLambda coroutines in the caller's scope over a ScopeOwner and a DataSource. Any
 * other index records one key per task of a DownloadTaskGroup into an AdDownloader's downloadInfo.
 * The three argument fields carry the inputs, and their meaning depends on the case.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.settings.purchasecode.CreatePurchaseCodeActivity;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.OqeeError;
import net.soldenia.core.repository.model.Casting;
import net.soldenia.core.repository.model.Program;
import net.soldenia.core.services.player.googleanalytics.GAEventHelper;
import net.soldenia.stats.queue.StatsQueueSaver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.text.StringsKt;

/**
 * Coroutine body shared by several call sites; {@code caseIndex} selects which one runs.
 */
public final class DispatchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, invoke and invokeSuspend. Only 9 is tested; any other value
     * takes the default branch.
     */
    public final byte caseIndex;
    public final Object thirdArg;
    public final Object secondArg;
    /**
     * Not final because create assigns it after construction in case 9, where it receives the
     * CoroutineScope.
     */
    public Object firstArg;

    /**
     * The super arity of 2 matches Function2.
     */
    public DispatchingSuspendLambda(Object o, Object input, Object modulePrefs, Continuation continuation, byte tmp) {
        super(2, continuation);
        this.caseIndex = tmp;
        this.firstArg = o;
        this.secondArg = input;
        this.thirdArg = modulePrefs;
    }

    @Override
    public final Continuation create(Object it, Continuation completion) {
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        // Any index other than 9 is rebuilt here with index 19, so the copy that runs always takes
        // the default branch of invokeSuspend.
        switch (caseIndex) {
            case 9: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((ScopeOwner) secondArg, (DataSource) thirdArg, completion, (byte) 9);
                // The four-argument constructor leaves firstArg null, so the scope passed to
                // create is stored here for invokeSuspend.
                lambda.firstArg = it;
                return lambda;
            }
            default:
                return new DispatchingSuspendLambda((DownloadTaskGroup) this.firstArg, (AdDownloader) secondArg, (String) thirdArg, completion, (byte) 19);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 9:
                // Case 9 returns the body's result, which is the second launched Job.
                return ((DispatchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            // Here the body's value is discarded and Unit is returned.
            default:
                ((DispatchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 9: {
                // Rethrows if the coroutine was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.firstArg;
                ScopeOwner sourceState = (ScopeOwner) this.secondArg;
                DataSource targetState = (DataSource) this.thirdArg;
                ScopedSuspendLambda firstCollector = new ScopedSuspendLambda(sourceState, targetState, null, (byte) 1);
                // With UNDISPATCHED, each launched coroutine runs on the current thread until its
                // first suspension. The first coroutine therefore starts before the second is
                // launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, firstCollector);
                return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, start, new ScopedSuspendLambda(sourceState, targetState, null, (byte) 2));
            }
            default: {
                ResultKt.throwOnFailure(obj);
                ArrayList downloadTasks1 = ((DownloadTaskGroup) this.firstArg).taskGroup;
                AdDownloader adDownloader = (AdDownloader) this.secondArg;
                String prefix = (String) this.thirdArg;
                int size = downloadTasks1.size();
                for (int index = 0; index < size; index++) {
                    DownloadTask downloadTasks2 = (DownloadTask) downloadTasks1.get(index);
                    // The prefix is already a String, so the chars are appended as text rather
                    // than added as numbers. For example, prefix "ads" and id 42 give "ads#_#42".
                    // An empty task group records nothing.
                    adDownloader.downloadInfo.record(prefix + '#' + '_' + '#' + downloadTasks2.info.id);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used by create for case 9. firstArg stays null until create sets it.
     */
    public DispatchingSuspendLambda(Object o, Object input, Continuation continuation, byte tmp) {
        super(2, continuation);
        this.caseIndex = tmp;
        this.secondArg = o;
        this.thirdArg = input;
    }

    /**
     * Fixes the index at 2, storing the callback in thirdArg and the context in secondArg.
     * firstArg is left null.
     */
    public DispatchingSuspendLambda(ManageAccountCallback callback, Context context, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.thirdArg = callback;
        this.secondArg = context;
    }
}
