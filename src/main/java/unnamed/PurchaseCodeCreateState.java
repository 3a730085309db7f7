/*
 * Singleton state for creating a purchase code, holding the new-code step followed by its
 * confirmation step.
 */
package unnamed;

import java.util.List;

public final class PurchaseCodeCreateState extends h70
{

    public static final PurchaseCodeCreateState CREATE;

    static {
        // Steps are listed new code first, then confirmation, with tag byte 1.
        CREATE = new PurchaseCodeCreateState( (List)CollectionUtils.W( new PurchaseCodeField[] { (PurchaseCodeField)new on7("PurchaseCodeCreation_NewCodeStep"), (PurchaseCodeField)new pn7("PurchaseCodeCreation_NewCodeConfirmationStep") } ), (byte) 1 );
    }

    public final boolean equals(final Object o) {
        // Any instance equals any other, which matches the constant hash code below.
        return this == o || o instanceof PurchaseCodeCreateState;
    }

    public final int hashCode() {
        return 1693114423;
    }

    @Override
    public final String toString() {
        return "Create";
    }

    public PurchaseCodeCreateState(final List list, final byte b) {
        super(list, b);
    }
}
