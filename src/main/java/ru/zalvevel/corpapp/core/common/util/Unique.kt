package ru.zalvevel.corpapp.core.common.util

object Unique {

    /**
     * Current milliseconds minus a fixed offset, truncated to Int, so two reads in the same
     * millisecond return the same value.
     */
    val generateId: Int
        get() = (System.currentTimeMillis() - 1644636154647L).toInt()
}
