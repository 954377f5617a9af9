package ru.zalvevel.corpapp.core.common

/**
 * maxValue is the largest entry of the array, which is 14.
 */
object Constants {
    //Максимальное значение
    val maxValue = intArrayOf(
        14,
        14,
        7,
        14,
        14
    ).max()
}
