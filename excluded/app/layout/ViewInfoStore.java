/*
 * Serves three roles, picked by type, through the two untyped fields preInfoMap and postInfoList.
 * With type 1, preInfoMap is a lazily created int[] of cached values indexed by position, holding
 * -1 where nothing is cached, and postInfoList is a list of SpanItem whose positions shift along
 * with the array on inserts and removals. With the int constructor and any other type, preInfoMap
 * maps each ItemHolder to a pooled HolderRecord that carries pre- and post-layout info under flags
 * 4 and 8, and postInfoList is a LongKeyedArray of holders. With a LayoutHelperImpl, it measures
 * children against the helper's padded space through one reused BoundsFlags.
 */
package app.layout;

import android.view.View;

import app.bounds.BoundsFlags;
import app.collections.ArrayMarkers;
import app.collections.IndexedMap;
import app.collections.LongKeyedArray;
import app.item.HolderInfo;

import java.util.Arrays;
import java.util.List;

public final class ViewInfoStore {

    /**
     * Fixed at construction; clear() empties the maps only for 0 and resets the position array for
     * every other value.
     */
    public final int type;
    public Object preInfoMap;
    public Object postInfoList;

    public ViewInfoStore(int type) {
        this.type = type;
        // Any type but 1 gets the holder map and keyed array up front; type 1 allocates its array
        // on demand in ensureCapacity.
        if (type != 1) {
            preInfoMap = new IndexedMap(0);
            postInfoList = new LongKeyedArray();
        }
    }

    public void ensureCapacity(int position) {
        Object current = this.preInfoMap;
        // On first use the array gets max(position, 10) + 1 slots, so position 3 gives 11, all -1
        // to mean no cached value.
        if (current == null) {
            this.preInfoMap = new int[Math.max(position, 10) + 1];
            Arrays.fill(((int[]) this.preInfoMap), -1);
            return;
        }
        // Doubles until the index fits; length 11 and position 30 go to 22 then 44, copying the 11
        // old values and filling 11 to 43 with -1.
        if (position >= ((int[]) current).length) {
            int[] old = (int[]) current;
            int length = (old.length * 2);
            while (length <= position) {
                length *= 2;
            }
            this.preInfoMap = new int[length];
            System.arraycopy(old, 0, ((int[]) this.preInfoMap), 0, old.length);
            Arrays.fill(((int[]) this.preInfoMap), old.length, length, -1);
        }
    }

    public void insertGap(int start, int count) {
        int[] positions = ((int[]) this.preInfoMap);
        // Nothing to shift if the array was never created or start lies past its end.
        if ((positions != null) && (start < positions.length)) {
            int end = (count + start);
            this.ensureCapacity(end);
            // Moves entries from start right by count after making room, dropping any that would
            // pass the array end, then marks the gap -1; for start 2 and count 3, the old value at
            // 2 ends up at 5.
            System.arraycopy(((int[]) this.preInfoMap), start, ((int[]) this.preInfoMap), end, (((int[]) this.preInfoMap).length - start - count));
            Arrays.fill(((int[]) this.preInfoMap), start, end, -1);
            List items = ((List) this.postInfoList);
            if (items != null) {
                // Items at or after start move with the shifted entries; earlier items keep their
                // position.
                int index = (items.size() - 1);
                while (index >= 0) {
                    SpanItem item = ((SpanItem) ((List) this.postInfoList).get(index));
                    if (item.position >= start) {
                        item.position = (item.position + count);
                    }
                    index--;
                }
            }
        }
    }

    public void removeGap(int start, int count) {
        int[] positions = ((int[]) this.preInfoMap);
        if ((positions != null) && (start < positions.length)) {
            int end = (count + start);
            this.ensureCapacity(end);
            // Pulls the entries after the removed range left by count and fills the freed tail
            // with -1.
            System.arraycopy(((int[]) this.preInfoMap), end, ((int[]) this.preInfoMap), start, (((int[]) this.preInfoMap).length - start - count));
            Arrays.fill(((int[]) this.preInfoMap), (((int[]) this.preInfoMap).length - count), ((int[]) this.preInfoMap).length, -1);
            List items = ((List) this.postInfoList);
            if (items != null) {
                // Walking from the end lets items inside the removed range be deleted by index
                // without skipping the next one; items after the range shift down by count.
                int index = (items.size() - 1);
                while (index >= 0) {
                    SpanItem item = ((SpanItem) ((List) this.postInfoList).get(index));
                    if (item.position >= start) {
                        if (item.position < end) {
                            ((List) this.postInfoList).remove(index);
                        } else {
                            item.position = (item.position - count);
                        }
                    }
                    index--;
                }
            }
        }
    }

    // Clears cached positions from the given one up to the next item at or after it.
    public int popPositionAtOrAfter(int position) {
        // Returns -1 when no array exists or position lies beyond it, without touching any item.
        int[] positions = (int[]) this.preInfoMap;
        if (positions == null) {
            return -1;
        }
        if (position >= positions.length) {
            return -1;
        }
        int nextPosition = -1;
        List items = (List) this.postInfoList;
        if (items != null) {
            SpanItem match = null;
            // An item exactly at position is discarded first, searching from the end of the list.
            for (int index = items.size() - 1; index >= 0; index--) {
                SpanItem item = (SpanItem) ((List) this.postInfoList).get(index);
                if (item.position == position) {
                    match = item;
                    break;
                }
            }
            if (match != null) {
                ((List) this.postInfoList).remove(match);
            }
            int size = ((List) this.postInfoList).size();
            int found = -1;
            // Then the first item in list order at or after position is taken out, and its
            // position bounds the cleared range.
            for (int index = 0; index < size; index++) {
                if (((SpanItem) ((List) this.postInfoList).get(index)).position >= position) {
                    found = index;
                    break;
                }
            }
            if (found != -1) {
                SpanItem item = (SpanItem) ((List) this.postInfoList).get(found);
                ((List) this.postInfoList).remove(found);
                nextPosition = item.position;
            }
        }
        // With no such item, everything from position to the end is reset and the array length
        // returned; for length 20, items at 5 and 9, and position 5, both items are dropped, 5 to
        // 9 are cleared and 10 is returned.
        if (nextPosition == -1) {
            Arrays.fill(((int[]) this.preInfoMap), position, ((int[]) this.preInfoMap).length, -1);
            return ((int[]) this.preInfoMap).length;
        }
        int end = Math.min((nextPosition + 1), ((int[]) this.preInfoMap).length);
        Arrays.fill(((int[]) this.preInfoMap), position, end, -1);
        return end;
    }

    public void addToPreLayout(ItemHolder holder, HolderInfo preInfo) {
        // Gets or creates the holder's pooled record, then stores the info and sets flag 4, which
        // popInfo(holder, 4) later reads and clears.
        HolderRecord info = (HolderRecord)((IndexedMap) this.preInfoMap).get(holder);
        if (info == null) {
            info = HolderRecord.obtain();
            ((IndexedMap) this.preInfoMap).put(holder, info);
        }
        info.preInfo = preInfo;
        info.flags = (info.flags | 4);
    }

    public void markPreLayout(ItemHolder holder)
    {
        HolderRecord info = (HolderRecord)((IndexedMap) this.preInfoMap).get(holder);
        if (info == null) {
            info = HolderRecord.obtain();
            ((IndexedMap) this.preInfoMap).put(holder, info);
        }
        // Flag 1 is only a marker; popInfo keeps a record alive based on flags 4 and 8 alone.
        info.flags = (info.flags | 1);
    }

    public void clearPreLayout(ItemHolder holder)
    {
        HolderRecord info = (HolderRecord)((IndexedMap) this.preInfoMap).get(holder);
        if (info != null) {
            // -2 clears only bit 1 and leaves any pre or post info in place; a holder with no
            // record is ignored.
            info.flags = (info.flags & -2);
        }
    }

    public void addToPostLayout(ItemHolder holder, HolderInfo postInfo) {
        // Same get-or-create pattern as addToPreLayout, storing post info under flag 8.
        HolderRecord info = (HolderRecord)((IndexedMap) this.preInfoMap).get(holder);
        if (info == null) {
            info = HolderRecord.obtain();
            ((IndexedMap) this.preInfoMap).put(holder, info);
        }
        info.postInfo = postInfo;
        info.flags = (info.flags | 8);
    }

    public void clear()
    {
        // Type 0 empties both collections; other types reset cached positions to -1 and drop the
        // item list.
        switch (this.type) {
            case 0:
                ((IndexedMap) this.preInfoMap).clear();
                ((LongKeyedArray) this.postInfoList).clear();
                break;
            default:
                if (((int[]) this.preInfoMap) != null) {
                    Arrays.fill(((int[]) this.preInfoMap), -1);
                }
                this.postInfoList = null;
        }
        return;
    }

    public void removeViewHolder(ItemHolder holder)
    {
        // Scans from the end, matching by identity, and stops at the first holder found.
        int index = (((LongKeyedArray) this.postInfoList).size() - 1);
        while (index >= 0) {
            if (holder != ((LongKeyedArray) this.postInfoList).valueAt(index)) {
                index--;
                continue;
            }
            // Mark the holder's slot as deleted instead of compacting the array.
            LongKeyedArray array = ((LongKeyedArray) this.postInfoList);
            Object[] values = array.values;
            Object current = values[index];
            Object deleted = ArrayMarkers.DELETED;
            // An already deleted slot is left alone, so the garbage flag is set only when a slot
            // actually changes.
            if (current != deleted) {
                values[index] = deleted;
                array.garbage = true;
            }
            break;
        }
        // The record's fields are reset before release, so a record later taken from the pool
        // starts empty.
        HolderRecord record = (HolderRecord) ((IndexedMap) this.preInfoMap).remove(holder);
        if (record != null) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            HolderRecord.pool.release(record);
        }
        return;
    }

    public HolderInfo popInfo(ItemHolder holder, int flag) {
        // Returns null when the holder has no record or the record lacks the requested bit; the
        // exception is reached only when that bit is set and is neither 4 nor 8.
        int index = ((IndexedMap) this.preInfoMap).indexOfKey(holder);
        if (index < 0) {
            return null;
        }
        HolderRecord record = ((HolderRecord) ((IndexedMap) this.preInfoMap).valueAt(index));
        if ((record != null) && ((record.flags & flag) != 0)) {
            record.flags = (record.flags & ~flag);
            HolderInfo info;
            if (flag == 4) {
                info = record.preInfo;
            } else {
                if (flag != 8) {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                info = record.postInfo;
            }
            // 12 is flags 4 and 8 together: once neither info remains, the record is removed and
            // pooled even if flag 1 is still set; for flags 13, popping 4 leaves 9 and keeps the
            // record, and popping 8 next leaves 1 and frees it.
            if ((record.flags & 12) == 0) {
                ((IndexedMap) this.preInfoMap).removeAt(index);
                record.flags = 0;
                record.preInfo = null;
                record.postInfo = null;
                HolderRecord.pool.release(record);
            }
            return info;
        }
        return null;
    }

    public ViewInfoStore(LayoutHelperImpl helper) {
        // The helper supplies orientation and parent bounds, and this one BoundsFlags is reused
        // for every check.
        this.type = 2;
        this.preInfoMap = helper;
        this.postInfoList = new BoundsFlags();
    }

    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        LayoutHelperImpl helper = (LayoutHelperImpl) this.preInfoMap;
        int start;
        // The start edge is the left or top padding to match the helper's axis; the end edge comes
        // from getTotalSpace.
        switch (helper.kind) {
            case 0:
                start = ((ListLayout) helper.data).paddingLeft();
                break;
            default:
                start = ((ListLayout) helper.data).paddingTop();
                break;
        }
        int end = helper.getTotalSpace();
        // Walks from fromIndex toward toIndex, excluding toIndex, in either direction.
        int step = (toIndex > fromIndex ? 1 : -1);
        View acceptable = null;
        for (int index = fromIndex; index != toIndex; index += step) {
            View child = ((ListLayout) ((LayoutHelperImpl) this.preInfoMap).data).childAt(index);
            int childStart = ((LayoutHelperImpl) this.preInfoMap).getStartMargin(child);
            int childEnd = ((LayoutHelperImpl) this.preInfoMap).getEndMargin(child);
            BoundsFlags flags = (BoundsFlags) this.postInfoList;
            flags.parentStart = start;
            flags.parentEnd = end;
            flags.childStart = childStart;
            flags.childEnd = childEnd;
            // A child matching preferredFlags ends the search at once; one matching
            // acceptableFlags is only remembered, so the last such child wins. A zero flag set
            // skips its test, and null is returned if nothing matches.
            if (preferredFlags != 0) {
                flags.flags = preferredFlags;
                if (flags.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                flags.flags = acceptableFlags;
                if (flags.boundsMatch()) {
                    acceptable = child;
                }
            }
        }
        return acceptable;
    }

    public boolean isViewFullyVisible(View view) {
        // Fills the shared BoundsFlags the same way findViewInRange does, for this one view, and
        // tests it with a fixed flag combination.
        LayoutHelperImpl helper = (LayoutHelperImpl) this.preInfoMap;
        int start;
        switch (helper.kind) {
            case 0:
                start = ((ListLayout) helper.data).paddingLeft();
                break;
            default:
                start = ((ListLayout) helper.data).paddingTop();
                break;
        }
        int end = ((LayoutHelperImpl) this.preInfoMap).getTotalSpace();
        int childStart = ((LayoutHelperImpl) this.preInfoMap).getStartMargin(view);
        int childEnd = ((LayoutHelperImpl) this.preInfoMap).getEndMargin(view);
        ((BoundsFlags) this.postInfoList).parentStart = start;
        ((BoundsFlags) this.postInfoList).parentEnd = end;
        ((BoundsFlags) this.postInfoList).childStart = childStart;
        ((BoundsFlags) this.postInfoList).childEnd = childEnd;
        ((BoundsFlags) this.postInfoList).flags = 24579;
        return ((BoundsFlags) this.postInfoList).boundsMatch();
    }
}
