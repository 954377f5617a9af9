// Stand-in for the binaryprefs library (com.ironz:binaryprefs), which no registry serves: how values are hidden.
package com.ironz.binaryprefs.encryption;

public interface ValueEncryption {
    String encrypt(String value);

    String decrypt(String value);
}
