/*
 * Maps the four record status strings in JSON to constants through Gson's SerializedName
 * annotations, and reports which statuses still allow the record to be cancelled.
 */
package ru.zalvevel.corpapp.core.model.addition_shifts;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum BrileVelRecordStatus {
    @SerializedName("pending")
    PENDING,
    @SerializedName("created")
    CREATED,
    @SerializedName("confirmed")
    CONFIRMED,
    @SerializedName("rejected")
    REJECTED;

    private static final EnumEntries<BrileVelRecordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<BrileVelRecordStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * Only PENDING and CREATED return true; CONFIRMED and REJECTED return false.
     */
    public final boolean isCancelable() {
        return this == PENDING || this == CREATED;
    }
}
