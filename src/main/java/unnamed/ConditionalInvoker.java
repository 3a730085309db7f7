/*
 * Runs one of two fixed actions with no arguments, and the kind byte chooses which one. Kind 0
 * reads a boolean State and then either calls a no-argument callback or bumps an int counter. Any
 * other kind calls a two-argument callback with a ProfileItem and a list's size.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;

public final class ConditionalInvoker implements Function0 {
  /**
   * Selects the branch in invoke() and so sets which runtime types callback, subject and data must
   * have; a mismatch fails with ClassCastException when invoked.
   */
  public final byte kind;
  public final Function callback;
  public final Object subject;
  public final Object data;

  public ConditionalInvoker(byte kind, Function callback, Object subject, Object data) {
    this.kind = kind;
    this.callback = callback;
    this.subject = subject;
    this.data = data;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // When the State holds true the callback runs and the counter stays untouched; when it
        // holds false only the counter changes.
        if (((Boolean) ((State) this.subject).getValue()).booleanValue()) {
          ((Function0) this.callback).invoke();
        } else {
          MutableIntState intHolder = (MutableIntState) this.data;
          // Each call while the State is false adds one, so three such calls take 0 to 3.
          intHolder.setIntValue(intHolder.getIntValue() + 1);
        }
        break;
      default:
        ((Function2) this.callback).invoke((ProfileItem) this.subject, ((List) this.data).size());
        break;
    }
    return Unit.INSTANCE;
  }
}
