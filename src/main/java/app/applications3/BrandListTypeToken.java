/*
 * Captures the List of Brand type so Gson can parse a JSON array into brands.
 */
package app.applications3;

import java.util.List;

public final class BrandListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends Brand>> {
}
