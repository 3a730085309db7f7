/*
 * Builds the profiles part of a settings screen with Jetpack Compose. ProfilesScreen takes a
 * ProfilesViewModel, either the one passed in or one created by Hilt from the current
 * ViewModelStoreOwner. It collects the view model's profiles state and hands it, with three
 * callbacks, to ProfilesSection. ProfilesSection draws a titled settings section whose content is
 * a ProfilesContent lambda. ProfilesScreen also registers an ON_RESUME effect built from the view
 * model, and both functions use change bits so Compose can skip them or restart them with the same
 * arguments.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.text.StringsKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.math.MathKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlinx.serialization.SerializationException;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocal;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.Lifecycle;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions; it is never instantiated.
 */
public abstract class AppUtils {

    /**
     * The first parameter is the view model. The second is a Callback2 and the last two are
     * Function0 callbacks, which are forwarded in order to ProfilesSection.
     */
    public static final void ProfilesScreen(ProfilesViewModel sidePadding, Callback2 sideWindow, Function0 modifier, Function0 profilesViewModel, Composer parent, int $changed) {
        Composer $composer = parent;
        $composer.startRestartGroup(1302211746);
        // Each callback slot gets a pair of bits. The higher bit is set when the instance differs
        // from the last composition and the lower one when it is the same; for example, modifier
        // yields 256 if changed and 128 if not. Slot 0 is fixed at 2 instead of being compared.
        int dirty = $changed | 2 | ($composer.changedInstance(sideWindow) ? 32 : 16) | ($composer.changedInstance(modifier) ? 256 : 128) | ($composer.changedInstance(profilesViewModel) ? 2048 : 1024);
        ProfilesViewModel currentViewModel;
        // Masking with 0x493 gives 1170 only when bit 0 is clear and all three callbacks report
        // "same". The body is skipped only then, and only if the composer is skipping.
        if (((dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            $composer.startDefaults();
            int dirty2;
            // Bit 0 of $changed is set by the restart lambda at the end. When the defaults are
            // still valid, the view model resolved earlier is reused, so no second lookup is done.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirty2 = dirty & ~0xe;
                currentViewModel = sidePadding;
            } else {
                // This path finds the store owner from the composition. With no owner,
                // Failures.throwIllegalState is called and the function returns.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (owner == null) {
                    Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
                // The owner's default creation extras are used when it provides them, otherwise
                // empty extras. Together with the Hilt factory they build or fetch the view model
                // scoped to that owner.
                CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                currentViewModel = (ProfilesViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ProfilesViewModel.class), owner, null, factory, extras, $composer, 0, 0);
                dirty2 = dirty & ~0xe;
            }
            $composer.endDefaults();
            // collectAsState re-reads the view model's state flow, and the screen recomposes each
            // time a new value arrives.
            Object profilesState = SnapshotStateKt.collectAsState(currentViewModel.getProfilesState(), null, $composer, 0, 1).getValue();
            // Until the first load ends the view model holds LoadingState: the section shows no profile yet.
            ProfilesSection(profilesState instanceof ProfilesState ? (ProfilesState) profilesState : new ProfilesState(java.util.Collections.emptyList()), sideWindow, modifier, profilesViewModel, $composer, dirty2 & 0x1ff0);
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            boolean changed = $composer.changedInstance(currentViewModel);
            Object it$iv = $composer.rememberedValue();
            // The resume callback is rebuilt only when the view model instance changes or nothing
            // has been remembered yet. Otherwise the same object is passed on each recomposition.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ResumeRefresh(currentViewModel, (byte) 14);
                $composer.updateRememberedValue(it$iv);
            }
            // The remembered callback runs each time the lifecycle reaches ON_RESUME.
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) it$iv, $composer, 6, 2);
        } else {
            $composer.skipToGroupEnd();
            currentViewModel = sidePadding;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope captures the resolved view model, not the original argument.
            // Combined with bit 0 in the flags, a restart skips the view model lookup.
            final ProfilesViewModel restart0 = currentViewModel;
            final Callback2 restart1 = sideWindow;
            final Function0 restart2 = modifier;
            final Function0 restart3 = profilesViewModel;
            endRestartGroup.updateScope((c, n) -> { ProfilesScreen(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Renders the section from a state that is already resolved. The state is captured by the
     * content lambda, and only onProfileSelected is passed directly to the section.
     */
    public static final void ProfilesSection(ProfilesState state, Callback2 currentUserId, Function0 onGradientUpdated, Function0 onProfileSelected, Composer parent, int $changed) {
        // getClass dereferences the state, so a null state throws NullPointerException before any
        // composition work.
        state.getClass();
        Composer $composer = parent;
        $composer.startRestartGroup(-994405277);
        int dirty;
        // The state's bits are computed here only when the caller left slot 0 as zero. Bit 8
        // chooses between an instance comparison and an equality comparison.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changedInstance(currentUserId) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changedInstance(onGradientUpdated) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onProfileSelected) ? 2048 : 1024;
        }
        if (((dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            // The content lambda is remembered under a fixed key and tracked, so it keeps one
            // instance while its captured values are updated. The flags forward
            // onProfileSelected's change bits (dirty & 0x1c00) and OR in the constant 0x6000. The
            // final 3 is passed together with the two leading null arguments.
            SettingsCards.section(null, null, StringResources_androidKt.stringResource(R.string.activity_settings_menu_entry_section_profiles, $composer, 0), onProfileSelected,
                    ComposableLambdaKt.rememberComposableLambda(-1818698797, true, new ProfilesContent(state, currentUserId, onGradientUpdated, (byte) 5), $composer, 54), $composer, dirty & 0x1c00 | 0x6000, 3);
        } else {
            // Nothing changed and the composer allows skipping, so the earlier output of this
            // group is kept.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final ProfilesState restart0 = state;
            final Callback2 restart1 = currentUserId;
            final Function0 restart2 = onGradientUpdated;
            final Function0 restart3 = onProfileSelected;
            // Recomposition calls ProfilesSection again with the same four arguments, and bit 0 is
            // set in the flags.
            endRestartGroup.updateScope((c, n) -> { ProfilesSection(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }
}
