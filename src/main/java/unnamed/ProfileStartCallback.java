/*
 * One-argument callback used by SelectStartProfileActivity, with its behaviour chosen by kind.
 * With kind 0 it takes a ProfileItem and launches a MultiActionCoroutine for it in the view
 * model's scope. With any other kind it takes a Boolean, writes it through writeNeedSelectProfile,
 * and copies it into the last field of a loaded selection state. Both paths return Unit.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import java.util.List;

import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;

public final class ProfileStartCallback implements Function1 {
    public final byte kind;
    public final SelectStartProfileActivity activity;

    public ProfileStartCallback(SelectStartProfileActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SelectStartProfileActivity activity = this.activity;
        switch (b) {
            case 0:
                ProfileItem profileEvent = (ProfileItem) obj;
                int i = SelectStartProfileActivity.DEFAULT_STATE;
                // A null check, so a null event fails before any coroutine is launched.
                profileEvent.getClass();
                SelectStartProfileViewModel viewModel = activity.getViewModel();
                // Running in viewModelScope ties the coroutine to the view model's lifetime. It is
                // cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(viewModel, profileEvent, null, (byte) 12));
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = SelectStartProfileActivity.DEFAULT_STATE;
                SelectStartProfileViewModel viewModel2 = activity.getViewModel();
                // The preference is written before the screen state is updated.
                viewModel2.getSharedPrefService().writeNeedSelectProfile(booleanValue);
                MutableStateFlow stateFlow = viewModel2.getSelectionState();
                Object value;
                ProfilesScreenState profilesScreenState;
                // Compare-and-set loop: it reads the current state, builds its replacement, and
                // retries if another writer changed the state in between, so a concurrent update
                // is not lost. A state that is not a LoadedProfilesState is set back to itself
                // unchanged.
                do {
                    value = stateFlow.getValue();
                    profilesScreenState = (ProfilesScreenState) value;
                    if (profilesScreenState instanceof LoadedProfilesState) {
                        LoadedProfilesState loadedProfilesState = (LoadedProfilesState) profilesScreenState;
                        List list = loadedProfilesState.profiles;
                        boolean selected = loadedProfilesState.profileSelected;
                        boolean z = loadedProfilesState.displayPlusButton;
                        // The copy keeps the profiles, profileSelected and displayPlusButton, and
                        // replaces only the last flag with the new Boolean.
                        profilesScreenState = new LoadedProfilesState(list, selected, z, booleanValue);
                    }
                } while (!stateFlow.compareAndSet(value, profilesScreenState));
                return unit;
        }
    }
}
