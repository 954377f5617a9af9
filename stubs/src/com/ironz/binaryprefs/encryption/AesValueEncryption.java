// Stand-in for the binaryprefs library (com.ironz:binaryprefs), which no registry serves: values AES-encrypted.
package com.ironz.binaryprefs.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesValueEncryption implements ValueEncryption {
    private final SecretKeySpec key;
    private final IvParameterSpec iv;

    public AesValueEncryption(byte[] key, byte[] iv) {
        this.key = new SecretKeySpec(key, "AES");
        this.iv = new IvParameterSpec(iv);
    }

    private byte[] run(int mode, byte[] bytes) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, key, iv);
            return cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String encrypt(String value) {
        return Base64.encodeToString(run(Cipher.ENCRYPT_MODE, value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Override
    public String decrypt(String value) {
        return new String(run(Cipher.DECRYPT_MODE, Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
