/*
 * Renders a constructor as a JVM-style method signature: "<init>(", then the parameter types
 * joined with no separator, each formatted by Constants2.DEFAULT_TRANSFORM, then ")V".
 */
package unnamed;

import java.lang.reflect.Constructor;
import kotlin.collections.ArraysKt;

public final class ConstructorSignature extends MemberSignature {
    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final String describe() {
        Class[] parameterTypes = this.constructor.getParameterTypes();
        // getClass fails fast with a NullPointerException if the array is null.
        parameterTypes.getClass();
        return ArraysKt.joinToString(parameterTypes, "", "<init>(", ")V", -1, "...", Constants2.DEFAULT_TRANSFORM);
    }
}
