/*
 * Produces pseudo-random longs from a 48-bit linear congruential state that concurrent callers
 * advance through compare-and-set. Each instance also carries a random UUID. DEFAULT is seeded
 * once from SecureRandom.
 */
package unnamed;

import android.os.StrictMode;

import java.security.SecureRandom;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class RandomIdGenerator2 {
    public static final RandomIdGenerator2 DEFAULT;
    public final UUID instanceId;
    public final AtomicLong seedState;

    static {
        // Disk reads are allowed only while the default instance is created. finally restores the
        // previous policy even if creation throws.
        StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            DEFAULT = new RandomIdGenerator2(UUID.randomUUID(), new SecureRandom().nextLong());
        } finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    public RandomIdGenerator2(UUID instanceId, long j) {
        this.instanceId = instanceId;
        // The seed is XORed with the multiplier and masked to 48 bits.
        this.seedState = new AtomicLong((j ^ 25214903917L) & 281474976710655L);
    }

    public final long nextRandom() {
        AtomicLong state;
        long current;
        long first;
        long second;
        // Advance the 48-bit generator twice and join the high bits of both steps
        do {
            state = this.seedState;
            current = state.get();
            first = ((25214903917L * current) + 11) & 281474976710655L;
            second = ((25214903917L * first) + 11) & 281474976710655L;
        } while (!state.compareAndSet(current, second));
        // The high half comes from the first step and the low half from the second. The low int is
        // sign-extended, so when its top bit is set the upper half drops by one.
        return ((long) (int) (first >>> 16) << 32) + (int) (second >>> 16);
    }
}
