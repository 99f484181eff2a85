/*
 * Checks that HttpMimeTypeService maps file extensions to MIME types regardless of letter case,
 * and that zip and a null extension both get application/octet-stream.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HttpMimeTypeServiceTest {

    @Test
    public void listedExtensionsMapToTheirTypeInAnyCase() {
        String[][] types = {{"XLS", "application/vnd.ms-excel"}, {"ppt", "application/vnd.ms-powerpoint"},
            {"Doc", "application/msword"}, {"gif", "image/gif"}, {"pdf", "application/pdf"}, {"html", "text/html"},
            {"HTM", "text/html"}, {"mht", "message/rfc822"}, {"tiff", "image/tiff"}, {"tif", "image/tiff"},
            {"bmp", "image/bmp"}, {"jpg", "image/jpeg"}, {"xml", "text/xml"}, {"txt", "text/plain"},
            {"zip", "application/octet-stream"}, {null, "application/octet-stream"}};
        // The extension is the assertion message, so a failure names the entry that failed.
        for (int i = 0; i < types.length; i++)
            assertEquals(types[i][0], types[i][1], HttpMimeTypeService.getMimeType(types[i][0]));
    }
}
