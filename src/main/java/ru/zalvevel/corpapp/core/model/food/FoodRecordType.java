/*
 * Maps the four meal slot strings in JSON to day and night lunch and supper constants through
 * Gson's SerializedName annotations.
 */
package ru.zalvevel.corpapp.core.model.food;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum FoodRecordType {
    /**
     * Wire values join the meal word and the shift word with no separator; for example, "lunchday"
     * becomes DAY_LUNCH.
     */
    @SerializedName("lunchday")
    DAY_LUNCH,
    @SerializedName("lunchnight")
    NIGHT_LUNCH,
    @SerializedName("supperday")
    DAY_SUPPER,
    @SerializedName("suppernight")
    NIGHT_SUPPER;

    private static final EnumEntries<FoodRecordType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FoodRecordType> getEntries() {
        return $ENTRIES;
    }
}
