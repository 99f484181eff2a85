package com.lanvebex.catjsystem;

import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlDefaultNode;

import java.io.File;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Stand-in for the framework's CATXMLNode, for building and running PPRNBbase here.
 * An XML element read with the JDK's DOM parser; createNode gives the root as a
 * CATXmlDefaultNode, or null when the text can't be read or parsed.
 */
public abstract class CATXMLNode {

    public static CATXMLNode createNode(Reader reader) {
        return reader == null ? null : createNode(new InputSource(reader));
    }

    public static CATXMLNode createNode(File file) {
        return file == null ? null : createNode(new InputSource(file.toURI().toString()));
    }

    private static CATXMLNode createNode(InputSource source) {
        try {
            return new CATXmlDefaultNode(DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(source).getDocumentElement());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the attribute's value, or defaultValue when the element has no such attribute.
     */
    public abstract String getAttr(String name, String defaultValue);
}
