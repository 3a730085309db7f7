/*
 * A ScheduleEvent carrying only a success flag: two results are equal exactly when their flags
 * match, the hash is the flag's Boolean hash, and the text form is "OnNextStep(success=...)".
 */
package unnamed;

public final class NextStepResult extends ScheduleEvent {
    public final boolean success;

    public NextStepResult(boolean success) {
        this.success = success;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextStepResult)) {
            return false;
        }
        NextStepResult nextStepResult = (NextStepResult) obj;
        return this.success == nextStepResult.success;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.success);
    }

    @Override
    public final String toString() {
        return "OnNextStep(success=" + this.success + ")";
    }
}
