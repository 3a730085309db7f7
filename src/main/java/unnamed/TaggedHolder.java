/*
 * Wraps a single object whose role is chosen by a byte tag. The one-argument constructor creates a
 * counter, list or map, or takes the shared PlayerManager, depending on that tag. The two-argument
 * constructor stores any object as given.
 */
package unnamed;



import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import net.soldenia.core.services.player.PlayerManager;



public class TaggedHolder {

    // Selects the role of this holder; each method casts delegate according to it.
    public final byte kind;
    public Object delegate;

    public TaggedHolder(byte kind) {
        this.kind = kind;
        // Kinds other than 6, 7, 22 and 28 match no case, so delegate stays null.
        switch (kind) {
            case 6:
                this.delegate = new AtomicInteger();
                break;
            case 7:
                this.delegate = new CopyOnWriteArrayList();
                break;
            case 22:
                this.delegate = new HashMap();
                break;
            case 28:
                // Every kind-28 holder shares this one instance rather than getting its own.
                this.delegate = PlayerManager.INSTANCE;
        }
    }

    public static TaggedHolder shared;

    /**
     * Nothing checks that the delegate suits kind, so callers must pair them correctly.
     */
    public TaggedHolder(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    // Bradford chromatic adaptation matrix
    public static final TaggedHolder BRADFORD_ADAPTER = new TaggedHolder(new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}, (byte) 1);

    public static final String[] DATA_PROJECTION = {"_data"};

    @Override
    public String toString() {
        // Only kind 1 has a name; every other kind falls back to Object's identity string.
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

}
