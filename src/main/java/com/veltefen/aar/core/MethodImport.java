/*
 * Import reference for a method that keeps the scope it belongs to and is named by its tokens
 * joined with dots, so tokens a, b, c give "a.b.c".
 */
package com.veltefen.aar.core;

public class MethodImport extends ImportReference {
	public Symbol scope;

public MethodImport(char[][] tokens, AbstractSymbol source, Symbol scope, NameSegmentsNode impRef) {
	
	super(tokens, false, source, impRef);
	this.scope = scope;
}

@Override
public char[] importName() {
	return CharArrayUtil.join(tokens, '.'); //$NON-NLS-1$
}
@Override
public String toString() {
	return "method import : " + new String(importName()); //$NON-NLS-1$
}
}
