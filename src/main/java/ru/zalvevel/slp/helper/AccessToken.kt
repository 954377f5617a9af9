/*
 * Decodes the token's second dot-separated part as URL-safe Base64 JSON and reads its exp and uid
 * claims once, at construction.
 */
package ru.zalvevel.slp.helper

import android.util.Base64
import org.json.JSONObject

class AccessToken(private val token: String) {
    private fun parseExpiry(): Long {
        val payload = token.split(".")[1]
        val decodeStr = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP))
        val json = JSONObject(decodeStr)
        // Seconds become milliseconds: exp 100 gives expiresAt 100000.
        return json.getLong("exp") * 1000
    }
    private fun parseUid(): String {
        val payload = token.split(".")[1]
        val decodeStr = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP))
        val json = JSONObject(decodeStr)
        return json.getString("uid")
    }

    val expiresAt = parseExpiry()
    val uid = parseUid()
}
