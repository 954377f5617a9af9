/*
 * Gson model of a polling station with its coordinates and bookable time intervals, where each
 * interval knows its capacity and how many bookings it already has.
 */
package ru.zalvevel.corpapp.core.network.api.election

import com.google.gson.annotations.SerializedName

data class ElectionPointResp(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("district")
    val district: String,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("long")
    val lon: Double,
    @SerializedName("intervals")
    val intervals: List<Interval>,
) {
    data class Interval(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("size")
        val size: Int,
        @SerializedName("recorded")
        val recorded: Int
    ) {

        /**
         * Free places never go below zero. With size 20 and recorded 23 the result is 0, and with
         * size 20 and recorded 5 it is 15.
         */
        fun getFreePlaces(): Int{
            return if (size - recorded < 0){
                0
            } else {
                size - recorded
            }
        }

    }

}
