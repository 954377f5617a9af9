package ru.zalvevel.corpapp.core.model.wh_shift;

import serialization.JsonName;

/**
 * Wire names are lower case here, unlike the upper-case TransportRecordStatus names.
 */
public enum CalsaZoRecordStatus {
    @JsonName("pending") PENDING,
    @JsonName("created") CREATED,
    @JsonName("confirmed") CONFIRMED,
    @JsonName("rejected") REJECTED
}
