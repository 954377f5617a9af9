package ru.zalvevel.corpapp.core.model.transport;

import serialization.JsonName;

/**
 * The JsonName values are the wire strings, so renaming a constant leaves the JSON unchanged.
 */
public enum Direction {
    @JsonName("arrival") ARRIVAL,
    @JsonName("departure") DEPARTURE
}
