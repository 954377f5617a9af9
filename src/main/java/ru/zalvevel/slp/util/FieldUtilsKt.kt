/*
 * Builds a terminated Russian phone-number mask on first use, then hands out that same instance on
 * every later call.
 */
package ru.zalvevel.slp.util

import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots

private val maskLazy = lazy(::createMask)

fun getMask() = maskLazy.value

private fun createMask() = MaskImpl.createTerminated(
        PredefinedSlots.RUS_PHONE_NUMBER
    )
