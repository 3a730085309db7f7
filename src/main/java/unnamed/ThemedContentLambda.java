package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composes content inside a wrapper chosen by kind. Any kind outside 0 to 6 takes the default
 * branch. Every branch returns Unit.INSTANCE.
 */
public final class ThemedContentLambda implements Function2 {
    public final byte kind;
    public final Function2 content;

    /**
     * The parameters are (content, kind), the reverse of the field order. Because kind is a byte,
     * an int literal needs a cast at the call site.
     */
    public ThemedContentLambda(Function2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte kind = this.kind;
        float maxWeight = Float.MAX_VALUE;
        xy5 emptyModifier = xy5.b;
        m04 nodeFactory = iu4.S;
        Unit unit = Unit.INSTANCE;
        Function2 content = this.content;
        // kind selects which wrapper is composed around the content
        switch (kind) {
            case 0:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    // Every branch decodes changed the same way. force is false only when the low
                    // two bits equal 2: 2 and 6 give false, while 0, 1 and 3 give true. lowBit is
                    // bit 0 on its own.
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    // When N returns false, the whole body is skipped and Q runs instead, so
                    // content is not invoked on that pass.
                    if (impl.N(lowBit, force)) {
                        if (!(1.0F > 0.0)) {
                            ea4.a("invalid weight; must be greater than zero");
                        }
                        // The weight is always 1.0F. This branch chains zb.b and then nx3 with
                        // kq7.n onto it. Case 1 uses the bv4 alone, with true as its flag.
                        az5 weighted = ki6.N(new bv4(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, false), zb.b);
                        sf0 horizontal = kq7.n;
                        az5 modifier = weighted.e(new nx3(horizontal));
                        uk5 measurePolicy = lj0.c(kq7.b, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, modifier);
                        id1.w0.getClass();
                        // Every branch except default keeps this order: a0, then k(nodeFactory) or
                        // k0 depending on S, then the uc9.f writes, then content, with p(true)
                        // last. Content always runs between a0 and p(true).
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        // Content always receives 0 as its own flags, whatever changed value this
                        // lambda was given.
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 1:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        if (!(1.0F > 0.0)) {
                            ea4.a("invalid weight; must be greater than zero");
                        }
                        // The flag here is true where case 0 passes false, and no further modifier
                        // is chained before materializing.
                        bv4 weighted = new bv4(!(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true);
                        uk5 measurePolicy = lj0.c(kq7.b, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, weighted);
                        id1.w0.getClass();
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 2:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        // Case 2 differs from cases 3 to 6 only in measuring with kq7.h instead of
                        // kq7.b.
                        uk5 measurePolicy = lj0.c(kq7.h, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, emptyModifier);
                        id1.w0.getClass();
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 3:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        // Cases 3, 4, 5 and 6 run identical code with an empty modifier.
                        uk5 measurePolicy = lj0.c(kq7.b, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, emptyModifier);
                        id1.w0.getClass();
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 4:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        uk5 measurePolicy = lj0.c(kq7.b, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, emptyModifier);
                        id1.w0.getClass();
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 5:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        uk5 measurePolicy = lj0.c(kq7.b, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, emptyModifier);
                        id1.w0.getClass();
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            case 6:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        uk5 measurePolicy = lj0.c(kq7.b, false);
                        int keyHash = hm3.H(impl);
                        bz6 locals = impl.l();
                        az5 materialized = lm3.G(impl, emptyModifier);
                        id1.w0.getClass();
                        impl.a0();
                        if (impl.S) {
                            impl.k(nodeFactory);
                        } else {
                            impl.k0();
                        }
                        uc9.f(impl, ylc.j, measurePolicy);
                        uc9.f(impl, ylc.i, locals);
                        nc1 setKeyHash = ylc.k;
                        if (impl.S || !Intrinsics.areEqual(impl.K(), keyHash)) {
                            fo1.w(keyHash, impl, keyHash, setKeyHash);
                        }
                        uc9.f(impl, ylc.h, materialized);
                        content.invoke(impl, 0);
                        impl.p(true);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
            default:
                {
                    pd1 scope = (pd1) composer;
                    int flags = ((Number) changed).intValue();
                    boolean force = (flags & 3) != 2;
                    int lowBit = flags & 1;
                    ik3 impl = (ik3) scope;
                    if (impl.N(lowBit, force)) {
                        // The default branch emits no node of its own. Content is passed to zp9.a
                        // along with the value that ar9.a builds from f5a.a(oe7.f, impl).
                        zp9.a(ar9.a(f5a.a(oe7.f, impl), 0L, 0L, null, null, 0L, 3, 0L, null, null, 16744447), content, impl, 0);
                    } else {
                        impl.Q();
                    }
                    return unit;
                }
        }
    }
}
