/*
 * Visitor over FetchSource nodes. For any node other than root whose result is a ListMarker, it
 * adds the extractor's output to the shared collected set and returns false. Every other node
 * returns true.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class HasFilterCollector extends ComposableFunction {
    public final FetchSource root;
    public final Set collected;
    public final Function1 extractor;

    public HasFilterCollector(FetchSource root, Set collected, Function1 extractor) {
        super();
        this.root = root;
        this.collected = collected;
        this.extractor = extractor;
    }

    @Override
    public final boolean visit(Object node) {
        // getClass() acts as a null check here, so a null node throws before the cast.
        node.getClass();
        FetchSource source = (FetchSource)node;
        if (source != this.root) {
            Result3 result = source.result();
            result.getClass();
            if (result instanceof ListMarker) {
                Collection values = (Collection)this.extractor.invoke(result);
                this.collected.addAll(values);
                return false;
            }
        }

        return true;
    }
}
