/*
 * Declares no members or state, only an empty companion object.
 */
package ru.zalvevel.corpapp.feature.passwords

class PasswordsFragmentDirections {
    companion object
}
