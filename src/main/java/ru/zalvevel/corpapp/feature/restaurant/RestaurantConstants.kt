/*
 * Declares the RestaurantConstants singleton, which currently has no members.
 */
package ru.zalvevel.corpapp.feature.restaurant

object RestaurantConstants
