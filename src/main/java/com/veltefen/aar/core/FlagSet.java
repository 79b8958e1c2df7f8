/*
 * Flags are ints whose top three bits give a word index and whose low 29 bits are the flag bits,
 * and each stored word keeps only those low bits. The named sets are built by the constructor and
 * then extended in the static block. Mutators change the set in place and return it for chaining,
 * so a change to a shared named set is seen by every holder of that instance.
 */
package com.veltefen.aar.core;

/**
 * Set of flags kept in three 29-bit words; the top three bits of a flag
 * select the word it belongs to.
 */
public class FlagSet {
    /**
     * Shifting a flag's top three bits right by SHIFT yields its word index: BUCKET_1 (0x20000000)
     * gives 1 and BUCKET_2 (0x40000000) gives 2.
     */
    public static final int FLAG_HIGH_MASK = 0xe0000000;
    public static final int SHIFT = 32 - 3;
    public static final int COUNT = 3;
    public static final int BUCKET_0 = 0;
    public static final int BUCKET_1 = 0x20000000;
    public static final int BUCKET_2 = 0x40000000;

    /**
     * Each argument sets only the word that its top bits select; zero leaves the set empty.
     */
    public static final FlagSet FLAG_SET_G = new FlagSet(536870911);
    public static final FlagSet FLAG_SET_H = new FlagSet(536871168);
    public static final FlagSet FLAG_SET_I = new FlagSet(67108864);
    public static final FlagSet FLAG_SET_J = new FlagSet(4);
    public static final FlagSet FLAG_SET_K = new FlagSet(536879104);
    public static final FlagSet FLAG_SET_L = new FlagSet(537395200);
    public static final FlagSet FLAG_SET_M = new FlagSet(16777216);
    public static final FlagSet FLAG_SET_N = new FlagSet(8);
    public static final FlagSet FLAG_SET_O = new FlagSet(536875008);
    public static final FlagSet FLAG_SET_P = new FlagSet(256);
    public static final FlagSet FLAG_SET_Q = new FlagSet(536871040);
    public static final FlagSet FLAG_SET_R = new FlagSet(536936448);
    public static final FlagSet FLAG_SET_S = new FlagSet(536870944);
    public static final FlagSet FLAG_SET_T = new FlagSet(536870920);
    public static final FlagSet FLAG_SET_U = new FlagSet(268435456);
    public static final FlagSet FLAG_SET_V = new FlagSet(1073741840);
    public static final FlagSet FLAG_SET_W = new FlagSet(128);
    public static final FlagSet FLAG_SET_X = new FlagSet(805306368);
    public static final FlagSet FLAG_SET_Y = new FlagSet(537919488);
    public static final FlagSet FLAG_SET_Z = new FlagSet(16);
    public static final FlagSet FLAG_SET_A = new FlagSet(536870914);
    public static final FlagSet FLAG_SET_B = new FlagSet(4194304);
    public static final FlagSet FLAG_SET_C = new FlagSet(1073741952);
    public static final FlagSet FLAG_SET_D = new FlagSet(33554432);
    public static final FlagSet FLAG_SET_E = new FlagSet(0);
    public static final FlagSet FLAG_SET_F = new FlagSet(0);
    public static final FlagSet FLAG_SET_GROUP_EMPTY = new FlagSet(0);

    // backing storage for the set of flags
    private int words[] = new int[COUNT];

    static {
        // Runs once at class load, after every named set above exists; the chained addBits calls
        // OR more flags into those same instances, and fillAll sets all 29 bits of all three
        // words.
        FLAG_SET_F.addBits(16838239).addBits(721671934).addBits(1075458182);
        FLAG_SET_E.addBits(1073744896);
        FLAG_SET_G.fillAll();
        FLAG_SET_N.addBits(131072).addBits(65536).addBits(536871936);
        FLAG_SET_Q.addBits(538968064)
                .addBits(541065216)
                .addBits(1073742848)
                .addBits(1073743872)
                .addBits(1073745920)
                .addBits(1073750016)
                .addBits(1073872896)
                .addBits(1073758208)
                .addBits(1074266112)
                .addBits(1074790400);
        FLAG_SET_S.addBits(536887296);
        FLAG_SET_U.addBits(2048);
        FLAG_SET_Z.addBits(32)
                .addBits(1074003968)
                .addBits(32768)
                .addBits(8388608)
                .addBits(537001984)
                .addBits(1024)
                .addBits(553648128)
                .addBits(603979776)
                .addBits(1073741826)
                .addBits(1073741832)
                .addBits(1073807360)
                .addBits(1073741888);
        FLAG_SET_V.addBits(1073741856);
        FLAG_SET_C.addBits(1073742080).addBits(1073742336);
        FLAG_SET_O.addBits(1073774592);

        // The property is read only once, at class initialization; only the value true, in any
        // letter case, adds the extra bits to FLAG_SET_A.
        String prop = System.getProperty("suppressRawWhenUnchecked");
        if (prop != null && "true".equalsIgnoreCase(prop)) {
            FLAG_SET_A.addBits(536936448);
        }

        FLAG_SET_D.addBits(1048576).addBits(2097152);
    }

    public FlagSet(int bits) {
        // setWord ignores zero, so the words stay as the field initializer left them.
        this.setWord(bits);
    }

    public FlagSet(FlagSet that) {
        // With a null argument the set stays empty, because copyFrom then keeps the freshly
        // initialized array.
        this.copyFrom(that);
    }

    public boolean isFull() {//都是 所有标识 都存在
        for (int i = 0; i < COUNT; i++) {
            int word = this.words[i];
            if (word != 0x1fffffff) {
                return false;
            }
        }
        return true;
    }

    public FlagSet clearBits(int bits) {
        int bucket = (bits & FLAG_HIGH_MASK);
        int index = (bucket >> SHIFT);
        int word = this.words[index];
        // Example: clearBits(0x40000004) selects words[2] and clears bit 2 there; the inverted
        // bucket bits reach only the top bits, which stored words never hold.
        this.words[index] = (int)~bits & word;
        return this;
    }

    public FlagSet clearAll() {
        for (int i = 0; i < COUNT; i++) {
            this.words[i] = 0;
        }
        return this;
    }

    /**
     * Compares all three words; a null argument yields false.
     */
    public boolean equalsSet(FlagSet that) {
        if(that == null){
            return false;
        }
        boolean result = true;
        for (int i = 0; i < COUNT; i++) {
            if (this.words[i] != that.words[i]) {
                result = false;
                break;
            }
        }
        return result;
    }

    public void setWord(int bits) {
        if (bits == 0) {
            return;
        }

        // Unlike addBits, this replaces the selected word outright: setWord(0x20000100) leaves
        // words[1] holding 0x100 and the other two words untouched.
        this.words[(FLAG_HIGH_MASK & bits) >> SHIFT] = bits & 0x1fffffff;
    }

    public void copyFrom(FlagSet that) {
        if (that == null) {
            return;
        }
        // A new array is allocated so this set does not share storage with the source.
        this.words = new int[COUNT];
        System.arraycopy(that.words, 0, this.words, 0, COUNT);
    }

    /**
     * Returns true as soon as any word pair shares a bit; null counts as no overlap.
     */
    public boolean intersects(FlagSet that) {
        if (that == null) {
            return false;
        }
        for (int i = 0; i < COUNT; i++) {
            int this_word = this.words[i];
            int that_word = that.words[i];

            if ((this_word & that_word) != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean hasBits(int bits) {
        int index = (bits & FLAG_HIGH_MASK) >> SHIFT;
        // True if any of the given bits is present, not only when all are: with words[1] = 0x1,
        // hasBits(0x20000003) returns true.
        return ((bits & this.words[index])!=0);
    }

    public FlagSet addBits(int bits) {
        int bucket = (bits & FLAG_HIGH_MASK);
        int index = (bucket >> SHIFT);
        int word = this.words[index];
        // The bucket bits are masked off so only the 29 flag bits enter the word.
        this.words[index] = word | (bits & 0x1fffffff);
        return this;
    }

    /**
     * Returns null when that adds nothing new, including when that is empty; otherwise it merges
     * and returns this, and a null argument returns this. Example: with words[0] = 0x3, a source
     * word of 0x1 gives null, while 0x4 makes words[0] 0x7 and returns this.
     */
    public FlagSet addAll(FlagSet that) {
        if (that == null) {
            return this;
        }
        boolean result = true;//全部都存在了，直接返回null
        for (int i = 0; i < COUNT; i++) {//小于3
            int that_word = that.words[i] & 0x1fffffff;
            int this_word = (this.words[i] & that_word);
            if(this_word != that_word){
                this.words[i] |= that_word;
                result = false;
            }
        }
        return result ? null : this;
    }

    public FlagSet fillAll() {
        for (int i = 0; i < COUNT; i++) {
            final int word = this.words[i];
            this.words[i] = word | 0x1fffffff;
        }

        return this;
    }
}
