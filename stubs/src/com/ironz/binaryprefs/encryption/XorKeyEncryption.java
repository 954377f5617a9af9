// Stand-in for the binaryprefs library (com.ironz:binaryprefs), which no registry serves: keys XORed with a secret.
package com.ironz.binaryprefs.encryption;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class XorKeyEncryption implements KeyEncryption {
    private final byte[] secret;

    public XorKeyEncryption(byte[] secret) {
        this.secret = secret.clone();
    }

    private byte[] xor(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = (byte) (bytes[i] ^ secret[i % secret.length]);
        }
        return out;
    }

    @Override
    public String encrypt(String name) {
        return Base64.encodeToString(xor(name.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    @Override
    public String decrypt(String name) {
        return new String(xor(Base64.decode(name, Base64.NO_WRAP | Base64.URL_SAFE)), StandardCharsets.UTF_8);
    }
}
