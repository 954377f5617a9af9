package ru.zalvevel.corpapp.core.model.addition_shifts;

import com.google.gson.annotations.SerializedName;

import java.time.LocalTime;

/**
 * Day or night additional shift, as the server names it.
 */
public enum AdditionShiftType {
    @SerializedName("day") DAY(LocalTime.of(8, 0)),
    @SerializedName("night") NIGHT(LocalTime.of(20, 0));

    /** When the shift starts; booking closes a number of hours before it. */
    public final LocalTime startTime;

    AdditionShiftType(LocalTime startTime) {
        this.startTime = startTime;
    }
}
