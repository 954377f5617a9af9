package ru.zalvevel.corpapp.core.model.food;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * Each annotation string is the lowercase constant name. Declaration order fixes the ordinals and
 * getEntries order.
 */
public enum FoodRecordStatus {
    @CacheFileType("processing")
    PROCESSING,
    @CacheFileType("created")
    CREATED,
    @CacheFileType("confirmed")
    CONFIRMED,
    @CacheFileType("rejected")
    REJECTED;

    private static final EnumEntries<FoodRecordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FoodRecordStatus> getEntries() {
        return $ENTRIES;
    }
}
