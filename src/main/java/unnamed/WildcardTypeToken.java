/*
 * Wraps a reflected WildcardType as a JavaTypeHolder with no annotations, and can reduce the
 * wildcard to a holder for its single meaningful bound. The lower bound is tried first, then the
 * upper one, and the chosen bound is wrapped by kind: primitive class, array, nested wildcard, or
 * any other type.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

public final class WildcardTypeToken extends JavaTypeHolder {
   private final WildcardType wildcardType;

   public WildcardTypeToken(WildcardType wildcardType) {
      this.wildcardType = wildcardType;
   }

   @Override
   public Type getType() {
      return this.wildcardType;
   }

   @Override
   public Collection getAnnotations() {
      return EmptyList.INSTANCE;
   }

   // Returns the single lower bound, else a single non-Object upper bound, else null.
   public JavaTypeHolder unwrapBound() {
      WildcardType wildcardType = this.wildcardType;
      Type[] upperBounds = wildcardType.getUpperBounds();
      Type[] lowerBounds = wildcardType.getLowerBounds();
      // A wildcard with two or more bounds on either side is reported and yields null.
      if (upperBounds.length > 1 || lowerBounds.length > 1) {
         ErrorLogger2.reportUnsupported(wildcardType, "Wildcard types with many bounds are not yet supported: ");
         return null;
      }

      // A lower bound wins over the upper one; for ? super Integer this returns a GenericTypeToken
      // for Integer, since Integer is not primitive.
      if (lowerBounds.length == 1) {
         Type bound = (Type)ArraysKt.first(lowerBounds);
         if (bound instanceof Class) {
            Class boundClass = (Class)bound;
            if (boundClass.isPrimitive()) {
               return new ClassTypeToken(boundClass);
            }
         }

         // Both generic arrays and array classes such as String[] become ArrayTypeToken.
         if (bound instanceof GenericArrayType || bound instanceof Class && ((Class)bound).isArray()) {
            return new ArrayTypeToken(bound);
         } else {
            return (JavaTypeHolder)(bound instanceof WildcardType ? new WildcardTypeToken((WildcardType)bound) : new GenericTypeToken(bound));
         }
      } else {
         if (upperBounds.length == 1) {
            Type bound = (Type)ArraysKt.first(upperBounds);
            // An Object upper bound, which Java reflection reports for an unbounded ?, carries no
            // information, so it falls through to null.
            if (!Intrinsics.areEqual(bound, Object.class)) {
               if (bound instanceof Class) {
                  Class boundClass = (Class)bound;
                  if (boundClass.isPrimitive()) {
                     return new ClassTypeToken(boundClass);
                  }
               }

               if (bound instanceof GenericArrayType || bound instanceof Class && ((Class)bound).isArray()) {
                  return new ArrayTypeToken(bound);
               }

               return (JavaTypeHolder)(bound instanceof WildcardType ? new WildcardTypeToken((WildcardType)bound) : new GenericTypeToken(bound));
            }
         }

         return null;
      }
   }
}
