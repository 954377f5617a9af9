/*
 * The row types ContentAdapter shows: an addition with count and sum, a dated penalty, and a date
 * header.
 */
package ru.zalvevel.corpapp.feature.wh_employee

sealed class ContentItem {
    data class Addition(val name: String, val count: Int, val sum: Double) : ContentItem()
    data class Penalty(val date: String, val penalty: Double) : ContentItem()
    data class Header(val date: String) : ContentItem()
}
