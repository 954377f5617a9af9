/*
 * Holds calendar shifts keyed by yyyyMMdd strings and exposes them through shifts as a
 * LocalDate-keyed map, built on first read.
 */
package ru.zalvevel.corpapp.core.network.api.wh_employee

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ru.zalvevel.corpapp.core.model.wh_employee.NorleTiaShift
import com.google.gson.annotations.SerializedName

data class NorleTiaCalendarResp(
    @SerializedName("calendarYear") val rawShifts: Map<String, NorleTiaShift>
) { // отображение вида 20210222 -> дата, внутренность
    private var _shifts: MutableMap<LocalDate, NorleTiaShift>? = null

    val shifts: Map<LocalDate, NorleTiaShift>
        get() {
            // The map is parsed only once and cached, so later reads return the same instance.
            if (_shifts == null) {
                val built = mutableMapOf<LocalDate, NorleTiaShift>()
                for (entry in rawShifts) {
                    // For example "20240105" becomes 5 January 2024; a key that does not fit the
                    // pattern throws on first access.
                    val date = LocalDate.parse(entry.key, dateFormatter)
                    built[date] = entry.value
                }
                _shifts = built
            }
            return _shifts!!
        }

    companion object {
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
