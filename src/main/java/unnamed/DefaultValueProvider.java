package unnamed;

import net.soldenia.core.repository.RetrofitClient;
import net.soldenia.core.repository.model.Thumbnails;
import net.soldenia.core.services.player.googleanalytics.GAVideoSource;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeAnimatedFillButtonView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.ColorKt;

public final class DefaultValueProvider implements Function0 {
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.a;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return unit;
            case 3:
                MoshiBuilder moshiBuilder = new MoshiBuilder();
                return new JsonMapper(moshiBuilder).a(Thumbnails.class, EmptyAnnotations.a);
            case 4:
                RetrofitClient retrofitClient = RetrofitClient.INSTANCE;
                return retrofitClient.getCoreOkHttpClient();
            case 5:
                return ComposeColors.lightColorScheme();
            case 6:
                return Boolean.TRUE;
            case 7:
                long purple = ColorKt.Color(4284612846L);
                long darkPurple = ColorKt.Color(4281794739L);
                long teal = ColorKt.Color(4278442694L);
                long darkTeal = ColorKt.Color(4278290310L);
                long backgroundColor = ComposeColors.WHITE;
                long red = ColorKt.Color(4289724448L);
                long contentColor = ComposeColors.BLACK;
                return new ThemeColors(purple, darkPurple, teal, darkTeal, backgroundColor, backgroundColor, red, backgroundColor, contentColor, contentColor, contentColor, backgroundColor, true);
            case 8:
                AnalyticsTracker analyticsTracker = AnalyticsTracker.a;
                AnalyticsTracker.a().setSource(GAVideoSource.USER_HOME);
                return unit;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            case 14:
                int i = ComposeAnimatedFillButtonView.t;
                break;
            case 15:
                return unit;
            case 16:
                return new TypeHolder(2);
            case 17:
            case 18:
            case 19:
                return null;
            case 20:
                CompositionErrors.b("LocalViewConfiguration");
                throw null;
            case 21:
                CompositionErrors.b("LocalWindowInfo");
                throw null;
            case 22:
                return new DefaultState();
            case 23:
                return null;
            case 24:
                CompositionErrors.b("LocalAutofillTree");
                throw null;
            case 25:
                CompositionErrors.b("LocalAutofillManager");
                throw null;
            case 26:
                CompositionErrors.b("LocalClipboardManager");
                throw null;
            case 27:
                CompositionErrors.b("LocalClipboard");
                throw null;
            case 28:
                CompositionErrors.b("LocalGraphicsContext");
                throw null;
            default:
                CompositionErrors.b("LocalFontFamilyResolver");
                throw null;
        }
        return unit;
    }
}
