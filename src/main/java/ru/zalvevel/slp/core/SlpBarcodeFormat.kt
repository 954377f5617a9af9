package ru.zalvevel.slp.core

/**
 * Barcode formats a scanner can be limited to. Callers pass them by name (KEY_FORMATS), and the
 * scanners map each onto the decoder's format of the same name.
 */
enum class SlpBarcodeFormat {
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION
}
