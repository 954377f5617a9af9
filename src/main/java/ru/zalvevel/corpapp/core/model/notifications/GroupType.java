/*
 * Maps notification group type strings in JSON to constants through Gson's SerializedName; the
 * three named values match their constant names exactly, and an empty string becomes UNKNOWN.
 */
package ru.zalvevel.corpapp.core.model.notifications;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum GroupType {
    @SerializedName("PUBLIC")
    PUBLIC,
    @SerializedName("PRIVATE")
    PRIVATE,
    @SerializedName("SERVICE")
    SERVICE,
    @SerializedName("")
    UNKNOWN;

    private static final EnumEntries<GroupType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<GroupType> getEntries() {
        return $ENTRIES;
    }
}
