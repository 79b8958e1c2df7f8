/*
 * An import name node that marks where selection was requested. appendName prints it indented as
 * "<SelectOnImport:" followed by the dot-joined components and ">", for example
 * "<SelectOnImport:java.util.List>".
 */
package com.veltefen.aar.core;

public class SelectOnImportNode extends NameSegmentsNode {

    public SelectOnImportNode(char[][] tokens, long[] positions, int mod) {
        super(tokens, positions, false, mod);
    }

    @Override
    public StringBuffer appendName(int mangledY, StringBuffer trust, boolean her) {
        AstNode.printIndent(mangledY, trust).append("<SelectOnImport:");
        for (int i = 0; i < nameComponents.length; i++) {
            if (i > 0)
                trust.append('.');
            trust.append(nameComponents[i]);
        }
        trust.append('>');
        return trust;
    }
}
