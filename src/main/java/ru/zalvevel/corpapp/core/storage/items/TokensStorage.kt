/*
 * Persists session tokens as plain strings in the injected SharedPreferences, with one fixed key
 * and one save/get pair per token. Every save goes through the core-ktx edit block, which changes
 * the in-memory value at once and writes it to disk in the background. Getters return null
 * whenever a key is absent. Each token has its own key, so writing one never touches another, and
 * the class needs no particular order of calls.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences

import androidx.core.content.edit

import javax.inject.Singleton

@Singleton
class TokensStorage(
    private val prefs: SharedPreferences
) {
    /**
     * Passing null to putString removes the key, so a null access token reads back as null, the
     * same as in the setters below that call remove explicitly.
     */
    fun saveAccessToken(accessToken: String?) {
       prefs.edit {
            putString(KEY_ACCESS_TOKEN, accessToken)
        }
    }

    fun getAccessToken(): String? = prefs.getString(KEY_ACCESS_TOKEN, null)

    fun saveMainUserToken(mainUserToken: String?) {
        prefs.edit {
            if (mainUserToken != null) {
                putString(KEY_MAIN_USER_TOKEN, mainUserToken)
            } else {
                remove(KEY_MAIN_USER_TOKEN)
            }
        }
    }

    fun getMainUserToken(): String? = prefs.getString(KEY_MAIN_USER_TOKEN, null)

    fun saveRefreshToken(refreshToken: String?) {
        prefs.edit {
            putString(KEY_REFRESH_TOKEN, refreshToken)
        }
    }

    fun getRefreshToken(): String? = prefs.getString(KEY_REFRESH_TOKEN, null)

    fun saveRefreshTokenUuid(refreshTokenUuid: String?) {
        prefs.edit {
            if (refreshTokenUuid != null) {
                putString(KEY_REFRESH_TOKEN_UUID, refreshTokenUuid)
            } else {
                remove(KEY_REFRESH_TOKEN_UUID)
            }
        }
    }

    fun getRefreshTokenUuid(): String? = prefs.getString(KEY_REFRESH_TOKEN_UUID, null)

    /**
     * The current FCM token is kept apart from the sent token below, so saving one leaves the
     * other unchanged and the two may hold different values.
     */
    fun saveCurrentFcmToken(currentFcmToken: String?) {
        prefs.edit {
            putString(KEY_CURRENT_FCM_TOKEN, currentFcmToken)
        }
    }

    fun getCurrentFcmToken(): String? = prefs.getString(KEY_CURRENT_FCM_TOKEN, null)

    fun saveSentFcmToken(sentFcmToken: String?) {
        prefs.edit {
            putString(KEY_SENT_FCM_TOKEN, sentFcmToken)
        }
    }

    fun getSentFcmToken(): String? = prefs.getString(KEY_SENT_FCM_TOKEN, null)

    /**
     * Null removes the key, and getTeamAccessToken then returns null until a new token is saved.
     */
    fun saveTeamAccessToken(token: String?) {
        prefs.edit {
            if (token != null) {
                putString(KEY_TEAM_ACCESS_TOKEN, token)
            } else {
                remove(KEY_TEAM_ACCESS_TOKEN)
            }
        }
    }

    fun getTeamAccessToken(): String? = prefs.getString(KEY_TEAM_ACCESS_TOKEN, null)

    fun saveTeamContentToken(token: String?) {
        prefs.edit {
            if (token != null) {
                putString(KEY_TEAM_CONTENT_TOKEN, token)
            } else {
                remove(KEY_TEAM_CONTENT_TOKEN)
            }
        }
    }

    fun getTeamContentToken(): String? = prefs.getString(KEY_TEAM_CONTENT_TOKEN, null)

    companion object {
        // These key strings are what is actually written to the preferences file, so changing one
        // makes values saved under the old key unreachable.
        private const val KEY_ACCESS_TOKEN = "ru.zalvevel.prefs_storage.ACCESS_TOKEN"
        private const val KEY_MAIN_USER_TOKEN = "ru.zalvevel.prefs_storage.MAIN_USER_TOKEN"
        private const val KEY_REFRESH_TOKEN = "ru.zalvevel.prefs_storage.REFRESH_TOKEN"
        private const val KEY_REFRESH_TOKEN_UUID = "ru.zalvevel.prefs_storage.REFRESH_TOKEN_UUID"

        private const val KEY_CURRENT_FCM_TOKEN = "ru.zalvevel.prefs_storage.KEY_CURRENT_FCM_TOKEN"
        private const val KEY_SENT_FCM_TOKEN = "ru.zalvevel.prefs_storage.KEY_SENT_FCM_TOKEN"

        private const val KEY_TEAM_ACCESS_TOKEN = "ru.zalvevel.prefs_storage.SIMA_TEAM_ACCESS_TOKEN"
        private const val KEY_TEAM_CONTENT_TOKEN = "ru.zalvevel.prefs_storage.SIMA_TEAM_CONTENT_TOKEN"
    }
}
