package com.chartboost.heliumsdk.impl;

import android.content.Context;

import com.w.d.StringLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class FileCipher {
    private static String algorithm = StringDecoder.decode(new byte[]{}, 47);
    private static int keySize = 128;

    public static void decryptFile(String filePath, String fileOutputPath, byte[] secret) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(secret, StringDecoder.decode(new byte[]{}, 232));
        Cipher instance = Cipher.getInstance(StringDecoder.decode(new byte[]{}, 64));
        instance.init(2, secretKeySpec, new IvParameterSpec(new byte[instance.getBlockSize()]));
        FileInputStream fileInputStream = new FileInputStream(filePath);
        FileOutputStream fileOutputStream = new FileOutputStream(fileOutputPath);
        CipherOutputStream cipherOutputStream = new CipherOutputStream(fileOutputStream, instance);
        byte[] bArr = new byte[1024];
        while (true) {
            int read = fileInputStream.read(bArr);
            if (read < 0) {
                cipherOutputStream.close();
                fileInputStream.close();
                fileOutputStream.close();
                return;
            }
            cipherOutputStream.write(bArr, 0, read);
        }
    }

    public static void encryptFile(String filePath, String fileOutputPath, byte[] secret) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(secret, StringDecoder.decode(new byte[]{}, 120));
        Cipher instance = Cipher.getInstance(StringLoader.decode(new byte[]{}, 61));
        instance.init(1, secretKeySpec, new IvParameterSpec(new byte[instance.getBlockSize()]));
        FileInputStream fileInputStream = new FileInputStream(filePath);
        FileOutputStream fileOutputStream = new FileOutputStream(fileOutputPath);
        System.out.println(StringLoader.decode(new byte[]{}, 236) + fileOutputPath);
        CipherInputStream cipherInputStream = new CipherInputStream(fileInputStream, instance);
        byte[] bArr = new byte[1024];
        while (true) {
            int read = cipherInputStream.read(bArr);
            if (read == -1) {
                cipherInputStream.close();
                fileInputStream.close();
                fileOutputStream.close();
                return;
            } else {
                fileOutputStream.write(bArr, 0, read);
                fileOutputStream.flush();
            }
        }
    }

    public static byte[] generateKey() throws Exception {
        KeyGenerator instance = KeyGenerator.getInstance(algorithm);
        instance.init(keySize, new SecureRandom());
        return instance.generateKey().getEncoded();
    }

    private static String padEnd(String string, int minimalLength, String padStr) {
        int length = string.length();
        if (length >= minimalLength) {
            return string;
        }
        StringBuilder newBuilderFrom = StringBuildHelper.newBuilderFrom(string);
        for (int i = 0; i < minimalLength - length; i++) {
            newBuilderFrom.append(padStr);
        }
        return newBuilderFrom.toString();
    }

    public static String copyAssetToCache(Context context, String fileName) {
        try {
            File cacheDir = context.getCacheDir();
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            File file = new File(cacheDir, fileName);
            if (!file.exists()) {
                if (!file.createNewFile()) {
                    return null;
                }
            } else if (file.length() > 10) {
                return file.getPath();
            }
            InputStream open = context.getAssets().open(fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = open.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            fileOutputStream.flush();
            open.close();
            fileOutputStream.close();
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
