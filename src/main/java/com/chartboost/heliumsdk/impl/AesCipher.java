package com.chartboost.heliumsdk.impl;

import android.util.Base64;

import com.w.d.StringLoader;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A utility for encrypting and decrypting Strings with a symmetric cipher, using Base64 for the
 * encrypted form.
 */
public final class AesCipher {

    public static final String PREFIX = StringDecoder.decode(new byte[] {}, 225);

    private static final String TRANSFORM_TAG = StringLoader.loadString(new byte[] {}, 66);
    private static final String KEY_TAG = StringLoader.loadString(new byte[] {}, 201);

    private static final String SEPARATOR = StringDecoder.decode(new byte[] {}, 170);

    private static final Charset CHARSET = Charset.forName(StringDecoder.decode(new byte[] {}, 161));
    private static final int BLOCK_SIZE = 16;

    private AesCipher() {
    }

    /**
     * Instance of {@link AesCipher}.
     * Note: Use this instance to call public functions like {@link #encryptString(String, String, String)}.
     */
    public static final AesCipher INSTANCE = new AesCipher();

    /**
     * Encrypt a String, then encode it in Base64.
     *
     * @param plainText Information to be encrypted.
     * @param key       Key to encrypt.
     *
     * @param vector    IV vector for initial encryption block.
     *
     * @return String encrypted
     */
    public final String encryptString(String plainText, String key, String vector) {
        Preconditions.checkNotEmpty(plainText, StringLoader.loadString(new byte[] {}, 188));
        Preconditions.checkNotEmpty(key, StringDecoder.decode(new byte[] {}, 8));
        Preconditions.checkNotEmpty(vector, StringDecoder.decode(new byte[] {}, 180));

        Preconditions.checkNotNull(CHARSET, StringDecoder.decode(new byte[] {}, 128));
        byte[] plainBytes = plainText.getBytes(CHARSET);
        Preconditions.checkNotNull(plainBytes, StringDecoder.decode(new byte[] {}, 197));
        return encrypt(plainBytes, key, vector);
    }

    /**
     * Decode a Base64 encrypted String and decrypt it.
     *
     * @param encryptedText Base64 encoded encrypted text.
     * @param key           Key to decode.
     *
     * @param vector        IV vector for initial decoding block.
     *
     * @return Decoded string.
     */
    public final String decryptFromBase64(String encryptedText, String key, String vector) {
        Preconditions.checkNotEmpty(encryptedText, StringDecoder.decode(new byte[] {}, 225));
        Preconditions.checkNotEmpty(key, StringDecoder.decode(new byte[] {}, 43));
        Preconditions.checkNotEmpty(vector, StringLoader.loadString(new byte[] {}, 210));

        byte[] encryptedBytes = decodeBase64(encryptedText);
        return decrypt(encryptedBytes, key, vector);
    }

    // Implementation methods.
    /**
     * Encode a ByteArray into a Base64 String.
     *
     * @param buffer The buffer to encode
     * @return Encoded string
     */
    private String encodeBase64(byte[] buffer) {
        String encoded = Base64.encodeToString(buffer, Base64.NO_WRAP);
        Preconditions.checkNotNull(encoded, StringDecoder.decode(new byte[] {}, 142));
        return encoded;
    }

    /**
     * Decode a Base64 String into a ByteArray.
     *
     * @param base64 The Base64 string to decode
     * @return Decoded bytes
     */
    private byte[] decodeBase64(String base64) {
        byte[] decoded = Base64.decode(base64, Base64.NO_WRAP);
        Preconditions.checkNotNull(decoded, StringDecoder.decode(new byte[] {}, 221));
        return decoded;
    }

    /**
     * Encrypt a ByteArray.
     *
     * @param buffer Buffer to encrypt
     * @param key    Key to encrypt
     *
     * @param vector IV vector for initial encryption block
     *
     * @return Base64 string of the encrypted buffer, or an empty string if encryption fails
     */
    public final String encrypt(byte[] buffer, String key, String vector) {
        Preconditions.checkNotEmpty(buffer, StringDecoder.decode(new byte[] {}, 166));
        Preconditions.checkNotEmpty(key, StringDecoder.decode(new byte[] {}, 184));
        Preconditions.checkNotEmpty(vector, StringDecoder.decode(new byte[] {}, 1));
        byte[] encrypted = buffer;

        try {
            SecretKeySpec secretKey = buildKeySpec(key);

            Cipher cipher =
                    Cipher.getInstance(StringDecoder.decode(new byte[] {}, 191));
            Preconditions.checkNotNull(CHARSET, StringLoader.loadString(new byte[] {}, 78));
            byte[] ivBytes = vector.getBytes(CHARSET);
            Preconditions.checkNotNull(ivBytes, StringLoader.loadString(new byte[] {}, 233));
            IvParameterSpec ivParameterSpec =
                    new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
            encrypted = cipher.doFinal(buffer);
            Preconditions.checkNotNull(encrypted,
                    StringDecoder.decode(new byte[] {}, 128));
        } catch (Exception e) {
            e.printStackTrace();
            encrypted = new byte[0];
        }

        return encodeBase64(encrypted);
    }

    /**
     * Decrypt a ByteArray.
     *
     * @param encrypted Encrypted buffer
     * @param key       Key to encrypt
     *
     * @param vector    IV vector for initial encryption block
     *
     * @return Decrypted buffer as a string, or the input buffer if decryption fails
     */
    public final String decrypt(byte[] encrypted, String key, String vector) {
        Preconditions.checkNotEmpty(encrypted, StringDecoder.decode(new byte[] {}, 251));
        Preconditions.checkNotEmpty(key, StringDecoder.decode(new byte[] {}, 238));
        Preconditions.checkNotEmpty(vector, StringDecoder.decode(new byte[] {}, 53));

        byte[] original = encrypted;
        try {
            SecretKeySpec secretKey = buildKeySpec(key);

            Cipher cipher =
                    Cipher.getInstance(StringDecoder.decode(new byte[] {}, 154));
            Preconditions.checkNotNull(CHARSET, StringDecoder.decode(new byte[] {}, 46));
            byte[] ivBytes = vector.getBytes(CHARSET);
            Preconditions.checkNotNull(ivBytes, StringLoader.loadString(new byte[] {}, 173));
            IvParameterSpec ivParameterSpec =
                    new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
            original = cipher.doFinal(encrypted);
            Preconditions.checkNotNull(original,
                    StringLoader.loadString(new byte[] {}, 80));
        } catch (Exception e) {
            e.printStackTrace();
            original = encrypted;
        }

        Preconditions.checkNotNull(CHARSET, StringLoader.loadString(new byte[] {}, 15));
        return new String(original, CHARSET);
    }

    /**
     * Make a secret key with a input string.
     *
     * @param key The key to manipulate
     * @return Key spec built from the padded key
     */
    private SecretKeySpec buildKeySpec(String key) {
        String keyString = padString(key, BLOCK_SIZE, StringDecoder.decode(new byte[] {}, 27));

        Preconditions.checkNotNull(CHARSET, StringLoader.loadString(new byte[] {}, 255));
        byte[] keyBytes = keyString.getBytes(CHARSET);
        Preconditions.checkNotNull(keyBytes, StringLoader.loadString(new byte[] {}, 109));
        return new SecretKeySpec(keyBytes,
                StringDecoder.decode(new byte[] {}, 165));
    }

    /**
     * Add padding to a security key.
     *
     * @param source       The key to be modified
     * @param length       The desired length
     * @param paddingByte  Character Byte used to fill the modified string
     * @return New string
     */
    private String padString(String source, int length, String paddingByte) {
        int paddingCount = length - source.length();

        if (paddingCount <= 0) return source;

        StringBuilder sb = StringBuildHelper.newBuilderFrom(source);
        for (int i = 0; i < paddingCount; i += 1) sb.append(paddingByte);

        String padded = sb.toString();
        Preconditions.checkNotNull(padded,
                StringLoader.loadString(new byte[] {}, 46));
        return padded;
    }
}
