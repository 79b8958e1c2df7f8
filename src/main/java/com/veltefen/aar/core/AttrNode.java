/*
 * Wraps a DOM attribute as an XmlNode with no children and names it by namespace. Attributes
 * outside any namespace keep their raw node name, those in the default namespace get the prefix D,
 * and any others take the prefix registered for their URI.
 */
package com.veltefen.aar.core;

import org.w3c.dom.Attr;

public class AttrNode extends XmlNode implements Localizable {
    public AttrNode(Attr n) {
        super(n);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String getQualifiedName() {
        String uri = node.getNamespaceURI();

        if ((uri == null) || uri.equals("")) {
            return node.getNodeName();
        }

        Flags f = Flags.getInstance();
        String prefix;

        if (uri.equals(f.getDefaultNamespace())) {
            prefix = "D";
        } else {
            prefix = f.getPrefix(uri);
        }

        // An unregistered namespace yields null rather than a name with a missing prefix.
        if (prefix == null) {
            return null;
        }

        return new StringBuffer().append(prefix).append(":")
                                 .append(node.getLocalName())
                                 .toString();
    }

    @Override
    public String getLocalName() {
        String localName = node.getLocalName();

        if ((localName == null) || localName.equals("")) {
            return node.getNodeName();
        }

        return localName;
    }

    @Override
    public String getValue() {
        return ((Attr) node).getValue();
    }
}
