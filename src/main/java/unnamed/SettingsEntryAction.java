package unnamed;

import android.content.Context;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsEntryAction implements Function1 {
    public final byte mode;
    public final boolean enabled;

    public SettingsEntryAction(byte mode, boolean enabled) {
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object) {
        Context context;
        byte mode = this.mode;
        boolean bFront = this.enabled;
        // Mode 0 expects a Context and returns a yes or no subtitle. Every other mode expects a
        // dm8 and returns Unit.INSTANCE. A wrong argument type throws ClassCastException.
        switch (mode) {
            case 0:
                context = (Context) object;
                return new TextResource(R.string.activity_settings_menu_entry_app_settings_subtitle_profile_selection, context.getString(bFront ? R.string.yes : R.string.no));
            default:
                bm8.j((dm8) object, bFront);
                return Unit.INSTANCE;
        }
    }
}
