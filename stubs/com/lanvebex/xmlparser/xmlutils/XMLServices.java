package com.lanvebex.xmlparser.xmlutils;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * Stand-in for the framework's XMLServices, for building and running PPRNBbase here.
 */
public class XMLServices {

    private static XMLServices _instance = new XMLServices();

    public static XMLServices getInstance() {
        return _instance;
    }

    /**
     * A new empty DOM document from the JDK.
     */
    public Document createDocumentImpl() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
}
