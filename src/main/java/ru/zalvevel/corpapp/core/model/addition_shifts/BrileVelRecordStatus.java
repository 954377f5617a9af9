package ru.zalvevel.corpapp.core.model.addition_shifts;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * The annotation strings, not the constant names, are the values tied to each status. Reordering
 * constants changes ordinals and getEntries order.
 */
public enum BrileVelRecordStatus {
    @CacheFileType("pending")
    PENDING,
    @CacheFileType("created")
    CREATED,
    @CacheFileType("confirmed")
    CONFIRMED,
    @CacheFileType("rejected")
    REJECTED;

    private static final EnumEntries<BrileVelRecordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BrileVelRecordStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Only PENDING and CREATED can be cancelled. CONFIRMED and REJECTED cannot.
     */
    public final boolean isCancelable() {
        return this == PENDING || this == CREATED;
    }
}
