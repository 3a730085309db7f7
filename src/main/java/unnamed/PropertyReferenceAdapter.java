/*
 * Property reference whose reflection is built by KClassMapper; delegate, getter and setter are
 * all forwarded to that reflected object.
 */
package unnamed;

import kotlin.reflect.KCallable;

public abstract class PropertyReferenceAdapter extends PropertyReferenceBase implements PropertyRef {
    @Override
    public KCallable computeReflected() {
        return KClassMapper.INSTANCE.reflect(this);
    }

    public PropertyReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public Object getDelegate() {
        // The cast throws ClassCastException if the reflected object is not a PropertyRef.
        return ((PropertyRef) getReflected()).getDelegate();
    }

    @Override
    public PropertyGetter getGetter() {
        return ((PropertyRef) getReflected()).getGetter();
    }

    @Override
    public PropertySetter getSetter() {
        return ((PropertyRef) getReflected()).getSetter();
    }

    @Override
    public Object invoke() {
        // Calling the reference with no arguments reads the property's value through get.
        return get();
    }
}
