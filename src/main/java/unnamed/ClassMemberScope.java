/*
 * Provides the member scope of a Java class model for descriptor resolution. It lists function and
 * property names, and it builds the static functions and properties visible under one name. Names
 * come from the class's member index and from the parent class's static scope. Enum classes also
 * gain the synthetic values, valueOf and entries members. Inherited candidates are handed to
 * ClientIdProvider.resolveOverrides together with the members already in the result list and the
 * checker from the context source, and whatever it returns is appended. collapseIntersections
 * traces override chains back to one original declaration, and addStaticProperties uses it to
 * group members before resolving them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClassMemberScope extends JavaScopeBase {
    public final JavaClassModel javaClass;
    public final JavaClassDescriptor ownerDescriptor;
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    public ClassMemberScope(ContextOwner contextOwner, JavaClassModel javaClass, JavaClassDescriptor ownerDescriptor) {
        super(contextOwner, null);
        // Null check on the Java class before it is stored.
        javaClass.getClass();
        this.javaClass = javaClass;
        this.ownerDescriptor = ownerDescriptor;
    }

    // Follows overridden members down to their distinct original and returns it
    public static MemberDescriptor collapseIntersections(MemberDescriptor member) {
        // Only members whose kind is 2 are unfolded; a member of any other kind is returned as is.
        if(member.getKind() != 2) {
            return member;
        }
        Collection overridden = member.getOverriddenDescriptors();
        overridden.getClass();
        Iterable iterable = (Iterable)overridden;
        // Recursing into each overridden member collapses chains of any depth down to their roots.
        // The list is presized to the collection size when that size is known, and to 10
        // otherwise.
        ArrayList originals = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for(Object object: iterable) {
            MemberDescriptor overriddenMember = (MemberDescriptor)object;
            overriddenMember.getClass();
            originals.add(ClassMemberScope.collapseIntersections(overriddenMember));
        }
        // The set conversion removes duplicate roots, and single() throws unless exactly one
        // distinct root remains. For example, two overridden members that lead to the same root
        // give one element, but two different roots throw.
        return (MemberDescriptor)CollectionsKt.single(CollectionsKt.toList(CollectionsKt.toMutableSet(((Iterable)originals))));
    }

    @Override
    public final Classifier lookupClassifier(Position name, int location) {
        name.getClass();
        // A location of 0 throws a NullPointerException through throw null. Any other location
        // finds no classifier in this scope.
        if(location == 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final Set collectFunctionNames(UniqueIdCounter kindFilter, Function1 nameFilter) {
        kindFilter.getClass();
        Iterable iterable = (Iterable)((ScopeContent)this.memberIndex.invoke()).getMethodNames();
        // The index's method names are copied into a new mutable set, so the additions below leave
        // the index itself unchanged.
        Set names = CollectionsKt.toMutableSet(iterable);
        JavaClassDescriptor descriptor = this.ownerDescriptor;
        StaticScope parentScope = TextRangeFactory.parentStaticScope(descriptor);
        Set parentNames = null;
        if(parentScope != null) {
            parentNames = parentScope.getFunctionNames();
        }
        // When there is no parent static scope, an empty set is added and the names stay as they
        // are.
        names.addAll((Collection)(parentNames == null ? EmptySetValue.INSTANCE : parentNames));
        if(this.javaClass.klass.isEnum()) {
            // Enum classes always list the synthetic values and valueOf functions.
            Position[] enumNames = {EnumMemberNames.VALUES, EnumMemberNames.VALUE_OF};
            names.addAll(CollectionsKt.listOf(enumNames));
        }
        ExtensionProvider extensionProvider = (ExtensionProvider)((ContextSource)this.context.source).extensionProvider;
        this.context.getClass();
        descriptor.getClass();
        names.addAll(new ArrayList());
        return names;
    }

    @Override
    public final void addGeneratedFunctions(Position name, ArrayList result) {
        Object source = this.context.source;
        this.ownerDescriptor.getClass();
    }

    @Override
    public final ScopeContent createMemberIndex() {
        return new ClassIndex(this.javaClass, Constants2.MEMBER_FILTER);
    }

    @Override
    public final void addStaticFunctions(LinkedHashSet result, Position name) {
        JavaClassDescriptor descriptor = this.ownerDescriptor;
        StaticScope parentScope = TextRangeFactory.parentStaticScope(descriptor);
        // Inherited candidates are the parent static scope's functions with this name, turned into
        // a set; without a parent, the set is empty.
        Collection inherited = (Collection)(parentScope == null ? EmptySetValue.INSTANCE : CollectionsKt.toSet((Iterable)parentScope.getContributedFunctions(name, 15)));
        CheckerHolder checkerHolder = (CheckerHolder)((ContextSource)this.context.source).checkerHolder;
        // The resolver is given the functions already in result, so inherited candidates are
        // judged against what this scope has already produced.
        result.addAll(ClientIdProvider.resolveOverrides(name, inherited, result, descriptor, checkerHolder.checker));
        if(this.javaClass.klass.isEnum()) {
            // values and valueOf are different names, so at most one synthetic enum function is
            // added per call.
            if(name.equals(EnumMemberNames.VALUES)) {
                result.add(LifecycleEffect.createValuesFunction(descriptor));
                return;
            }
            if(name.equals(EnumMemberNames.VALUE_OF)) {
                result.add(LifecycleEffect.createValueOfFunction(descriptor));
            }
        }
    }

    @Override
    public final void addStaticProperties(Position name, ArrayList result) {
        LinkedHashSet collected = new LinkedHashSet();
        ScopeLookupLambda lookup = new ScopeLookupLambda(name, (byte) 1);
        JavaClassDescriptor descriptor = this.ownerDescriptor;
        // The depth-first walk starts at the owner and follows PARENTS. The collector receives the
        // owner, the collected set and a lookup by name. Because collected is a LinkedHashSet,
        // members keep the order in which they were added.
        ActionRunner.dfs(CollectionsKt.listOf(descriptor), SettingsStore.PARENTS, new HasFilterCollector(descriptor, collected, lookup));
        boolean empty = result.isEmpty();
        ContextOwner context = this.context;
        // When result starts empty, the members are grouped by their original declaration and each
        // group is resolved on its own. Otherwise all collected members are resolved at once
        // against the existing result.
        if(empty) {
            // Group collected members by their original declaration before resolving overrides
            LinkedHashMap grouped = new LinkedHashMap();
            for(Object member: collected) {
                // Members that reach the same original, such as two inherited copies of one field,
                // end up in one group, and LinkedHashMap keeps the groups in first-seen order. If
                // a member's chain has more than one distinct root, collapseIntersections throws
                // here.
                MemberDescriptor original = ClassMemberScope.collapseIntersections((MemberDescriptor)member);
                Object group = grouped.get(original);
                if(group == null) {
                    group = new ArrayList();
                    grouped.put(original, group);
                }
                ((List)group).add(member);
            }
            ArrayList resolved = new ArrayList();
            for(Object object: grouped.entrySet()) {
                Map.Entry entry = (Map.Entry)object;
                Collection collection = ClientIdProvider.resolveOverrides(name, (Collection)entry.getValue(), result, descriptor, ((CheckerHolder)((ContextSource)context.source).checkerHolder).checker);
                // The resolved members collect in a separate list that is added only after the
                // loop, so every group is resolved against the same, still-empty result.
                MutableCollections.copyInto(collection, resolved);
            }
            result.addAll(resolved);
        }
        else {
            result.addAll(ClientIdProvider.resolveOverrides(name, collected, result, descriptor, ((CheckerHolder)((ContextSource)context.source).checkerHolder).checker));
        }
        if(this.javaClass.klass.isEnum() && name.equals(EnumMemberNames.ENTRIES)) {
            PropertyDescriptor entriesProperty = LifecycleEffect.createEntriesProperty(descriptor);
            // The entries property is added only for enums, and only if the factory returns one; a
            // null return adds nothing.
            if(entriesProperty != null) {
                result.add(entriesProperty);
            }
        }
    }

    @Override
    public final Set collectPropertyNames(UniqueIdCounter kindFilter) {
        kindFilter.getClass();
        Set names = CollectionsKt.toMutableSet(((Iterable)((ScopeContent)this.memberIndex.invoke()).getFieldNames()));
        Constants2 fieldNames = Constants2.FIELD_NAMES;
        JavaClassDescriptor descriptor = this.ownerDescriptor;
        // The parent walk adds names to the same set, using the collector with FIELD_NAMES as its
        // selector.
        ActionRunner.dfs(CollectionsKt.listOf(descriptor), SettingsStore.PARENTS, new HasFilterCollector(descriptor, names, fieldNames));
        if(this.javaClass.klass.isEnum()) {
            // Enums also report entries, which matches the property that addStaticProperties adds.
            names.add(EnumMemberNames.ENTRIES);
        }
        return names;
    }

    @Override
    public final Declaration getOwner() {
        return this.ownerDescriptor;
    }
}
