/*
 * Immutable pair of a billing response and a purchases list, compared, hashed and printed by both
 * fields together.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesResult {
    public final RpcResponseInfo billingResult;
    public final List purchasesList;

    /**
     * Stores both references as given; the list is neither copied nor checked.
     */
    public PurchasesResult(RpcResponseInfo billingResult, List purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }

    /**
     * Both fields are compared with null-tolerant equality, billing result first.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchasesResult)) {
            return false;
        }
        PurchasesResult other = (PurchasesResult) obj;
        if (!Intrinsics.areEqual(this.billingResult, other.billingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purchasesList, other.purchasesList)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 * billingResult hash + purchasesList hash. Unlike equals, it throws
        // NullPointerException if either field is null.
        return this.purchasesList.hashCode() + (this.billingResult.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PurchasesResult(billingResult=");
        sb.append(this.billingResult);
        sb.append(", purchasesList=");
        return IntentExtras.appendListAndClose(sb, this.purchasesList, ")");
    }
}
