/*
 * Keeps three random secrets wrapped by keystore key pairs and uses them to open an encrypted
 * preferences store. saveSecret encrypts each secret with the public key of its own alias,
 * creating the pair on first use, and writes the three ciphertexts to prefs. loadSecret reads them
 * back and decrypts each with the matching private key. getPreferences joins the two steps: it
 * loads the secret or creates and saves a new one, turns each UUID string into 16 bytes, and
 * builds a binary preferences store with XOR key encryption and AES value encryption.
 */
package ru.zalvevel.corpapp.core.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.encryption.AesValueEncryption
import com.ironz.binaryprefs.encryption.XorKeyEncryption
import java.nio.ByteBuffer
import java.util.UUID
import ru.zalvevel.slp.storage.PrefsSecret
import ru.zalvevel.slp.storage.SlpBaseSecureStorageImpl

@Suppress("unused")
class SecureStorage(context: Context) : SlpBaseSecureStorageImpl(context) {

    /**
     * Returns null unless all three ciphertexts are stored and all three private keys load. If any
     * one is missing, nothing is decrypted, and getPreferences then treats the secret as absent.
     */
    override fun loadSecret(): PrefsSecret? {
        val encKey = prefs.getString(ENCRYPTED_PREFS_SECRET_KEY, null)
        val encValue = prefs.getString(ENCRYPTED_PREFS_SECRET_VALUE, null)
        val encIv = prefs.getString(ENCRYPTED_PREFS_SECRET_IV, null)
        if (encKey != null && encValue != null && encIv != null) {
            val encKeyPrivate = loadKeyPair(KEYSTORE_SECRET_KEY)?.private
            val encValuePrivate = loadKeyPair(KEYSTORE_SECRET_VALUE)?.private
            val encIvPrivate = loadKeyPair(KEYSTORE_SECRET_IV)?.private
            return if (
                encKeyPrivate == null
                || encValuePrivate == null
                || encIvPrivate == null
            )
                null else PrefsSecret(
                secretKey = decrypt(encKey, encKeyPrivate),
                secretValue = decrypt(encValue, encValuePrivate),
                secretIv = decrypt(encIv, encIvPrivate),
            )
        } else return null
    }

    /**
     * Each secret has its own alias. An existing pair is reused, and a pair is generated only when
     * none loads, so a later loadSecret decrypts with the private key matching the public key used
     * here.
     */
    override fun saveSecret(prefsSecret: PrefsSecret) {
        val encKeyPublic = loadKeyPair(KEYSTORE_SECRET_KEY)?.public
            ?: generateKeyPair(KEYSTORE_SECRET_KEY).public
        val encValuePublic = loadKeyPair(KEYSTORE_SECRET_VALUE)?.public
            ?: generateKeyPair(KEYSTORE_SECRET_VALUE).public
        val encIvPublic = loadKeyPair(KEYSTORE_SECRET_IV)?.public
            ?: generateKeyPair(KEYSTORE_SECRET_IV).public

        val encKey = encrypt(prefsSecret.secretKey, encKeyPublic)
        val encValue = encrypt(prefsSecret.secretValue, encValuePublic)
        val encIv = encrypt(prefsSecret.secretIv, encIvPublic)
        // The three ciphertexts go into one edit, so they are applied together rather than one by
        // one.
        prefs.edit {
            putString(ENCRYPTED_PREFS_SECRET_KEY, encKey)
            putString(ENCRYPTED_PREFS_SECRET_VALUE, encValue)
            putString(ENCRYPTED_PREFS_SECRET_IV, encIv)
        }
    }

    companion object {
        private const val ENCRYPTED_PREFS_SECRET_KEY = "ru.zalvevel.secure.pref_key.PREF_KEY_SECRET"
        private const val ENCRYPTED_PREFS_SECRET_VALUE = "PREF_KEY_SECRET.PREF_VALUE_SECRET"
        private const val ENCRYPTED_PREFS_SECRET_IV = "ru.zalvevel.secure.pref_key.PREF_IV_SECRET"
        private const val KEYSTORE_SECRET_KEY = "ru.zalvevel.secure.keystore_alias.PREF_KEY_SECRET"
        private const val KEYSTORE_SECRET_VALUE = "ru.zalvevel.secure.keystore_alias.PREF_VALUE_SECRET"
        private const val KEYSTORE_SECRET_IV = "ru.zalvevel.secure.keystore_alias.PREF_IV_SECRET"

        // Returns either the plain default preferences or encrypted ones whose
        // secrets are generated once and kept in the keystore-protected storage.
        fun getPreferences(
            context: Context,
            useDefault: Boolean,
        ): SharedPreferences {
            if (useDefault) {
                return PreferenceManager
                    .getDefaultSharedPreferences(context)
            } else {
                // The secret is not cached in memory. Each call reads it again through a new
                // SecureStorage.
                val securePrefs = SecureStorage(context)
                // On the first call loadSecret returns null, so three random UUID strings are
                // created and saved before use. Later calls read the same strings back, which
                // keeps the encrypted store readable across restarts.
                val secretObject = securePrefs.loadSecret()
                    ?: PrefsSecret(
                        secretKey = UUID.randomUUID().toString(),
                        secretValue = UUID.randomUUID().toString(),
                        secretIv = UUID.randomUUID().toString()
                    ).also {
                        securePrefs.saveSecret(it)
                    }

                // Packs the 128 UUID bits into 16 bytes, high half first in ByteBuffer's default
                // big-endian order. For example, 00000000-0000-0001-0000-000000000002 gives seven
                // zero bytes, then 01, then seven zero bytes, then 02.
                fun UUID.toBytes(): ByteArray {
                    val byteBuffer = ByteBuffer.allocate(16)
                    byteBuffer.putLong(mostSignificantBits)
                    byteBuffer.putLong(leastSignificantBits)
                    return byteBuffer.array()
                }
                // UUID.fromString throws on text that is not in UUID form. The strings here come
                // from UUID.randomUUID, directly or after decryption.
                val keySecret = UUID.fromString(secretObject.secretKey).toBytes()
                val valueSecret = UUID.fromString(secretObject.secretValue).toBytes()
                val ivSecret = UUID.fromString(secretObject.secretIv).toBytes()

                // Both the AES key and the IV are the 16 bytes produced by toBytes.
                return BinaryPreferencesBuilder(context)
                    .keyEncryption(XorKeyEncryption(keySecret))
                    .valueEncryption(AesValueEncryption(valueSecret, ivSecret))
                    .build()
            }
        }

    }
}
