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
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                return unit;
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
                AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
                GaStatsProvider.gaVideoStatsManager().setSource(GAVideoSource.USER_HOME);
                return unit;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            case 15:
                return unit;
            case 17:
            case 18:
            case 19:
                return null;
            case 23:
                return null;
            default: return unit;
        }
        return unit;
    }
}
