/*
 * Stores the balance sum and the last purchase date in prefs, and keeps the most recently built
 * instance in a static field.
 */
package ru.zalvevel.corpapp.core.storage.items

import android.content.SharedPreferences
import androidx.core.content.edit
import java.time.LocalDate
import javax.inject.Singleton
import ru.zalvevel.corpapp.core.storage.getDouble
import ru.zalvevel.corpapp.core.storage.putDouble

@Suppress("unused")
@Singleton
class BalanceStorage(@JvmField val prefs: SharedPreferences) {
    /**
     * Overwritten on each construction. Reading instance before any construction throws
     * UninitializedPropertyAccessException.
     */
    init { instance = this }

    /**
     * NaN stands for "absent", so a stored NaN also reads back as null.
     */
    fun getBalanceSum(): Double? = prefs.getDouble(BALANCE_SUM, Double.NaN).let {
        if (it.isNaN()) null else it
    }

    fun setBalanceSum(value: Double?) {
        prefs.edit {
            if (value != null) putDouble(BALANCE_SUM, value) else remove(BALANCE_SUM)
        }
    }


    /**
     * Dates are written as ISO text by LocalDate.toString. LocalDate.parse throws on any other
     * text.
     */
    fun getLastPurchase(): LocalDate? =
        prefs.getString(BALANCE_LAST_PURCHASE, null)?.let(LocalDate::parse)

    fun setLastPurchase(value: LocalDate?) {
        prefs.edit {
            if (value != null) putString(BALANCE_LAST_PURCHASE, value.toString())
            else remove(BALANCE_LAST_PURCHASE)
        }
    }

    companion object {
        lateinit var instance: BalanceStorage
        private const val BALANCE_SUM = "ru.zalvevel.prefs_storage.BALANCE_SUM"
        private const val BALANCE_LAST_PURCHASE = "ru.zalvevel.prefs_storage.BALANCE_LAST_PURCHASE"
    }

}
