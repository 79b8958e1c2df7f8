/*
 * Member entry that keeps its class and member name in plain fields and three more names (source
 * name, mapped name and descriptor) in a three-slot array. That array sits in the cache field
 * either directly or behind a SoftReference. Reads go through loadCache, which can refill a
 * cleared soft reference from the owner's name table by key. Setters go through ensureCache and
 * write into an array held directly. The qualified name, toString and getMethodType are all built
 * from these lookups.
 */
package com.veltefen.aar.core;

import java.lang.ref.SoftReference;

public class MemberReference extends MemberEntry {
    /**
     * Slot order in the names array: source name 0, mapped name 1, descriptor 2.
     */
    private static final byte DESCRIPTOR_INDEX = 2;
    private static final byte MAPPED_NAME_INDEX = 1;
    private static final byte SOURCE_NAME_INDEX = 0;
    private String className;
    private String memberName;
    private static final int ARRAY_SIZE = 3;
    public static final MemberReference[] EMPTY = new MemberReference[0];
    /**
     * Holds either a String array of three slots or a SoftReference to one; ensureCache and
     * loadCache move between the two forms.
     */
    private Object cache;

    public MemberReference(MemberList mList, boolean withInlineEvidence) {
        super(mList, withInlineEvidence);
    }

    /**
     * Turns the cache into a directly held array so a setter can write a slot. If the soft
     * referent was cleared, an empty array takes its place. Once the array is held directly,
     * loadCache returns it as is and no longer reloads from the name table.
     */
    private void ensureCache() {
        Object obj = this.cache;
        if (obj instanceof SoftReference) {
            this.cache = ((SoftReference) obj).get();
        }
        if (this.cache == null) {
            this.cache = new String[3];
        }
    }

    // Names are held strongly or through a soft reference that is reloaded when cleared.
    private String[] loadCache() {
        // In strong mode a null cache stays null and a fresh empty array is returned, so every
        // name reads as missing.
        if (isCacheStrong()) {
            Object obj = this.cache;
            if (obj != null) {
                return (String[]) obj;
            }
            return new String[ARRAY_SIZE];
        }
        Object obj2 = this.cache;
        String[] names = null;
        if (obj2 != null) {
            // Both forms are accepted here because the setters leave a plain array in place.
            names = (String[]) (obj2 instanceof SoftReference ? ((SoftReference) obj2).get() : obj2);
            if (names != null) {
                return names;
            }
        }
        // Refills from the owner's name table by key and holds the result only softly, so it can
        // be reclaimed and looked up again later.
        String[] names2 = owner.nameTable().lookupNames(getKey());
        this.cache = new SoftReference<>(names2);
        return names2;
    }

    /**
     * The desc argument is stored as the class name; the descriptor slot stays unset.
     */
    public MemberReference(int access, String name, String desc, int[] v, int count, MemberList mList, boolean withInlineEvidence) {
        super(mList, withInlineEvidence);
        setAccess(access);
        this.memberName = name;
        setValues(v);
        setCount(count);
        this.className = desc;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getClassName() {
        return this.className;
    }

    public String getMappedName() {
        String[] names = loadCache();
        // loadCache yields null only when the name table lookup returns null.
        if (names == null) {
            return null;
        }
        return names[1];
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getSourceName() {
        // A missing source name reads as an empty string rather than null.
        String name = loadCache()[0];
        return name == null ? "" : name;
    }

    public String getQualifiedName() {
        String str = this.memberName;
        // Null when no member name is set; a null class name prints as the text null. Example:
        // class a.B and member run give a.B.run.
        return str == null ? null : new StringBuffer(String.valueOf(getClassName())).append('.').append(this.memberName).toString();
    }

    public void setMappedName(String name) {
        ensureCache();
        String[] cacheArray = (String[]) this.cache;
        cacheArray[1] = name;
    }

    public void setSourceName(String name) {
        ensureCache();
        String[] cacheArray = (String[]) this.cache;
        cacheArray[0] = name;
    }

    public String getDescriptor() {
        String name = loadCache()[2];
        return name == null ? "" : name;
    }

    public void setDescriptor(String name) {
        ensureCache();
        String[] cacheArray = (String[]) this.cache;
        cacheArray[2] = name;
    }

    public String remap(String txt) {
        // Makes the owner load its data first, then returns the source name.
        owner.ensureLoaded();
        return getSourceName();
    }

    public String getDisplayName() {
        String name = loadCache()[0];
        return name == null ? "" : name;
    }

    public MethodType getMethodType() {
        // Parses the descriptor slot, which is an empty string when unset.
        return owner.typeParser().parseMethodType(getDescriptor());
    }

    @Override
    public String toString() {
        // Prints the qualified name, an arrow and the mapped name; a null on either side prints as
        // the text null.
        return new StringBuffer(String.valueOf(getQualifiedName())).append(" -> ").append(getMappedName()).toString();
    }
}
