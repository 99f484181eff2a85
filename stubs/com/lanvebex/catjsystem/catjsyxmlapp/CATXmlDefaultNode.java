package com.lanvebex.catjsystem.catjsyxmlapp;

import com.lanvebex.catjsystem.CATXMLNode;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the framework's CATXmlDefaultNode, for building and running PPRNBbase here.
 * The CATXMLNode that CATXMLNode.createNode builds over a DOM element.
 */
public class CATXmlDefaultNode extends CATXMLNode {

    private Element _element = null;

    public CATXmlDefaultNode(Element element) {
        _element = element;
    }

    public String getAttr(String name, String defaultValue) {
        return _element.hasAttribute(name) ? _element.getAttribute(name) : defaultValue;
    }

    public String getTag() {
        return _element.getTagName();
    }

    /**
     * The child elements, in document order, as CATXmlDefaultNode.
     */
    public Enumeration getChildren() {
        Vector children = new Vector();
        for (Node child = _element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element)
                children.addElement(new CATXmlDefaultNode((Element) child));
        }
        return children.elements();
    }

    /**
     * The text held by the element.
     */
    String getText() {
        return _element.getTextContent();
    }
}
