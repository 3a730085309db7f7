/*
 * Composable lambda that stores a target alignment, scale, timestamp, flag mask and mode byte.
 * When invoked with a Composer, it calls Dividers.divider with them, setting bit 0 of the flags
 * first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ScheduledAction implements Function2 {
	public final Alignment target;
	public final float scale;
	public final long timestamp;
	public final int flags;
	public final byte mode;

	public ScheduledAction(Alignment target, float scale, long timestamp, int flags, int mode) {
		this.target = target;
		this.scale = scale;
		this.timestamp = timestamp;
		this.flags = flags;
		// Narrowing to a byte keeps only the low 8 bits, so 257 becomes 1.
		this.mode = (byte) mode;
	}

	@Override
	public final Object invoke(Object scope, Object changed) {
		Composer scope2 = (Composer) scope;
		((Integer) changed).getClass();

		int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
		Dividers.divider(target, scale, timestamp, scope2, changedFlags,mode);
		return Unit.INSTANCE;
	}
}
