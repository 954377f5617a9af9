/*
 * Converts one address response item into a TaxiAddress with its short address, coordinates and a
 * KLADR code.
 */
package app.taxi.sync;

import app.lambda.TaxiAddress;

import ru.zalvevel.corpapp.core.network.api.employees.AddressesResp;

public abstract class AddressMapper {
    public static final TaxiAddress toAddressModel(AddressesResp.Item item) {
        String shortAddress = item.getShortAddress();
        double latitude = item.getParams().getLatitude();
        double longitude = item.getParams().getLongitude();
        String cityKladrId = item.getParams().getCityKladrId();
        // The code falls back from the city's to the region's and then to a fixed default, so a
        // missing city still yields a value.
        if (cityKladrId == null) {
            cityKladrId = item.getParams().getRegionKladrId();
            if (cityKladrId == null) {
                cityKladrId = "6600000000000";
            }
        }
        return new TaxiAddress(shortAddress, latitude, longitude, cityKladrId, "");
    }
}
