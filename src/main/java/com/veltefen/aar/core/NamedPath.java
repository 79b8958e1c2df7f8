/*
 * Holds a name, a path and a PathTree root, and resolves a file name to a tree node by dropping a
 * fixed suffix and looking up the remaining characters with '/' separators. Equality and hashing
 * use the name and getKind, and equals also requires the same runtime class.
 */
package com.veltefen.aar.core;

import java.io.File;

public abstract class NamedPath implements PathLookup.Entry, FileSuffixes {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;

    /**
     * The constructor does not set it, so getName and hashCode see null until something assigns
     * it.
     */
    public String name;
    public PathTree root;
    public String path;
    public char[] chars = null;

    public NamedPath(PathTree root, String path) {
        this.root = root;
        this.path = path;
    }

    @Override // com.veltefen.aar.core.PathLookup.Entry
    public String getName() {
        return this.name;
    }

    public int getKind() {
        // Returns 3 here; equals and hashCode both depend on this value.
        return 3;
    }

    public PathNode resolvePath(String str) {
        PathTree tree = this.root;
        if (tree == null) {
            return null;
        }
        // strip the suffix and normalise separators to '/'
        char[] charArray = str.substring(0, str.length() - FileSuffixes.SUFFIX.length).toCharArray();
        char separator = File.separatorChar;
        // Only a backslash separator is rewritten; where the separator is already '/', the
        // characters stay as they are.
        if (separator == '\\') {
            CharArrayUtil.replace(charArray, separator, '/');
        }
        return this.root.lookup(charArray);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NamedPath namedPath = (NamedPath) obj;
        String ownName = getName();
        String otherName = namedPath.getName();
        if (ownName == null) {
            if (otherName != null) {
                return false;
            }
        } else if (!ownName.equals(otherName)) {
            return false;
        }
        return getKind() == namedPath.getKind();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // For kind 3 this gives (3 + 31) * 31 = 1054, and the name's hash is added to it, or
        // nothing for a null name.
        int kind = (getKind() + 31) * 31;
        String str = this.name;
        return kind + (str == null ? 0 : str.hashCode());
    }
}
