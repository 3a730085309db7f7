/*
 * Looks up Throwable's addSuppressed and getSuppressed methods by reflection once, at class load,
 * and keeps them in static fields; a field stays null if no method matches.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedAccess {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method targetMethod = null;
        Method[] allMethods = Throwable.class.getMethods();
        allMethods.getClass();
        // Only a method named addSuppressed whose single parameter is exactly Throwable is taken;
        // one with zero or several parameters leaves firstParam null and is passed over.
        for (Method currentMethod : allMethods) {
            if (Intrinsics.areEqual(currentMethod.getName(), "addSuppressed")) {
                Class<?>[] parameters = currentMethod.getParameterTypes();
                parameters.getClass();
                Class<?> firstParam = null;
                if (parameters.length == 1) {
                    firstParam = parameters[0];
                }
                if (Intrinsics.areEqual(firstParam, Throwable.class)) {
                    targetMethod = currentMethod;
                    break;
                }
            }
        }
        addSuppressedMethod = targetMethod;
        Method foundMethod = null;
        // getSuppressed is matched by name alone, taking the first hit in getMethods order.
        for (Method candidateMethod : allMethods) {
            if (Intrinsics.areEqual(candidateMethod.getName(), "getSuppressed")) {
                foundMethod = candidateMethod;
                break;
            }
        }
        getSuppressedMethod = foundMethod;
    }
}
