/*
 * Implements a java.lang.reflect.ParameterizedType from a raw class, an optional owner type and a
 * list of type arguments copied into an array at construction. equals accepts any
 * ParameterizedType with the same raw type, an equal or equally null owner, and element-wise equal
 * arguments. hashCode and toString follow from the same three parts.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterizedTypeImpl2 implements ParameterizedType, Type {

    public final Type[] typeArguments;
    public final Class rawType;
    public final Type ownerType;

    public ParameterizedTypeImpl2(Class rawType, Type ownerType, ArrayList typeArguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // The list is copied into a Type array, so later changes to the list do not affect this
        // object.
        this.typeArguments = (Type[]) typeArguments.toArray(new Type[0]);
    }


    public boolean equals(Object o) {
        if (o instanceof ParameterizedType) {
            final ParameterizedType that = (ParameterizedType) o;
            final Type thatRawType = that.getRawType();
            // Intrinsics.areEqual compares owners in a null-safe way, so two top-level types with
            // null owners match.
            return rawType.equals(thatRawType)
                    && Intrinsics.areEqual(ownerType, that.getOwnerType())
                    && Arrays.equals(typeArguments, that.getActualTypeArguments());
        } else {
            return false;
        }
    }

    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    public Type getOwnerType() {
        return ownerType;
    }

    public Type getRawType() {
        return rawType;
    }

    public String getTypeName() {
        final StringBuilder stringBuilder = new StringBuilder();
        final Class rawType = this.rawType;
        final Type ownerType = this.ownerType;
        // A nested type is named as the owner's name, then "$" and the raw class's simple name. A
        // top-level type uses the raw class's own name.
        if (ownerType != null) {
            stringBuilder.append(TypeResolver.typeName(ownerType));
            stringBuilder.append("$").append(rawType.getSimpleName());
        } else {
            stringBuilder.append(TypeResolver.typeName(rawType));
        }
        // Arguments are joined with ", " inside angle brackets; with no arguments the name has no
        // brackets.
        if (typeArguments.length != 0) {
            ArrayUtils.appendJoined(typeArguments, stringBuilder, ", ", "<", ">", "...", TypeNameFormatter.DEFAULT);
        }
        return stringBuilder.toString();
    }

    public int hashCode() {
        // A null owner contributes 0 to the XOR, keeping the hash consistent with the null-safe
        // owner check in equals.
        return rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0) ^ Arrays.hashCode(typeArguments);
    }

    public String toString() {
        return getTypeName();
    }
}
