/*
 * Adds a computed isCurrentItem flag to EquipmentItem for the equipment list code.
 */
@file:JvmName("UiItemKt")

package ru.zalvevel.corpapp.feature.equipment

import ru.zalvevel.corpapp.core.database.dao.equipment.EquipmentItem
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.items.EquipmentStorage

/**
 * Recomputed on every read by passing isCountExpired the shared current instant and the stored
 * items expiration.
 */
val EquipmentItem.isCurrentItem: Boolean
    get() = isCountExpired(CurrentDateWrapper.instance.getInstant(), EquipmentStorage.instance.getItemsExpiration())
