package ru.zalvevel.corpapp.core.model.wh_shift;

import com.google.gson.annotations.SerializedName;

import java.time.LocalTime;

/**
 * Day or night warehouse shift, as the server names it.
 */
public enum CalsaZoType {
    @SerializedName("day") DAY(LocalTime.of(8, 0)),
    @SerializedName("night") NIGHT(LocalTime.of(20, 0));

    /** When the shift starts; booking closes a number of hours before it. */
    public final LocalTime startTime;

    CalsaZoType(LocalTime startTime) {
        this.startTime = startTime;
    }
}
