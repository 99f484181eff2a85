package com.lanvebex.catjsystem.catjsyxmlapp;

import com.lanvebex.catjsystem.CATXMLNode;
import com.lanvebex.xmlparser.xmlutils.XMLServices;

import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Enumeration;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Stand-in for the framework's CATXmlApplication, for building and running PPRNBbase here.
 * Reads mapped objects from XML text and writes them back, following the CATXmlElement mappings
 * of its root elements.
 */
public class CATXmlApplication {

    /** Holds the root elements as its children. */
    private CATXmlElement _roots = new CATXmlElement(null, null);

    public CATXmlApplication(String name) {
    }

    public void addRootElement(CATXmlElement element) {
        _roots.addChildElement(element);
    }

    /**
     * The location of files to read; readXmlStream reads from its reader and needs none.
     */
    public void setXmlLocation(String location) {
    }

    /**
     * Returns the object built from the text's root element, or null when the text can't be
     * parsed or its root tag is not a root element's tag.
     */
    public Object readXmlStream(Reader reader) {
        CATXMLNode node = CATXMLNode.createNode(reader);
        if (node == null)
            return null;
        CATXmlElement element = _roots.getChildByTag(((CATXmlDefaultNode) node).getTag());
        if (element == null)
            return null;
        try {
            return read(element, (CATXmlDefaultNode) node, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private ICATXml read(CATXmlElement element, CATXmlDefaultNode node, ICATXml parent) throws Exception {
        ICATXml object = (ICATXml) element._class.getConstructor(new Class[] {ICATXml.class})
                .newInstance(new Object[] {parent});
        for (int i = 0; i < element._attributes.size(); i++) {
            String[] attribute = (String[]) element._attributes.elementAt(i);
            String value = node.getAttr(attribute[0], null);
            if (value != null)
                callSetter(object, attribute[1], attribute[2], value);
        }
        if (element._valueField != null)
            element._class.getField(element._valueField).set(object, node.getText());
        for (Enumeration children = node.getChildren(); children.hasMoreElements();) {
            CATXmlDefaultNode child = (CATXmlDefaultNode) children.nextElement();
            CATXmlElement childElement = element.getChildByTag(child.getTag());
            if (childElement != null)
                object.addChild(read(childElement, child, object));
        }
        return object;
    }

    /**
     * Calls the one-argument setter with the text converted to its parameter type (String, int or
     * boolean). Of overloaded setters, the one taking the getter's return type is called.
     */
    private static void callSetter(Object object, String getter, String setter, String value) throws Exception {
        Class getterType = object.getClass().getMethod(getter, new Class[0]).getReturnType();
        Method method = null;
        Method[] methods = object.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methods[i].getName().equals(setter) && methods[i].getParameterTypes().length == 1
                    && (method == null || methods[i].getParameterTypes()[0] == getterType))
                method = methods[i];
        }
        Class type = method.getParameterTypes()[0];
        Object argument = value;
        if (type == int.class)
            argument = Integer.valueOf(value);
        else if (type == boolean.class)
            argument = Boolean.valueOf(value);
        method.invoke(object, new Object[] {argument});
    }

    /**
     * Writes the object as the element mapped to its class, with an XML declaration first when
     * header is true. Returns null when no root element maps the object's class.
     */
    public String getXml(Object object, boolean header) {
        CATXmlElement element = _roots.getChildByClass(object);
        if (element == null)
            return null;
        try {
            Document document = XMLServices.getInstance().createDocumentImpl();
            document.appendChild(write(document, element, object));
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, header ? "no" : "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private Element write(Document document, CATXmlElement element, Object object) throws Exception {
        Element xml = document.createElement(element._tag);
        for (int i = 0; i < element._attributes.size(); i++) {
            String[] attribute = (String[]) element._attributes.elementAt(i);
            Object value = object.getClass().getMethod(attribute[1], new Class[0]).invoke(object, new Object[0]);
            if (value != null)
                xml.setAttribute(attribute[0], value.toString());
        }
        if (element._valueField != null) {
            Object text = element._class.getField(element._valueField).get(object);
            if (text != null)
                xml.appendChild(document.createTextNode(text.toString()));
        }
        Enumeration children = ((ICATXml) object).getChildren();
        while (children != null && children.hasMoreElements()) {
            Object child = children.nextElement();
            CATXmlElement childElement = element.getChildByClass(child);
            if (childElement != null)
                xml.appendChild(write(document, childElement, child));
        }
        return xml;
    }
}
