package ru.zalvevel.corpapp.core.model.transport;

import serialization.JsonName;

/**
 * The lower-case JsonName strings are what is sent and read; the constant names are not.
 */
public enum TimeDirectionType {
    @JsonName("weekdays") WEEKDAYS,
    @JsonName("weekends") WEEKENDS,
    @JsonName("day") DAY,
    @JsonName("period") PERIOD,
    @JsonName("event") EVENT
}
