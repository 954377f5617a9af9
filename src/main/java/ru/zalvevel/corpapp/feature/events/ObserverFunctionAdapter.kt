/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer that forwards each changed value
 * to it.
 */
package ru.zalvevel.corpapp.feature.events

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter(
    private val function: kotlin.Function1<Any?, kotlin.Unit>
) : Observer<kotlin.Any?>, FunctionAdapter {
  // Call functional interface.
  public override fun onChanged(value: kotlin.Any?) {
    function.invoke(value)
  }

  public override fun getFunctionDelegate(): kotlin.Function<*> = function

  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    val thisFunctionDelegate = getFunctionDelegate()
    // Anything that is not an Observer becomes null here and so is never equal. Two adapters
    // around the same function are equal and share a hash.
    val otherFunctionDelegate = (other as? Observer<*> as? FunctionAdapter)?.getFunctionDelegate()
    return thisFunctionDelegate == otherFunctionDelegate
  }

  public override fun hashCode(): kotlin.Int = getFunctionDelegate().hashCode()
}
