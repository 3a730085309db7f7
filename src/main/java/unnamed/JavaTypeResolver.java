/*
 * Lazily computes a value for a ho4 parameter, chosen by the mode byte. Mode 0 returns hja.d of
 * the parameter's descriptor, and any other mode resolves the parameter's java.lang.reflect.Type.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class JavaTypeResolver extends as4 implements Function0 {
    public final byte mode;
    public final ho4 parameter;

    public JavaTypeResolver(ho4 parameter, byte mode) {
        super(0);
        this.mode = mode;
        this.parameter = parameter;
    }

    @Override // Function0
    public final Object invoke() {
        Type type;
        ho4 parameter = this.parameter;
        av6 descriptor = parameter.a();
        switch (this.mode) {
            case 0:
                return hja.d(descriptor);
            default:
                lm4 callable = parameter.a;
                if (descriptor instanceof hv4) {
                    // The type comes from the containing declaration only when the descriptor is
                    // an hv4, equals hja.g of the callable's k(), and that k() has kind 2; every
                    // other parameter falls through to the lookup by parameter.b below.
                    if (Intrinsics.areEqual(hja.g(callable.k()), descriptor) && callable.k().getKind() == 2) {
                        gz1 containingDeclaration = callable.k().f_3();
                        containingDeclaration.getClass();
                        Type receiverType = hja.j((fz5) containingDeclaration);
                        if (receiverType != null) {
                            return receiverType;
                        }
                        // When no receiver type is found, ez3.s gets the descriptor and the
                        // message, and null is returned if that call returns.
                        ez3.s(descriptor, "Cannot determine receiver Java type of inherited declaration: ");
                        return null;
                    }
                }
                type = (Type) callable.g().a().get(parameter.b);
                return type;
        }
    }
}
