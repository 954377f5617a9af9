/*
 * Builds a photo address by passing the API base URL, "photo/" and a filename to q8.j_2.t.
 */
package restaurant.menu;

import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi;

public abstract class RestaurantPhotos {
    public static final String buildPhotoUrl(String filename) {
        return q8.j_2.t(RestaurantApi.Companion.getBASE_URL(), "photo/", filename);
    }
}
