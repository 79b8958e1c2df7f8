/*
 * Pairs a major and a minor version as printable strings and converts between them and a
 * two-element ASN.1 sequence, major first.
 */
package com.veltefen.aar.core;

public class LdsVersionInfo extends ASN1Object {

	private DERPrintableString major;
	private DERPrintableString minor;

	public LdsVersionInfo(String major, String minor) {
		this.major = new DERPrintableString(major);
		this.minor = new DERPrintableString(minor);
	}

	/**
	 * Returns an existing instance as is, parses any other non-null object as a sequence, and maps
	 * null to null.
	 */
	public static LdsVersionInfo fromObject(Object obj) {

		if (obj instanceof LdsVersionInfo) {
			return (LdsVersionInfo) obj;
		} else if (obj != null) {
			return new LdsVersionInfo(ASN1Sequence.getInstance(obj));
		}

		return null;

	}

	@Override
	public ASN1Primitive g() {

		ASN1EncodableVector v = new ASN1EncodableVector();

		v.add(major);
		v.add(minor);

		return new DERSequence(v);
	}

	public String getMajor() {
		return major.getString();
	}

	public String getMinor() {
		return minor.getString();
	}

	private LdsVersionInfo(ASN1Sequence seq) {

		// Any other count is rejected before reading, so the sequence must hold exactly major then
		// minor, the order g writes them.
		if (seq.size() != 2) {
			throw new IllegalArgumentException(
					"sequence wrong size for LDSVersionInfo");
		}

		major = DERPrintableString.getInstance(seq.getObjectAt(0));
		minor = DERPrintableString.getInstance(seq.getObjectAt(1));

	}

}
