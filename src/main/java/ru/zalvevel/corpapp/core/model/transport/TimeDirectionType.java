/*
 * Five type values that Gson maps to the lower-case names in their annotations; Gson yields null
 * for any other string.
 */
package ru.zalvevel.corpapp.core.model.transport;

import com.google.gson.annotations.SerializedName;

public enum TimeDirectionType {
    @SerializedName("weekdays") WEEKDAYS,
    @SerializedName("weekends") WEEKENDS,
    @SerializedName("day") DAY,
    @SerializedName("period") PERIOD,
    @SerializedName("event") EVENT
}
