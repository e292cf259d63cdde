/*
 * Maps object keys to primitive long values in an open-addressing hash table that keeps one
 * control byte per slot, packed into long words, beside parallel keys and values arrays. Lookups
 * and inserts hash the key, store its low seven bits as a tag in the control byte, use the
 * remaining bits to pick a start slot, and test eight control bytes at a time with bitwise masks,
 * stepping by growing strides. put grows the table through allocate and reinserts every occupied
 * slot when its budget is used up. equals, hashCode and toString walk the control words to visit
 * occupied slots; a null key hashes as 0.
 */
package app.collections;

import java.util.NoSuchElementException;

import arrays.ArrayUtils;

import checks.Checks;

import flags.UpdateChangedFlags;

public final class ObjectLongMap {
    /**
     * Control bytes, eight per long, lowest byte first: a byte below 128 is the tag of an occupied
     * slot, 128 and 254 are the free states findInsertIndex accepts, and 255 marks the end of the
     * slots. Bytes after that sentinel copy the first slots so an eight-byte window starting near
     * the end still sees the wrapped slots.
     */
    public long[] control;
    /**
     * Slot count, also applied with & to wrap probe positions; keys and values have exactly this
     * length and the sentinel sits at control byte capacityMask.
     */
    public int capacityMask;
    /**
     * Inserts still allowed before put must grow; set by allocate as loadedCapacity minus size and
     * lowered only when an insert claims a byte equal to 128.
     */
    public int growthLeft;
    public Object[] keys;
    public int size;
    public long[] values;

    /**
     * Starts from the shared empty arrays, then sizes the table for the requested entry count;
     * zero is accepted and only a negative request throws.
     */
    public ObjectLongMap(int capacity) {
        this.control = HashTables.EMPTY_GROUP;
        this.keys = UpdateChangedFlags.EMPTY_ARRAY;
        this.values = LongArrays.EMPTY;
        if (capacity >= 0) {
            int unloaded = HashTables.unloadedCapacity(capacity);
            this.allocate(unloaded);
            return;
        }

        throw new IllegalArgumentException("Capacity must be a positive value.".toString());
    }

    // Creates fresh control bytes, key and value arrays for the given capacity.
    public final void allocate(int capacity) {
        int max;
        // A positive request is raised to at least 7 slots; 0 keeps the shared empty group.
        if (capacity > 0) {
            max = Math.max(7, HashTables.normalizeCapacity(capacity));
        }
        else {
            max = 0;
        }

        this.capacityMask = max;
        long[] table;
        if (max == 0) {
            table = HashTables.EMPTY_GROUP;
        }
        else {
            // Needs max + 1 + 7 bytes (slots, sentinel, mirrored copies); the added 7 and & ~7
            // round that up to whole longs, e.g. 7 slots need 15 bytes, stored as two longs.
            table = new long[(max + 1 + 7 + 7 & ~7) >> 3];
            ArrayUtils.fill(table);
        }

        this.control = table;
        // Marks the end of the table with a sentinel control byte.
        int sentinelGroup = max >> 3;
        long word = table[sentinelGroup];
        // For 7 slots the sentinel is byte 7, the top byte of long 0 (shift 56).
        long sentinel = 255L << ((max & 7) << 3);
        table[sentinelGroup] = word & ~sentinel | sentinel;
        // Subtracting size keeps the budget right after a resize, because put's rehash loop copies
        // entries without changing size or growthLeft.
        this.growthLeft = HashTables.loadedCapacity(this.capacityMask) - this.size;
        this.keys = new Object[max];
        this.values = new long[max];
    }

    @Override
    public final boolean equals(Object other) {
        return this.mapEquals(other);
    }

    // Probes for the first empty or deleted slot for the given hash.
    public final int findInsertIndex(int hash) {
        int mask = this.capacityMask;
        int index = hash & mask;
        int probe = 0;
        while (true) {
            long[] table = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            // Builds a window of the eight control bytes starting at index, taking the upper part
            // from the next long; the sign mask zeroes that part when shift is 0, since Java
            // reduces a shift by 64 to a shift by 0.
            long lowBits = table[group] >>> shift;
            long word = (table[group + 1] << (64 - shift)) & (-(long) shift >> 63) | lowBits;
            // Keeps the top bit of bytes whose top bit is set and lowest bit clear, so 128 and 254
            // qualify and the 255 sentinel does not; the lowest such byte gives the returned slot.
            long free = word & ~word << 7 & 0x8080808080808080L;
            if (free != 0L) {
                return index + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }

            // The stride grows by 8 each round, so windows start at index, index + 8, index + 24,
            // index + 48 and so on, wrapped by the mask.
            probe += 8;
            index = index + probe & mask;
        }
    }

    /**
     * Equal only when the other object is an ObjectLongMap of the same size and every occupied
     * slot here finds its key there with the same long value; sizes are compared first so a
     * mismatch returns before any lookup.
     */
    public final boolean mapEquals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ObjectLongMap)) {
            return false;
        }

        ObjectLongMap otherMap = (ObjectLongMap) other;
        if (otherMap.size != this.size) {
            return false;
        }

        Object[] keys = this.keys;
        long[] values = this.values;
        long[] table = this.control;
        // For 7 slots the table has two longs, giving lastGroup 0, the long that holds the
        // sentinel.
        int lastGroup = table.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = table[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // count is 8 for each long before lastGroup and 7 for lastGroup, whose top
                    // byte is not a slot; e.g. group 0 with lastGroup 1 gives ~(-1) >>> 31 = 0, so
                    // count 8.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A byte below 128 is a tag, so the slot is occupied; shifting word right
                        // by 8 brings the next slot's byte down.
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            int otherIndex = otherMap.findKeyIndex(keys[index]);
                            if (otherIndex < 0 || values[index] != otherMap.values[otherIndex]) {
                                return false;
                            }
                        }

                        word >>= 8;
                    }

                    // Only lastGroup gives count 7, so finishing it ends the walk.
                    if (count != 8) {
                        return true;
                    }
                }

                if (group == lastGroup) {
                    return true;
                }

                group++;
            }
        }

        return true;
    }

    // Returns the slot holding the key, or -1 when it is absent.
    public final int findKeyIndex(Object key) {
        // Multiplies the hash code and folds the low half into the high half; the low 7 bits
        // become the tag and the bits above choose the start slot, the same split put and the
        // rehash loop use.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        int tag = mixed & 0x7f;
        int mask = this.capacityMask;
        int index = mixed >>> 7 & mask;
        int probe = 0;
        while (true) {
            long[] table = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long lowBits = table[group] >>> shift;
            long word = (table[group + 1] << (64 - shift)) & (-(long) shift >> 63) | lowBits;
            // Candidates are bytes in the window that match the tag; each is confirmed with
            // Checks.areEqual, so a chance tag match costs only a key comparison.
            long matchBits = tag * 72340172838076673L ^ word;
            for (long matches = ~matchBits & matchBits - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
                int found = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                if (Checks.areEqual(this.keys[found], key)) {
                    return found;
                }
            }

            // Stops at a window holding a byte with top bit set and bit 1 clear, which 128 meets
            // but 254 and 255 do not, so deleted slots never end the search.
            if ((word & ~word << 6 & 0x8080808080808080L) != 0L) {
                return -1;
            }

            probe += 8;
            index = index + probe & mask;
        }
    }

    /**
     * Throws NoSuchElementException for an absent key; there is no default value.
     */
    public final long getValue(Object key) {
        int index = this.findKeyIndex(key);
        if (index < 0) {
            throw new NoSuchElementException("There is no key " + key + " in the map");
        }

        return this.values[index];
    }

    /**
     * Sums, over occupied slots, the key's hash (0 for null) XOR the value folded as (int)(v ^ v
     * >>> 32), e.g. key hash 5 and value 3 add 6; addition makes the result independent of slot
     * order and capacity.
     */
    public final int computeHashCode() {
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] table = this.control;
        int lastGroup = table.length - 2;
        int hash = 0;
        if (lastGroup >= 0) {
            int group = 0;
            hash = 0;
            while (true) {
                long word = table[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            hash += (key != null ? key.hashCode() : 0) ^ (int) (value ^ value >>> 32);
                        }

                        word >>= 8;
                    }

                    if (count != 8) {
                        return hash;
                    }
                }

                if (group == lastGroup) {
                    return hash;
                }

                group++;
            }
        }

        return hash;
    }

    /**
     * Overwrites the value when the key is present; otherwise claims a free slot, growing first if
     * needed, and stores the key and value there.
     */
    public final void put(Object key, long value) {
        // As in lookups, a null key hashes as 0.
        int hash = (key != null ? key.hashCode() : 0) * -862048943;
        int mixed = hash ^ hash << 16;
        // highBits is the start position passed to findInsertIndex; lowBits7 is the tag written to
        // the control byte.
        int highBits = mixed >>> 7;
        int lowBits7 = mixed & 0x7f;
        int mask = this.capacityMask;
        int index = highBits & mask;
        int probe = 0;
        while (true) {
            long[] table = this.control;
            int group = index >> 3;
            int shift = (index & 7) << 3;
            long lowBits = table[group] >>> shift;
            long word = (-(long) shift >> 63) & (table[group + 1] << (64 - shift)) | lowBits;
            long tag = lowBits7;
            long matchBits = word ^ tag * 72340172838076673L;
            long matches = matchBits - 72340172838076673L & ~matchBits & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = index + (Long.numberOfTrailingZeros(matches) >> 3) & mask;
                    // A tag match holding another key clears the lowest candidate bit and tries
                    // the next.
                    if (!Checks.areEqual(this.keys[slot], key)) {
                        matches &= matches - 1L;
                        continue;
                    }
                }
                else {
                    // Without a byte of 128 in this window the key may lie further along the probe
                    // sequence, so the stride advances.
                    if ((word & ~word << 6 & 0x8080808080808080L) == 0L) {
                        probe += 8;
                        index = index + probe & mask;
                        break;
                    }

                    // The key is absent, so the first free slot along the same sequence from
                    // highBits is chosen.
                    int target = this.findInsertIndex(highBits);
                    // No room left and the slot is not a deleted one: grow and rehash.
                    if (this.growthLeft == 0 && ((this.control[target >> 3] >> ((target & 7) << 3) & 0xffL) == 254L ? 1 : 0) == 0) {
                        int currentMask = this.capacityMask;
                        if (currentMask > 8) {
                            Long.compare(this.size * 32L ^ 0x8000000000000000L, currentMask * 25L ^ 0x8000000000000000L);
                        }

                        // Grows to nextCapacity, then copies every slot whose old control byte is
                        // below 128 into the new arrays, writing its tag directly.
                        int newCapacity = HashTables.nextCapacity(this.capacityMask);
                        long[] oldControl = this.control;
                        Object[] oldKeys = this.keys;
                        long[] oldValues = this.values;
                        int oldCapacity = this.capacityMask;
                        this.allocate(newCapacity);
                        Object[] newKeys = this.keys;
                        long[] newValues = this.values;
                        for (int i = 0; i < oldCapacity; i++) {
                            if ((oldControl[i >> 3] >> ((i & 7) << 3) & 0xffL) < 128L) {
                                Object oldKey = oldKeys[i];
                                int rehash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                                int rehashMixed = rehash ^ rehash << 16;
                                int dest = this.findInsertIndex(rehashMixed >>> 7);
                                long rehashTag = rehashMixed & 0x7f;
                                long[] newControl = this.control;
                                int destGroup = dest >> 3;
                                int destShift = (dest & 7) << 3;
                                newControl[destGroup] = newControl[destGroup] & ~(255L << destShift) | rehashTag << destShift;
                                int newMask = this.capacityMask;
                                // The tag also goes to the slot's mirror byte: for slots below 7
                                // that is capacityMask + 1 + slot (mask 15, slot 2: (-5 & 15) + 7
                                // = 18); for others it is the slot itself (slot 10: 3 + 7 = 10).
                                int mirror = (dest - 7 & newMask) + (newMask & 7);
                                int mirrorGroup = mirror >> 3;
                                int mirrorShift = (mirror & 7) << 3;
                                newControl[mirrorGroup] = rehashTag << mirrorShift | newControl[mirrorGroup] & ~(255L << mirrorShift);
                                newKeys[dest] = oldKey;
                                newValues[dest] = oldValues[i];
                            }
                        }

                        // The earlier target belonged to the old table, so it is looked up again.
                        target = this.findInsertIndex(highBits);
                    }

                    this.size++;
                    int growth = this.growthLeft;
                    long[] current = this.control;
                    int targetGroup = target >> 3;
                    long targetWord = current[targetGroup];
                    int targetShift = (target & 7) << 3;
                    // The budget shrinks only when the claimed byte was 128; reusing a byte of 254
                    // leaves it unchanged.
                    this.growthLeft = growth - ((targetWord >> targetShift & 0xffL) == 128L ? 1 : 0);
                    current[targetGroup] = ~(255L << targetShift) & targetWord | tag << targetShift;
                    int currentMask = this.capacityMask;
                    int mirror = (target - 7 & currentMask) + (currentMask & 7);
                    int mirrorGroup = mirror >> 3;
                    int mirrorShift = (mirror & 7) << 3;
                    current[mirrorGroup] = current[mirrorGroup] & ~(255L << mirrorShift) | tag << mirrorShift;
                    // Stores the new slot complemented; the check below flips it back, so both
                    // paths write at the same index (slot 5 becomes -6, then -6 ^ -1 = 5).
                    slot = ~target;
                }

                if (slot < 0) {
                    slot ^= 0xffffffff;
                }

                this.keys[slot] = key;
                this.values[slot] = value;
                return;
            }
        }
    }

    /**
     * Walks slots as mapEquals does, printing key=value pairs with ", " between them until written
     * reaches size; a key that is this map prints as (this), so appending it cannot recurse back
     * into toString.
     */
    public final String buildString() {
        if (this.size == 0) {
            return "{}";
        }

        StringBuilder builder = new StringBuilder("{");
        Object[] keys = this.keys;
        long[] values = this.values;
        long[] table = this.control;
        int lastGroup = table.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int written = 0;
            while (true) {
                long word = table[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((word & 0xffL) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = keys[index];
                            long value = values[index];
                            if (key == this) {
                                key = "(this)";
                            }

                            builder.append(key);
                            builder.append("=");
                            builder.append(value);
                            written++;
                            if (written < this.size) {
                                builder.append(", ");
                            }
                        }

                        word >>= 8;
                    }

                    if (count != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                group++;
            }
        }

        String result = builder.append('}').toString();
        Checks.checkNotNullExpressionValue(result, "s.append('}').toString()");
        return result;
    }

    @Override
    public final int hashCode() {
        return this.computeHashCode();
    }

    @Override
    public final String toString() {
        return this.buildString();
    }
}
