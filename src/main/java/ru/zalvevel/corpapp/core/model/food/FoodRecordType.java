package ru.zalvevel.corpapp.core.model.food;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * The annotation strings put the meal before the shift, as in "lunchday" for DAY_LUNCH, so they
 * cannot be built from the names.
 */
public enum FoodRecordType {
    @CacheFileType("lunchday")
    DAY_LUNCH,
    @CacheFileType("lunchnight")
    NIGHT_LUNCH,
    @CacheFileType("supperday")
    DAY_SUPPER,
    @CacheFileType("suppernight")
    NIGHT_SUPPER;

    private static final EnumEntries<FoodRecordType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FoodRecordType> getEntries() {
        return $ENTRIES;
    }
}
