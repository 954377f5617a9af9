/*
 * Holds birthday preferences; null in any field means that value is unset.
 */
package ru.zalvevel.corpapp.core.model.birthdays

import java.time.LocalTime

data class BirthdaysSettings(
  var showOnEventsScreen: Boolean? = null,
  var showNotifications: Boolean? = null,
  var notificationsTime: LocalTime? = null
)
