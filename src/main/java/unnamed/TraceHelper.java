/*
 * Shows content inside a ScreenSurface as a restartable composable, and forwards RecyclerView item
 * clicks along with the adapter position.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TraceHelper {
    public static final void renderContent(Function1 content, Composer composer, int changed) {
        content.getClass();
        composer.startRestartGroup(-523634849);
        // 4 marks content as changed and 2 as unchanged; if the low two bits equal 2 and the
        // composer is skipping, the body is skipped.
        int dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1541084717, true, new ScaffoldContentLambda(content, (byte) 3), composer, 54), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            update.updateScope(new DispatchLambda2(content, changed));
        }
    }

    public static final void setItemClickListener(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, Function1 content) {
        // The position is read at click time, so it can be RecyclerView.NO_POSITION while an
        // adapter update is pending.
        holder.itemView.setOnClickListener(view -> content.invoke(holder.getBindingAdapterPosition()));
    }

}
