/*
 * Caches one LazyValue per holder in a state cell. The first getOrCreate builds it from the
 * owner's current source state and registers its animation state with the owner. Every later call
 * reuses the cached value but swaps in the latest mapper and spec, then updates it toward the
 * owner's target state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyStateHolder {

    public final StateOwner storeOwner;
    public final ConfigHolder config;

    public final StateCell cache;

    public LazyStateHolder(StateOwner owner, ConfigHolder configHolder, String label) {
        this.storeOwner = owner;
        this.config = configHolder;
        this.cache = StateCells.of(null);
    }

    public final LazyValue getOrCreate(Function1 spec, Object key, ValueVector defaultArguments, Function1 extraArguments) {
        LazyValue value = (LazyValue) this.cache.getValue();
        StateOwner owner = this.storeOwner;
        if (value == null) {
            // extraArguments is applied to the current state twice, once for the raw initial value
            // and once for the input that the config's converter turns into a vector. That vector
            // is then reset.
            Object initialValue = extraArguments.invoke(owner.source.getCurrentState());
            ValueVector initialVector = (ValueVector) this.config.converter.invoke(extraArguments.invoke(owner.source.getCurrentState()));
            initialVector.reset();
            ChildAnimationState animationState = new ChildAnimationState(owner, initialValue, initialVector, this.config);
            value = new LazyValue(this, animationState, spec, extraArguments);
            this.cache.setValue(value);
            // The animation state is added only in this creation branch, so repeated calls do not
            // register it again.
            owner.animations.add(animationState);
        }
        // The mapper and spec are refreshed on every call, even when the value was just created
        // with them.
        value.mapper = extraArguments;
        value.spec = spec;
        value.update(owner.getTargetState(), key, defaultArguments);
        return value;
    }

}
