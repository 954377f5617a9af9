/*
 * Converts an employees-API address item into the TaxiAddress stored in the database, with an
 * empty comment.
 */
package ru.zalvevel.corpapp.feature.profile

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiAddress
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp

internal fun AddressesResp.Item.toTaxiAddress(): TaxiAddress {

    return TaxiAddress(
        address = fullAddress,
        latitude = params.getLatitude(),
        longitude = params.getLongitude(),
        kladrId = params.kladrId ?: params.cityKladrId ?: "6600000000000",
        comment = ""
    )
}
