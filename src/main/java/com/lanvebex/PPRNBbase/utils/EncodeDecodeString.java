package com.lanvebex.PPRNBbase.utils;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.BitSet;

/**
 * Utility class used to encode String
 *
 */
public class  EncodeDecodeString {

  /**
   * Shared by every encode and decode call; changeEncoding rewrites it for the whole JVM, and
   * later calls keep the replacement.
   */
  private static String ENC = "UTF-8";

  /**
   * Returns the writer. UTF-8 encoding standard
   * @param os output stream
   * @return returns the UTF-8 writer
   */
  private static BufferedWriter getWriter(OutputStream os) {
    // If the charset is rejected, ENC is switched once and the writer is built again; if that also
    // fails, null is returned.
    BufferedWriter out = null;

    try {
      // Choose the encoding : UTF-8 is the standard
      out = new BufferedWriter(new OutputStreamWriter(os, ENC));

    } catch (UnsupportedEncodingException e) {
      System.err.println("EncodeDecodeString " + "UnsupportedEncodingException " + e.getMessage());
      changeEncoding();
      try {
        out = new BufferedWriter(new OutputStreamWriter(os, ENC));
      } catch (UnsupportedEncodingException e2) {
        System.err.println("EncodeDecodeString " + "UnsupportedEncodingException " + e2.getMessage());
      }
    }
    return out;
  }
  
  /**
   * Changes the encoding if needed
   */
  private static void changeEncoding() {
    // Fallback order is "UTF-8", then "UTF8", then the default encoding of an OutputStreamWriter
    // on System.out.
    if ("UTF-8".equals(ENC)) {
      ENC = "UTF8";
      // Test the new encoding
      try {
        // getBytes is called only for its UnsupportedEncodingException; the result is discarded.
        new String("").getBytes(ENC);
        System.err.println("EncodeDecodeString " + "Use Encoding " + ENC);
        return;
      } catch (UnsupportedEncodingException e) {
        System.err.println("EncodeDecodeString.changeEncoding " + "UnsupportedEncodingException " + e.getMessage());
      }
    }
    // use standard encoding for System.out
    try {
      ENC = new OutputStreamWriter(System.out).getEncoding();
      System.err.println("EncodeDecodeString " + "Use Encoding " + ENC);
    } catch (Throwable t) {
      // should never arrive here
      t.printStackTrace();
    }

  }

  /**
   * Characters set here are copied unchanged by encode, except ' ', which becomes '+'; every other
   * char is percent-encoded. Chars above 255 read as unset.
   */
  static BitSet unencodedCharSet = new BitSet(256);
  static {
    for (int i = 'a'; i <= 'z'; i++) {
      unencodedCharSet.set(i);
    }
    for (int i = 'A'; i <= 'Z'; i++) {
      unencodedCharSet.set(i);
    }
    for (int i = '0'; i <= '9'; i++) {
      unencodedCharSet.set(i);
    }
    unencodedCharSet.set(' '); // Convert ' ' to '+' as recommended (it should not be encoded)
    unencodedCharSet.set('-');
    unencodedCharSet.set('_');
    unencodedCharSet.set('.');
    unencodedCharSet.set('*');

  }

  /**
   * Equals 32; subtracting it turns forDigit's 'a'..'f' into 'A'..'F'.
   */
  final static int caseDiff = ('a' - 'A');

  /**
   * Encodes a String relatively to the standards
   * @param s String to be encoded
   * @return returns the encoded String
   */
  public static String encode(String s) {
    // With UTF-8, "a b/é" gives "a+b%2F%C3%A9". A null input or any failure prints the stack trace
    // and returns "".
    try {
      boolean needToChange = false;
      boolean wroteUnencodedChar = false;

      StringBuffer out = new StringBuffer(s.length());

      ByteArrayOutputStream buf = new ByteArrayOutputStream(10);
      BufferedWriter writer = getWriter(buf);

      for (int i = 0; i < s.length(); i++) {
        int c = s.charAt(i);

        if (unencodedCharSet.get(c)) {
          // Convert ' ' to '+' as recommended (it should not be encoded)
          if (c == ' ') {
            c = '+';
            needToChange = true;
          }
          out.append((char) c);

          wroteUnencodedChar = true;
        } else {
          try {
            // convert to external encoding before hex conversion
            if (wroteUnencodedChar) {

              // After a copied character, a new writer over the same buffer is used, so no encoder
              // state carries across runs of escaped characters.
              writer = getWriter(buf);

              wroteUnencodedChar = false;
            }
            writer.write(c);

            // keep a surrogate pair together
            if ((c >= 0xd800) && (c <= 0xdbff)) {
              if ((i + 1) < s.length()) {
                int d = s.charAt(i + 1);

                if ((d >= 0xdc00) && (d <= 0xdfff)) {
                  // put the surrogate in the StringBuffer
                  writer.write(d);
                  i++;
                }
              }
            }

            // BufferedWriter keeps chars until flushed; without this buf could still be empty when
            // read.
            writer.flush();
          } catch (IOException e) {
            // A character that fails to write is dropped from the output.
            buf.reset();
            continue;
          }

          byte[] ba = buf.toByteArray();

          for (int j = 0; j < ba.length; j++) {
            out.append('%');

            // Masking with 0xF removes sign extension: (byte) 0xC3 >> 4 is -4, and -4 & 0xF is
            // 0xC.
            char ch = Character.forDigit((ba[j] >> 4) & 0xF, 16);
            // converting to use uppercase letter as part of
            // the hex value if ch is a letter.
            if (Character.isLetter(ch)) {
              ch -= caseDiff;
            }
            out.append(ch);

            ch = Character.forDigit(ba[j] & 0xF, 16);
            // converting to use uppercase letter as part of
            // the hex value if ch is a letter.
            if (Character.isLetter(ch)) {
              ch -= caseDiff;
            }

            out.append(ch);
          }

          // Clearing here keeps one character's bytes out of the next one's escapes.
          buf.reset();
          needToChange = true;
        }
      }

      // When nothing was escaped or replaced, the same instance is returned.
      return (needToChange ? out.toString() : s);
    } catch (Exception ex) {
      ex.printStackTrace();

      return "";
    }

  }

  /**
   * Inverse of encode: '+' becomes ' ', and runs of %XY are decoded with ENC. Null or malformed
   * input prints a stack trace and returns "".
   */
  public static String decode(String s) {
    try {
      boolean needToChange = false;

      StringBuffer sb = new StringBuffer();

      int numChars = s.length();
      int i = 0;

      while (i < numChars) {
        char c = s.charAt(i);

        switch (c) {
        case '+':
          sb.append(' ');

          i++;
          needToChange = true;

          break;

        case '%':

          /*
           * Starting with this instance of %, process all consecutive substrings of the form %xy.
           * Each substring %xy will yield a byte. Convert all consecutive bytes obtained this way
           * to whatever character(s) they represent in the provided encoding.
           */
          try {
            // (numChars-i)/3 is an upper bound for the number
            // of remaining bytes
            byte[] bytes = new byte[(numChars - i) / 3];
            // Sized at one byte per three remaining chars, e.g. "%C3%A9" has room for 2.
            int pos = 0;

            // The whole run of escapes is collected before decoding, so a multi-byte character
            // split over several %XY rebuilds as one char.
            while (((i + 2) < numChars) && (c == '%')) {
              bytes[pos++] = (byte) Integer.parseInt(s.substring(i + 1, i + 3), 16);

              i += 3;

              if (i < numChars) {
                c = s.charAt(i);
              }
            }

            // A trailing, incomplete byte encoding such as
            // "%x" will cause an exception to be thrown

            if ((i < numChars) && (c == '%')) {
              // A '%' with fewer than two chars after it ends the loop and lands here.
              throw new IllegalArgumentException("URLDecoder: Incomplete trailing escape (%) pattern");
            }

            try {
              sb.append(new String(bytes, 0, pos, ENC));
            } catch (UnsupportedEncodingException e) {
              System.err.println("EncodeDecodeString.decode " + "UnsupportedEncodingException " + e.getMessage());
              changeEncoding();
              sb.append(new String(bytes, 0, pos, ENC));
            }

          } catch (NumberFormatException e) {
            throw new IllegalArgumentException("URLDecoder: Illegal hex characters in escape (%) pattern - " + e.getMessage());
          }

          needToChange = true;

          break;

        default:
          sb.append(c);
          i++;

          break;
        }
      }

      return (needToChange ? sb.toString() : s);
    } catch (Exception ex) {
      ex.printStackTrace();

      return "";
    }

  }

  /**
   * Returns to a valid file name
   * @param fileName the file name
   * @param allowSeparators whether the path separators '/' and '\' are kept
   * @return returns the valid file name
   */
  public static final String getValidFilename(String fileName, boolean allowSeparators) {
    // Length is kept; space and " * : < > ? | become '_'. For example, "a b:c/d" with
    // allowSeparators false gives "a_b_c_d". A null fileName throws.
    char[] chars = new char[fileName.length()];

    fileName.getChars(0, chars.length, chars, 0);

    for (int i = 0; i < chars.length; i++) {
      switch (chars[i]) {
      case ' ':
        chars[i] = '_';

        break;

      case '\\':
      case '/':

        if (!allowSeparators) {
          chars[i] = '_';
        }

        break;

      case '"':
      case '*':
      case ':':
      case '<':
      case '>':
      case '?':
      case '|':
        chars[i] = '_';

        break;

      default:
        break;
      }
    }

    return new String(chars);

  }

}
