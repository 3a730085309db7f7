/*
 * Runs one parameterless callback chosen by a byte id over a stored receiver. Depending on the id
 * it sends a back press to the adult VOD screen, does nothing, returns an iterator over an
 * Iterable, or finishes the create-profile screen. Most ids return Unit; id 17 returns an
 * Iterator.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;

import java.io.File;

import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.settings.purchasecode.EditPurchaseCodeActivity;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeAnimatedFillButtonView;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class LambdaDispatcher implements Function0 {
    /**
     * The id is fixed at construction and picks the switch case.
     */
    public final byte $id;
    /**
     * The object is stored untyped, and each case casts it to the type that case needs.
     */
    public final Object receiver;

    public LambdaDispatcher(Object obj, byte b) {
        this.$id = b;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                AdultVodActivity adultVodActivity = (AdultVodActivity) this.receiver;
                // The back press goes through the dispatcher, so registered back callbacks run
                // before the default handling.
                adultVodActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 4:
                // Id 4 is a no-op that only satisfies the Function0 contract.
                return Unit.INSTANCE;
            case 17:
                // Every call asks the Iterable for a new iterator, so this callback can supply an
                // iterator more than once.
                return ((Iterable) this.receiver).iterator();
            case 24:
                CreateProfileActivity createProfileActivity = (CreateProfileActivity) this.receiver;
                // The screen closes directly, without going through back-press handling.
                createProfileActivity.finish();
                return Unit.INSTANCE;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + $id);
        }
    }
}
