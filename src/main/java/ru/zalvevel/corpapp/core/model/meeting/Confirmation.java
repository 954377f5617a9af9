/*
 * Maps the JSON values "0", "1" and "-1" to NO, CONFIRMED and DECLINED through Gson's
 * SerializedName; no constant covers any other value.
 */
package ru.zalvevel.corpapp.core.model.meeting;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum Confirmation {
    @SerializedName("0")
    NO,
    @SerializedName("1")
    CONFIRMED,
    @SerializedName("-1")
    DECLINED;

    private static final EnumEntries<Confirmation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<Confirmation> getEntries() {
        return $ENTRIES;
    }
}
