/*
 * Type holder for a plain class: it reports the class itself as its Java type and always returns a
 * shared empty annotation collection.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Collection;

public final class ClassTypeToken extends JavaTypeHolder {
   public final Class rawClass;

   public ClassTypeToken(Class rawClass) {
      this.rawClass = rawClass;
   }

   @Override
   public final Type getJavaType() {
      return this.rawClass;
   }

   @Override
   public final Collection getAnnotations() {
      return CoroutineIntrinsics.EMPTY;
   }
}
