/*
 * Four record states with lower-case wire names, where the first is "pending" rather than
 * TransportRecordStatus's PROCESSING.
 */
package ru.zalvevel.corpapp.core.model.wh_shift;

import com.google.gson.annotations.SerializedName;

public enum CalsaZoRecordStatus {
    @SerializedName("pending") PENDING,
    @SerializedName("created") CREATED,
    @SerializedName("confirmed") CONFIRMED,
    @SerializedName("rejected") REJECTED
}
