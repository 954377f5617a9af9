/*
 * Wraps an optional group and an optional birthday so both share one list.
 */
package ru.zalvevel.corpapp.feature.birthdays.edit

import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday
import ru.zalvevel.corpapp.core.database.dao.birthday.BirthdaysGroup

data class BirthdayItem(
    val group: BirthdaysGroup? = null,
    val birthday: Birthday? = null
)
