package ru.zalvevel.slp.storage

interface SlpBaseSecureStorage {
    /**
     * This empty companion lets extensions be declared on SlpBaseSecureStorage.Companion.
     */
    companion object
}
