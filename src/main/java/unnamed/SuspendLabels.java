/*
 * Holds the qualified name kotlin.suspend as a shared constant.
 */
package unnamed;

public abstract class SuspendLabels {
    public static final QualifiedName suspendName = new QualifiedName("kotlin.suspend");

    static {
        new ClassIdentifier(BuiltinNames.rootPackage, SimpleName.identifier("suspend"));
    }
}
