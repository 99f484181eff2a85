/*
 * Checks that subclasses of PPRXmlBase and PPRXmlBaseElement, registered with a CATXmlApplication,
 * read an XML stream into objects and write it back unchanged; it also checks PPRXmlBase.concat.
 * The first test pairs each tag with its class and lets each base class contribute to its element
 * descriptor. It then nests Note under Notes, reads a small document and writes it out again.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlApplication;
import com.lanvebex.catjsystem.catjsyxmlapp.CATXmlElement;
import com.lanvebex.catjsystem.catjsyxmlapp.ICATXml;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

import org.junit.Test;

public class PPRXmlBaseTest {

    /** A caller's element class with text. */
    public static class Note extends PPRXmlBaseElement {
        public Note(ICATXml parent) {
            super(parent);
        }
    }

    /** A caller's element class with children. */
    public static class Notes extends PPRXmlBase {
        public Notes(ICATXml parent) {
            super(parent);
        }

        /**
         * Returns the element itself; the test casts what the stream yields to Notes.
         */
        public Object getObject() {
            return this;
        }
    }

    @Test
    public void childrenKeepTheirOrderAndElementsGetTheirText() {
        CATXmlElement notes = new CATXmlElement("Notes", Notes.class);
        CATXmlElement note = new CATXmlElement("Note", Note.class);
        // Each base class contributes to the descriptor of the tag it serves.
        PPRXmlBase.contributeToXmlApplication(notes);
        PPRXmlBaseElement.contributeToXmlApplication(note);
        notes.addChildElement(note);
        CATXmlApplication application = new CATXmlApplication("Notes");
        application.addRootElement(notes);

        String xml = "<Notes><Note>first</Note><Note>second &amp; last</Note></Notes>";
        Notes read = (Notes) application.readXmlStream(new StringReader(xml));
        Enumeration children = read.getChildren();
        assertEquals("first", ((Note) children.nextElement()).getValue());
        // The &amp; entity is read as a plain ampersand and escaped again on output, so the
        // written text equals the input.
        assertEquals("second & last", ((Note) children.nextElement()).getValue());
        assertFalse(children.hasMoreElements());
        assertEquals(xml, application.getXml(read, false));
    }

    @Test
    public void concatCopiesBothVectorsInOrder() {
        Vector first = new Vector(Arrays.asList(new String[] {"a", "b"}));
        Vector second = new Vector(Arrays.asList(new String[] {"c"}));
        // concat returns a new vector holding the items of first and then those of second, and
        // first stays at size 2.
        Vector both = PPRXmlBase.concat(first, second);
        assertEquals(Arrays.asList(new String[] {"a", "b", "c"}), both);
        assertEquals(2, first.size());
        // When one argument is null, the result equals the other vector but is a distinct vector;
        // when both are null, the result is null.
        assertEquals(second, PPRXmlBase.concat(null, second));
        assertNotSame(second, PPRXmlBase.concat(null, second));
        assertNull(PPRXmlBase.concat(null, null));
    }
}
