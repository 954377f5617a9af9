/*
 * Maps payment type strings in JSON to SALARY, CASH or, for an empty string, UNDEFINED, through
 * Gson's SerializedName annotations.
 */
package ru.zalvevel.corpapp.core.model.restaurant;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import com.google.gson.annotations.SerializedName;

public enum PaymentType {
    /**
     * SALARY is sent and received as "zp".
     */
    @SerializedName("zp")


    SALARY,
    @SerializedName("cash")


    CASH,
    @SerializedName("")
    UNDEFINED;

    private static final EnumEntries<PaymentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PaymentType> getEntries() {
        return $ENTRIES;
    }
}
