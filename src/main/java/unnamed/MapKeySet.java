/*
 * Presents the keys of a MapContainer as a java.util.Set view backed by that container rather than
 * a copy. Reads and removals go straight to the container, so removing a key here removes its
 * whole entry, while add and addAll are refused. Several methods walk entries by index with keyAt
 * from 0 to size-1. The container's size field and indices must therefore stay consistent during a
 * call.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class MapKeySet implements Set
{

    final MapContainer map;

    public MapKeySet(MapContainer mapcontainer)
    {
        map = mapcontainer;
    }

    @Override
    public final boolean add(Object obj)
    {
        // Always throws; the view supports removal but not insertion.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear()
    {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj)
    {
        return map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection)
    {
        // Stops at the first missing key; an empty collection returns true.
        for(Iterator iterator = collection.iterator(); iterator.hasNext();)
        {
            if(!map.containsKey(iterator.next()))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(this == obj)
        {
            return true;
        }
        if(obj instanceof Set)
        {
            Set set = (Set)obj;
            try
            {
                // Equal sizes plus containment of every element of the other set is enough for set
                // equality.
                if(size() == set.size() && containsAll(set))
                {
                    return true;
                }
            }
            catch(NullPointerException | ClassCastException e)
            {
                // a set whose elements cannot be looked up here is not equal
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Sums key hash codes, counting a null key as 0, so the result matches any other Set
        // holding the same keys. For keys hashing to 3 and 5, it returns 8.
        int i = map.size;
        int j = 0;
        for(int k = i - 1; k >= 0; k--)
        {
            Object obj = map.keyAt(k);
            int l;
            if(obj == null)
            {
                l = 0;
            } else
            {
                l = obj.hashCode();
            }
            j += l;
        }

        return j;
    }

    @Override
    public final boolean isEmpty()
    {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator()
    {
        return new IndexedListAdapter(map);
    }

    @Override
    public final boolean remove(Object obj)
    {
        MapContainer mapcontainer = map;
        int i = mapcontainer.indexOfKey(obj);
        if(i >= 0)
        {
            mapcontainer.removeAt(i);
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection collection)
    {
        MapContainer mapcontainer = map;
        int i = mapcontainer.size;
        java.util.Iterator iterator = collection.iterator();
        while(iterator.hasNext()) 
        {
            mapcontainer.remove(iterator.next());
        }
        // Reports a change by comparing the size before and after, so removing only keys absent
        // from the map returns false.
        return i != mapcontainer.size;
    }

    @Override
    public final boolean retainAll(Collection collection)
    {
        MapContainer mapcontainer = map;
        int i = mapcontainer.size;
        // Counting down from the last index means any shifting caused by removeAt touches only
        // positions already checked.
        for(int j = i - 1; j >= 0; j--)
        {
            if(!collection.contains(mapcontainer.keyAt(j)))
            {
                mapcontainer.removeAt(j);
            }
        }

        return i != mapcontainer.size;
    }

    @Override
    public final int size()
    {
        return map.size;
    }

    @Override
    public final Object[] toArray(Object aobj[])
    {
        int i = size();
        Object aobj1[];
        // Allocates a new array of the argument's component type only when the argument is too
        // short.
        if(aobj.length < i)
        {
            aobj1 = (Object[])Array.newInstance(aobj.getClass().getComponentType(), i);
        } else
        {
            aobj1 = aobj;
        }
        for(int j = 0; j < i; j++)
        {
            aobj1[j] = this.map.keyAt(j);
        }

        // Marks the end with null when the array has room, as Collection.toArray requires. With 2
        // keys and a length-5 array, slot 2 becomes null and slots 3 and 4 keep their contents.
        if(aobj1.length > i)
        {
            aobj1[i] = null;
        }
        return aobj1;
    }

    @Override
    public final Object[] toArray()
    {
        MapContainer mapcontainer = map;
        int i = mapcontainer.size;
        Object aobj[] = new Object[i];
        for(int j = 0; j < i; j++)
        {
            aobj[j] = mapcontainer.keyAt(j);
        }

        return aobj;
    }
}
