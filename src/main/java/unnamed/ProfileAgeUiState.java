/*
 * Pairs the list of age ranges with the selected range, which may be null. equals, hashCode and
 * toString all use both fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import net.soldenia.core.repository.model.AgeRange;

public final class ProfileAgeUiState {
	public final ArrayList ageRanges;
	public final AgeRange selectedAgeRange;

	public ProfileAgeUiState(ArrayList ageRanges, AgeRange selectedAgeRange) {
		this.ageRanges = ageRanges;
		this.selectedAgeRange = selectedAgeRange;
	}

	@Override
	public final boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		else if(o instanceof ProfileAgeUiState) {
			ProfileAgeUiState other = (ProfileAgeUiState) o;
			// ageRanges must be non-null because equals is called on it directly; the selection is
			// compared null-safely through areEqual.
			return this.ageRanges.equals(other.ageRanges) && Intrinsics.areEqual(this.selectedAgeRange, other.selectedAgeRange);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int result = this.ageRanges.hashCode() * 31;
		AgeRange selectedAgeRange = this.selectedAgeRange;
		// A null selection adds 0, so two states with equal lists and no selection hash alike.
		return result + (selectedAgeRange == null ? 0 : selectedAgeRange.hashCode());
	}

	@Override
	public final String toString() {
		return "ProfileAgeUiState(ageRanges=" + this.ageRanges + ", selectedAgeRange=" + this.selectedAgeRange + ")";
	}
}
