/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value to it, with
 * equals and hashCode both based on the wrapped function, so two adapters wrapping the same
 * function are equal.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class ElectionPointsObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun onChanged(any: Any?) {
        function.invoke(any)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(that: Any?): Boolean {
        if ((that is Observer<*>) && (that is FunctionAdapter)) {
            return this.getFunctionDelegate() == that.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
