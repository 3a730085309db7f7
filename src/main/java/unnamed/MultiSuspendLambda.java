/*
 * Runs one of several small coroutine blocks, chosen by the type byte, as a Kotlin SuspendLambda
 * of two parameters. create rebuilds an instance of the same type with the captured values, and
 * for types 2, 6 and 8 stores the lambda's first parameter in input. invoke builds that instance
 * and runs its invokeSuspend. invokeSuspend does the work of types 1, 6, 7 and 9: it shows a
 * loader, finishes an activity on a close event or writes a preference; every other type completes
 * with Unit and does nothing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity;
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuContract;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.model.player.v2.PlayerData;
import net.soldenia.core.model.player.v2.RecordingPlayerData;
import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.model.ContentPictures;
import net.soldenia.core.repository.model.Grid;
import net.soldenia.core.repository.model.Group;
import net.soldenia.core.repository.model.Portal;
import net.soldenia.core.repository.model.UsageTrackerData;
import net.soldenia.core.repository.model.Vod;
import net.soldenia.core.repository.model.VodItem;
import net.soldenia.core.repository.model.VodItemType;
import net.soldenia.core.services.player.v2.HelpersKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class MultiSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which suspend block this instance runs
    public final byte type;
    /**
     * For types 2, 6 and 8 this is the value the lambda was invoked with; for the others it is a
     * captured receiver such as a presenter, view model or repository.
     */
    public Object input;
    /**
     * The second captured value, such as a position, data to store or the activity to finish, cast
     * per type.
     */
    public final Object arg;

    public MultiSuspendLambda(Object arg1, Continuation continuation, byte type) {
        // Arity 2 covers the lambda's parameter plus the continuation.
        super(2, continuation);
        this.type = type;
        this.arg = arg1;
    }

    public MultiSuspendLambda(Object arg0, Object arg1, Continuation continuation, byte type) {
        super(2, continuation);
        this.type = type;
        this.input = arg0;
        this.arg = arg1;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Each case casts the captured values to what its block expects, so a non-null value of
        // another class fails here with a ClassCastException.
        switch (type) {
            case 0: {
                return new MultiSuspendLambda((SettingsMenuPresenter) input, (ApiException) arg, continuation, (byte) 0);
            }
            case 1: {
                return new MultiSuspendLambda((SettingsMenuPresenter) input, (Integer) arg, continuation, (byte) 1);
            }
            case 2: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((Set) arg, continuation, (byte) 2);
                lambda.input = o;
                return lambda;
            }
            case 3: {
                return new MultiSuspendLambda((Grid) input, (VodGrid) arg, continuation, (byte) 3);
            }
            case 4: {
                return new MultiSuspendLambda((Group) input, (VodGroup) arg, continuation, (byte) 4);
            }
            case 5: {
                return new MultiSuspendLambda((SplashViewModel) input, (String) arg, continuation, (byte) 5);
            }
            case 6: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((StartupMessageActivity) arg, continuation, (byte) 6);
                lambda.input = o;
                return lambda;
            }
            case 7: {
                return new MultiSuspendLambda((UsageTrackerRepository) input, (UsageTrackerData) arg, continuation, (byte) 7);
            }
            case 8: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((UserSurveyActivity) arg, continuation, (byte) 8);
                lambda.input = o;
                return lambda;
            }
            case 9: {
                return new MultiSuspendLambda((SharedPrefViewModel2) input, (StreamQualityConstraint) arg, continuation, (byte) 9);
            }
            // Other types, such as 10 and 11, copy the captured values unchanged.
            default: return new MultiSuspendLambda(input, arg, continuation, type);
        }
    }

    @Override
    public final Object invoke(Object o, Object continuation) {
        // Types 2 to 5 return invokeSuspend's result; 0, 1 and 6 to 11 discard it and return Unit;
        // any other type runs nothing.
        switch (type) {
            case 2:
            case 3:
            case 4:
            case 5: {
                return ((MultiSuspendLambda) create(o, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0:
            case 1:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                MultiSuspendLambda lambda = (MultiSuspendLambda) create(o, (Continuation) continuation);
                lambda.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ArrayList list;
        Object result = CollectionsKt.emptyList();
        switch (type) {
            // Shows the loader at the captured position on the presenter's activity.
            case 1: {
                // If the coroutine resumed with a failure, it is rethrown here before any work is
                // done.
                ResultKt.throwOnFailure(o);
                ((SettingsMenuPresenter) input).activity.showOrHideLoaderAtPosition((Integer) arg, true);
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(o);
                Object messageState = input;
                // StartupMessageClosed (the view model's back event) closes the activity and null
                // is ignored. Any other event throws.
                if (Intrinsics.areEqual(messageState, StartupMessageClosed.INSTANCE)) {
                    ((StartupMessageActivity) arg).finish();
                } else if (messageState != null) {
                    CoroutineUtils2.throwNoWhenBranchMatched();
                    return null;
                }
                return Unit.INSTANCE;
            }
            // Saves the captured usage data through the repository's preferences.
            case 7: {
                ResultKt.throwOnFailure(o);
                ((UsageTrackerRepository) input).getPrefs().writeUsageTrackerData((UsageTrackerData) arg);
                return Unit.INSTANCE;
            }
            // Stores the string form of the quality constraint as the user's live quality.
            case 9: {
                ResultKt.throwOnFailure(o);
                ((SharedPrefViewModel2) input).getSharedPrefService().writeUserLiveQuality(((StreamQualityConstraint) arg).toString());
                return Unit.INSTANCE;
            }
            // Types 0, 2, 3, 4, 5 and 8, and any type not listed, reach here and return Unit
            // without doing anything.
            default: return Unit.INSTANCE;
        }
    }
}
