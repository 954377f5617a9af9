/*
 * Two direction values that Gson reads and writes as the strings "arrival" and "departure".
 */
package ru.zalvevel.corpapp.core.model.transport;

import com.google.gson.annotations.SerializedName;

public enum Direction {
    @SerializedName("arrival") ARRIVAL,
    @SerializedName("departure") DEPARTURE
}
