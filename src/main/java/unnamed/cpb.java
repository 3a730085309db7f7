/*
 * Runnable that acts only while it is still the owner's a value and npb.g.q accepts it together
 * with yrb.f of the source; only then does it call yrb.i.
 */
package unnamed;

public final class cpb implements Runnable {
    public final nrb b;
    public final yrb a;

    public cpb(yrb owner, nrb source) {
        this.a = owner;
        this.b = source;
    }

    @Override
    public final void run() {
        if (this.a.a == this && npb.g.q(this.a, this, yrb.f(this.b))) {
            yrb.i(this.a);
        }
    }
}
