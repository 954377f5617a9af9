/*
 * Declares SlpCryptoHelper, an empty class with no members.
 */
package ru.zalvevel.slp.helper

class SlpCryptoHelper
