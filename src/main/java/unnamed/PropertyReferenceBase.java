/*
 * Property reference that resolves its reflected form through KClassMapper.factory.property0 and
 * forwards delegate and getter lookups to it; invoke() simply reads the value with get().
 */
package unnamed;

public abstract class PropertyReferenceBase extends CallableReferenceImpl implements DelegateProvider {
  @Override
  public ReflectedCallable computeReflected() {
    return KClassMapper.factory.property0(this);
  }

  @Override
  public Object getDelegate() {
    // getReflected() must yield a DelegateProvider; otherwise the cast fails.
    return ((DelegateProvider) getReflected()).getDelegate();
  }

  @Override
  public PropertyGetter getGetter() {
    return ((DelegateProvider) getReflected()).getGetter();
  }

  @Override
  public Object invoke() {
    return get();
  }

  public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }
}
