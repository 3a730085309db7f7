/*
 * Invokes a reflected field or method on behalf of a member wrapper. Field constructors set kind
 * 0, and `call` then validates the arguments and assigns the last one to the field. Method
 * constructors set kind 1 and derive the return type and parameter types from the method.
 * `invokeOn` calls the method on a given receiver.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public abstract class ReflectiveMemberCaller extends ReflectiveMember {
  public byte kind;
  public final boolean nullable;

  public ReflectiveMemberCaller(Field property, boolean nullable, boolean hasReceiver) {
    // A field is modelled as a void member with one parameter, the field's generic type. The
    // declaring class serves as the owner only when `hasReceiver` is true.
    super(property, Void.TYPE, hasReceiver ? property.getDeclaringClass() : null, new Type[]{property.getGenericType()});
    kind = 0;
    this.nullable = nullable;
  }

  @Override
  public void checkArguments(Object[] value) {
    switch (kind) {
      case 0 -> {
        ArgumentChecks.check(this, value);
        // With the `nullable` flag set, a `null` final argument (the value to assign) is rejected.
        if (this.nullable && ArraysKt.last(value) == null) {
          Checks.fail("null is not allowed as a value for this property.");
        }
      }
      default -> super.checkArguments(value);
    }
  }

  @Override
  public Object call(Object[] args) throws IllegalAccessException, InvocationTargetException {
    checkArguments(args);
    ((Field) member).set(ownerClass != null ? ArraysKt.first(args) : null, ArraysKt.last(args));
    return Unit.INSTANCE;
  }

  public Object invokeOn(Object[] args, Object receiver) throws IllegalAccessException, InvocationTargetException {
    Object returnVal = ((Method) member).invoke(receiver, Arrays.copyOf(args, args.length));
    // For the method constructor, `nullable` means the return type is `void`, so the result is
    // replaced by `Unit`.
    return this.nullable ? Unit.INSTANCE : returnVal;
  }

  public ReflectiveMemberCaller(Method method, boolean hasReceiver, Type[] parameterTypes) {
    super(method, method.getGenericReturnType(), hasReceiver ? method.getDeclaringClass() : null, parameterTypes);
    kind = 1;
    // Compared against `void.class`, so only a plain `void` return sets the flag.
    nullable = method.getGenericReturnType().equals(void.class);
  }

  // Bit 2 of the mask takes the receiver flag from the method's static modifier instead
  public ReflectiveMemberCaller(Method method, boolean hasReceiver, int mask) {
    this(method, (mask & 2) != 0 ? !Modifier.isStatic(method.getModifiers()) : hasReceiver, method.getGenericParameterTypes());
    kind = 1;
  }
}
