package ru.zalvevel.corpapp.core.network.api.election

import ye.b_2

data class ElectionPointResp(
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("address")
    val address: String,
    @b_2("district")
    val district: String,
    @b_2("lat")
    val lat: Double,
    @b_2("long")
    val lon: Double,
    @b_2("intervals")
    val intervals: List<Interval>,
) {
    /**
     * recorded can exceed size, and getFreePlaces handles that case.
     */
    data class Interval(
        @b_2("id")
        val id: String,
        @b_2("name")
        val name: String,
        @b_2("size")
        val size: Int,
        @b_2("recorded")
        val recorded: Int
    ) {

        /**
         * Never negative: size 10 with 12 recorded gives 0, and size 10 with 3 recorded gives 7.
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
