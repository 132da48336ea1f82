/*
 * Static helpers that turn strings into lowercase hex digests. getMD5 and getSHA1 both return null
 * for null or empty text or when the digest algorithm cannot be obtained. Otherwise each digest
 * byte becomes two hex digits, so MD5 yields 32 characters and SHA-1 yields 40. getSHA1 formats
 * through bytes2Hex, while getMD5 builds its hex inline.
 */
package com.quadarix.bobblesdk.core.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Locale;

/**
 * A util for security related tasks
 */
public class SecurityUtil {
    public static final String TAG = "SecurityUtil";

    private SecurityUtil(){ //prevent instantiation
    }

    /**
     * Method to get hex value from byte array
     *
     * @param bytes to convert
     * @return Return the hex value
     */
    public static String bytes2Hex(byte[] bytes) {
        String tmp;
        String result = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte such as -1 into 255, giving ff rather than
            // ffffffff.
            tmp = Integer.toHexString(bytes[i] & 0xFF);
            // Single-digit values get a leading zero, so byte 10 becomes 0a and every byte takes
            // two characters.
            if (tmp.length() == 1) {
                result += ("0" + tmp);
            } else {
                result += tmp;
            }
        }
        return result.toLowerCase(Locale.ENGLISH);
    }

    /**
     * Returns MD5 hash of a string
     */
    public static String getMD5(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (Exception e) {
            BLog.printStackTrace(e);
            return null;
        }
        char[] plain = text.toCharArray();
        byte[] bytes = new byte[plain.length];
        // Each char is cast to a byte, keeping only its low 8 bits, so only characters up to
        // U+00FF map to their own byte value.
        for (int i = 0; i < plain.length; i++) {
            bytes[i] = (byte) plain[i];
        }
        byte[] digest = messageDigest.digest(bytes);
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            int tmp = digest[i] & 0xFF;
            if (tmp < 16) {
                hexString.append("0");
            }
            hexString.append(Integer.toHexString(tmp));
        }
        return hexString.toString();
    }

    /**
     * Returns SHA-1 hash of a string.
     *
     * @param text , input
     * @return String
     */
    public static String getSHA1(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
        } catch (Exception e) {
            return null;
        }

        // getBytes uses the platform default charset, so non-ASCII text is hashed as its bytes in
        // that encoding.
        messageDigest.update(text.getBytes());
        return bytes2Hex(messageDigest.digest());
    }
}
