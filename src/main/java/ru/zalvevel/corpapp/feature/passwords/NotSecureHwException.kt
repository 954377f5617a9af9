/*
 * Exception with no message, thrown when the new key lacks secure hardware.
 */
package ru.zalvevel.corpapp.feature.passwords

class NotSecureHwException : Exception()
