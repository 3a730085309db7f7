/*
 * Two-argument callback that cancels a scheduled recording on the program details interactor for a
 * fixed item id, given a rule id and a VOD flag. Mode 0 passes the item id in both id positions
 * and ignores the supplied rule id; any other mode passes the supplied rule id. In both modes the
 * rule id is null-checked before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagSetterAction implements Function2 {
    public final byte mode;

    public final ProgramDetailsInteractor interactor;

    public final String itemId;

    public FlagSetterAction(ProgramDetailsInteractor programDetailsInteractor, String str, byte b) {
        this.mode = b;
        this.interactor = programDetailsInteractor;
        this.itemId = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.mode;
        Unit unit = Unit.a;
        String str = this.itemId;
        BaseProgramViewModel baseProgramViewModel = this.interactor;
        String natRuleId = (String) p0;
        // Unboxing throws if the second argument is null.
        boolean vod = (Boolean) p1;
        switch (b) {
            case 0:
                RegexWrapper regexWrapper = ProgramDetailsInteractor.vodContentsPattern;
                natRuleId.getClass();
                baseProgramViewModel.cancelScheduledRecording(str, str, vod);
                return unit;
            default:
                RegexWrapper regexWrapper2 = ProgramDetailsInteractor.vodContentsPattern;
                natRuleId.getClass();
                baseProgramViewModel.cancelScheduledRecording(str, natRuleId, vod);
                return unit;
        }
    }
}
