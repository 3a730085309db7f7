/*
 * Base class for wrappers around a reflective Java Type whose identity is that type: equality,
 * hash and string form all come from getJavaType. findAnnotation scans getAnnotations and returns
 * the first annotation whose class has a fully qualified name equal to the requested name.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class JavaTypeHolder implements AnnotatedElementSource {
    @Override
    public AnnotationInstance findAnnotation(PrefixSource name) {
        Iterator iterator = ((Iterable) getAnnotations()).iterator();
        while (true) {
            Object o;
            if (iterator.hasNext()) {
                o = iterator.next();
                // Each annotation's class is converted to a class id and then to a fully qualified
                // name before the comparison; entries that don't match continue the loop.
                if (!KeyUtil.classIdOf(NativeAnnotationAdapter.javaClassOf(NativeAnnotationAdapter.annotationClassOf(((AnnotationInstance) o).annotation))).asFqName().equals(name)) {
                    continue;
                }
            } else {
                // Once the iterator is exhausted, the loop returns null.
                o = null;
            }

            return (AnnotationInstance) o;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof JavaTypeHolder && Intrinsics.areEqual(this.getJavaType(), ((JavaTypeHolder) obj).getJavaType());
    }

    public abstract Type getJavaType();

    @Override
    public final int hashCode() {
        return this.getJavaType().hashCode();
    }

    @Override
    public final String toString() {
        return this.getClass().getName() + ": " + this.getJavaType();
    }
}
