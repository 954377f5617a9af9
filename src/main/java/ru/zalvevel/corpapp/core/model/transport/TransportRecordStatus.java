package ru.zalvevel.corpapp.core.model.transport;

import com.google.gson.annotations.SerializedName;

/**
 * Wire names here are upper case, unlike the lower-case ones in CalsaZoRecordStatus.
 */
public enum TransportRecordStatus {
    @SerializedName("PROCESSING") PROCESSING,
    @SerializedName("CREATED") CREATED,
    @SerializedName("CONFIRMED") CONFIRMED,
    @SerializedName("REJECTED") REJECTED
}
