/*
 * Wraps a reflective Member with its return type, an optional owner class and a fixed list of
 * parameter types. When an owner class is given it is placed ahead of the declared parameters, so
 * the receiver counts as the first argument. checkReceiver calls Logger3.l when the receiver is
 * null or not an instance of the member's declaring class. callWithArgs hands the arguments to
 * PaddingModifier.t.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Common base class for reflective representations of members.
 */
public abstract class ReflectiveMember implements tr0 {
    public final Member member;
    public final List parameterTypes;
    public final Type returnType;
    public final Class ownerClass;

    public void callWithArgs(Object[] args) {
        PaddingModifier.t(this, args);
    }

    public final void checkReceiver(Object receiver) {
        if (receiver == null || !this.member.getDeclaringClass().isInstance(receiver)) {
            Logger3.l("An object member requires the object instance passed as the first argument.");
        }

    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final Type getReturnType() {
        return this.returnType;
    }

    public ReflectiveMember(Member member, Type returnType, Class ownerClass, Type[] parameterTypes) {
        this.member = member;
        this.returnType = returnType;
        this.ownerClass = ownerClass;
        List pt;
        if (this.ownerClass != null) {
            // The owner class comes first, followed by the declared parameter types
            rp5 builder = new rp5(2);
            ArrayList collected = builder.a;
            builder.a(this.ownerClass);
            builder.b(parameterTypes);
            // Example: owner Foo with declared parameters int and String gives Foo, int, String.
            pt = cfc.W(collected.toArray(new Type[collected.size()]));
        } else {
            // Without an owner class the declared parameter types are used as they are.
            pt = pu.I0(parameterTypes);
        }

        this.parameterTypes = pt;
    }
}
