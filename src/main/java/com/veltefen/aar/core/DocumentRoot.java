/*
 * Exposes a DOM Document as an XmlNode with name lookups. "*" gives the root element, "**" gives
 * every element in the document, and an element name gives the root if it matches or else an empty
 * list. Any other name is handled by the XmlNode base.
 */
package com.veltefen.aar.core;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

/**
 * Represents a DOM Document as an XmlNode
 */
public class DocumentRoot extends XmlNode implements ObjectProxy {
    /**
     * Filled on the first getRootNode call and reused afterwards.
     */
    private XmlElement cachedRoot;

    public DocumentRoot(Document doc) {
        super(doc);
    }

    public XmlElement getRootNode() {
        if (cachedRoot == null)
            cachedRoot =  (XmlElement) XmlNode.wrap(((Document) node).getDocumentElement());
        return cachedRoot;
    }


    @Override
    public Value get(String name) throws LocalizationException {
        if (name.equals("*"))
            return getRootNode();
        if (name.equals("**")) {
            // In DOM, getElementsByTagName("*") returns all elements of the document in document
            // order.
            NodeList list = ((Document) node).getElementsByTagName("*");
            return new XmlNodeList(list, this);
        }
        if (Names.isElementName(name)) {
            // This branch wraps the document element again instead of using cachedRoot.
            XmlElement top = (XmlElement) XmlNode.wrap(((Document) node).getDocumentElement());
            // if the root element matches, return it (like *), otherwise return an empty list
            if (top.matchesName(name, Flags.current()))
                return top;
            return new XmlNodeList(this);
        }
        return super.get(name);
    }

    @Override
    public String getDocumentName() {
        return "@document";
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

}
