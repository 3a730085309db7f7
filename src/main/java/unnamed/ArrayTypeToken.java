/*
 * Wraps a Java array type, either a GenericArrayType or an array Class, and builds a token for its
 * component type, so nested arrays become a chain of tokens. Any other type is reported through
 * Logger3.fail and construction is stopped.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class ArrayTypeToken extends JavaTypeHolder {
    public final JavaTypeHolder componentToken;
    public final Type type;

    @Override
    public final Type getJavaType() {
        return this.type;
    }

    @Override
    public final Collection getAnnotations() {
        return CoroutineIntrinsics.EMPTY;
    }

    public ArrayTypeToken(Type rawType) {
        this.type = rawType;
        if (rawType instanceof GenericArrayType) {
            Type genericComponentType = ((GenericArrayType) rawType).getGenericComponentType();
            // Calling getClass makes a null component type fail here with a NullPointerException
            // before any token is built.
            genericComponentType.getClass();
            // Primitive classes become a ClassTypeToken, arrays recurse into ArrayTypeToken,
            // wildcards become a WildcardTypeToken and anything else a ClassifierTypeToken; for
            // example int[][] yields an ArrayTypeToken for int[] whose component is a
            // ClassTypeToken for int.
            this.componentToken = ((genericComponentType instanceof Class) && ((Class) genericComponentType).isPrimitive()) ? new ClassTypeToken((Class) genericComponentType) : ((genericComponentType instanceof GenericArrayType) || ((genericComponentType instanceof Class) && ((Class) genericComponentType).isArray())) ? new ArrayTypeToken(genericComponentType) : genericComponentType instanceof WildcardType ? new WildcardTypeToken((WildcardType) genericComponentType) : new ClassifierTypeToken(genericComponentType);
        } else if (!(rawType instanceof Class) || !((Class) rawType).isArray()) {
            Logger3.fail("Not an array type (", rawType.getClass(), "): ", rawType);
            // If fail returns, throwing null still ends construction with a NullPointerException,
            // so no instance exists without a componentToken.
            throw null;
        } else {
            Class cls = (Class) rawType;
            Class componentType = cls.getComponentType();
            componentType.getClass();
            this.componentToken = componentType.isPrimitive() ? new ClassTypeToken(componentType) : (((Object) componentType instanceof GenericArrayType) || componentType.isArray()) ? new ArrayTypeToken(componentType) : (Object) componentType instanceof WildcardType ? new WildcardTypeToken((WildcardType) (Object) componentType) : new ClassifierTypeToken(componentType);
        }
    }
}
