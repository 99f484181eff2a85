package com.lanvebex.xmlparser.xmlutils;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

/**
 * Stand-in for the framework's XMLWriter, for building and running PPRNBbase here.
 * Writes a node as UTF-8 XML with the JDK's transformer.
 */
public class XMLWriter {

    private OutputStream _out = null;

    public XMLWriter(OutputStream out) {
        _out = out;
    }

    public void print(Node node) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(node), new StreamResult(_out));
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }
}
