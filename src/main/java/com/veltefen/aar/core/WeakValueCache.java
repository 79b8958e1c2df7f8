/*
 * Stores each value as a WeakReference in a KeyedStore, guarded by one ReentrantLock. Most
 * operations take and release the lock themselves. getUnlocked and putUnlocked, and their Cache2
 * forms peek and putNoLock, skip the lock, so callers must bracket them with lock() and unlock().
 * Because the lock is reentrant, a thread that holds it can still call the locking methods, as
 * removeIfMatch does with get and remove. A get may return null even after a put, once the value
 * has been collected.
 */
package com.veltefen.aar.core;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

// Long-keyed cache that holds its values through weak references.
public class WeakValueCache<T> implements Cache2<Long, T> {
    private final ReentrantLock lock = new ReentrantLock();
    private final KeyedStore<Reference<T>> store = new KeyedStore<>();

    @Override
    public void removeAll(Iterable<Long> iterable) {
        lock.lock();
        try {
            for (Long key : iterable) {
                // Holding the lock across the loop removes the whole batch as one step with
                // respect to other locked operations.
                this.store.remove(key);
            }
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void clear() {
        this.lock.lock();
        try {
            this.store.clear();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void evict(int i) {
        this.store.evict(i);
    }

    @Override
    public boolean removeIfMatch(Long key, T value) {
        this.lock.lock();
        try {
            boolean z = false;
            // This compares by identity. A collected or absent entry reads as null, and a null
            // value never counts as a match, so the method returns false.
            if (get(key) == value) {
                if (value != null) {
                    z = true;
                }
                if (z) {
                    remove(key);
                    return z;
                }
            }
            return z;
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public T get(Long key) {
        return getLocked(key);
    }

    public T getLocked(long key) {
        this.lock.lock();
        Reference<T> reference;
        try {
            reference = this.store.get(key);
        } finally {
            this.lock.unlock();
        }
        // The reference is read after the lock is released. A cleared reference yields null, the
        // same as a missing key.
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    // Caller is expected to hold the lock.
    public T getUnlocked(long key) {
        Reference<T> reference = this.store.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public T peek(Long key) {
        return getUnlocked(key);
    }

    @Override
    public void put(Long key, T value) {
        putLocked(key, value);
    }

    public void putLocked(long key, T value) {
        this.lock.lock();
        try {
            // Only a weak reference is kept, so the cache alone does not keep the value alive, and
            // the caller needs its own strong reference.
            this.store.put(key, new WeakReference<>(value));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void lock() {
        // The same thread must pair this with unlock, and nested acquisitions need an equal number
        // of unlocks.
        this.lock.lock();
    }

    // Caller is expected to hold the lock.
    public void putUnlocked(long key, T value) {
        this.store.put(key, new WeakReference<>(value));
    }

    @Override
    public void putNoLock(Long key, T value) {
        putUnlocked(key, value);
    }

    @Override
    public void remove(Long key) {
        this.lock.lock();
        try {
            this.store.remove(key);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public void unlock() {
        this.lock.unlock();
    }
}
