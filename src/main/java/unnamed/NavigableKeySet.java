/*
 * Navigable view of a multimap's keys backed by a NavigableMap: lookups use the map's key methods,
 * range and descending views wrap the matching sub-map in a new NavigableKeySet sharing the same
 * multimap, and the poll methods remove through the view's iterators. Changes through a derived
 * view reach the backing map because the JDK sub-map and descending views are live views, not
 * copies.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableKeySet extends SortedKeyView implements NavigableSet {
    public final MapBackedMultimap multimap;

    public NavigableKeySet(MapBackedMultimap owner, NavigableMap map) {
        super(owner, map);
        this.multimap = owner;
    }

    @Override 
    public final Object ceiling(Object obj) {
        return this.sortedMap().ceilingKey(obj);
    }

    @Override 
    public final NavigableMap sortedMap() {
        // Casts backingMap, which must be a NavigableMap for every navigation method here to work.
        return (NavigableMap)((SortedMap)this.backingMap);
    }

    @Override 
    public final Iterator descendingIterator() {
        // Iterates the reversed view, so removal through this iterator acts on the same backing
        // map.
        return ((KeyView)this.descendingSet()).iterator();
    }

    @Override 
    public final NavigableSet descendingSet() {
        NavigableMap map = this.sortedMap().descendingMap();
        return new NavigableKeySet(this.multimap, map);
    }

    @Override 
    public final Object floor(Object obj) {
        return this.sortedMap().floorKey(obj);
    }

    @Override 
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        NavigableMap map = this.sortedMap().headMap(toElement, inclusive);
        return new NavigableKeySet(this.multimap, map);
    }

    @Override 
    public final Object higher(Object obj) {
        return this.sortedMap().higherKey(obj);
    }

    @Override 
    public final Object lower(Object obj) {
        return this.sortedMap().lowerKey(obj);
    }

    @Override 
    public final Object pollFirst() {
        // Takes the first key and removes it through the view's own iterator, so removal follows
        // the view's removal path; an empty view returns null.
        KeyViewIterator iterator = (KeyViewIterator)this.iterator();
        if(iterator.hasNext()) {
            Object element = iterator.next();
            iterator.remove();
            return element;
        }
        return null;
    }

    @Override 
    public final Object pollLast() {
        // Same as pollFirst but through the descending view, so the greatest key is removed.
        Iterator iterator = this.descendingIterator();
        if(iterator.hasNext()) {
            Object element = iterator.next();
            iterator.remove();
            return element;
        }
        return null;
    }

    @Override 
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        NavigableMap map = this.sortedMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new NavigableKeySet(this.multimap, map);
    }

    @Override 
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        NavigableMap map = this.sortedMap().tailMap(fromElement, inclusive);
        return new NavigableKeySet(this.multimap, map);
    }

    @Override  // java.util.SortedSet
    public final SortedSet headSet(Object toElement) {
        // The SortedSet variants follow the standard bounds: headSet excludes toElement, subSet
        // includes fromElement and excludes toElement, tailSet includes fromElement.
        return this.headSet(toElement, false);
    }

    @Override  // java.util.SortedSet
    public final SortedSet subSet(Object fromElement, Object toElement) {
        return this.subSet(fromElement, true, toElement, false);
    }

    @Override  // java.util.SortedSet
    public final SortedSet tailSet(Object fromElement) {
        return this.tailSet(fromElement, true);
    }
}
