/*
 * Zero-argument function over a bound receiver. The type byte picks which cast and which single
 * call run on the receiver that BoundReference keeps.
 */
package unnamed;

import android.content.Context;

import net.soldenia.stats.StatsManager;
import kotlin.Unit;

/**
 * Runs one fixed call on the bound receiver chosen by type, and always returns Unit.INSTANCE.
 */
public final class ReceiverInvoker extends BoundReference implements ZeroArgFunction {
    public final byte type;

    /**
     * All descriptive arguments go to BoundReference unchanged; type is stored here only to pick
     * the branch in invoke.
     */
    public ReceiverInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((ClickableView) this.receiver).callOnClick();
                return unit;
            case 1:
                ((ActionTarget) this.receiver).perform();
                return unit;
            case 2: {
                Context context = ((HostFragment) this.receiver).getContext();
                // When the fragment has no context, nothing is opened and Unit is still returned.
                if (context != null) {
                    ContextLauncher.open(context);
                }
                return unit;
            }
            // Types 3, 4 and every other value all make the same sendQueueAsync call on a
            // StatsManager receiver.
            case 3:
                ((StatsManager) this.receiver).sendQueueAsync();
                return unit;
            case 4:
                ((StatsManager) this.receiver).sendQueueAsync();
                return unit;
            default:
                ((StatsManager) this.receiver).sendQueueAsync();
                return unit;
        }
    }
}
