/*
 * Indexes the functions, properties and type aliases of a ClassDataSource by name, building three
 * lookup maps once in the constructor. Functions must pass the keyMapper predicate and are grouped
 * into lists, since several can share one name. Properties and type aliases must pass the caller's
 * filter and keep one entry per name. The single-name lookups read those maps, while
 * getFunctionNames and getPropertyNames rebuild their sets from the source on each call with the
 * same predicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.collections.MapsKt;

public final class ClassIndex implements ScopeContent {
    
    public final ClassDataSource source;
    public final Function1 filter;
    public final DispatchLambda keyMapper;
    public final LinkedHashMap functionsByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap typeAliasesByName;
    
    public ClassIndex(ClassDataSource classDataSource, Function1 propertyFilter) {
        // getClass() here only rejects a null source with a NullPointerException before any field
        // is set.
        classDataSource.getClass();
        source = classDataSource;
        filter = propertyFilter;
        // Built from this and used below, and in getFunctionNames, as the predicate that functions
        // must pass.
        keyMapper = new DispatchLambda(this, (byte)9);
        var sequence = SequencesKt.filter(new ListSource(classDataSource.getFunctions(), (byte)1), keyMapper);
        var group1 = new LinkedHashMap();
        var iterator = new FilteringIterator(sequence);
        while (iterator.hasNext()) {
            var acc = iterator.next();
            Position key = ((ProtoFunction)acc).getName();
            var accumulator = group1.get(key);
            // The first function with a given name creates its list; later ones are appended in
            // source order.
            if (accumulator == null) { accumulator = new ArrayList(); group1.put(key, accumulator); }
            ((List)accumulator).add(acc);
        }
        functionsByName = group1;
        var sequence1 = SequencesKt.filter(new ListSource(source.getProperties(), (byte)1), filter);
        var group2 = new LinkedHashMap();
        var iterator1 = new FilteringIterator(sequence1);
        while (iterator1.hasNext()) {
            var value = iterator1.next();
            var key = ((ProtoProperty)value).getName();
            // A later property with the same name overwrites the earlier one, so the last one
            // wins; the same holds for type aliases below.
            group2.put(key, value);
        }
        propertiesByName = group2;
        var data = source.getTypeAliases();
        var destination = new ArrayList();
        var iterator2 = data.iterator();
        while (iterator2.hasNext()) {
            var element = iterator2.next();
            if ((Boolean)filter.invoke(element)) {
                destination.add(element);
            }
        }
        // Sized from the count of matching aliases and never below 16, e.g. 3 aliases still get
        // capacity 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination, 10));
        if (capacity < 16) capacity = 16;
        var mutableMap = new LinkedHashMap(capacity);
        var iterator3 = destination.iterator();
        while (iterator3.hasNext()) {
            var element = iterator3.next();
            var element1 = element;
            var key = ((ProtoTypeAlias)element).getName();
            mutableMap.put(key, element1);
        }
        typeAliasesByName = mutableMap;
    }
    
    @Override
    public final Set getFunctionNames() {
        // Recomputed from the source on every call and returned as a new insertion-ordered set
        // rather than the functionsByName keys.
        var names = SequencesKt.filter(new ListSource(source.getFunctions(), (byte)1), keyMapper);
        var destination = new LinkedHashSet();
        var iterator = new FilteringIterator(names);
        while (iterator.hasNext()) destination.add(((ProtoFunction)iterator.next()).getName());
        return destination;
    }
    
    @Override
    public final ProtoTypeAlias getTypeAlias(Position position) {
        position.getClass();
        return (ProtoTypeAlias)typeAliasesByName.get(position);
    }
    
    @Override
    public final Collection getFunctions(Position position) {
        var functions = (List)functionsByName.get(position);
        // A name with no functions yields CoroutineIntrinsics.EMPTY rather than null.
        return functions != null ? functions : CoroutineIntrinsics.EMPTY;
    }
    
    @Override
    public final ProtoProperty getProperty(Position position) {
        // Returns null when no property of that name passed the filter.
        return (ProtoProperty)propertiesByName.get(position);
    }
    
    @Override
    public final Set getTypeAliasNames() {
        // A live key view of the map, in insertion order.
        return typeAliasesByName.keySet();
    }
    
    @Override
    public final Set getPropertyNames() {
        var names = SequencesKt.filter(new ListSource(source.getProperties(), (byte)1), filter);
        var destination = new LinkedHashSet();
        var iterator = new FilteringIterator(names);
        while (iterator.hasNext()) destination.add(((ProtoProperty)iterator.next()).getName());
        return destination;
    }
}
