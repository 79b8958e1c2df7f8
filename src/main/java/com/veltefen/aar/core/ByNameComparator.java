package com.veltefen.aar.core;

import com.veltefen.aar.core.vd8;

/**
 * Orders vd8 entries by their b field.
 */
public final class ByNameComparator implements java.util.Comparator<vd8> {
	
	@Override
	public int compare( vd8 o1, vd8 o2) {
		// A null o1 or a null o1.b throws NullPointerException. The order is that of b's
		// compareTo.
		return o1.b.compareTo(o2.b);
	}
}
