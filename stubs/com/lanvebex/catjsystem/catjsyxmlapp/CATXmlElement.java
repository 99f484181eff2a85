package com.lanvebex.catjsystem.catjsyxmlapp;

import java.util.Vector;

/**
 * Stand-in for the framework's CATXmlElement, for building and running PPRNBbase here.
 * Maps an XML tag to a class: its attributes to getter/setter pairs, its text to a field, and
 * the tags accepted as its children.
 */
public class CATXmlElement {

    String _tag = null;
    Class _class = null;
    /** One String[] {xmlName, getter, setter} per attribute. */
    Vector _attributes = new Vector();
    /** The required flags, recorded only. */
    Vector _required = new Vector();
    Vector _children = new Vector();
    String _valueField = null;

    public CATXmlElement(String tag, Class cls) {
        _tag = tag;
        _class = cls;
    }

    public void addAttribute(String xmlName, String getter, String setter, boolean required) {
        _attributes.addElement(new String[] {xmlName, getter, setter});
        _required.addElement(Boolean.valueOf(required));
    }

    public void addChildElement(CATXmlElement child) {
        _children.addElement(child);
    }

    public void setValue(String fieldName) {
        _valueField = fieldName;
    }

    /**
     * The child element mapped to tag, or null.
     */
    CATXmlElement getChildByTag(String tag) {
        for (int i = 0; i < _children.size(); i++) {
            CATXmlElement child = (CATXmlElement) _children.elementAt(i);
            if (child._tag.equals(tag))
                return child;
        }
        return null;
    }

    /**
     * The child element mapped to the object's class, or null.
     */
    CATXmlElement getChildByClass(Object object) {
        for (int i = 0; i < _children.size(); i++) {
            CATXmlElement child = (CATXmlElement) _children.elementAt(i);
            if (child._class == object.getClass())
                return child;
        }
        return null;
    }
}
