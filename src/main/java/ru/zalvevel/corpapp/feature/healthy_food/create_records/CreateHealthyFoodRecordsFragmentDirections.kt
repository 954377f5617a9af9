/*
 * Declares an empty class whose only member is an empty companion object.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records

class CreateHealthyFoodRecordsFragmentDirections {
    companion object
}
