package ru.zalvevel.corpapp.core.model.restaurant;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * SALARY is tagged "zp", so its name and its annotation string differ.
 */
public enum PaymentType {
    @CacheFileType("zp")


    SALARY,
    @CacheFileType("cash")


    CASH,
    @CacheFileType("")
    UNDEFINED;

    private static final EnumEntries<PaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
