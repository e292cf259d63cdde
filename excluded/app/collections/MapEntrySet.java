/*
 * Presents the entries of one of three map types as a java.util Set, picking its behaviour from
 * the kind code given at construction. Kind 0 wraps a SimpleMap and supplies only iteration and
 * size, so add, contains, remove and clear fall back to AbstractSet's defaults built on that
 * iterator. Kinds 1 and 2 send each operation to an l1_2 or q7_2 map. Every method switches on
 * kind at each call, so kind and the backing map's class must agree or the casts throw
 * ClassCastException.
 */
package app.collections;

import androidx.datastore.preferences.protobuf.l1_2;
import androidx.datastore.preferences.protobuf.p1_2;

import com.google.android.gms.internal.measurement.q7_2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {
    public final Map backingMap;
    /**
     * Chooses the branch in each method; a value other than 0, 1 or 2 is treated like 2 by
     * iterator and size but like 0 by add, contains, remove and clear.
     */
    public int kind;

    /**
     * Fixes kind 1, so the l1_2 branches are used.
     */
    public MapEntrySet(l1_2 map) {
        this(map, 1);
    }

    public MapEntrySet(Map map, int kind) {
        super();
        this.kind = kind;
        this.backingMap = map;
    }

    /**
     * Skips entries already present with an equal value; an entry whose key exists with a
     * different value is not contained, so it is passed to n (or f) and true is returned. Kind 0
     * and unknown kinds defer to AbstractSet.add, which throws UnsupportedOperationException.
     */
    @Override
    public final boolean add(Object obj) {
        boolean result;
        switch(this.kind){
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                if (!this.contains(entry)) {
                    ((l1_2)this.backingMap).n((Comparable) entry.getKey(), entry.getValue());
                    result = true;
                }
                else {
                    result = false;
                }
                return result;
            }
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                if (!this.contains(entry)) {
                    ((q7_2)this.backingMap).f((Comparable) entry.getKey(), entry.getValue());
                    result = true;
                }
                else {
                    result = false;
                }
                return result;
            }
        }
        return super.add(obj);
    }

    /**
     * Kinds 1 and 2 delegate straight to the backing map; other kinds use AbstractSet.clear, which
     * removes through the iterator.
     */
    @Override
    public final void clear() {
        switch(this.kind){
            case 1: {
                ((l1_2)this.backingMap).d();
                break;
            }
            case 2: {
                ((q7_2)this.backingMap).b();
                break;
            }
            default: {
                super.clear();
                break;
            }
        }
    }

    /**
     * Looks up the entry's key and compares the result with the entry's value by identity first,
     * then equals, so a null value matches a null lookup result; an argument that is not a
     * Map.Entry throws ClassCastException in kinds 1 and 2.
     */
    @Override
    public final boolean contains(Object object) {
        switch(this.kind){
            case 1: {
                Map.Entry entry = (Map.Entry) object;
                Object stored = ((l1_2)this.backingMap).h(entry.getKey());
                Object value = entry.getValue();
                return stored == value || stored != null && stored.equals(value);
            }
            case 2: {
                Map.Entry entry = (Map.Entry) object;
                Object stored = ((q7_2)this.backingMap).c(entry.getKey());
                Object value = entry.getValue();
                return stored == value || stored != null && stored.equals(value);
            }
        }
        return super.contains(object);
    }

    /**
     * Any kind other than 0 or 1 reaches the q7_2 path, so a kind outside 0..2 needs a q7_2
     * backing map.
     */
    @Override
    public Iterator iterator() {
        switch(this.kind){
            case 0: {
                return new MapEntryIterator(((SimpleMap)this.backingMap));
            }
            case 1: {
                return new p1_2(((l1_2)this.backingMap));
            }
        }
        return new p1_2(((q7_2)this.backingMap));
    }

    /**
     * Removes by key only after contains confirms the value, so an entry with the right key but
     * another value returns false and leaves the map unchanged.
     */
    @Override
    public final boolean remove(Object object) {
        boolean result;
        switch(this.kind){
            case 1: {
                Map.Entry entry = (Map.Entry)object;
                if (this.contains(entry)) {
                    ((l1_2)this.backingMap).o(entry.getKey());
                    result = true;
                }
                else {
                    result = false;
                }
                return result;
            }
            case 2: {
                Map.Entry entry = (Map.Entry)object;
                boolean removed = this.contains(entry);
                if (removed) {
                    ((q7_2)this.backingMap).d(entry.getKey());
                }
                return removed;
            }
        }
        return super.remove(object);
    }

    /**
     * Kind 0 reads the SimpleMap's size field directly instead of counting through the iterator.
     */
    @Override
    public final int size() {
        switch(this.kind){
            case 0: {
                return ((SimpleMap)this.backingMap).size;
            }
            case 1: {
                return ((l1_2)this.backingMap).q();
            }
        }
        return ((q7_2)this.backingMap).e();
    }
}
