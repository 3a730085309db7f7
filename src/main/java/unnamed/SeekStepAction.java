/*
 * Zero-argument action that moves an hour state across noon. Kind 0 subtracts 12 when HourUtils
 * reports afternoon, and any other kind adds 12 when it does not. Both return UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SeekStepAction implements Function0 {

    public final byte kind;
    public final HourState header;

    public SeekStepAction(HourState hourState, byte b) {
        this.kind = b;
        this.header = hourState;
    }

    @Override
    public final Object invoke() {
        UnitResult unit = UnitResult.INSTANCE;
        HourState header = this.header;
        switch (this.kind) {
            case 0:
                // The check keeps the shift one-directional. Example: if 15 counts as afternoon it
                // becomes 3, and an hour not counted as afternoon is left as it is.
                if (HourUtils.isAfternoon(header)) {
                    header.setHour(header.getHour() - 12);
                }
                return unit;
            default:
                // Adds 12 only to hours not reported as afternoon, so one already in the afternoon
                // is not pushed further.
                if (!HourUtils.isAfternoon(header)) {
                    header.setHour(header.getHour() + 12);
                }
                return unit;
        }
    }
}
