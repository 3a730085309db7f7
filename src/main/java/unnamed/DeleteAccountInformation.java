/*
 * A stateless singleton navigation route for account settings that kotlinx.serialization encodes
 * as an object with no fields. Every instance compares equal to INSTANCE, hashing and text form
 * are fixed, and its serializer is built once on demand.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;
import net.soldenia.android.ui.settings.account.navigation.StandaloneAccountSettingsRoute;

@Serializable
public final class DeleteAccountInformation implements StandaloneAccountSettingsRoute {

    public static final DeleteAccountInformation INSTANCE = new DeleteAccountInformation();
    public static final Lazy serializerLazy;

    static {
        Function0 initializer = () -> new ObjectSerializer("unnamed.DeleteAccountInformation", INSTANCE, new Annotation[0]);
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is kept and returned afterwards.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountInformation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, so it agrees with equals, which treats all instances as equal.
        return -1679685396;
    }

    public KSerializer serializer() {
        Object value = serializerLazy.getValue();
        return (KSerializer) value;
    }

    @Override
    public String toString() {
        return "DeleteAccountInformation";
    }
}
