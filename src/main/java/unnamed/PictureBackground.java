/*
 * Singleton background option titled by a string resource. All its instances compare equal and
 * share one lazily cached serializer.
 */
package unnamed;

import net.soldenia.androidmobile.R;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@kotlinx.serialization.Serializable
public final class PictureBackground extends BackgroundOption {
    public static final PictureBackground INSTANCE =
            new PictureBackground(R.string.activity_settings_menu_profile_background);
    /**
     * PUBLICATION mode lets concurrent first calls each build a serializer, but every caller then
     * gets the first value stored.
     */
    public static final Lazy $cachedSerializer$delegate =
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchSupplier((byte) 15));

    public PictureBackground(int titleRes) {
        super(titleRes);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof PictureBackground;
    }

    /**
     * A constant hash keeps all equal instances hashing alike.
     */
    public final int hashCode() {
        return 1115310334;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public final String toString() {
        return "PictureBackground";
    }
}
