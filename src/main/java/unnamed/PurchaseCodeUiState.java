/*
 * Immutable screen state for entering a purchase code: whether input is enabled, whether an error
 * is shown, and the list of entered values. The no-argument constructor starts enabled, with no
 * error and PurchaseCodeViewModel.emptyCodes. copy builds a new state in which each set mask bit
 * keeps the old field's value in place of the argument. equals, hashCode and toString use all
 * three fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCodeUiState {
    public final boolean isEnabled;
    public final boolean isError;
    public final List inputValues;

    /**
     * The list is stored by reference, so later changes to it show through this state.
     */
    public PurchaseCodeUiState(final boolean isEnabled, final boolean isError, final List inputValues) {
        super();
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.inputValues = inputValues;
    }

    public PurchaseCodeUiState() {
        this(true, false, PurchaseCodeViewModel.emptyCodes);
    }


    /**
     * Bit 1 keeps isEnabled, bit 2 keeps isError and bit 4 keeps inputValues. For example, copy(s,
     * true, list, 1) yields s.isEnabled, isError true and list. With mask 0, isEnabled is always
     * false.
     */
    public static PurchaseCodeUiState copy(PurchaseCodeUiState purchaseCodeUiState, boolean isError, ArrayList inputValues, int mask) {
        List values = inputValues;
        // isEnabled is only carried over when its mask bit is set
        boolean isEnabled = false;
        if ((mask & 1) != 0) {
            isEnabled = purchaseCodeUiState.isEnabled;
        }

        if ((mask & 2) != 0) {
            isError = purchaseCodeUiState.isError;
        }

        if ((mask & 4) != 0) {
            values = purchaseCodeUiState.inputValues;
        }
        return new PurchaseCodeUiState(isEnabled, isError, values);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseCodeUiState)) {
            return false;
        }

        PurchaseCodeUiState purchaseCodeUiState = (PurchaseCodeUiState) other;
        if (isEnabled != purchaseCodeUiState.isEnabled) {
            return false;
        }
        if (isError != purchaseCodeUiState.isError) {
            return false;
        }
        // A null-safe list comparison, so it compares elements in order rather than identity.
        if (!Intrinsics.areEqual(inputValues, purchaseCodeUiState.inputValues)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals compares, so equal states hash equally.
        return inputValues.hashCode() + HashCodes.i(Boolean.hashCode(isEnabled) * 31, 31, isError);
    }

    public String toString() {
        return new StringBuilder("PurchaseCodeUiState(isEnabled=").append(isEnabled).append(", isError=").append(isError).append(", inputValues=").append(inputValues).append(")").toString();
    }
}
