/*
 * Lets a wrapped sequence be iterated a single time, even when threads race.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceConsumableSequence implements ConsumableSource {
    public final AtomicReference source;

    public OnceConsumableSequence(ConsumableSource source) {
        this.source = new AtomicReference(source);
    }

    @Override
    public Iterator iterator() {
        // getAndSet hands the source to the first caller and leaves null behind, so every later
        // call reaches the error below.
        ConsumableSource sequence = (ConsumableSource) source.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        }
        CoroutineErrors.illegalState("This sequence can be consumed only once.");
        return null;
    }
}
