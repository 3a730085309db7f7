/*
 * Keeps its items in a yv that is built with an update callback and a two-thread pool shared
 * through om3.b; the item count and the lookup by position read yv's list f.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class e45 extends androidx.recyclerview.widget.d {

    public final yv f;

    public e45(wp1 itemCallback) {
        d45 listListener = new d45(this);
        Object ignored = yv.h;
        h68 updateCallback = new h68(this, (byte) 3);
        ExecutorService executor;
        // The pool is created lazily under om3.a and stored in om3.b, so later instances reuse the
        // same pool.
        synchronized (om3.a) {
            executor = om3.b;
            if (executor == null) {
                executor = Executors.newFixedThreadPool(2);
                om3.b = executor;
            }
        }
        ta4 config = new ta4(executor, itemCallback, (byte) 5);
        this.f = new yv(updateCallback, config);
        this.f.d.add(listListener);
    }

    @Override
    public final int getItemCount() {
        return this.f.f.size();
    }

    public final Object b(int position) {
        return this.f.f.get(position);
    }
}
