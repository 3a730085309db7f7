/*
 * Key made of a size and an arrayClass, both mutable fields; a() hands the key to the fg5 it was
 * created with, through p0.
 */
package unnamed;

public final class eg5 implements vb7 {
    public Class arrayClass;
    public final fg5 a;
    public int size;

    public eg5(fg5 actionHandler) {
        this.a = actionHandler;
    }

    @Override
    public final void a() {
        this.a.p0(this);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof eg5)) {
            return false;
        }
        eg5 other = (eg5) obj;
        // arrayClass is compared by identity. Changing size or arrayClass while the key sits in a
        // hash-based collection makes it unreachable there.
        if (this.size == other.size && this.arrayClass == other.arrayClass) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = this.size * 31;
        Class cls = this.arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + this.size + "array=" + this.arrayClass + "}";
    }
}
