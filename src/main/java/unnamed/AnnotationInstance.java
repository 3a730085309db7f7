/*
 * Wraps one reflected annotation and turns its element values into typed argument objects.
 * getArguments reflects over the annotation type's declared methods, calls each one and sorts the
 * value into a kind. Equality and hashing follow the identity of the wrapped annotation object,
 * not its contents.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;

public final class AnnotationInstance extends AnnotationBase {
  public final Annotation annotation;

  public AnnotationInstance(Annotation annotation) {
    this.annotation = annotation;
  }

  public final ArrayList getArguments() {
    try {
      Annotation annotation = this.annotation;
      // Goes from the annotation to its Kotlin annotation class and back to the Java class, so the
      // methods listed are those declared on that annotation type.
      Method[] declaredMethods = JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation)).getDeclaredMethods();
      ArrayList arrayList = new ArrayList(declaredMethods.length);
      for (Method method : declaredMethods) {
        Object invoke = method.invoke(annotation, (Object[]) null);
        Position of = Position.of(method.getName());
        Class valueClass = invoke.getClass();
        List knownClasses = AnnotationValueKinds.KNOWN_CLASSES;
        // The checks run in order: enum, then nested annotation, then object array, then Class,
        // and anything else becomes a literal. Primitive arrays such as int[] are not Object[], so
        // they become LiteralArgument.
        arrayList.add(Enum.class.isAssignableFrom(valueClass) ? new EnumArgument(of, (Enum) invoke)
            : invoke instanceof Annotation ? new NestedAnnotationArgument(of, (Annotation) invoke)
            : invoke instanceof Object[] ? new ArrayArgument(of, (Object[]) invoke)
            : invoke instanceof Class ? new ClassArgument(of, (Class) invoke) : new LiteralArgument(of, invoke));
      }
      return arrayList;
    } catch (Throwable thrown) {
      // Reflection failures leave through rethrow unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  public final boolean equals(Object obj) {
    if (obj instanceof AnnotationInstance) {
      // Wrappers of two equal but distinct annotation objects are not equal, and hashCode uses
      // identityHashCode to match.
      return this.annotation == ((AnnotationInstance) obj).annotation;
    }
    return false;
  }

  public final int hashCode() {
    return System.identityHashCode(this.annotation);
  }

  public final String toString() {
    return AnnotationInstance.class.getName() + ": " + this.annotation;
  }

  // Rethrows any throwable, including checked ones, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable, checked or not, is thrown as is. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
