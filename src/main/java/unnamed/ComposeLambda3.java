/*
 * Bundles several Compose content bodies into one Function2, choosing the body by kind and casting
 * the three captured objects to the types that body expects. Kind 24 builds a derived selection
 * state from a RecordingDeleteConfirmationFragment and a list, then wraps a kind 25 instance in
 * UiHelpers.ProvideAppTheme. Kind 25 renders the delete confirmation with a plural title and
 * description sized by the selected list. Kind 17 shows PartnerSplashScreen. Each body runs only
 * when the incoming flags or the composer require it; otherwise its group is skipped.
 */
package unnamed;

import androidx.compose.ui.res.Resources_androidKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.content.res.Resources;
import android.icu.util.Calendar;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.SplashscreenData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocal;

public final class ComposeLambda3 implements Function2 {
    /**
     * Chooses the body that invoke runs; first, second and third are untyped here and are cast
     * separately for each kind.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object composeEmptyMarker = Composer.Companion.getEmpty();
        Unit unit2 = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 24: {
                int flags = ((Integer) p2).intValue();
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                // With flags 2 the low two bits equal 2, so the body is skipped when the composer
                // is skipping; flags 0 or 3 give 0 or 3, so the body always runs.
                if ((changed || !composerImpl.getSkipping())) {
                    // Whether getDeleting() changed is what keys the remembered state. On the
                    // first composition rememberedValue returns the empty marker, so the
                    // derivedStateOf is built. Later it is rebuilt only when that value differs
                    // from the previous composition's; otherwise the stored State is reused.
                    boolean deletingChanged = composerImpl.changed(((RecordingDeleteConfirmationFragment) first).getDeleting());
                    Object selection = composerImpl.rememberedValue();
                    if (deletingChanged || selection == composeEmptyMarker) {
                        selection = SnapshotStateKt.derivedStateOf(new SwitchingLambda((List) third, (RecordingDeleteConfirmationFragment) first, (byte) 28));
                        composerImpl.updateRememberedValue(selection);
                    }
                    // The 4-argument constructor takes first, third, second in that order. Kind 25
                    // therefore receives the selected ArrayList as first, the list as third and
                    // the selection State as second.
                    UiHelpers.ProvideAppTheme(null, null, null, ComposableLambdaKt.rememberComposableLambda(1078196531, true, new ComposeLambda3((ArrayList) second, (List) third, (State) selection, (byte) 25), composerImpl, 54), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
            case 25: {
                int flags = ((Integer) p2).intValue();
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                if ((changed || !composerImpl.getSkipping())) {
                    ArrayList selected = (ArrayList) first;
                    int size = selected.size();
                    // The selected count picks the plural form of both the title and the
                    // description, such as 1 item versus 3 items.
                    String quantityString = Resources_androidKt.resources(composerImpl, 0).getQuantityString(R.plurals.recording_delete_confirmation_title, size);
                    int size2 = selected.size();
                    // Reading the State's value here makes this body depend on the derived
                    // selection.
                    ViewTree.renderDeleteConfirmation(null, quantityString, Resources_androidKt.resources(composerImpl, 0).getQuantityString(R.plurals.recording_delete_confirmation_description, size2), (List) third, (List) ((State) second).getValue(), composerImpl, 4096);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
            case 17: {
                int flags = ((Integer) p2).intValue();
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                if ((changed || !composerImpl.getSkipping())) {
                    // SplashscreenData.$stable is passed as the changed-flags argument.
                    net.soldenia.android.ui.vod.partner.PartnerSplashComposables.PartnerSplashScreen((SplashscreenData) first, (Function1) third, (Function0) second, composerImpl, SplashscreenData.$stable);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }

    /**
     * The int and boolean arguments are not stored.
     */
    public ComposeLambda3(byte kind, int ignoredInt, Object first, Object second, Object third, boolean ignoredFlag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Arguments come in the order first, third, second, unlike the field order.
     */
    public ComposeLambda3(Object first, Object third, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The int argument is ignored, and the argument order is first, third, second, as in the
     * previous constructor.
     */
    public ComposeLambda3(Object first, Object third, Object second, int ignoredInt, byte kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}
