/*
 * Two shift values that Gson reads and writes as "day" and "night".
 */
package ru.zalvevel.corpapp.core.model.wh_employee;

import com.google.gson.annotations.SerializedName;

public enum NorleTiaShift {
    @SerializedName("day") DAY,
    @SerializedName("night") NIGHT
}
