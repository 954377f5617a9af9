/*
 * Maps restaurant status strings in JSON to constants through Gson's SerializedName annotations,
 * with UNDEFINED for an empty string.
 */
package ru.zalvevel.corpapp.core.model.restaurant;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum MilaRexStatus {
    @SerializedName("")
    UNDEFINED,
    @SerializedName("created")
    CREATED,
    @SerializedName("pending")
    PENDING,
    /**
     * Wire values do not share one style: "inWork" is camelCase while the payment values use
     * snake_case, and PAYMENT_IN_PROGRESS is sent as "payment_in_process".
     */
    @SerializedName("inWork")
    IN_WORK,
    @SerializedName("payment_in_process")
    PAYMENT_IN_PROGRESS,
    @SerializedName("payment_error")
    PAYMENT_ERROR,
    @SerializedName("ready")
    READY,
    @SerializedName("received")
    RECEIVED;

    private static final EnumEntries<MilaRexStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MilaRexStatus> getEntries() {
        return $ENTRIES;
    }
}
