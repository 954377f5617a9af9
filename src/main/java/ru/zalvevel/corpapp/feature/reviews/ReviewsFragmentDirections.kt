/*
 * Declares an empty class whose companion object has no members.
 */
package ru.zalvevel.corpapp.feature.reviews

class ReviewsFragmentDirections {
    companion object
}
