/*
 * Returns a value chosen by kind on each invoke. Kind 15 gives a new ObjectSerializer for the
 * PictureBackground singleton. Kinds 18, 19, 22 and 23 give Unit. Any other kind throws
 * IllegalStateException naming that kind.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import net.soldenia.core.repository.model.PortalProgramJsonAdapter;
import net.soldenia.core.services.ProfilesService;
import net.soldenia.stats.repository.RetrofitClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.collections.CollectionsKt;

public final class SwitchSupplier implements Function0 {
    public final byte kind;

    public SwitchSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 15:
                // A new serializer is created on every call; it is named by the route's qualified
                // class name and carries no annotations.
                return new ObjectSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureBackground", PictureBackground.INSTANCE, new Annotation[0]);
            case 18:
            case 19:
                return unit;
            case 22:
            case 23:
                return unit;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }
}
