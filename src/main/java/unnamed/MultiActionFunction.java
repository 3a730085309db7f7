/*
 * One-argument function whose kind picks the body: kind 7 runs a callback on a quality constraint
 * when the argument is true, and any other kind places the stored placeable with a layer block;
 * both return Unit.
 */
package unnamed;



import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable.PlacementScope;

public final class MultiActionFunction implements Function1 {
   // Selects which of the merged function bodies runs.
   public final byte kind;
   public final Object first;
   public final Object second;

   public MultiActionFunction(Object first, Object second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      try {
         switch (this.kind) {
            case 7: {
               Function1 callback = (Function1) this.first;
               StreamQualityConstraintImpl constraint = (StreamQualityConstraintImpl) this.second;
               // The argument must be a Boolean for kind 7; false leaves the callback uncalled.
               if ((Boolean) argument) {
                  callback.invoke(constraint);
               }
               return Unit.INSTANCE;
            }
            default: {
               MeasureRequest placeable = (MeasureRequest) this.first;
               PlacementSettings settings = (PlacementSettings) this.second;
               ((PlacementScope) argument).place(placeable, 0, 0, settings.layerBlock);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
