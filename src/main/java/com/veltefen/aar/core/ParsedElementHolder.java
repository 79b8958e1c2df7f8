/*
 * Mutable holder implementing ElementHolder that stores one primary ParsedElement, an array of
 * primaries, a Meta and an index, with plain getters and setters and no validation or copying.
 */
package com.veltefen.aar.core;

public class ParsedElementHolder implements ElementHolder{

    public ParsedElement  primary = null;
    public ParsedElement [] primaries = null;

    public Meta meta = null;

    /**
     * -1 marks that no index has been set yet.
     */
    public int index = -1;

    public Meta getMeta() {
        return meta;
    }

    public ParsedElement getPrimary() {
        return primary;
    }

    public ParsedElement[] getPrimaries() {
        return primaries;
    }

    public int getIndex() {
        return index;
    }

    public void setMeta(Meta value){
        meta = value;
    }

    public void setPrimary(ParsedElement value){
        primary = value;
    }

    public void setPrimaries(ParsedElement[] values){
        primaries = values;
    }

    public void setIndex(int i){
        index = i;
    }

}
