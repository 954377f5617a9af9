/*
 * Maps the four food record status strings in JSON to constants; Gson reads and writes each
 * constant as the lowercase string in its SerializedName annotation, so renaming a constant leaves
 * the JSON unchanged, but editing an annotation does not.
 */
package ru.zalvevel.corpapp.core.model.food;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum FoodRecordStatus {
    @SerializedName("processing")
    PROCESSING,
    @SerializedName("created")
    CREATED,
    @SerializedName("confirmed")
    CONFIRMED,
    @SerializedName("rejected")
    REJECTED;

    private static final EnumEntries<FoodRecordStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FoodRecordStatus> getEntries() {
        return $ENTRIES;
    }
}
