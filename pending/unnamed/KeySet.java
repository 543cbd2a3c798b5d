/*
 * Live Set view of a map's keys: it keeps only the MapBase, so reads, removals and clear act on
 * that map, while adding through the view throws. size() reports map.d, and the bulk removals
 * detect a change by comparing map.d before and after.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class KeySet implements Set {
    final MapBase map;
    public KeySet(MapBase map) { this.map = map;}

    public final boolean add(Object object) { throw new UnsupportedOperationException(); }
    public final boolean addAll(Collection collection) { throw new UnsupportedOperationException(); }
    public final void clear() { map.clear();}
    public final boolean contains(Object object) { return map.containsKey(object); }
    public final boolean containsAll(Collection collection) { Iterator iterator = collection.iterator(); while (iterator.hasNext()) { if (!map.containsKey(iterator.next())) { return false; } }
        return true; }
    /**
     * Equal only to a Set of the same size whose elements are all found here; a
     * NullPointerException or ClassCastException during the check counts as unequal.
     */
    public final boolean equals(Object object) { if (this == object) { return true; } else if (object instanceof Set) { Set set = (Set)object; try { if (size() == set.size()) { if (containsAll(set)) { return true; } else { return false; } } else {  } } catch (NullPointerException nullpointerexception) {
                } catch (ClassCastException classcastexception) {} return false; }
        else { return false; } }
    /**
     * Adds the hash code of each value c returns for indices d-1 down to 0, with null counting as
     * 0; addition ignores order.
     */
    public final int hashCode() { ArrayMap arraymap = this.map; int i = 0; for (int j = -1 + arraymap.d; j >= 0; j--) {
            Object object = arraymap.c(j); i += object != null ? object.hashCode() : 0; }
        return i; }
    public final boolean isEmpty() { return map.isEmpty(); }
    public final Iterator iterator() {return new PageListAdapter(map); }
    public final boolean remove(Object object)
    { ArrayMap arraymap = this.map; int i = arraymap.b(object); if (i >= 0) { arraymap.d(i); return true; }
        else { return false; } }
    public final boolean removeAll(Collection collection)  { ArrayMap arraymap = this.map; int i = arraymap.d; Iterator iterator = collection.iterator(); while (iterator.hasNext()) { Object object = iterator.next(); arraymap.remove(object); }

        return i != arraymap.d; }
    /**
     * Walks downward so that, if d(j) shifts later entries left, the indices still to visit are
     * unchanged.
     */
    public final boolean retainAll(Collection collection) { ArrayMap arraymap = this.map; int i = arraymap.d; for (int j = i - 1; j >= 0; j--) { Object object = arraymap.c(j); if (!collection.contains(object)) {
                arraymap.d(j); } }

        return i != arraymap.d; }
    public final int size() { return map.d; }
    public final Object[] toArray(Object aobj[])
    {
        int i = size();
        // Example: size 3 and a String[2] gives a new String[3], made by reflection.
        if (aobj.length < i)
            aobj = (Object[])Array.newInstance(aobj.getClass().getComponentType(), i);
        for (int j = 0; j < i; j++)
            aobj[j] = map.c(j);

        // Size 3 into a length-5 array fills slots 0 to 2, nulls slot 3 and leaves slot 4 alone.
        if (aobj.length > i)
            aobj[i] = null;
        return aobj;
    }

    public final Object[] toArray() {
        ArrayMap arraymap = this.map;
        int i = arraymap.d;
        Object aobj[] = new Object[i];
        for (int j = 0; j < i; j++)
            aobj[j] = arraymap.c(j);

        return aobj;
    }
}
