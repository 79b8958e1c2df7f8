/*
 * Implements a java.util.Map from strings to values without hashing. Each put, get, containsKey
 * and remove interns the key and scans the even slots of one Object array, with each value in the
 * odd slot right after its key. keySet, values and entrySet are fresh collections copied from the
 * live pairs, so changing them does not change the map. Null values are never stored, which lets
 * equals and hashCode dereference every value next to a live key. applyMapper rewrites String
 * values in place and recurses into nested MapLike values.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Map keyed by interned strings, stored as alternating key/value slots in a flat array.
 * Keys are compared by identity after interning; removed entries leave null slots.
 */
public class ArrayStringMap<V> implements Map<String, V>, MapLike {
    public static final int DEFAULT_CAPACITY = 16;
    public static final int GROWTH_STEP = 10;
    private static final Object[] EMPTY_DATA = new Object[0];
    /**
     * Length is always even, because it starts at twice a capacity or at zero and grows by ten, so
     * the value index key + 1 is always in range. Key slots hold null for unused or removed pairs.
     */
    public Object[] entries = null;
    /**
     * Counts live pairs, not slots. put and remove keep it in step, and it serves as the size.
     */
    public int entryCount = 0;

    public ArrayStringMap() {
        // Sixteen pairs gives a starting array of 32 slots.
        this(16);
    }

    /**
     * Copies the live pairs into a HashMap sized by the count. In this class only entrySet uses
     * it.
     */
    private HashMap<String, V> toHashMap() {
        HashMap<String, V> hashMap = new HashMap<>(size());
        if (this.entryCount == 0) {
            return hashMap;
        }
        int i = 0;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return hashMap;
            }
            if (data[i] != null) {
                hashMap.put((String) data[i], (V) data[i + 1]);
            }
            i += 2;
        }
    }

    public void grow() {
        Object[] old = this.entries;
        // Adds ten slots, which is room for five more pairs; for example, a full 32-slot array
        // holding 16 pairs becomes 42 slots.
        Object[] grown = new Object[old.length + 10];
        System.arraycopy(old, 0, grown, 0, old.length);
        this.entries = grown;
    }

    @Override // java.util.Map
    public V put(String str, V v) {
        Objects.requireNonNull(str);
        // A null value removes the key instead of being stored, and returns the old value just as
        // remove does.
        if (v == null) {
            return remove(str);
        }
        String intern = str.intern();
        // Grows once the pairs fill the array, before any search, so the free-slot loop below
        // always finds a null key slot.
        if (this.entries.length <= this.entryCount * 2) {
            grow();
        }
        int i = this.entryCount;
        int slot = 0;
        // With no live pairs every key slot is null, so slot 0 is free.
        if (i == 0) {
            Object[] data = this.entries;
            data[0] = intern;
            data[1] = v;
            this.entryCount = i + 1;
            return null;
        }
        // Looks for the same interned key anywhere in the array, skipping holes. A match replaces
        // the value and leaves the count unchanged.
        int index = 0;
        while (true) {
            Object[] data = this.entries;
            if (index >= data.length) {
                break;
            } else if (data[index] == intern) {
                int valueIndex = index + 1;
                Object obj = data[valueIndex];
                data[valueIndex] = v;
                return (V) obj;
            } else {
                index += 2;
            }
        }
        // key not present: take the first free slot
        while (true) {
            Object[] data = this.entries;
            if (slot >= data.length) {
                return null;
            }
            // The first hole wins, so a pair removed earlier is reused: with a, b and c in slots
            // 0, 2 and 4 and b removed, putting d writes slots 2 and 3.
            if (data[slot] == null) {
                data[slot] = intern;
                data[slot + 1] = v;
                this.entryCount++;
                return null;
            }
            slot += 2;
        }
    }

    @Override // java.util.Map
    public void clear() {
        // Swaps in the shared empty array, which is never written because its length is zero; the
        // next put grows it to ten slots first.
        this.entryCount = 0;
        this.entries = EMPTY_DATA;
    }

    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        // An empty map returns before the argument is cast and interned.
        if (this.entryCount == 0) {
            return false;
        }
        String intern = ((String) obj).intern();
        int i = 0;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return false;
            }
            if (data[i] == intern) {
                return true;
            }
            i += 2;
        }
    }

    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        if (this.entryCount == 0) {
            return false;
        }
        // Starts at 1 so only value slots are scanned, and compares with the stored value's
        // equals.
        int i = 1;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return false;
            }
            if (data[i] != null && data[i].equals(obj)) {
                return true;
            }
            i += 2;
        }
    }

    @Override // com.veltefen.aar.core.MapLike
    public void applyMapper(NameMapper nameMapper) {
        Object[] data = this.entries;
        if (data == null) {
            return;
        }
        // Visits value slots only, so keys are left unchanged.
        for (int i = 1; i < data.length; i += 2) {
            Object obj = data[i];
            if (obj instanceof String) {
                data[i] = nameMapper.map((String) obj);
            } else if (obj instanceof MapLike) {
                ((MapLike) obj).applyMapper(nameMapper);
            }
        }
    }

    @Override // java.util.Map
    public Set<Map.Entry<String, V>> entrySet() {
        return toHashMap().entrySet();
    }

    @Override // java.util.Map
    public boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        // Checks the size and then the key sets before comparing values. For example, a map
        // holding x to 1 and one holding x to 2 pass both checks and differ only in the loop
        // below.
        if (this.entryCount != map.size()) {
            return false;
        }
        if (this.entryCount == 0) {
            return true;
        }
        if (!keySet().equals(map.keySet())) {
            return false;
        }
        int i = 0;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return true;
            }
            // Calls equals on the stored value with no null check, which relies on put never
            // storing null.
            if (data[i] != null && !data[i + 1].equals(map.get(data[i]))) {
                return false;
            }
            i += 2;
        }
    }

    @Override // java.util.Map
    public V get(Object obj) {
        if (this.entryCount == 0) {
            return null;
        }
        String intern = ((String) obj).intern();
        int i = 0;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return null;
            }
            if (data[i] == intern) {
                return (V) data[i + 1];
            }
            i += 2;
        }
    }

    /**
     * Sums key hash code XOR value hash code over all pairs, as the Map contract requires.
     */
    @Override // java.util.Map
    public int hashCode() {
        if (this.entryCount == 0) {
            return 0;
        }
        int i = 0;
        int hash = 0;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return hash;
            }
            if (data[i] != null) {
                hash += data[i].hashCode() ^ data[i + 1].hashCode();
            }
            i += 2;
        }
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.entryCount == 0;
    }

    @Override // java.util.Map
    public Set<String> keySet() {
        HashSet<String> hashSet = new HashSet<>(size());
        if (this.entryCount == 0) {
            return hashSet;
        }
        int i = 0;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return hashSet;
            }
            if (data[i] != null) {
                hashSet.add((String) data[i]);
            }
            i += 2;
        }
    }

    @Override // java.util.Map
    public void putAll(Map<? extends String, ? extends V> map) {
        for (Map.Entry<? extends String, ? extends V> entry : map.entrySet()) {
            // Each pair goes through put, so its key is interned and a null value removes the key.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public V remove(Object obj) {
        if (this.entryCount == 0) {
            return null;
        }
        String intern = ((String) obj).intern();
        int i = 0;
        while (true) {
            Object[] data = this.entries;
            if (i < data.length) {
                // Clears both slots so the pair becomes a hole that put can refill; the array
                // never shrinks.
                if (data[i] == intern) {
                    data[i] = null;
                    int valueIndex = i + 1;
                    Object removed = data[valueIndex];
                    data[valueIndex] = null;
                    this.entryCount--;
                    return (V) removed;
                }
                i += 2;
            } else {
                return null;
            }
        }
    }

    @Override // java.util.Map
    public int size() {
        return this.entryCount;
    }

    @Override // java.util.Map
    public Collection<V> values() {
        // Collected into a list, so equal values held under different keys each appear.
        ArrayList<V> hashSet = new ArrayList<>(size());
        if (this.entryCount == 0) {
            return hashSet;
        }
        int i = 1;
        while (true) {
            Object[] data = this.entries;
            if (i >= data.length) {
                return hashSet;
            }
            if (data[i] != null) {
                hashSet.add((V) data[i]);
            }
            i += 2;
        }
    }

    public ArrayStringMap(int i) {
        // A capacity of zero or less shares the empty array, so the first put grows it.
        this.entries = i > 0 ? new Object[i * 2] : EMPTY_DATA;
    }

    public ArrayStringMap(Map<String, ? extends V> map) {
        // Sizes the array to the source map's pair count, so putAll fits without growing.
        this(map.size());
        putAll(map);
    }
}
