/*
 * Handles a color choice on the profile creation screen. A non-null color string is passed to the
 * view model's selectColor, and null shows a toast from a string resource saying a color is
 * needed. The kind byte picks which branch invoke runs. Each handled branch returns Unit, because
 * a Kotlin Function1 must return a value.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import android.content.Context;

import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.Appearance;
import net.soldenia.core.repository.model.AudioLanguage;
import net.soldenia.core.repository.model.Profile;
import net.soldenia.core.repository.model.SubtitleLanguage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.text.StringsKt;

public final class CreateProfileCallback implements Function1 {
    /**
     * Selects the branch taken in invoke; the constructor sets it once and it never changes
     * afterwards.
     */
    public final byte kind;
    public final CreateProfileViewModel viewModel;
    public final Context context;

    public CreateProfileCallback(CreateProfileViewModel viewModel, Context context) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CreateProfileViewModel viewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 2:
                String selectedColor = (String) obj;
                // A null selection means nothing was picked, so the view model is left unchanged.
                if (selectedColor != null) {
                    viewModel.selectColor(selectedColor);
                } else {
                    ToastHelpers.makeToastFromResource(context, R.string.profile_setting_color_needed, true);
                }
                return unit;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }

}
