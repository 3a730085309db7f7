/*
 * Immutable PurchaseCodeEvent value holding a ban duration in milliseconds and a Function0
 * callback, with equality, hashing and text built from both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScheduleReactivation implements PurchaseCodeEvent {
    public final long banDurationMillis;
    public final Function0 reactivation;

    public ScheduleReactivation(long banDurationMillis, Function0 reactivation) {
        this.banDurationMillis = banDurationMillis;
        this.reactivation = reactivation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ScheduleReactivation) {
                ScheduleReactivation scheduleReactivation = (ScheduleReactivation) object;
                if (banDurationMillis == scheduleReactivation.banDurationMillis && reactivation.equals(scheduleReactivation.reactivation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(banDurationMillis) * 31;
        return reactivation.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ScheduleReactivation(banDurationMillis=" + banDurationMillis + ", reactivation=" + reactivation + ")";
    }
}
