package ru.zalvevel.corpapp.core.model.addition_shifts;

import com.google.gson.annotations.SerializedName;

/**
 * Day or night additional shift, as the server names it.
 */
public enum AdditionShiftType {
    @SerializedName("day") DAY,
    @SerializedName("night") NIGHT
}
