/*
 * Checks EncodeDecodeString's form encoding, its decoding, which gives empty text on failure, and
 * its replacement of characters that file names may not hold.
 */
package com.lanvebex.PPRNBbase.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncodeDecodeStringTest {

    @Test
    public void encodedTextDecodesBack() {
        String text = "a b/c&d=e \u00e9 \u00fc \u6f22 \ud83d\ude00";
        String encoded = EncodeDecodeString.encode(text);
        // A space becomes +, and each non-ASCII character becomes the %XX escapes of its UTF-8
        // bytes, four of them for the emoji.
        assertEquals("a+b%2Fc%26d%3De+%C3%A9+%C3%BC+%E6%BC%A2+%F0%9F%98%80", encoded);
        assertEquals(text, EncodeDecodeString.decode(encoded));
    }

    @Test
    public void malformedEscapesDecodeToEmptyText() {
        assertEquals("", EncodeDecodeString.decode("a%zzb"));
        assertEquals("", EncodeDecodeString.decode("ab%4"));
        assertEquals("", EncodeDecodeString.decode(null));
    }

    @Test
    public void validFilenamesReplaceTheForbiddenCharacters() {
        // With the flag true, slash and backslash are kept as path separators; with false they are
        // replaced as well.
        assertEquals("a_b_c_d_e_f_g_h_i/j\\k", EncodeDecodeString.getValidFilename("a b\"c*d:e<f>g?h|i/j\\k", true));
        assertEquals("a_b_c", EncodeDecodeString.getValidFilename("a/b\\c", false));
    }
}
