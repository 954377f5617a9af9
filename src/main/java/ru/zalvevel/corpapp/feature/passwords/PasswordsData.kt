/*
 * Pairs decrypted password entries with the time their encrypted payload was saved.
 */
package ru.zalvevel.corpapp.feature.passwords

import app.passwords.PasswordEntry
import java.time.OffsetDateTime

data class PasswordsData(
    val createdAt: OffsetDateTime, val entries: List<PasswordEntry>
)
