/*
 * Builds an identifier by MD5-hashing a string of the local host, the current time, a random long
 * and the Random object's default toString, then writing the 16-byte digest as 32 lowercase hex
 * digits. If MD5 is unavailable or the local host cannot be resolved, the error is only traced and
 * null is returned.
 */
package com.lanvebex.PPRNBbase.guid;

import com.lanvebex.catjsystem.CATTrace;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class GUIDGenerator {


    private static CATTrace _trace = CATTrace.getTrace("GUIDGenerator");



    public static String generate(){

        String guid = null;
        try {
            MessageDigest md;
            md = MessageDigest.getInstance("MD5");

            Random rand = new Random();

            String input = new StringBuffer()
                .append(InetAddress.getLocalHost().toString())
                .append(System.currentTimeMillis())
                .append(Long.toString(rand.nextLong()))
                .append(rand.toString())
                .toString();

            md.update(input.getBytes()); 

            byte[] bytes = md.digest();

            // Hexadecimal form of the digest, two digits per byte
            StringBuffer ret = new StringBuffer();
            int i, j;
            for (i = 0; i < bytes.length; i++) {
                // Masking turns the signed byte into 0..255, e.g. byte -1 becomes 255 and prints
                // as "ff".
                j = bytes[i] & 0xFF;
                // Values below 16 need a leading zero so each byte gives two digits, e.g. 10
                // becomes "0a".
                if (j<16) {
                    ret.append('0') ;
                }
                ret.append(Integer.toHexString(j));
            }

            guid = ret.toString();

        } catch (NoSuchAlgorithmException e) {

            _trace.printStackTrace(e);
        } catch (UnknownHostException e) {

            _trace.printStackTrace(e);
        } 

        return guid;
    }


}
