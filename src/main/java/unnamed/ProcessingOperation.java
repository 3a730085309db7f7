/*
 * Captures every argument of one of two composable render calls and replays that call when invoked
 * with a Composer and a change value. The constructor used sets mode. The first stores a
 * BorderThickness payload and routes to Delay.render; the second stores a DecorationSpec payload
 * and routes to ClientIdProvider.render. invoke returns Unit in both modes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;

public final class ProcessingOperation implements Function2 {
	/**
	 * 0 from the first constructor and 1 from the second; selects the branch taken in invoke.
	 */
	public final byte mode;
	public final String name;
	public final Function1 source;
	public final Alignment input;
	public final boolean enabled;
	public final TextStyle options;
	public final Function2 next;
	/**
	 * invoke casts this back to the type that its mode's constructor accepted.
	 */
	public final Object payload;
	public final InputOptions listener;
	public final InputActions callback;
	public final boolean verbose;
	public final int retryCount;
	public final boolean strict;
	public final SessionFactory policy;
	public final FieldContext context;

	public ProcessingOperation(String name, Function1 source, Alignment input, boolean enabled, TextStyle options, Function2 next, boolean verbose, InputOptions listener, InputActions callback, boolean strict, SessionFactory policy, FieldContext context, BorderThickness payload, int retryCount) {
		this.mode = 0;
		this.name = name;
		this.source = source;
		this.input = input;
		this.enabled = enabled;
		this.options = options;
		this.next = next;
		this.verbose = verbose;
		this.listener = listener;
		this.callback = callback;
		this.strict = strict;
		this.policy = policy;
		this.context = context;
		this.payload = payload;
		this.retryCount = retryCount;
	}

	public ProcessingOperation(String name, Function1 source, Alignment input, boolean enabled, TextStyle options, Function2 next, DecorationSpec payload, InputOptions listener, InputActions callback, boolean verbose, int retryCount, int strict, SessionFactory policy, FieldContext context, int flags) {
		this.mode = 1;
		this.name = name;
		this.source = source;
		this.input = input;
		this.enabled = enabled;
		this.options = options;
		this.next = next;
		this.payload = payload;
		this.listener = listener;
		this.callback = callback;
		this.verbose = verbose;
		this.retryCount = retryCount;
		// Any nonzero int is stored as true; invoke passes it back to ClientIdProvider.render as 1
		// or 0.
		this.strict = strict != 0;
		this.policy = policy;
		this.context = context;
	}

	@Override
	public final Object invoke(Object scope, Object changed) {
		byte mode = this.mode;

		Unit unit = Unit.INSTANCE;
		Object payload = this.payload;
		switch(mode) {
			// The default branch covers mode 1, the only other value the constructors set.
			default : {
				DecorationSpec payload1 = (DecorationSpec) payload;
				// The check after this cast throws unless changed is a non-null Integer; its value
				// is not read otherwise.
				Composer scope1 = (Composer) scope;
				((Integer) changed).getClass();

				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1572913);
				ClientIdProvider.render(name, this.source, this.input, this.enabled, this.options, this.next, payload1, this.listener, this.callback, this.verbose, this.retryCount, this.strict ? 1 : 0, this.policy, this.context, scope1, changedFlags);

				return unit;
			}
			case 0 : {
				BorderThickness payload0 = (BorderThickness) payload;
				Composer scope0 = (Composer) scope;
				((Integer) changed).getClass();

				// Mode 0 builds the flags from retryCount with bit 0 set, so 4 becomes 5; mode 1
				// uses a fixed constant instead.
				int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.retryCount | 1);
				Delay.render(this.name, this.source, this.input, this.enabled, this.options, this.next, this.verbose, this.listener, this.callback, this.strict, this.policy, this.context, payload0, scope0, changedFlags);

				return unit;
			}
		}
	}
}
