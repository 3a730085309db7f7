package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The body of the profiles settings section (AppUtils.ProfilesSection), kind 5: the profiles of the state,
 * a click picks one, then the add-profile row (ProfilesContentKt.Profiles).
 */
public final class ProfilesContent implements Function2<Composer, Integer, Unit> {
    private final ProfilesState state;
    private final Callback2 onProfileClicked;
    private final Function0<Unit> onAddProfileClicked;
    private final byte kind;

    public ProfilesContent(ProfilesState state, Callback2 onProfileClicked, Function0<Unit> onAddProfileClicked, byte kind) {
        this.state = state;
        this.onProfileClicked = onProfileClicked;
        this.onAddProfileClicked = onAddProfileClicked;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind != 5) {
            throw new IllegalStateException("ProfilesContent kind " + kind);
        }
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            ProfilesContentKt.Profiles(state, onProfileClicked, onAddProfileClicked, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
