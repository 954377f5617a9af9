package ru.zalvevel.corpapp.core.model.wh_shift;

import com.google.gson.annotations.SerializedName;

/**
 * Day or night warehouse shift, as the server names it.
 */
public enum CalsaZoType {
    @SerializedName("day") DAY,
    @SerializedName("night") NIGHT
}
