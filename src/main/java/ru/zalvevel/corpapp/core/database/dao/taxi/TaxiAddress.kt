/*
 * Room entity for one address: its text, coordinates, an optional kladrId and an editable comment.
 */
package ru.zalvevel.corpapp.core.database.dao.taxi

import androidx.room.Entity

@Entity
data class TaxiAddress(
    val address: String,
    val latitude: Double,
    val longitude: Double,

    val kladrId: String?,

    var comment: String
) {
    companion object
}
