/*
 * Implements Map over one flat Object array that stores each pair as a key followed by its value,
 * searched by linear scan. A pair whose key slot is null is free. remove leaves such holes, and
 * put fills the first hole before appending, growing the array by ten slots when it is full. Null
 * values are never stored because put turns them into remove. entrySet, keySet and values build
 * fresh copies rather than live views.
 */
package com.veltefen.aar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class SmallMap<K, V> implements Map<K, V>, MapLike {
    public static final int DEFAULT_CAPACITY = 16;
    public static final int GROWTH_STEP = 10;
    /**
     * Number of live pairs; it can be less than half the array length because freed slots stay in
     * place.
     */
    public int count;
    /**
     * Keys sit at even indexes with each value right after its key; the array is null until first
     * use and again after clear.
     */
    public Object[] entries;

    public SmallMap() {
        this(DEFAULT_CAPACITY);
    }

    /**
     * Sizes the array for i pairs, so the default 16 gives 32 slots. An i of zero or less leaves
     * it null until put allocates 16 slots.
     */
    public SmallMap(int i) {
        this.count = 0;
        this.entries = null;
        if (i > 0) {
            this.entries = new Object[Math.max(i * 2, 0)];
        }
    }

    /**
     * Sized for exactly map.size() pairs, so the first put of a further key has to grow the array.
     */
    public SmallMap(Map<? extends K, ? extends V> map) {
        this(map.size());
        putAll(map);
    }

    /**
     * Called only while count is non-zero, and then entries is non-null.
     */
    private HashMap<K, V> toHashMap() {
        HashMap<K, V> hashMap = new HashMap<>(size());
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (i < objArr.length) {
                if (objArr[i] != null) {
                    hashMap.put((K) objArr[i], (V) objArr[i + 1]);
                }
                i += 2;
            } else {
                return hashMap;
            }
        }
    }

    /**
     * Adds ten slots, room for five more pairs; for example, 32 slots become 42.
     */
    public void grow() {
        Object[] objArr = this.entries;
        Object[] objArr2 = new Object[objArr.length + 10];
        System.arraycopy(objArr, 0, objArr2, 0, objArr.length);
        this.entries = objArr2;
    }

    @Override // java.util.Map
    public void clear() {
        this.entries = null;
        this.count = 0;
    }

    /**
     * Copies the pairs into a new array, while the key and value objects themselves are shared.
     */
    @Override // java.lang.Object
    public Object clone() {
        return new SmallMap(this);
    }

    /**
     * Scans only the key slots at even indexes and skips free ones.
     */
    @Override // java.util.Map
    public boolean containsKey(Object obj) {
        if (this.entries != null && this.count != 0) {
            int i = 0;
            while (true) {
                Object[] objArr2 = this.entries;
                if (i >= objArr2.length) {
                    return false;
                }
                if (objArr2[i] != null && objArr2[i].equals(obj)) {
                    return true;
                }
                i += 2;
            }
        } else {
            return false;
        }
    }

    /**
     * Same scan over the value slots, starting at index 1.
     */
    @Override // java.util.Map
    public boolean containsValue(Object obj) {
        if (this.entries != null && this.count != 0) {
            int i = 1;
            while (true) {
                Object[] objArr = this.entries;
                if (i >= objArr.length) {
                    return false;
                }
                if (objArr[i] != null && objArr[i].equals(obj)) {
                    return true;
                }
                i += 2;
            }
        } else {
            return false;
        }
    }

    /**
     * Replaces every String key or value in place with the mapper's result and descends into
     * nested MapLike elements. Both tests look at the element as it was before replacement.
     */
    @Override // com.veltefen.aar.core.MapLike
    public void remapStrings(NameMapper nameMapper) {
        Object[] objArr = this.entries;
        if (objArr == null) {
            return;
        }
        for (int i = 0; i < objArr.length; i++) {
            Object obj = objArr[i];
            if (obj instanceof String) {
                objArr[i] = nameMapper.map((String) obj);
            }
            if (obj instanceof MapLike) {
                ((MapLike) obj).remapStrings(nameMapper);
            }
        }
    }

    /**
     * Returns a snapshot backed by a temporary HashMap, so changes to it do not reach this map.
     */
    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        return this.count == 0 ? Collections.EMPTY_SET : toHashMap().entrySet();
    }

    /**
     * Two maps are equal when their sizes and key sets match and every stored value equals the
     * other map's value for that key. Values are dereferenced without a null check because put
     * never stores null.
     */
    @Override // java.util.Map, java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this.count != map.size() || !keySet().equals(map.keySet())) {
            return false;
        }
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (objArr == null || i >= objArr.length) {
                return true;
            }
            if (objArr[i] != null && !objArr[i + 1].equals(map.get(objArr[i]))) {
                return false;
            }
            i += 2;
        }
    }

    @Override // java.util.Map
    public V get(Object obj) {
        if (this.entries != null && this.count != 0) {
            int i = 0;
            while (true) {
                Object[] objArr2 = this.entries;
                if (i >= objArr2.length) {
                    return null;
                }
                if (objArr2[i] != null && objArr2[i].equals(obj)) {
                    i++;
                    return (V) objArr2[i];
                }
                i += 2;
            }
        } else {
            return null;
        }
    }

    /**
     * Sums key hash XOR value hash over the live pairs, the per-entry formula java.util.Map
     * specifies, so the result agrees with other maps holding the same pairs.
     */
    @Override // java.util.Map, java.lang.Object
    public int hashCode() {
        int i = 0;
        int i2 = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (objArr == null || i >= objArr.length) {
                return i2;
            }
            if (objArr[i] != null) {
                i2 += objArr[i].hashCode() ^ objArr[i + 1].hashCode();
            }
            i += 2;
        }
    }

    @Override // java.util.Map
    public boolean isEmpty() {
        return this.count == 0;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        HashSet hashSet = new HashSet(size());
        int i = 0;
        while (true) {
            Object[] objArr = this.entries;
            if (objArr != null && i < objArr.length) {
                if (objArr[i] != null) {
                    hashSet.add(objArr[i]);
                }
                i += 2;
            } else {
                return hashSet;
            }
        }
    }

    /**
     * A null key throws NullPointerException, and a null value removes the key. An existing key
     * gets its value replaced and the old value returned. A new pair goes into the first free
     * slot. With no free slot the array is full, so the pair is appended at count * 2 after a
     * grow. For example, 16 slots with 8 pairs give index 16, the array grows to 26, and the pair
     * lands in slots 16 and 17.
     */
    @Override // java.util.Map
    public V put(K k, V v) {
        Objects.requireNonNull(k);
        if (v == null) {
            return remove(k);
        }
        if (this.entries == null) {
            this.entries = new Object[16];
        }
        int i = this.count;
        // An empty map may still hold an array after removals, but remove nulls both slots, so
        // slot 0 is free.
        if (i == 0) {
            Object[] objArr = this.entries;
            objArr[0] = k;
            objArr[1] = v;
            this.count = i + 1;
            return null;
        }
        int i2 = 0;
        int i3 = -1;
        while (true) {
            Object[] objArr2 = this.entries;
            if (i2 < objArr2.length) {
                if (objArr2[i2] != null) {
                    if (objArr2[i2].equals(k)) {
                        Object obj = objArr2[i2 + 1];
                        objArr2[i2 + 1] = v;
                        return (V) obj;
                    }
                } else if (i3 == -1) {
                    i3 = i2;
                }
                i2 += 2;
            } else {
                if (i3 == -1) {
                    i3 = this.count * 2;
                }
                if (objArr2.length <= this.count * 2) {
                    grow();
                }
                Object[] objArr3 = this.entries;
                objArr3[i3] = k;
                objArr3[i3 + 1] = v;
                this.count++;
                return null;
            }
        }
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Nulls both slots of the pair, leaving a hole that a later put reuses. Returns the old value,
     * or null if the key was absent.
     */
    @Override // java.util.Map
    public V remove(Object obj) {
        if (this.entries != null && this.count != 0) {
            int i = 0;
            while (true) {
                Object[] objArr2 = this.entries;
                if (i >= objArr2.length) {
                    return null;
                }
                if (objArr2[i] != null && objArr2[i].equals(obj)) {
                    objArr2[i] = null;
                    int i2 = i + 1;
                    Object obj2 = objArr2[i2];
                    objArr2[i2] = null;
                    this.count--;
                    return (V) obj2;
                }
                i += 2;
            }
        } else {
            return null;
        }
    }

    @Override // java.util.Map
    public int size() {
        return this.count;
    }

    /**
     * Returns a list in slot order that keeps duplicate values, unlike keySet's HashSet.
     */
    @Override // java.util.Map
    public Collection<V> values() {
        ArrayList hashSet = new ArrayList(size());
        int i = 1;
        while (true) {
            Object[] objArr = this.entries;
            if (objArr != null && i < objArr.length) {
                if (objArr[i] != null) {
                    hashSet.add(objArr[i]);
                }
                i += 2;
            } else {
                return hashSet;
            }
        }
    }
}
