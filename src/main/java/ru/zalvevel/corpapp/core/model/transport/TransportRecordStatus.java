package ru.zalvevel.corpapp.core.model.transport;

import serialization.JsonName;

/**
 * Wire names here are upper case, unlike the lower-case ones in CalsaZoRecordStatus.
 */
public enum TransportRecordStatus {
    @JsonName("PROCESSING") PROCESSING,
    @JsonName("CREATED") CREATED,
    @JsonName("CONFIRMED") CONFIRMED,
    @JsonName("REJECTED") REJECTED
}
