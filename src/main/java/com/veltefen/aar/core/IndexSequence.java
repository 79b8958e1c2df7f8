/*
 * Defines an order over the indices 0..size-1 that can be walked forward and backward and kept
 * consistent as items are inserted or removed. Every insert, remove and reset returns a new
 * sequence and leaves the receiver as it was. The range variant walks indices in natural order;
 * the permuted variant walks a random order held in a permutation array plus its inverse, so next
 * and previous are array lookups. A missing neighbour, or first and last of an empty sequence, is
 * reported as -1.
 */
package com.veltefen.aar.core;

import java.util.Arrays;
import java.util.Random;

public interface IndexSequence {
    int size();

    IndexSequence remove(int from, int to);

    int previous(int index);

    int next(int index);

    int last();

    IndexSequence reset();

    int first();

    IndexSequence insert(int index, int count);

    /**
     * Identity order: each index sits at its own position, so only the length is stored.
     */
    final class RangeIndexSequence implements IndexSequence {
        private final int length;

        public RangeIndexSequence(int length) {
            this.length = length;
        }

        @Override
        public int size() {
            return this.length;
        }

        @Override
        public IndexSequence remove(int from, int to) {
            // Drops the half-open span [from, to): length 10 with remove(2, 5) gives length 7.
            return new RangeIndexSequence(this.length - to + from);
        }

        @Override
        public int previous(int index) {
            int index2 = index - 1;
            if (index2 >= 0) {
                return index2;
            }
            return -1;
        }

        @Override
        public int next(int index) {
            int index2 = index + 1;
            if (index2 < this.length) {
                return index2;
            }
            return -1;
        }

        @Override
        public int last() {
            int length = this.length;
            return length > 0 ? length - 1 : -1;
        }

        @Override
        public IndexSequence reset() {
            return new RangeIndexSequence(0);
        }

        @Override
        public int first() {
            return this.length > 0 ? 0 : -1;
        }

        @Override
        public IndexSequence insert(int index, int count) {
            // The insert position is not needed, because the identity order over the larger length
            // is the same wherever the new items went.
            return new RangeIndexSequence(this.length + count);
        }
    }

    /**
     * Random order, with permutation[position] = index and inverse[index] = position; random seeds
     * the sequences produced by later edits.
     */
    class PermutedIndexSequence implements IndexSequence {
        private final int[] inverse;
        private final int[] permutation;
        private final Random random;

        // Builds a random permutation of 0..n-1 (inside-out Fisher-Yates).
        private static int[] shuffle(int n, Random random) {
            int[] p = new int[n];
            int i2 = 0;
            while (i2 < n) {
                i2++;
                // Each step picks j in 0..i2-1, moves p[j] to the new last slot and puts the new
                // value at j, so p stays a permutation of 0..i2-1 after every step.
                int j = random.nextInt(i2);
                p[i2 - 1] = p[j];
                p[j] = i2 - 1;
            }
            return p;
        }

        @Override
        public int size() {
            return this.permutation.length;
        }

        @Override
        public IndexSequence remove(int from, int to) {
            // Surviving indices keep their relative order; indices at or above to move down by q.
            // Example: [3,0,4,1,2] with remove(1, 3) drops 1 and 2, maps 3 to 1 and 4 to 2, giving
            // [1,0,2]. from and to must satisfy 0 <= from <= to <= size.
            int q = to - from;
            int[] p = new int[this.permutation.length - q];
            int decrement = 0;
            for (int i2 = 0; i2 < this.permutation.length; i2++) {
                if (this.permutation[i2] < from || this.permutation[i2] >= to) {
                    p[i2 - decrement] = this.permutation[i2] >= from ? this.permutation[i2] - q : this.permutation[i2];
                } else {
                    decrement++;
                }
            }
            // The new sequence's Random is seeded from this one, so a seeded sequence gives the
            // same results for the same series of calls.
            return new PermutedIndexSequence(p, new Random(this.random.nextLong()));
        }

        @Override
        public int previous(int index) {
            // index must lie in 0..size-1, otherwise the inverse lookup throws
            // ArrayIndexOutOfBoundsException.
            int index2 = this.inverse[index] - 1;
            if (index2 >= 0) {
                return this.permutation[index2];
            }
            return -1;
        }

        @Override
        public int next(int index) {
            int index2 = this.inverse[index] + 1;
            int[] iArr = this.permutation;
            if (index2 < iArr.length) {
                return iArr[index2];
            }
            return -1;
        }

        @Override
        public int last() {
            int[] iArr = this.permutation;
            return iArr.length > 0 ? iArr[iArr.length - 1] : -1;
        }

        @Override
        public IndexSequence reset() {
            // Empty sequence, with a fresh Random derived from this one.
            return new PermutedIndexSequence(0, new Random(this.random.nextLong()));
        }

        @Override
        public int first() {
            int[] iArr = this.permutation;
            return iArr.length > 0 ? iArr[0] : -1;
        }

        @Override
        public IndexSequence insert(int index, int count) {
            // ins holds count random gap positions in the old order and repl a random order of the
            // new indices index..index+count-1. The merge puts a new index at each output slot
            // whose gap equals the number of old items copied so far, and copies every other old
            // index, shifted up by count when it is at or above index.
            int[] ins = new int[count];
            int[] repl = new int[count];
            for (int i2 = 0; i2 < count; i2++) {
                // Gaps range over 0..size inclusive; equal gaps after sorting put several new
                // items next to each other.
                ins[i2] = this.random.nextInt(this.permutation.length + 1);
                // The same inside-out shuffle as shuffle, applied to the new indices.
                int j = this.random.nextInt(i2 + 1);
                repl[i2] = repl[j];
                repl[j] = index + i2;
            }
            Arrays.sort(ins);
            int[] p = new int[this.permutation.length + count];
            int di = 0;
            int si = 0;
            for (int i3 = 0; i3 < this.permutation.length + count; i3++) {
                // Example: [1,0] with insert(1, 1) and gap 2 copies 1 as 2, copies 0, then places
                // 1 once si reaches 2, giving [2,0,1].
                if (di < count && si == ins[di]) {
                    p[i3] = repl[di];
                    di++;
                } else {
                    int i4 = si;
                    si++;
                    p[i3] = this.permutation[i4];
                    if (p[i3] >= index) {
                        p[i3] = p[i3] + count;
                    }
                }
            }
            return new PermutedIndexSequence(p, new Random(this.random.nextLong()));
        }

        /**
         * Unseeded, so the order differs from run to run.
         */
        public PermutedIndexSequence(int n) {
            this(n, new Random());
        }

        public PermutedIndexSequence(int n, long seed) {
            this(n, new Random(seed));
        }

        /**
         * Copies the caller's array, so later changes to it do not reach this sequence; it must
         * hold each of 0..n-1 exactly once for the inverse to be right.
         */
        public PermutedIndexSequence(int[] permutation, long seed) {
            this(Arrays.copyOf(permutation, permutation.length), new Random(seed));
        }

        private PermutedIndexSequence(int n, Random random) {
            this(shuffle(n, random), random);
        }

        /**
         * Takes the array without copying and builds the inverse; a value outside 0..length-1
         * throws ArrayIndexOutOfBoundsException here.
         */
        private PermutedIndexSequence(int[] permutation, Random random) {
            this.permutation = permutation;
            this.random = random;
            this.inverse = new int[permutation.length];
            for (int i2 = 0; i2 < permutation.length; i2++) {
                this.inverse[permutation[i2]] = i2;
            }
        }
    }
}
