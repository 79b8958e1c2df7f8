/*
 * Member reference whose source name is its raw name remapped through the name mapper, using its
 * display name and method type; only the first name in the mapped array is used.
 */
package com.veltefen.aar.core;

public class FormattedText extends MemberReference {
    public FormattedText(int i, String str, String str2, int[] iArr, int i2, NameMapper nameMapper, boolean z) {
        super(i, str, str2, iArr, i2, nameMapper, z);
    }

    @Override
    public String getSourceName() {
        return remap(getRawName());
    }

    @Override
    public String remap(String str) {
        return mapper.mapNames(new String[]{getDisplayName()}, getMethodType(), str)[0];
    }

    public FormattedText(NameMapper nameMapper, boolean z) {
        super(nameMapper, z);
    }
}
