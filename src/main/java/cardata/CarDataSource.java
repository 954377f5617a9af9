package cardata;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import app.applications3.Brand;
import app.applications3.BrandListTypeToken;
import app.applications3.Model;

import ru.zalvevel.corpapp.R;

import timber.log.Timber;

/**
 * The car brands and their models bundled with the app (res/raw/cars), which the car pass and the
 * visitor's new car forms offer. Read once; a missing resource or bad JSON is logged and leaves the
 * list empty.
 */
public final class CarDataSource {
    public List<Brand> brands = Collections.emptyList();

    public CarDataSource(Context context, Gson gson) {
        try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.cars), StandardCharsets.UTF_8)) {
            brands = gson.fromJson(reader, new BrandListTypeToken().getType());
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public List<Brand> getBrands() {
        return brands;
    }

    /** The models of the brand with this id; an unknown id gives none. */
    public List<Model> getModelsByBrand(String brandId) {
        for (Brand brand : brands) {
            if (brand.getId().equals(brandId)) {
                return brand.getModels();
            }
        }
        return Collections.emptyList();
    }
}
