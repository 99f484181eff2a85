/*
 * Checks the TranslateDocument XML that UIDTranslateUtils01 writes for each way a document can be
 * defined: URL, path, stream, DMU utility, DMU builder, and an error. Each document is built from
 * a name, id and extension and given one init call. Its text after the XML declaration is then
 * compared with the expected text.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;

import org.junit.Test;

public class UIDTranslateUtils01Test {

    /**
     * The opening shared by every document built with a name, id and extension.
     */
    private static final String HEAD = "<TranslateDocument Version=\"0.1\"><Name value=\"doc\"/><Id value=\"42\"/>"
                                     + "<Extension value=\"pdf\"/>";

    /** The document's text after the XML declaration. */
    private static String body(UIDTranslateUtils01 document) {
        String xml = document.getXMLStream();
        // Drops everything up to and including ?>, the end of the declaration, whose text is not
        // compared.
        return xml.substring(xml.indexOf("?>") + 2);
    }

    @Test
    public void eachFormWritesItsTranslateDocument() {
        UIDTranslateUtils01 url = new UIDTranslateUtils01("doc", "42", "pdf");
        url.initWithDefTypeUrl("http://host/doc.pdf");
        assertEquals(HEAD + "<DefinitionType value=\"Url\"/><Url value=\"http://host/doc.pdf\"/></TranslateDocument>", body(url));

        UIDTranslateUtils01 path = new UIDTranslateUtils01("doc", "42", "pdf");
        path.initWithDefTypePath(UIDTranslateUtils01.OS_UNIX, "/data/doc.pdf");
        // The output holds four values, 1.0;0.0;0.0;1.0, so the 5 in the second row is not
        // written.
        path.setMatrix(new double[][] {{1, 0}, {0, 1, 5}});
        assertEquals(HEAD + "<DefinitionType value=\"Path\"/><OS value=\"UNIX\"/><Path value=\"/data/doc.pdf\"/>"
                + "<Matrix Value=\"1.0;0.0;0.0;1.0\"/></TranslateDocument>", body(path));

        UIDTranslateUtils01 stream = new UIDTranslateUtils01("doc", "42", "pdf");
        stream.initWithDefTypeStream("hi".getBytes());
        // The Data value is the Base64 text of the bytes of hi.
        assertEquals(HEAD + "<DefinitionType value=\"Stream\"/><Data value=\"aGk=\"/></TranslateDocument>", body(stream));

        Hashtable parameters = new Hashtable();
        parameters.put("level", "2");
        UIDTranslateUtils01 dmu = new UIDTranslateUtils01("doc", "42", "pdf");
        // OS_WINDOWS is written as WINDOW, and each table entry becomes a Parameter element.
        dmu.initWithDefTypeDMU(UIDTranslateUtils01.OS_WINDOWS, parameters);
        assertEquals(HEAD + "<DefinitionType value=\"DMU\"/><OS value=\"WINDOW\"/><Process value=\"Utility\"/>"
                + "<Parameters><Parameter name=\"level\" value=\"2\"/></Parameters></TranslateDocument>", body(dmu));

        UIDTranslateUtils01 builder = new UIDTranslateUtils01("doc", "42", "pdf");
        // The builder form is written as DefinitionType DMU with Process Builder. OS_Default is
        // written as NONE, and the temporary file becomes a TemporaryFile element whose text is
        // the path; the empty table adds no Parameter element.
        builder.initWithDefTypeBuilder(UIDTranslateUtils01.OS_Default, new Hashtable(), "/tmp/doc.cgr", "cgr");
        assertEquals(HEAD + "<DefinitionType value=\"DMU\"/><OS value=\"NONE\"/><Process value=\"Builder\"/>"
                + "<Parameters><TemporaryFile extension=\"cgr\">/tmp/doc.cgr</TemporaryFile></Parameters></TranslateDocument>",
                body(builder));

        // Without an extension, the document writes Not defined.
        UIDTranslateUtils01 error = new UIDTranslateUtils01("doc", "42");
        error.errorMessage("E1", "Not found");
        assertEquals("<TranslateDocument Version=\"0.1\"><Name value=\"doc\"/><Id value=\"42\"/><Extension value=\"Not defined\"/>"
                + "<ErrorMessage MessageID=\"E1\" MessageLabel=\"Not found\"/></TranslateDocument>", body(error));
    }
}
