/*
 * Immutable bundle of source text and parse settings; each shorter constructor delegates to the
 * four-argument one, so any omitted boolean setting defaults to false and flags to 0.
 */
package com.veltefen.aar.core;

/**
 * Parser的选择
 */

public final class ParseOption {
	public final String text;
	public final boolean ignoreCase;
	public final boolean multiline;
	/**
	 * Extra option bits, zero unless the four-argument constructor supplies them.
	 */
	public final int flags;
	
	public ParseOption(String text, boolean ignoreCase, boolean multiline)
	{
		this(text, ignoreCase, multiline, 0);
	}
	
	public ParseOption(String text, boolean ignoreCase, boolean multiline, int flags)
	{
		this.text = text;
		this.ignoreCase = ignoreCase;
		this.multiline = multiline;
		this.flags = flags;
	}
	
	public ParseOption(String text, boolean ignoreCase)
	{
		this(text, ignoreCase, false, 0);
	}
	
	public ParseOption(String text)
	{
		this(text, false, false, 0);
	}
}
