package com.veltefen.aar.core;

import java.util.Enumeration;

/**
 * ASN.1 sequence made of the key bytes as an octet string followed by the
 * algorithm object identifier.
 */
public class KeyBlock extends ASN1Object {

    /**
     * The key bytes.
     */
    private ASN1OctetString octets;

    /**
     * The algorithm object identifier.
     */
    private ASN1ObjectIdentifier algorithm;

    /**
     * Create a KeyBlock from a block of bytes
     */
    public KeyBlock(byte[] keydata, ASN1ObjectIdentifier algo) {

        octets = new DEROctetString(keydata);

        algorithm = algo;

    }

    /**
     * Returns the same instance when given a KeyBlock and null for null; anything else must
     * convert to a sequence holding the key octets and then the algorithm.
     */
    public static KeyBlock fromObject(Object obj) {

        if (obj instanceof KeyBlock) {

            return (KeyBlock)obj;

        } else if (obj != null) {

            return new KeyBlock(ASN1Sequence.getInstance(obj));
        }

        return null;

    }

    /**
     * The isExplicit flag selects explicit or implicit tagging when unwrapping. The result is then
     * parsed like any other sequence.
     */
    public static KeyBlock fromTagged(ASN1TaggedObject taggedObject,
                                      boolean isExplicit) {

        return KeyBlock.fromObject(ASN1Sequence.getInstance(taggedObject,
                isExplicit));

    }

    /**
     * Encodes the octets first and the algorithm second. The sequence constructor reads them back
     * in that order.
     */
    @Override
    public ASN1Primitive g() {

        ASN1EncodableVector v = new ASN1EncodableVector();

        v.add(octets);
        v.add(algorithm);

        return new DERSequence(v);
    }

    /**
     * @return the algorithm
     */
    public ASN1ObjectIdentifier getAlgorithm() {
        return algorithm;
    }

    /**
     * @return a copy of the octets
     */
    public byte[] getBytes() {
        return ByteArrays.clone(octets.getOctets());
    }

    /**
     * Reads the key octets and then the algorithm identifier from the sequence.
     */
    public KeyBlock(ASN1Sequence seq) {

        // Elements are read by position and cast. Fewer than two elements or wrong types throw,
        // and extra elements are ignored.
        Enumeration e = seq.getObjects();

        octets = (ASN1OctetString)e.nextElement();
        algorithm = (ASN1ObjectIdentifier)e.nextElement();
    }
}
