/*
 * Describes a declared callable through its return type, annotations, suspend flag, visibility and
 * parameters.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface MethodDescriptor extends Declaration {
    ReturnType getReturnType();

    Collection getAnnotations();

    boolean isSuspend();

    Visibility getVisibility();

    List getParameters();
}
