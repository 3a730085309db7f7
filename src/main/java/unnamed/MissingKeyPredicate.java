/*
 * Predicate over string keys that returns true when the bundle does not contain the key. Both
 * modes run the same test, and a null key throws NullPointerException at the getClass check.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;

public final class MissingKeyPredicate implements Function1 {
    public final Bundle bundle;
    public final byte mode;

    public MissingKeyPredicate(Bundle bundle, byte mode) {
        this.mode = mode;
        this.bundle = bundle;
    }

    @Override // Function1
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0:
                String key = (String) input;
                key.getClass();
                return !this.bundle.containsKey(key);
            default:
                String otherKey = (String) input;
                otherKey.getClass();
                return !this.bundle.containsKey(otherKey);
        }
    }
}
