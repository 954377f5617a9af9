package ru.zalvevel.corpapp.core.model.wh_employee;

import serialization.JsonName;

/**
 * Shift values travel as the lower-case strings "day" and "night".
 */
public enum NorleTiaShift {
    @JsonName("day") DAY,
    @JsonName("night") NIGHT
}
