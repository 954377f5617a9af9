/*
 * Exposes two feature flags through getters; both constants are false, so each getter returns
 * false.
 */
package ru.zalvevel.corpapp.feature.equipment

/**
 * Константы для фичи оборудования
 */
object EquipmentConstants {
    private const val FLAG_PRIMARY = false
    private const val FLAG_SECONDARY = false
    
    val isFlagPrimary: Boolean
        get() = FLAG_PRIMARY
    
    val isFlagSecondary: Boolean
        get() = FLAG_SECONDARY
}
