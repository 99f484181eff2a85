package com.lanvebex.catjsystem.catjsyxmlapp;

import java.util.Enumeration;

/**
 * Stand-in for the framework's ICATXml, for building and running PPRNBbase here.
 * An object mapped to an XML element by a CATXmlApplication.
 */
public interface ICATXml {

    /**
     * The mapped objects written as child elements, or null when there are none.
     */
    Enumeration getChildren();

    /**
     * Called for each child element read under this object's element.
     */
    void addChild(ICATXml child);
}
