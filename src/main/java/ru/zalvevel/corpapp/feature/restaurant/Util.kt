/*
 * Builds a photo URL from the API base URL, then "photo/", then the identifier.
 */
package ru.zalvevel.corpapp.feature.restaurant

import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi

fun buildPhotoUrl(s: String) = RestaurantApi.BASE_URL + "photo/$s"
