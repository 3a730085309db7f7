/*
 * Binding of kind 3 that always reports itself resolved and resolves to itself. Its element type
 * is computed by a LazyBindingInitializer on first request and then cached.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyBinding extends BaseBinding {
    public final BindingSource source;
    public final LazyDelegate delegate;

    public LazyBinding(BindingSource source) {
        // Throws NullPointerException on a null source before any field is set.
        source.getClass();
        this.source = source;
        // PUBLICATION mode lets several threads run the initializer at once, but only the first
        // stored result is returned afterward.
        this.delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyBindingInitializer(this, (byte) 0));
    }

    @Override // unnamed.BaseBinding
    public final int getKind() {
        return 3;
    }

    @Override // unnamed.BaseBinding
    public final ElementType getElementType() {
        return (ElementType) this.delegate.getValue();
    }

    @Override // unnamed.BaseBinding
    public final boolean isResolved() {
        return true;
    }

    @Override // unnamed.BaseBinding
    public final BaseBinding resolve(ResolveContext context) {
        return this;
    }
}
