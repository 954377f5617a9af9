package ru.zalvevel.slp.storage

/**
 * The three secret parts of the encrypted preferences, each kept as UUID text.
 */
data class PrefsSecret(
    val secretKey: String,
    val secretValue: String,
    val secretIv: String
)
