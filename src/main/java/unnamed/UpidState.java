/*
 * Value wrapper around one list; equals, hashCode and toString all delegate to that list, so two
 * states are equal when their lists hold equal elements in the same order.
 */
package unnamed;

import java.util.ArrayList;

public final class UpidState {
	public final ArrayList adsStates;

	public UpidState(ArrayList adsStates) {
		this.adsStates = adsStates;
	}

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		else if(obj instanceof UpidState) {
			UpidState other = (UpidState) obj;
			return this.adsStates.equals(other.adsStates);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.adsStates.hashCode();
	}

	@Override
	public final String toString() {
		return "UpidState(adsStates=" + this.adsStates + ")";
	}
}
