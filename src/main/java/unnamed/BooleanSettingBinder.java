/*
 * Function callback that, depending on kind, stores a Boolean into a StateFlow and forwards it, or
 * forwards the flow's current String value, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;

public final class BooleanSettingBinder implements Function1 {
    public final byte kind;
    public final StateFlow setting;
    public final Function1 callback;

    public BooleanSettingBinder(StateFlow setting, Function1 callback) {
        // This constructor fixes kind at 2, which takes the default branch of invoke.
        this.kind = 2;
        this.setting = setting;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        StateFlow setting = this.setting;
        switch (kind) {
            case 0:
                Boolean value = (Boolean) o;
                value.booleanValue();
                setting.setValue(value);
                callback.invoke(value);
                break;
            // The argument is only null-checked as an ImeActionHandler; the callback receives the
            // setting's current value cast to String.
            case 1:
                ((ImeActionHandler) o).getClass();
                callback.invoke((String) setting.getValue());
                break;
            // Kinds other than 0 and 1 act like kind 0, except that a null argument is rejected by
            // getClass instead of by unboxing.
            default:
                Boolean value2 = (Boolean) o;
                value2.getClass();
                setting.setValue(value2);
                callback.invoke(value2);
                break;
        }
        return unit;
    }

    public BooleanSettingBinder(Function1 callback, StateFlow setting, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.setting = setting;
    }
}
