package ru.zalvevel.corpapp.core.model.notifications;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * The annotation strings equal the constant names except for UNKNOWN, so UNKNOWN cannot be found
 * by name.
 */
public enum GroupType {
    @CacheFileType("PUBLIC")
    PUBLIC,
    @CacheFileType("PRIVATE")
    PRIVATE,
    @CacheFileType("SERVICE")
    SERVICE,
    @CacheFileType("")
    UNKNOWN;

    private static final EnumEntries<GroupType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GroupType> getEntries() {
        return $ENTRIES;
    }
}
