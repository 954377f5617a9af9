// Stand-in for the binaryprefs library (com.ironz:binaryprefs), which no registry serves: how keys are hidden.
package com.ironz.binaryprefs.encryption;

public interface KeyEncryption {
    String encrypt(String name);

    String decrypt(String name);
}
