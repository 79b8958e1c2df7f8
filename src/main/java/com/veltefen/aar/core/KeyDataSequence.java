/*
 * ASN.1 structure pairing an algorithm identifier with an octet string. One constructor takes both
 * values directly, while the other reads them in that order from a sequence. toASN1Primitive
 * writes them back as a DER sequence in the same order. getInstance returns an existing instance
 * as is, parses any other non-null object as a sequence, and returns null for null.
 */
package com.veltefen.aar.core;

import java.util.Enumeration;

public class KeyDataSequence
        extends ASN1Object {
    private byte[] bytes;
    private AlgorithmIdentifier algorithm;

    public KeyDataSequence(AlgorithmIdentifier algorithmIdentifier, byte[] bytes) {
        this.bytes = bytes;
        this.algorithm = algorithmIdentifier;
    }

    /**
     * Reads only the first two elements, the algorithm and then the octets; a sequence with fewer
     * elements makes nextElement throw.
     */
    public KeyDataSequence(ASN1Sequence sequence) {
        Enumeration elements = sequence.getObjects();
        this.algorithm = AlgorithmIdentifier.getInstance(elements.nextElement());
        this.bytes = ASN1OctetString.getInstance(elements.nextElement()).getOctets();
    }

    public static KeyDataSequence getInstance(Object obj) {
        if (obj instanceof KeyDataSequence) {
            return (KeyDataSequence) obj;
        }
        if (obj != null) {
            return new KeyDataSequence(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public static KeyDataSequence getInstance(ASN1TaggedObject taggedObject, boolean explicit) {
        return KeyDataSequence.getInstance(ASN1Sequence.getInstance(taggedObject, explicit));
    }

    @Override
    public ASN1Encodable toASN1Primitive() {
        ASN1EncodableVector vector = new ASN1EncodableVector();
        vector.add(this.algorithm);
        vector.add(new DEROctetString(this.bytes));
        return new DERSequence(vector);
    }

    public AlgorithmIdentifier getAlgorithm() {
        return this.algorithm;
    }

    /**
     * Returns the stored array itself, so changes to it alter this object's encoding.
     */
    public byte[] getBytes() {
        return this.bytes;
    }

}
