package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call that renders the captured content with the stored arguments.
 */
public final class ZeroArgFunction implements Function2 {
    public final byte kind;
    public final ScopeValue scope;
    public final boolean enabled;
    public final boolean visible;
    public final long key;
    public final ComposableLambda2 content;
    public final int changed;

    public ZeroArgFunction(ScopeValue scope, boolean enabled, boolean visible, long key, ComposableLambda2 content, int changed, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.enabled = enabled;
        this.visible = visible;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerId, Object apply) {
        // Both kinds run the same render call, so kind only tells instances apart.
        switch (this.kind) {
            case 0:
                ComposeScope composer = (ComposeScope) composerId;
                ((Integer) apply).getClass();
                // Sets the lowest bit of the stored changed flags before they are recalculated.
                // The Integer argument is only null-checked and is otherwise ignored.
                int updateChangedFlags = IntHelper.updateChangedFlags(this.changed | 1);
                ComposableFunctions.render(this.scope, this.enabled, this.visible, this.key, this.content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ComposeScope composer2 = (ComposeScope) composerId;
                ((Integer) apply).getClass();
                int updateChangedFlags2 = IntHelper.updateChangedFlags(this.changed | 1);
                ComposableFunctions.render(this.scope, this.enabled, this.visible, this.key, this.content, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
