/*
 * Entity whose kind byte decides the null checks: kind 1 accepts a null mode and prefix source,
 * and any other kind rejects them with a NullPointerException. results is always empty.
 */
package unnamed;

import java.util.Objects;

public final class ModeBoundEntity extends ModeEntity {

    public final byte kind;

    public ModeBoundEntity(Mode mode, PrefixSource prefixSource, byte kind) {
        super(kind == 1 ? mode : Objects.requireNonNull(mode), kind == 1 ? prefixSource : Objects.requireNonNull(prefixSource));
        this.kind = kind;
    }

    @Override
    public final Results results() {
        switch (kind) {
            default:
                return DefaultResults.EMPTY;
        }
    }
}
