package app.orders

import androidx.lifecycle.i0_2

/** Another version's orders view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class OrdersViewModel {
    var items: List<*> = emptyList<Any?>()
    var total = 0
    val state = i0_2()

    fun updateTotals() {
        total = items.size
    }

    fun updateState() {
        state.j(items)
    }
}
