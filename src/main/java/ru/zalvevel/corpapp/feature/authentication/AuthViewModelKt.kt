/*
 * Declares the log tag that AuthViewModel passes to Timber.
 */
package ru.zalvevel.corpapp.feature.authentication

private const val TAG = "AuthViewModel"
