package ru.zalvevel.corpapp.core.model.meeting;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * The annotation strings are numbers that do not follow the ordinals. DECLINED is "-1" although
 * its ordinal is 2.
 */
public enum Confirmation {
    @CacheFileType("0")
    NO,
    @CacheFileType("1")
    CONFIRMED,
    @CacheFileType("-1")
    DECLINED;

    private static final EnumEntries<Confirmation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Confirmation> getEntries() {
        return $ENTRIES;
    }
}
