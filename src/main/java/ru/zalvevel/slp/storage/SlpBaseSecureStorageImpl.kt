/*
 * Gives secure-storage subclasses an RSA key pair kept in the Android Keystore under an alias,
 * along with the default SharedPreferences. A subclass calls loadKeyPair and, when that returns
 * null, creates the pair with generateKeyPair. It then uses encrypt and decrypt, which turn
 * strings into Base64 ciphertext and back. Both helpers share one Cipher and re-initialise it on
 * each call.
 */
package ru.zalvevel.slp.storage

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.preference.PreferenceManager
import java.math.BigInteger
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Calendar
import javax.crypto.Cipher
import javax.security.auth.x500.X500Principal

abstract class SlpBaseSecureStorageImpl(
    private val context: Context
) : SlpBaseSecureStorage {
    /**
     * A keystore must be loaded before use; null means no input stream and no password, as the
     * Android Keystore expects.
     */
    private val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
        load(null)
    }
    private val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    private val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    protected val prefs: SharedPreferences get() = sharedPreferences

    protected fun generateKeyPair(alias: String): KeyPair {
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore")
        // API 23 and later use KeyGenParameterSpec; older versions use the deprecated
        // KeyPairGeneratorSpec.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initModernSpec(generator, alias)
        } else {
            initLegacySpec(generator, alias)
        }
        return generator.generateKeyPair()
    }

    @TargetApi(Build.VERSION_CODES.M)
    private fun initModernSpec(generator: KeyPairGenerator, alias: String) {
        // The ECB block mode and PKCS1 padding match the cipher's "RSA/ECB/PKCS1Padding"
        // transformation, and the Keystore only lets the key be used with the modes and paddings
        // declared here.
        val purposes = KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // The key's self-signed certificate runs from now until 20 years later.
        endDate.add(Calendar.YEAR, 20)
        val spec = KeyGenParameterSpec.Builder(alias, purposes)
            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
            .setCertificateNotBefore(startDate.time)
            .setCertificateNotAfter(endDate.time)
            .setCertificateSerialNumber(BigInteger.ONE)
            .setCertificateSubject(X500Principal("CN=Fake CA Certificate"))
            .build()

        generator.initialize(spec)
    }

    private fun initLegacySpec(generator: KeyPairGenerator, alias: String) {
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 20)

        @Suppress("DEPRECATION")
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=Fake CA Certificate"))
            .setStartDate(startDate.time)
            .setEndDate(endDate.time)
            .build()
        generator.initialize(spec)
    }

    /**
     * PKCS1 padding caps the plaintext at the key size in bytes minus 11, so a 2048-bit key
     * accepts at most 245 bytes.
     */
    protected fun decrypt(data: String, key: Key?): String {
        cipher.init(Cipher.DECRYPT_MODE, key)
        val result = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
        return String(result)
    }

    protected fun encrypt(data: String, key: Key): String {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val result = cipher.doFinal(data.toByteArray())
        // Base64.DEFAULT breaks its output into lines every 76 characters; Base64.decode in
        // decrypt accepts those breaks.
        return Base64.encodeToString(result, Base64.DEFAULT)
    }

    /**
     * Returns null when either the private key or the certificate is missing. If the entry holds a
     * key that is not a PrivateKey, the cast throws ClassCastException.
     */
    protected fun loadKeyPair(alias: String): KeyPair? {
        val privatekey = keyStore.getKey(alias, null) as PrivateKey?
        val certificate = keyStore.getCertificate(alias)
        val publicKey = certificate?.publicKey
        if (privatekey == null || publicKey == null) {
            return null
        }

        return KeyPair(publicKey, privatekey)
    }

    companion object
}
