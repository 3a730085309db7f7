/*
 * Scores a pair of items at priority 3. Equal-named declarations score 1 when both are local, 3
 * when exactly one is local and 4 when neither is; any other pair scores 4.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemComparator2 implements PriorityComparator {
    @Override // unnamed.PriorityComparator
    public final int getPriority() {
        return 3;
    }

    @Override // unnamed.PriorityComparator
    public final int compare(Named item, Named other, OwnerDescriptor ownerDescriptor) {
        // These getClass calls throw NullPointerException for a null item or other.
        item.getClass();
        other.getClass();
        if ((other instanceof NamedDeclaration) && (item instanceof NamedDeclaration) && Intrinsics.areEqual(((NamedDeclaration) other).getName(), ((NamedDeclaration) item).getName())) {
            boolean isLocal = SharedUtils.isLocal((NamedDeclaration) other);
            boolean isLocal2 = SharedUtils.isLocal((NamedDeclaration) item);
            return (isLocal && isLocal2) ? 1 : (isLocal || isLocal2) ? 3 : 4;
        }
        return 4;
    }
}
