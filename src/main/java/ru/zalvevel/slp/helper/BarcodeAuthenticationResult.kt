package ru.zalvevel.slp.helper

/**
 * What [SlpBarcodeAuthenticator.authenticate] returns once the barcode sign-in succeeded; a failed
 * sign-in throws. Its caller (SlpSimpleBarcodeAuthActivity) reads nothing of it.
 */
class BarcodeAuthenticationResult
