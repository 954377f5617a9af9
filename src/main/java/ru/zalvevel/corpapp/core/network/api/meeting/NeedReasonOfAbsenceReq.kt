package ru.zalvevel.corpapp.core.network.api.meeting

import ye.b_2

/**
 * The Boolean is non-nullable, so each request carries an explicit true or false.
 */
data class NeedReasonOfAbsenceReq(
    @b_2("need_reason_of_absence")
    val value: Boolean,
)
