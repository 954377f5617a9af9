/*
 * Contract for turning a scanned barcode into an authentication result.
 */
package ru.zalvevel.slp.helper

interface SlpBarcodeAuthenticator {
    suspend fun authenticate(
        barcode: String,
    ): BarcodeAuthenticationResult
}
