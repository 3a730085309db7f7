/*
 * Collects arguments into a list alongside a host and index, both of which are passed to or kept
 * from the constructor. apply is overridden to do nothing, so the superclass apply runs only
 * through applySuper. b returns whatever createTarget gives, which is null unless a subclass
 * overrides it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class ArgumentCollector extends ph1 implements p23 {
    public final a89 host;
    public final int index;
    public final ArrayList args;

    public final void addArgs(Object... args) {
        Collections.addAll(this.args, args);
    }

    public final void applySuper() {
        super.apply();
    }

    public ModelView createTarget() {
        return null;
    }

    @Override
    public final mi1 b() {
        return this.createTarget();
    }

    @Override
    public void apply() {
    }

    public ArgumentCollector(a89 mutator, int index) {
        super(mutator);
        this.host = mutator;
        this.index = index;
        this.args = new ArrayList();
    }
}
