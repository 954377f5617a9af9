/*
 * Maps an exact base-URL string to its credentials; unlisted hosts get null from lookups.
 */
package ru.zalvevel.corpapp.core.network

object Constants {
    val credentialsByHost: Map<String, String> = mapOf(
        "https://api21.corp.example" to "<API_CREDENTIALS_A>",
        "https://api28.corp.example" to "<API_CREDENTIALS_B>",
        "https://api19.corp.example" to "<API_CREDENTIALS_A>",
    )
}
