package unnamed;

import androidx.compose.runtime.Composer;

import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Screens as the emitted-form activities call them (SelectStartProfileActivity): Kotlin without
 * {@code @Composable} may not call a composable, Java may.
 */
public final class SharedComposables {
    private SharedComposables() {
    }

    /** The start profile selection of the given state (StartProfilesScreen). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void profilesScreen(ProfilesScreenState state, Function0 onBackClick, Function1 onProfileClick,
            Function1 onProfileLockedClick, Function0 onAddProfileClick, Function0 onRetryClick, Composer composer,
            int changed) {
        StartProfilesScreenKt.StartProfilesScreen(state, onBackClick, onProfileClick, onProfileLockedClick,
                onAddProfileClick, onRetryClick, composer, 0);
    }
}
