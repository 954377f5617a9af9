/*
 * Keeps an RSA key pair under the alias PasswordsKeyPair in the Android Keystore. createPublicKey
 * generates it and exports the public half as PEM-style text, and decrypt uses the private half on
 * incoming ciphertext. decrypt reads the key by alias without creating it, so createPublicKey must
 * have run on the device first.
 */
package ru.zalvevel.corpapp.feature.passwords

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.util.Base64
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal
import timber.log.Timber

class SecurityHelper {
    /**
     * Input is Base64 chunks separated by CRLF; each chunk is decrypted on its own with RSA
     * PKCS#1, the plaintext bytes are joined in order, then decoded with the platform default
     * charset. Throws if the key is absent or any chunk fails.
     */
    fun decrypt(data: String): String {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)

        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val result = mutableListOf<Byte>()
        val privateKey = keyStore.getKey("PasswordsKeyPair", null) as PrivateKey
        data.split("\r\n").forEach {
            val raw = Base64.decode(it, Base64.DEFAULT)

            // Reinitialized for every chunk so that each block is decrypted as a separate RSA
            // message.
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val decryptedData = cipher.doFinal(raw)
            result.addAll(decryptedData.toList())
        }

        return String(result.toByteArray())
    }

    fun createPublicKey(): String {
        val kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        end.add(Calendar.YEAR, 20)
        kpg.initialize(
            KeyGenParameterSpec.Builder(
                "PasswordsKeyPair",
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .setCertificateNotBefore(start.time)
                .setCertificateNotAfter(end.time)
                .setCertificateSerialNumber(BigInteger.ONE)
                .setCertificateSubject(X500Principal("CN=Fake CA Certificate"))
                .build()
        )
        val kp = kpg.generateKeyPair()
        val factory = KeyFactory.getInstance(kp.private.algorithm, "AndroidKeyStore")
        val keyInfo = factory?.getKeySpec(
            kp.private,
            KeyInfo::class.java
        ) as KeyInfo

        // A key outside secure hardware is rejected with NotSecureHwException instead of returning
        // a key string.
        val isSecureHw = keyInfo.isInsideSecureHardware

        Timber.i("isSecureHw=${isSecureHw}")

        if (isSecureHw.not()) {
            throw NotSecureHwException()
        }

        // Base64.DEFAULT wraps lines with a newline and ends with one; the replacement gives CRLF
        // line endings, so the END marker follows a CRLF.
        val publicKeyString = Base64.encodeToString(kp.public.encoded, Base64.DEFAULT)
        return "-----BEGIN PUBLIC KEY-----\r\n${
            publicKeyString.replace(
                "\n",
                "\r\n"
            )
        }-----END PUBLIC KEY-----"
    }

    companion object
}
