/*
 * Holds one public short constant, flag, whose value is one.
 */
package com.veltefen.aar.core;

public class Constants {
	public static final short flag = 1;
}
