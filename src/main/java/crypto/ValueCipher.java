/*
 * Static helpers turn a string into Base64 of a 16-byte IV followed by AES ciphertext, and back
 * again. encrypt draws a fresh random IV on each call, so the same input gives different output
 * every time. decrypt reads the IV from the first 16 decoded bytes and treats the rest as
 * ciphertext.
 */
package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 存储值的加解密：AES/CBC，密钥取自 key 的 SHA-256 前 16 字节，随机 IV 置于密文前，结果为 Base64。
 */
public final class ValueCipher {

    private static final String KEY = "apmobilesecuritysdk.config";

    /**
     * Exposes the built-in key string so callers can pass it as the key argument.
     */
    public static String getKey() {
        return KEY;
    }

    public static String encrypt(String key, String value) throws Exception {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
        // For a 5-byte value, PKCS5 padding gives 16 ciphertext bytes, so out is 32 bytes and the
        // Base64 text is 44 characters.
        byte[] out = new byte[iv.length + encrypted.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A decoded input shorter than 16 bytes cannot supply the IV, and the IvParameterSpec
        // constructor throws.
        cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(in, 0, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
    }

    /**
     * The same key string always yields the same 16-byte AES key, which is what lets decrypt undo
     * encrypt.
     */
    private static SecretKeySpec secretKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
