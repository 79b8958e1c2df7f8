/*
 * Open-addressing hash table of HashEntry objects that resolves collisions by linear probing.
 * insert, get and remove each start at the entry's home slot, scan to the end of the array, then
 * continue from index 0, and an empty slot ends the search. Insertion doubles the array once more
 * than three quarters of it is used, and remove closes the gap by back-shifting so later probes
 * are not cut short.
 */
package com.veltefen.aar.core;

/***
 * 带有线性探测的哈希表。
 *
*/
public class LinearProbeHashMap {

    public static final int MIN_CAPACITY = 7;
    // 基础数据表
    public HashEntry[] table;
    // 表中当前条目数
    public int count = 0;
    // 遇到匹配的条目时是否替换现有元素（否则丢弃新元素）
    public boolean replaceExisting;
    // 此映射的初始容量
    private int initialCapacity;

    public LinearProbeHashMap(int size) {
        this(size, true);
    }

    public LinearProbeHashMap(int size, boolean replaceExisting) {
        // The table is twice the requested size and never below seven slots, so size 10 gives 20
        // slots and size 2 gives 7.
        this.table = new HashEntry[Math.max(MIN_CAPACITY, size * 2)];
        this.replaceExisting = replaceExisting;
        this.initialCapacity = size;
    }

    /***
     * 存入哈希表的条目接口。
     * getHash()返回条目的哈希值，matches(HashEntry other)判断两个条目是否相同，getKey()返回条目的键。
     * 插入相同条目时，根据replaceExisting标志替换现有条目或丢弃新条目。
     */
    public interface HashEntry {
        int getHash();
        boolean matches(HashEntry other);
        Object getKey();
    }

    /**
     * 找到哈希表条目的槽位
     *
     * @param h 哈希表条目
     * @return 哈希条目的槽位
     */
    private int slotFor(HashEntry h) {
        // The home slot is the absolute hash modulo the table length; a hash of -13 in a 7-slot
        // table lands in slot 6.
        return Math.abs(h.getHash()) % this.table.length;
    }

    /**
     * 找到key键的slot
     *
     * @param key
     * @return
     */
    private int slotForKey(Object key) {
        // get hashes the key with hashCode(), so it finds an entry only when that entry's
        // getHash() equals its key's hashCode().
        return Math.abs(key.hashCode()) % this.table.length;
    }

    /**
     * 如果表中条目数超过75%，则表示过载
     *
     * @return
     */
    private boolean isOverloaded() {
        // With 20 slots the table counts as overloaded from the 16th entry, since 16 > 15.
        return this.count > this.table.length * 0.75;
    }

    /**
     * 将哈希条目放入表格中
     *
     * @param h
     * @return
     */
    public boolean insert(HashEntry h) {
        int slot = this.slotFor(h);
        int startSlot = slot;
        // 首先尝试从哈希条目的插槽到表的末尾
        while (slot < this.table.length) {
            if (this.table[slot] == null) {
                this.table[slot] = h;
                this.count++;
                if (this.isOverloaded())
                    this.rehash();
                return true;
            } else if (this.table[slot].matches(h)) {
                if (this.replaceExisting) {
                    this.table[slot] = h;
                }
                return this.replaceExisting;
            }
            slot++;
        }

        // 到达末尾仍未找到插槽，则从表头重新查找
        for (int i = 0; i < startSlot - 1; i++) {
            if (this.table[i] == null) {
                this.table[i] = h;
                this.count++;
                if (this.isOverloaded())
                    this.rehash();
                return true;
            } else if (this.table[i].matches(h)) {
                if (this.replaceExisting) {
                    this.table[i] = h;
                }
                return this.replaceExisting;
            }
        }
        // 我们不应该到这里，但如果我们这样做了，这意味着我们在表中没有空间
        this.rehash();
        return insert(h);
    }

    /**
     * 通过替换数组清空表
     */
    public void clear() {
        // 清空是快速清空表格
        this.table = new HashEntry[Math.max(MIN_CAPACITY, this.initialCapacity * 2)];
        this.count = 0;
    }

    /***
     * 通过将数组的大小加倍并重新插入每一项来重新哈希表。
     */
    public void rehash() {
        // 获取旧数组并创建双倍大小的新数组
        HashEntry[] oldElems = this.table;
        // Doubling keeps the table larger than count, so the wrapping probe below always reaches a
        // free slot; count is unchanged because no entries are added or lost.
        this.table = new HashEntry[oldElems.length * 2];
        int newEnd = this.table.length - 1;

        for (int i = 0; i < oldElems.length; i++) {
            HashEntry curr = oldElems[i];
            if (curr != null) {
                int slot = this.slotFor(curr);
                while (true) {
                    if (this.table[slot] == null) {
                        this.table[slot] = curr;
                        break;
                    }
                    slot++;
                    if (slot > newEnd)
                        slot = 0;
                }
            }
        }
    }

    /***
     * 返回键对应的条目。如果不在表中，则为空
     * @param key
     * @return
     */
    public HashEntry get(Object key) {
        if (this.count == 0)
            return null;
        int slot = this.slotForKey(key);
        int startSlot = slot;
        while (slot < this.table.length) {
            HashEntry curr = this.table[slot];
            if (curr == null)
                return null;
            else if (curr.getKey().equals(key))
                return curr;
            slot++;
        }

        for (int i = 0; i < startSlot - 1; i++) {
            HashEntry curr = this.table[i];
            if (curr == null)
                return null;
            else if (curr.getKey().equals(key))
                return curr;
        }
        return null;
    }

    /***
     * 从删除后向后移位
     * @param slot
     */
    public void backShift(int slot) {
        int j = slot + 1;
        if (j >= this.table.length)
            j = 0;
        HashEntry curr = this.table[j];
        while (curr != null) {
            int k = this.slotFor(curr);
            // 条目的原始槽位不在 (slot, j] 区间内时，移入空出的槽位
            if (j < slot ? (k <= slot && k > j) : (k <= slot || k > j)) {
                this.table[slot] = curr;
                slot = j;
            }
            j = j + 1;
            if (j >= this.table.length)
                j = 0;
            curr = this.table[j];
        }
        // The last vacated slot is cleared; the scan stopped at the first empty slot, so no entry
        // beyond it depends on this one.
        this.table[slot] = null;
    }

    /***
     * 从映射中删除条目
     * @param h
     */
    public boolean remove(HashEntry h) {
        if (this.count == 0)
            return false;
        int slot = this.slotFor(h);
        int slotStart = slot;
        while (slot < this.table.length) {
            HashEntry curr = this.table[slot];
            if (curr == null)
                return false;
            else if (curr.matches(h)) {
                // Back-shifting instead of just nulling keeps every remaining entry reachable from
                // its home slot by a gap-free probe.
                this.backShift(slot);
                this.count--;
                return true;
            }
            slot++;
        }
        for (int i = 0; i < slotStart - 1; i++) {
            HashEntry curr = this.table[i];
            if (curr == null)
                return false;
            else if (curr.matches(h)) {
                this.backShift(i);
                this.count--;
                return true;
            }
        }
        return false;
    }

    /***
     *返回映射中的条目数
     * @return
     */
    public int size() {
        return this.count;
    }

    /***
     * 将映射转换为字符串表示形式
     * @return
     */
    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer(100);
        buf.append('{');
        boolean first = true;
        for (int i = 0; i < this.table.length; i++) {
            if (this.table[i] != null) {
                if (first)
                    first = false;
                else
                    buf.append(", ");
                buf.append(this.table[i]);
            }
        }
        buf.append('}');
        return buf.toString();
    }
}
