package companyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * STAND-IN for the address suggestion service (EmployeesApi.findAddresses, "api/suggest/addresses"), part of
 * CompanyApiServer. Addresses are added by addAddress; a query is answered with the addresses that hold every word of
 * it (case aside), up to the count asked, in the service's "suggestions" form.
 */
public final class AddressesService {
    private final List<JsonObject> addresses = new ArrayList<>();

    /** An address by its parts, with its coordinates, e.g. addAddress("620014", "Sverdlovsk region", "Ekaterinburg", "Lenina st", "5", 56.83, 60.6). */
    public synchronized void addAddress(String postalCode, String region, String city, String street, String house, double lat, double lon) {
        JsonObject data = new JsonObject();
        data.addProperty("postal_code", postalCode);
        data.addProperty("region_with_type", region);
        data.addProperty("city_with_type", city);
        data.addProperty("street_with_type", street);
        data.addProperty("house", house);
        data.addProperty("kladr_id", "6600000100000");
        data.addProperty("geo_lat", String.valueOf(lat));
        data.addProperty("geo_lon", String.valueOf(lon));
        JsonObject address = new JsonObject();
        address.addProperty("value", street + ", " + house);
        address.addProperty("unrestricted_value", String.join(", ", postalCode, region, city, street, house));
        address.add("data", data);
        addresses.add(address);
    }

    /** {code, body} for a suggestion request, or null for any other path. */
    synchronized Object[] handle(String method, String path, String body) {
        if (!path.endsWith("/api/suggest/addresses") || !method.equals("POST")) return null;
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        String[] words = request.get("query").getAsString().toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
        JsonArray suggestions = new JsonArray();
        for (JsonObject address : addresses) {
            String full = address.get("unrestricted_value").getAsString().toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) all &= full.contains(word);
            if (all && suggestions.size() < request.get("count").getAsInt()) suggestions.add(address);
        }
        JsonObject answer = new JsonObject();
        answer.add("suggestions", suggestions);
        return new Object[]{200, answer};
    }
}
