package ru.zalvevel.corpapp.core.model.restaurant;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * "inWork" is camel case while the payment states use snake case, so the strings cannot be derived
 * from the names.
 */
public enum MilaRexStatus {
    @CacheFileType("")
    UNDEFINED,
    @CacheFileType("created")
    CREATED,
    @CacheFileType("pending")
    PENDING,
    @CacheFileType("inWork")
    IN_WORK,
    @CacheFileType("payment_in_process")
    PAYMENT_IN_PROGRESS,
    @CacheFileType("payment_error")
    PAYMENT_ERROR,
    @CacheFileType("ready")
    READY,
    @CacheFileType("received")
    RECEIVED;

    private static final EnumEntries<MilaRexStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MilaRexStatus> getEntries() {
        return $ENTRIES;
    }
}
