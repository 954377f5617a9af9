/*
 * Maps the Cyrillic taxi request status strings in JSON to six constants through Gson's
 * SerializedName annotations, with UNKNOWN for an empty string; the wire strings must match the
 * server exactly, including case and the lack of spaces.
 */
package ru.zalvevel.corpapp.core.model.taxi;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum TaxiRecordStatus {
    @SerializedName("Подана")


    CREATED,
    @SerializedName("ВРаботе")


    CONFIRMED,
    @SerializedName("Выполнена")


    COMPLETED,
    @SerializedName("Отклонена")


    REJECTED,
    @SerializedName("ОтмененаЗаказчиком")


    CANCELED,
    @SerializedName("")
    UNKNOWN;

    private static final EnumEntries<TaxiRecordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TaxiRecordStatus> getEntries() {
        return $ENTRIES;
    }
}
