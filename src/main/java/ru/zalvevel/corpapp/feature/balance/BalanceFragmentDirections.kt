/*
 * Builds the navigation action from the balance screen to the receipts screen, carrying one date
 * string as its only argument.
 */
package ru.zalvevel.corpapp.feature.balance

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.zalvevel.corpapp.R

/**
 * The private constructor means this class is never instantiated; callers get the action only from
 * the companion factory.
 */
class BalanceFragmentDirections private constructor() {
  private data class ActionBalanceFragmentToReceiptsFragment(
    val date: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_balanceFragment_to_receiptsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("date", this.date)
        return result
      }
  }

  companion object {
    fun actionToReceiptsFragment(date: String): NavDirections =
        ActionBalanceFragmentToReceiptsFragment(date)
  }
}
