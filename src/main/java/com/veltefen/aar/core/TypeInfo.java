/*
 * Describes a type through char-array names: simple and qualified name, package parts, type
 * parameters and bounds, supertypes, members, modifiers and source offsets.
 */
package com.veltefen.aar.core;

public interface TypeInfo extends ElementInfo {
	int getDimension();

	char[][] getTypeParameterNames();

	TypeInfo[] getSuperInterfaces();

	char[][][] getTypeVariableBounds();

	int getModifiers();

	TypeInfo getEnclosingType();

	FieldInfo[] getFields();

	MethodInfo[] getMethods();

	char[] getName();

	char[] getQualifiedName();

	boolean isNested();

	char[][] getPackageParts();

	int getStartOffset();

	int getEndOffset();

}
