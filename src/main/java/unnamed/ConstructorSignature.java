package unnamed;

import java.lang.reflect.Constructor;

public final class ConstructorSignature extends MemberSignature {
    public final Constructor constructor;

    public ConstructorSignature(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public final String describe() {
        Class[] parameterTypes = this.constructor.getParameterTypes();
        parameterTypes.getClass();
        return ArrayUtils.joinToString(parameterTypes, "", "<init>(", "", Constants2.DEFAULT_TRANSFORM, 24);
    }
}
