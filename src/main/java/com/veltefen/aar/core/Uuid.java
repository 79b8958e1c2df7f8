/*
 * Builds 16-byte time-based identifiers. The constructor first sets the version and variant
 * nibbles. It then writes a timestamp in 100 ns units, raised by a per-tick counter, and a clock
 * sequence, both drawn from static generator state. Last it copies in the 6-byte node made once
 * when the class loads. The static timestamp, counter and sequence are only changed under a lock
 * on the class, so concurrent constructors do not interleave updates. toString gives 32 lowercase
 * hex digits with no separators.
 */
package com.veltefen.aar.core;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.GregorianCalendar;
import java.util.Random;

public class Uuid
implements Serializable, Cloneable {
    /**
     * The time value from the previous call, or null until the first call, which seeds the counter
     * and the clock sequence.
     */
    private static BigInteger lastTimestamp;
    /**
     * Kept within 0..16383 once seeded; -1 means not yet seeded.
     */
    private static int sequence;
    /**
     * Extra ticks added to a repeated timestamp, up to MAX_COUNTER (32767).
     */
    private static int counter;
    private static final long serialVersionUID = 1L;
    public static final int VERSION_NIL = 0;
    public static final int VARIANT_SHIFT = 4;
    public static final int VERSION_TIME = 7;
    public static final int VERSION_BITS = 9;
    public static final int VARIANT_BITS = 8;
    public static final int VERSION_SHIFT = 8;
    public static final int VERSION_NAME = 10;
    public static final int UUID_LENGTH = 16;
    public static final int CLOCK_SEQ_LIMIT = 16384;
    public static final int NODE_BYTES = 6;
    public static final int NODE_LENGTH = 6;
    public static final int MAX_COUNTER = Short.MAX_VALUE;
    public static final int BYTE_MASK = 255;
    public static final int HIGH_NIBBLE_MASK = 240;
    public static final int LOW_NIBBLE_MASK = 15;
    public static final byte[] NIL_BYTES;
    /**
     * As written by this class: bytes 0-5 hold the timestamp, low byte first. Byte 7 holds the
     * version in its high nibble and timestamp bits in its low nibble. Byte 8 holds the variant
     * and the clock sequence's high bits, byte 9 the sequence's low byte, and bytes 10-15 the
     * node.
     */
    private byte[] bytes = new byte[16];
    private static byte[] node;
    private static Random random;

    private void appendHexByte(StringBuffer stringBuffer, byte value) {
        // Bytes are signed, so negative values are shifted into 0..255 first; for example -1
        // becomes 255 and prints ff. Single digits get a leading zero, so 10 prints 0a.
        String string = value < 0 ? Integer.toHexString(value + 256) : Integer.toHexString(value);
        if (string.length() == 1) {
            stringBuffer.append("0");
        }
        stringBuffer.append(string);
    }

    // 100 ns intervals since the Gregorian calendar change
    private static BigInteger currentTimestamp() {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // The milliseconds between now and the calendar change are multiplied by 10000 to get 100
        // ns units; a 1 ms gap gives 10000.
        return BigInteger.valueOf(gregorianCalendar.getTime().getTime()).subtract(BigInteger.valueOf(gregorianCalendar.getGregorianChange().getTime())).multiply(BigInteger.valueOf(10000L));
    }

    public static int compareNode(byte[] first, byte[] second) {
        // Compares as unsigned bytes, from index 6 down to 0, so the higher index counts most, and
        // both arrays need at least 7 bytes. Example: 0xF0 against 0x10 at index 6 returns 240 -
        // 16 = 224.
        for (int i = 6; i >= 0; --i) {
            if (first[i] == second[i]) continue;
            return (first[i] & 255) - (second[i] & 255);
        }
        return 0;
    }

    // random node id seeded from the host address, thread, time and identity hash
    private static byte[] generateNode() {
        byte[] nodeBytes = new byte[6];
        int threadHash = Thread.currentThread().hashCode();
        long time = System.currentTimeMillis();
        int identityHash = System.identityHashCode("");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        byte[] address = Uuid.getLocalAddress();
        try {
            if (address != null) {
                dataOutputStream.write(address);
            }
            // write(int) keeps only the low 8 bits of each hash, while writeLong adds all 8 bytes
            // of the time.
            dataOutputStream.write(threadHash);
            dataOutputStream.writeLong(time);
            dataOutputStream.write(identityHash);
            dataOutputStream.close();
        }
        catch (IOException e) {
        }
        byte[] seed = byteArrayOutputStream.toByteArray();
        new SecureRandom(seed).nextBytes(nodeBytes);
        // Sets the highest bit of the first node byte, so that byte is always 0x80 or above when
        // read unsigned.
        nodeBytes[0] = (byte)(nodeBytes[0] | 128);
        return nodeBytes;
    }

    public static byte[] getLocalAddress() {
        byte[] address = null;
        try {
            // On failure the address stays null, and generateNode then seeds without it.
            address = InetAddress.getLocalHost().getAddress();
        }
        catch (UnknownHostException | ArrayIndexOutOfBoundsException e) {
        }
        return address;
    }

    private static byte[] getNode() {
        return node;
    }

    private static int nextClockSequence() {
        if (sequence == -1) {
            // The first use picks a random start in 0..16383, then every call advances by one and
            // wraps at 16384, so 16383 becomes 0.
            Uuid.sequence = (int)(random.nextDouble() * (double)16384);
        }
        Uuid.sequence = (sequence + 1) % 16384;
        return sequence;
    }

    // same timestamp as last time: count up, or wait for the clock once the counter is exhausted
    private static BigInteger nextTimestamp() {
        BigInteger bigInteger = Uuid.currentTimestamp();
        // A later time resets the counter. An earlier time, as when the clock is set back, also
        // advances the clock sequence.
        int comparison = bigInteger.compareTo(lastTimestamp);
        if (comparison == 0) {
            // Once 32767 extra ticks are used within one tick, it spins until the clock moves,
            // then recurses so the new time goes through the same checks.
            if (Uuid.counter == MAX_COUNTER) {
                while (bigInteger.compareTo(lastTimestamp) == 0) {
                    bigInteger = Uuid.currentTimestamp();
                }
                return Uuid.nextTimestamp();
            }
            int current = counter;
            Uuid.counter = current + 1;
        }
        else {
            Uuid.counter = 0;
            if (comparison < 0) {
                Uuid.nextClockSequence();
            }
        }
        return bigInteger;
    }

    private void setClockSequence(int clockSequence) {
        byte[] bits = this.bytes;
        // Keeps the variant nibble of byte 8 and puts bits 8-11 of the sequence in its low nibble.
        // Example: sequence 0x1234 with variant 1 gives byte 8 = 0x12 and byte 9 = 0x34.
        bits[8] = (byte)((clockSequence >>> 8 & 15) | bits[8] & 240);
        bits[9] = (byte)(clockSequence & 255);
    }

    private void setTimestamp(BigInteger timestamp) {
        BigInteger base = BigInteger.valueOf(256L);
        // Example: timestamp 0x0123456789AB fills bytes 0-5 with AB, 89, 67, 45, 23, 01. The next
        // 4 bits then go into the low nibble of byte 7, and higher bits are dropped.
        for (int i = 0; i < 6; ++i) {
            BigInteger[] quotientAndRemainder = timestamp.divideAndRemainder(base);
            timestamp = quotientAndRemainder[0];
            this.bytes[i] = (byte)quotientAndRemainder[1].intValue();
        }
        int highBits = this.bytes[7] & 240;
        int lowBits = timestamp.intValue() & 15;
        this.bytes[7] = (byte)(highBits | lowBits);
    }

    private static BigInteger nextUuidTime() {
        BigInteger bigInteger = null;
        if (lastTimestamp == null) {
            Uuid.counter = 0;
            Uuid.nextClockSequence();
            bigInteger = Uuid.currentTimestamp();
        } else {
            bigInteger = Uuid.nextTimestamp();
        }
        // lastTimestamp is saved before the counter is added, so the next call compares against
        // the raw clock value, not the adjusted one.
        lastTimestamp = bigInteger;
        if (counter != 0) {
            bigInteger = bigInteger.add(BigInteger.valueOf(counter));
        }
        return bigInteger;
    }

    static {
        lastTimestamp = null;
        sequence = -1;
        NIL_BYTES = new byte[16];
        random = new Random();
        node = Uuid.generateNode();
    }

    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException e) {
            Preconditions.checkArgument(false, Messages.cloneFailed);
            return null;
        }
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Uuid)) {
            return false;
        }
        byte[] other = ((Uuid)object).bytes;
        if (this.bytes == other) {
            return true;
        }
        if (this.bytes.length != other.length) {
            return false;
        }
        for (int i = 0; i < this.bytes.length; ++i) {
            if (this.bytes[i] == other[i]) continue;
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Sums five signed bytes, so equal values always hash alike, but results lie only in
        // -640..635.
        return this.bytes[0] + this.bytes[3] + this.bytes[7] + this.bytes[11] + this.bytes[15];
    }

    /**
     * Copies exactly six bytes into positions 10-15; a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public void setNode(byte[] nodeBytes) {
        for (int i = 0; i < 6; ++i) {
            this.bytes[i + 10] = nodeBytes[i];
        }
    }

    public Uuid() {
        // Version and variant are set first because setTimestamp and setClockSequence keep the
        // high nibbles of bytes 7 and 8.
        this.setVersion(1);
        this.setVariant(1);
        this.generateTimeBased();
        this.setNode(Uuid.getNode());
    }

    public synchronized void generateTimeBased() {
        // The class lock is the one that serialises the static counter, sequence and last
        // timestamp across instances.
        synchronized (Uuid.class) {
            this.setTimestamp(Uuid.nextUuidTime());
            // Reading the sequence under the same class lock makes it match the time just
            // produced, even when nextTimestamp advanced it.
            this.setClockSequence(sequence);
        }
    }

    public int setVariant(int variant) {
        // Only the low 4 bits are kept, and they go into the high nibble of byte 8; variant 1
        // makes that nibble 1.
        variant &= 15;
        byte[] bits = this.bytes;
        bits[8] = (byte)((bits[8] & 15) | variant << 4);
        return variant;
    }

    public void setVersion(int version) {
        version &= 15;
        byte[] bits = this.bytes;
        bits[7] = (byte)((bits[7] & 15) | version << 4);
    }

    public byte[] toByteArray() {
        // Returns a copy, so changes by the caller do not reach this instance.
        byte[] copy = new byte[this.bytes.length];
        System.arraycopy(this.bytes, 0, copy, 0, this.bytes.length);
        return copy;
    }

    public String toArrayString() {
        StringBuilder stringBuilder = new StringBuilder("{");
        for (int i = 0; i < this.bytes.length; ++i) {
            // Prints signed decimal values, so a byte 0xFF appears as -1.
            stringBuilder.append(this.bytes[i]);
            if (i >= this.bytes.length - 1) continue;
            stringBuilder.append(',');
        }
        return stringBuilder.append('}').toString();
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < this.bytes.length; ++i) {
            this.appendHexByte(stringBuffer, this.bytes[i]);
        }
        return stringBuffer.toString();
    }

    public Uuid(byte[] source) {
        // Only the first 16 bytes are copied. A shorter array is ignored, and the bytes keep their
        // initial zeros.
        if (source.length >= 16) {
            System.arraycopy(source, 0, this.bytes, 0, 16);
        }
    }
}
