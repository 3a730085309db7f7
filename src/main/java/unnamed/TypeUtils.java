/*
 * Static helpers of several kinds. Some unwrap serialization descriptors and choose a JSON write
 * mode from them; others compare reflection Type values and reduce them to classes. Also here are
 * a search of an exception's cause chain, a compare-and-swap retry on a raw field offset, and
 * little-endian int conversion. The methods stand alone except that getMapKind uses
 * expandInlineType, getCollectionElementType uses toRawClass and hasCauseOfType uses
 * findCauseOfType.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

import sun.misc.Unsafe;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.CollectionsKt;

public abstract class TypeUtils {
    
    public static final SerialDescriptor expandInlineType(SerialDescriptor sd, SerializerModule module) {
        sd.getClass();
        module.getClass();
        // A contextual descriptor is replaced by the descriptor of the module's contextual
        // serializer for its captured class, expanded again; if no class, serializer or descriptor
        // is found, sd comes back unchanged.
        if (Intrinsics.areEqual(sd.getKind(), ContextualKind.INSTANCE)) {
            KClass type = ComposeSizeHelper.capturedClass(sd);
            if (type != null) {
                SerialDescriptor descriptor = null;
                KSerializer serializer = module.getContextual(type, CollectionsKt.emptyList());
                if (serializer != null) descriptor = serializer.getDescriptor();
                if (descriptor != null) {
                    SerialDescriptor expanded = TypeUtils.expandInlineType(descriptor, module);
                    if (expanded != null) return expanded;
                }
            }
            return sd;
        }
        // Inline descriptors are unwrapped through element 0 until a non-inline one remains, e.g.
        // an inline type wrapping another inline type that wraps a string yields the string
        // descriptor.
        return sd.isInline() ? TypeUtils.expandInlineType(sd.getElementDescriptor(0), module) : sd;
    }
    
    public static Type getCollectionElementType(Type type) {
        Class rawType = toRawClass(type);
        // A type whose raw class is not a Collection goes to ArgumentChecks.fail() and returns
        // null.
        if (Collection.class.isAssignableFrom(rawType)) {
            Type supertypeCtx = EmptyAnnotations.getGenericSupertype(type, rawType, Collection.class);
            Type t = EmptyAnnotations.resolve(type, rawType, supertypeCtx, new LinkedHashSet<>());
            // The Collection supertype's parameter is resolved against the given type, and a
            // wildcard is reduced to its first upper bound. A parameterized result then gives its
            // first argument, e.g. ArrayList<String> gives String; anything else gives
            // Object.class.
            if (t instanceof WildcardType) t = ((WildcardType)t).getUpperBounds()[0];
            if (t instanceof ParameterizedType) return ((ParameterizedType)t).getActualTypeArguments()[0];
            else return Object.class;
        } else {
            ArgumentChecks.fail();
            return null;
        }
    }
    
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) return true;
        if (a instanceof Class) {
            // A Class and a GenericArrayType are equal when their component types are, e.g.
            // String[].class and a generic array of String; a non-array Class has a null component
            // type, so that comparison is false.
            if (b instanceof GenericArrayType) return typesEqual(((Class)a).getComponentType(), ((GenericArrayType)b).getGenericComponentType());
            else return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) return false;
            ParameterizedType pa = (ParameterizedType)a;
            ParameterizedType pb = (ParameterizedType)b;
            // ParameterizedTypeImpl arguments are read from its field instead of the getter, and
            // the arguments are compared with Arrays.equals, i.e. by their own equals rather than
            // by typesEqual.
            Type[] aTypeArguments = pa instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl)pa).typeArguments : pa.getActualTypeArguments();
            Type[] bTypeArguments = pb instanceof ParameterizedTypeImpl ? ((ParameterizedTypeImpl)pb).typeArguments : pb.getActualTypeArguments();
            return typesEqual(pa.getOwnerType(), pb.getOwnerType()) && pa.getRawType().equals(pb.getRawType()) && Arrays.equals(aTypeArguments, bTypeArguments);
        } else if (a instanceof GenericArrayType) {
            if (b instanceof Class) return typesEqual(((Class)b).getComponentType(), ((GenericArrayType)a).getGenericComponentType());
            else if (!(b instanceof GenericArrayType)) return false;
            GenericArrayType aa = (GenericArrayType)a;
            GenericArrayType ba = (GenericArrayType)b;
            return typesEqual(aa.getGenericComponentType(), ba.getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) return false;
            WildcardType wa = (WildcardType)a;
            WildcardType wb = (WildcardType)b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) return false;
            TypeVariable va = (TypeVariable)a;
            TypeVariable vb = (TypeVariable)b;
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        } else {
            return false;
        }
    }
    
    public static final boolean longsEqual(long big1, long big2) { return big1 == big2; }
    
    public static final Throwable findCauseOfType(Throwable throwable, KClass type) {
        type.getClass();
        Class jType = throwable.getClass();
        KClass throwableType = KClassMapper.factory.getKotlinClass(jType);
        // Matches by equals on the KClass values, not by an instanceof test; otherwise the search
        // moves one cause down per call and ends with null at a throwable that has no cause.
        if (throwableType.equals(type)) {
            kotlin.reflect.KClasses.cast(type, throwable);
            return throwable;
        } else {
            Throwable cause = throwable.getCause();
            if (cause == null) return null;
            return findCauseOfType(cause, type);
        }
    }
    
    public static Class toRawClass(Type t) {
        // Reduces a Type to its erased class, e.g. List<String> to List.class, List<String>[] to
        // List[].class through a zero-length array, T to Object.class and ? extends Number to
        // Number.class; null or any other kind goes to ArgumentErrors.fail, then null.
        if (t instanceof Class) return (Class)t;
        else if (t instanceof ParameterizedType) return (Class)((ParameterizedType)t).getRawType();
        else if (t instanceof GenericArrayType) return Array.newInstance(toRawClass(((GenericArrayType)t).getGenericComponentType()), 0).getClass();
        else if (t instanceof TypeVariable) return Object.class;
        else if (t instanceof WildcardType) return toRawClass(((WildcardType)t).getUpperBounds()[0]);
        else { ArgumentErrors.fail("Expected a Class, ParameterizedType, or GenericArrayType, but <", t, "> is of type ", t == null ? "null" : t.getClass().getName()); return null; }
    }
    
    public static Provider2 wrapSerializable(Provider2 delegate) {
        // Delegates already of either wrapper type come back as they are, so wrapping twice does
        // not nest; otherwise Serializable delegates get MemoizingSupplier and the rest
        // MemoizingSupplier2.
        if (delegate instanceof MemoizingSupplier2) return delegate;
        else if (delegate instanceof MemoizingSupplier) return delegate;
        else if (delegate instanceof Serializable) return new MemoizingSupplier(delegate);
        else return new MemoizingSupplier2(delegate);
    }
    
    public static NameAndSignature createMethodSignature(String fullyQualifiedOwner, String name, String params, String returnType) {
        Position nat = Position.identifier(name);
        // E.g. owner "a.B", name "foo", params "I" and return "V" give the text "a.B.foo(I)V",
        // paired with Position.identifier(name).
        StringBuilder sig = new StringBuilder(name); sig.append('('); sig.append(params); sig.append(')'); sig.append(returnType);
        StringBuilder full = new StringBuilder(fullyQualifiedOwner); full.append('.'); full.append(sig.toString());
        return new NameAndSignature(nat, full.toString());
    }
    
    public static ParameterizedTypeImpl parameterizedTypeOf(Class raw, Type... arguments) {
        // At least one type argument is required, and the owner type is always null; with none,
        // illegalArgument gets a message naming raw.
        if (arguments.length != 0) {
            return new ParameterizedTypeImpl(null, raw, arguments);
        } else {
            CoroutineErrors.illegalArgument(HashUtils.prefixed(raw, "Missing type arguments for "));
            return null;
        }
    }
    
    public static final JsonWriteMode getMapKind(JsonInstance json, SerialDescriptor keyDescriptor) {
        keyDescriptor.getClass();
        SerialKind kind = keyDescriptor.getKind();
        // A polymorphic kind gives POLY_OBJ, a list gives LIST, and anything that is not a map
        // falls through to OBJ.
        if (kind instanceof PolymorphicKind) return JsonWriteMode.POLY_OBJ;
        if (Intrinsics.areEqual(kind, StructureKinds.LIST)) return JsonWriteMode.LIST;
        if (Intrinsics.areEqual(kind, StructureKinds.MAP)) {
            // For a map, element 0 is the key: after inline expansion a primitive or enum key
            // gives MAP, while any other key gives LIST when allowStructuredMapKeys is set and
            // otherwise throws invalidKeyKind.
            SerialDescriptor serialDescriptor = expandInlineType(keyDescriptor.getElementDescriptor(0), json.serializersModule);
            kind = serialDescriptor.getKind();
            if (kind instanceof PrimitiveKind || Intrinsics.areEqual(kind, EnumKind.INSTANCE)) return JsonWriteMode.MAP;
            if (!json.configuration.allowStructuredMapKeys) throw ChannelFactory.invalidKeyKind(serialDescriptor);
            return JsonWriteMode.LIST;
        }
        return JsonWriteMode.OBJ;
    }
    
    public static final boolean hasCauseOfType(Throwable throwable, KClass type) {
        type.getClass();
        return TypeUtils.findCauseOfType(throwable, type) != null;
    }
    
    public static boolean casObjectField(Unsafe unsafe, Tracing holder, long memOffset, Object mark, Object value) {
        // Retry while the field still holds the expected value.
        do {
            // compareAndSwapObject compares by reference, so mark must be the very object stored;
            // the loop returns false as soon as the field holds anything else, e.g. after another
            // thread stored first.
            if (unsafe.compareAndSwapObject(holder, memOffset, mark, value)) return true;
        } while (unsafe.getObject(holder, memOffset) == mark || unsafe.getObject(holder, memOffset) == mark);
        return false;
    }
    
    public static long readUnsignedIntLE(int offset, byte[] src) {
        // Reads bytes offset..offset+3, which must lie inside src, little-endian and masks the
        // result to an unsigned value, e.g. 01 00 00 80 gives 2147483649 rather than a negative
        // int.
        return ((src[offset] & 0xff) | ((src[offset + 2] & 0xff) << 16) | ((src[offset + 3] & 0xff) << 24) | ((src[offset + 1] & 0xff) << 8)) & 0xffffffffL;
    }
    
    public static void writeIntLE(byte[] buffer, long v, int pos) {
        // Writes the low four bytes of v little-endian at pos..pos+3 and drops any higher bits,
        // e.g. 0x12345678 is written as 78 56 34 12.
        for (int i = 0; i < 4; i++) {
            buffer[pos + i] = (byte)(v & 0xff);
            v >>= 8;
        }
    }
}
