/*
 * Builds empty EnumSet (kind 0) or EnumMap (any other kind) instances for a generic type. The enum
 * class is taken from the type's first type argument. Any other type shape raises JsonIOException,
 * with a message naming the type.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements InstanceFactory {
    public final byte kind;

    public final Type type;

    public EnumCollectionFactory(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                Type type = this.type;
                // A raw EnumSet or EnumMap has no type arguments, so no enum class can be found.
                if (!(type instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumSet type: " + type);
                }
                // For EnumMap<Color, String> this is Color, the key type. For EnumSet<Color> it is
                // the element type.
                Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A type variable or wildcard argument is not a Class, so it falls through to the
                // exception.
                if (type2 instanceof Class) {
                    return EnumSet.noneOf((Class) type2);
                }
                throw new JsonIOException("Invalid EnumSet type: " + type);
            default:
                Type type3 = this.type;
                if (!(type3 instanceof ParameterizedType)) {
                    throw new JsonIOException("Invalid EnumMap type: " + type3);
                }
                Type type4 = ((ParameterizedType) type3).getActualTypeArguments()[0];
                if (type4 instanceof Class) {
                    return new EnumMap((Class) type4);
                }
                throw new JsonIOException("Invalid EnumMap type: " + type3);
        }
    }
}
