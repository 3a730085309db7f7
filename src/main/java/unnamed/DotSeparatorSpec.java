/*
 * Builder preset to the '.' character and 10; build() copies the inherited settings into a
 * SpacedSeparatorSpec and passes a space character among them.
 */
package unnamed;

public final class DotSeparatorSpec extends SeparatorSpecBuilder {
    public DotSeparatorSpec() {
        super('.', 10);
    }

    public final SpacedSeparatorSpec build() {
        return new SpacedSeparatorSpec(this.mode, this.style, this.spacing, this.marker, this.width, this.limit, ' ', this.offset, this.flags, this.count, this.scale);
    }

    // Not supported by this builder; build() is used instead.
    @Override
    public final SeparatorSpec create() {
        throw null;
    }
}
