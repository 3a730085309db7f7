/*
 * Returns a value chosen by kind each time it is invoked. Kinds 15 and 17 give null, 20 gives the
 * UserRepository singleton and 22 gives the player manager's shared stats reporter. Kind 23 gives
 * a new DefaultStatsHolder on each call, and any other kind gives Unit. Nothing is cached between
 * calls.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;
import java.util.Map;

import net.soldenia.core.repository.UserRepository;
import net.soldenia.core.repository.model.PlaybackInfo;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class LazyValueProvider implements Function0 {
    public final byte kind;

    public LazyValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 15:
            case 17:
                return null;
            case 20:
                return UserRepository.INSTANCE;
            case 22:
                return PlayerManager.getSharedStatsReporter();
            case 23:
                return new DefaultStatsHolder();
            default:
                return unit;
        }
    }
}
