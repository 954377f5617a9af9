package ru.zalvevel.corpapp.core.model.taxi;

import enums.EnumEntriesKt;

import entries.EnumEntries;

import annotations.CacheFileType;

/**
 * The annotation strings are Cyrillic words unrelated to the English names, so the names cannot be
 * used in their place.
 */
public enum TaxiRecordStatus {
    @CacheFileType("Подана")


    CREATED,
    @CacheFileType("ВРаботе")


    CONFIRMED,
    @CacheFileType("Выполнена")


    COMPLETED,
    @CacheFileType("Отклонена")


    REJECTED,
    @CacheFileType("ОтмененаЗаказчиком")


    CANCELED,
    @CacheFileType("")
    UNKNOWN;

    private static final EnumEntries<TaxiRecordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TaxiRecordStatus> getEntries() {
        return $ENTRIES;
    }
}
