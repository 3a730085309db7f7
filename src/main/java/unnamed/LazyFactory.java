/*
 * Zero-argument factory picked by kind: 0 builds a LazyGridState with the two ints as first
 * visible item index and scroll offset; any other kind builds a time picker state with them as
 * hour and minute in 24-hour mode.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.TimePickerKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
   public final byte kind;
   public final int minValue;
   public final int maxValue;

   public LazyFactory(byte kind, int minValue, int maxValue) {
      this.kind = kind;
      this.minValue = minValue;
      this.maxValue = maxValue;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new LazyGridState(this.minValue, this.maxValue);
         default:
            return TimePickerKt.TimePickerState(this.minValue, this.maxValue, true);
      }
   }
}
