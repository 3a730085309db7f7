/*
 * A two-way composable callback whose constructor fixes what it renders. The program constructor
 * sets kind 0, and `invoke` then draws a program card from the program, the flag and the modifier.
 * The other constructor sets kind 1, and `invoke` renders a toggle from the flag, the state
 * supplier and the aspect function. Both branches take the composer from the first argument and
 * ignore the second.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction implements Callback2 {
  /**
   * 0 means program card and 1 means toggle; any value other than 0 takes the toggle branch.
   */
  public final byte kind;
  public final boolean flag;
  /**
   * Holds the program for kind 0 and the `Function0` state for kind 1; the switch casts it to
   * match.
   */
  public final Object first;
  public final Object second;

  public DispatchingFunction(
      ProgramBase program,
      boolean oneOnly,
      Modifier modifier,
      int unused
  ) {
    kind = 0;
    first = program;
    flag = oneOnly;
    second = modifier;
  }

  public DispatchingFunction(boolean oneOnly, Function0 activeState, Function1 aspect, int unused) {
    kind = 1;
    flag = oneOnly;
    first = activeState;
    second = aspect;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    Unit result = Unit.INSTANCE;
    Object second = this.second;
    Object first = this.first;
    boolean flag = this.flag;
    switch (kind) {
      case 0 -> {
        ProgramBase program = (ProgramBase) first;
        Modifier modifier = (Modifier) second;
        Composer source = (Composer) arg1;
        // The changed flags come from a fixed constant rather than the caller, so every invocation
        // passes the same flags to `programCard`.
        FlowExtensions.programCard(program, flag, modifier, source, RecomposeScopeImplKt.updateChangedFlags(9));
      }
      default -> {
        Function0 state = (Function0) first;
        Function1 attribute = (Function1) second;
        Composer source = (Composer) arg1;
        TypeResolver.renderToggle(flag, state, attribute, source, RecomposeScopeImplKt.updateChangedFlags(1));
      }
    }
    return result;
  }
}
