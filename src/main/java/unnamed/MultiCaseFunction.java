/*
 * A single Function1 whose invoke behaviour is chosen by the kind byte set at construction. Kinds
 * 3, 4, 19 and 21 ignore the argument and return Unit. Kind 10 returns true, kind 16 configures a
 * JsonBuilder, and kind 18 lists the activities that can handle text-processing intents. Every
 * other kind returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonBuilder;
import net.soldenia.core.repository.ReplayRepository;
import net.soldenia.core.repository.UserRepository;
import net.soldenia.core.repository.VodRepository;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideMainDispatcherFactory;
import net.soldenia.core.repository.model.PlaybackPlatform;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.LoginTypeService;
import net.soldenia.core.services.ParentalTokenService;
import net.soldenia.core.services.RightsService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.TokenService;
import net.soldenia.core.services.diag.DiagHelper;
import net.soldenia.core.services.player.v2.PlayerPipManager;
import net.soldenia.core.services.player.v2.PlayerStatsReporter;
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider;
import net.soldenia.stats.StatsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class MultiCaseFunction
implements Function1 {
    public final byte kind;

    /**
     * The marker argument is ignored, and kind 5 has no case, so invoke on this instance returns
     * null.
     */
    public MultiCaseFunction(FailureMarker marker) {
        this.kind = 5;
    }

    public MultiCaseFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            default:
                return null;
            case 21: {
                return unit;
            }
            case 19: {
                return unit;
            }
            case 18: {
                Context context = (Context)object;
                // Finds activities that declare the PROCESS_TEXT action for plain text; the 0 asks
                // for no extra match flags.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                // Sized to the query result because filtering can only keep the same number of
                // entries or fewer.
                ArrayList<Object> handlers = new ArrayList<>(activities.size());
                int count = activities.size();
                for (int i = 0; i < count; i++) {
                    ResolveInfo info = activities.get(i);
                    // Activities of other apps must be exported and, if protected, granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // 0 is PackageManager.PERMISSION_GRANTED, so a declared permission that
                        // this app lacks drops the activity.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    handlers.add(info);
                }
                return handlers;
            }
            case 16: {
                JsonBuilder changeFlags = (JsonBuilder)object;
                // Decoding then skips unknown JSON keys and coerces unusable values, such as
                // unknown enum names, to property defaults.
                changeFlags.setIgnoreUnknownKeys(true);
                changeFlags.setCoerceInputValues(true);
                return unit;
            }
            case 10: {
                // Autoboxed to Boolean.TRUE.
                return true;
            }
            case 4: {
                return unit;
            }
            case 3: {
                return unit;
            }
        }
    }
}
