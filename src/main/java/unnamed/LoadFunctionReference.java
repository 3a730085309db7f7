/*
 * Reflectable function reference to MemberLoader.loadFunction with arity 2. invoke casts its two
 * arguments to the loader and the proto, null-checks both, and returns the loaded descriptor. The
 * name, owner and JVM signature getters describe that target, and INSTANCE is the single shared
 * reference.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LoadFunctionReference extends FunctionRef implements Function2 {
    public static final LoadFunctionReference INSTANCE = new LoadFunctionReference(2);

    @Override
    public final String getName() {
        return "loadFunction";
    }

    @Override
    public final DeclarationOwner getOwner() {
        return KClassMapper.factory.ownerOf(MemberLoader.class);
    }

    @Override
    public final String getSignature() {
        return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;";
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        MemberLoader loader = (MemberLoader) p0;
        ProtoFunction proto = (ProtoFunction) p1;
        loader.getClass();
        proto.getClass();
        return loader.loadFunction(proto);
    }

    public LoadFunctionReference(int arity) {
        super(arity);
    }
}
