package ru.zalvevel.corpapp.feature.profile

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiAddress
import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp

internal fun AddressesResp.Item.toTaxiAddress(): TaxiAddress {

    return TaxiAddress(
        address = address,
        latitude = location.latitude,
        longitude = location.longitude,
        kladrId = location.kladrId ?: location.cityKladrId ?: "6600000000000",
        type = ""
    )
}
