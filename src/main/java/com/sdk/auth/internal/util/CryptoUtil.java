/*
 * Turns the channel server's Base64 payload text back into plain text with AES, and gives the hex
 * CRC32 of a text. Both methods keep no state between calls.
 */
package com.sdk.auth.internal.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.zip.CRC32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The channel protocol's payload cipher (AES, Base64 text) and checksum (CRC32 of the plain text).
 */
public class CryptoUtil {

    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final String KEY = "drarano-auth-key";

    private static final CryptoUtil INSTANCE = new CryptoUtil();

    public static CryptoUtil getInstance() {
        return INSTANCE;
    }

    public String decrypt(String payload) throws GeneralSecurityException {
        // A new Cipher is made on each call because a Cipher holds state between init and doFinal
        // and cannot be shared across threads.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // Bad Base64 makes Base64.decode throw IllegalArgumentException, which is not a
        // GeneralSecurityException. A wrong key or broken padding makes doFinal throw
        // BadPaddingException.
        byte[] plain = cipher.doFinal(Base64.decode(payload, Base64.DEFAULT));
        return new String(plain, StandardCharsets.UTF_8);
    }

    /**
     * Lower-case hex, no leading zeros.
     */
    public static String getHexCrc32(String text) {
        CRC32 crc32 = new CRC32();
        crc32.update(text.getBytes(StandardCharsets.UTF_8));
        // getValue returns the unsigned 32-bit sum in a long, so a sum of 0x0000abcd gives "abcd"
        // and never a minus sign.
        return Long.toHexString(crc32.getValue());
    }
}
