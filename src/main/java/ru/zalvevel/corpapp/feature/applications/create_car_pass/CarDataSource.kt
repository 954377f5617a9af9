/*
 * Loads the list of car brands, each with its models, from the car_models raw JSON resource once
 * at construction, and looks up models by brand id.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.applications.CarBrand
import ru.zalvevel.corpapp.core.network.api.applications.CarModel
import timber.log.Timber

class CarDataSource(private val context: Context, gson: Gson) {
    /**
     * Any read or parse failure is logged and leaves the list empty, so getModelsByBrand then
     * returns an empty list for every id, as it does for an unknown id.
     */
    var brands: List<CarBrand> = runCatching {
        val jsonString = context.resources.openRawResource(R.raw.car_models)
            .bufferedReader().use { it.readText() }
        val type = object : TypeToken<List<CarBrand>>() {}.type
        gson.fromJson<List<CarBrand>>(jsonString, type)
    }.onFailure { t -> Timber.d(t) }.getOrDefault(emptyList())
        private set

    fun getModelsByBrand(brandId: String): List<CarModel> =
        brands.find { it.id == brandId }?.models ?: emptyList()
}
