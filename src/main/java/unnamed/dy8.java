package unnamed;

/**
 * The toString text is fixed and does not reflect a.
 */
public final class dy8 {
    public final aj3 a;

    public dy8(aj3 a) {
        this.a = a;
    }

    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
