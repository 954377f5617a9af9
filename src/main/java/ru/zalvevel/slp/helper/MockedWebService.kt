/*
 * Fake WebService in which every call first suspends for delayMillis and then returns fixed JSON
 * strings or throws, depending on values in the request body. postAuth reads params.phone and
 * postConfirmation reads params.pin. Special values produce a socket timeout, an error payload or
 * an HTTP error built by createHttpException, and any other value succeeds with canned tokens.
 */
package ru.zalvevel.slp.helper

import kotlinx.coroutines.delay
import org.json.JSONObject
import java.net.SocketTimeoutException

/**
Служба для ручного тестирования UI.
 */
class MockedWebService : WebService {
    private var uid: String? = null
    private var delayMillis = 0L
    /**
     * Ignores url and headers and returns only the current time as a timestamp.
     */
    override suspend fun fetchUrl(url: String, headers: Map<String, String>): String {
        delay(delayMillis)
        return """{"timestamp":${System.currentTimeMillis()}}"""
    }

    override suspend fun postAuth(headers: Map<String, String>, body: String): String {
        delay(delayMillis)
        // A body without a numeric params.phone makes JSONObject throw before any response is
        // chosen.
        val phone = JSONObject(body).getJSONObject("params").getLong("phone")
        when (phone) {
            70000000000L -> {
                throw SocketTimeoutException("sendAuthRequest error")
            }
            70000000403L -> {
                return """{"error":"Waiting for pin!"}"""
            }
            else -> {
                return """{"id":"auth-id"}"""
            }
        }
    }

    override suspend fun postConfirmation(headers: Map<String, String>, body: String): String {
        delay(delayMillis)
        val pin = JSONObject(body).getJSONObject("params").getInt("pin")
        when (pin) {
            0 -> {
                throw SocketTimeoutException("confirmAuthRequest error")
            }
            401 -> {
                throw createHttpException("Bad PIN!", 401)
            }
            429 -> {
                throw createHttpException("Blocked! Try later!", 429)
            }
            else -> {
                return """{"access":"${"access_token.$uid.access_token"}","refresh":"refresh-token","full_name":"Тестов Тест Тестович"}"""
            }
        }
    }

    /**
     * Only waits; it returns nothing and has no other effect.
     */
    override suspend fun postSuccess(attempt: Int, headers: Map<String, String>, body: String) {
        delay(delayMillis)
    }

    override suspend fun refreshToken(attempt: Int, headers: Map<String, String>, body: String): String {
        delay(delayMillis)
        return """{"access":"${"access_token.$uid.access_token"}","refresh":"refresh-token"}"""
    }
}
