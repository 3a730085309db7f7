/*
 * Implements fo and Iterable in three shapes chosen by the mode byte: mode 0 holds a plain element
 * list, mode 1 a list of child fo filters, and any other mode a single lf3 name. Mode 1 answers
 * each query by combining its children. Mode 0 hands h and n to static l7c helpers along with this
 * object, and the other mode does the same for h.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class CompositeFilter implements fo {
    public final byte mode;
    public final Object items;

    public CompositeFilter(Object items, byte mode) {
        this.mode = mode;
        this.items = items;
    }

    /**
     * Always builds mode 1, with the child list made from the array by pu.I0.
     */
    public CompositeFilter(fo[] filters) {
        this.mode = 1;
        this.items = pu.I0(filters);
    }

    @Override // unnamed.fo
    public final boolean h(lf3 fq_name) {
        switch (this.mode) {
            case 0:
                return l7c.N(this, fq_name);
            case 1:
                // getClass throws NullPointerException on a null name before any child is asked.
                fq_name.getClass();
                // Stops at the first child whose h is true; an empty list gives false.
                for (Object filter : (List) this.items) {
                    if (((fo) filter).h(fq_name)) {
                        return true;
                    }
                }
                return false;
            default:
                return l7c.N(this, fq_name);
        }
    }

    @Override // unnamed.fo
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).isEmpty();
            case 1:
                List list = (List) this.items;
                // True unless some child reports non-empty, so an empty child list counts as
                // empty.
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        fo next = (fo) it.next();
                        if (!next.isEmpty()) {
                            return false;
                        }
                    }
                }
                return true;
            default:
                // The single-name mode never reports empty.
                return false;
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).iterator();
            case 1:
                su source = new su((List) this.items, (byte) 1);
                gl transform = gl.J;
                d83 flattened = new d83(source, transform, wm8.a);
                return new c83(flattened);
            default:
                return kp2.a;
        }
    }

    @Override // unnamed.fo
    public final sn n(lf3 fqName) {
        switch (this.mode) {
            case 0:
                return l7c.E(this, fqName);
            case 1:
                fqName.getClass();
                su source = new su((List) this.items, (byte) 1);
                ud1 transform = new ud1(fqName, (byte) 0);
                return (sn) tm8.S(tm8.Y(source, transform));
            default:
                fqName.getClass();
                // Only the exact stored name matches and gets gr2.a; any other name gives null.
                return fqName.equals((lf3) this.items) ? gr2.a : null;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return ((List) this.items).toString();
            default:
                return super.toString();
        }
    }
}
