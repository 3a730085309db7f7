/*
 * Package scope whose members are read from a PackageProto. The constructor builds a
 * DeserializationContext from the proto's type table and mapped requirement table, plus the given
 * resolver, version and components. It then gives the base scope the proto's function, property
 * and alias lists. Lookups merge the base scope's results with classes offered by the components'
 * class factories for the fragment's fqName, which is cached in memberScope. toString returns the
 * debug name.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ChannelScope extends ChannelScopeBase {
    public final FragmentDescriptor channel;
    public final String channelName;
    public final PrefixSource memberScope;

    public ChannelScope(FragmentDescriptor descriptor, PackageProto packageProto, NameResolver nameResolver, BinaryVersion binaryVersion, ContainerSource containerSource, DeserializationComponents components, String debugName, NamesSupplier classNames) {
        // Each getClass call is a null check, so a null argument throws NullPointerException
        // before any work is done.
        packageProto.getClass();
        nameResolver.getClass();
        binaryVersion.getClass();
        components.getClass();
        // requireNonNull makes a package proto without a type table fail here rather than later
        // during type lookups.
        ComponentAdapter typeTable = new ComponentAdapter(Objects.requireNonNull(packageProto.typeTable));
        VersionRequirements defaultRequirements = VersionRequirements.DEFAULT;
        RequirementTableProto requirementTable = packageProto.requirementTable;
        requirementTable.getClass();
        VersionRequirements requirements = ChannelMapper.map(requirementTable);
        DeserializationContext context = new DeserializationContext(components, nameResolver, descriptor, typeTable, requirements, binaryVersion, containerSource, null, EmptyList.INSTANCE);
        List functions = packageProto.functionList;
        functions.getClass();
        List properties = packageProto.propertyList;
        properties.getClass();
        List typeAliases = packageProto.aliasList;
        typeAliases.getClass();
        super(context, functions, properties, typeAliases, classNames);
        this.channel = descriptor;
        this.channelName = debugName;
        // Cached fqName of the fragment, used as the package key for every class factory call and
        // for each new SourceFile.
        this.memberScope = ((FragmentDescriptorImpl) descriptor).fqName;
    }

    /**
     * Factory classes come first in the result because list2 is the receiver of plus. The base
     * scope's descriptors for the name filter follow them.
     */
    @Override
    public final Collection getContributedVariables(UniqueIdCounter name, Function1 nameFilter) {
        name.getClass();
        List list = computeDescriptors(name, nameFilter);
        Iterable iterable = ((DeserializationComponents) this.context.components).classFactories;
        ArrayList<Object> list2 = new ArrayList<Object>();
        for (Object classFactory : iterable) {
            CollectionsKt.addAll(list2, (Iterable) ((ClassFactory) classFactory).getAllClasses(this.memberScope));
        }
        return CollectionsKt.plus(list2, list);
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Position position, int flags) {
        position.getClass();
        // A zero flags value ends in a NullPointerException before any lookup; nonzero values go
        // on to the base scope.
        if (flags == 0) {
            throw null;
        }
        ((DeserializationComponents) this.context.components).lookupTracker.getClass();
        if (flags == 0) {
            throw null;
        }
        FragmentDescriptor descriptor = this.channel;
        descriptor.getClass();
        // This null check, the fqName resolve and the asString call below keep no result; the
        // classifier itself comes from the base scope.
        position.getClass();
        ((FragmentDescriptorImpl) descriptor).fqName.resolve();
        position.asString().getClass();
        return super.getContributedClassifier(position, flags);
    }

    @Override
    public final SourceFile createSourceFile(Position position) {
        position.getClass();
        return new SourceFile(this.memberScope, position);
    }

    @Override
    public final boolean hasContributedVariable(Position position) {
        position.getClass();
        // True when the name is a known class name. Otherwise true only if some class factory
        // would create that class in this fragment, and false when there are no factories at all.
        if (!getClassNames().contains(position)) {
            Iterable iterable = ((DeserializationComponents) this.context.components).classFactories;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (((ClassFactory) it.next()).shouldCreateClass(this.memberScope, position)) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.channelName;
    }
}
