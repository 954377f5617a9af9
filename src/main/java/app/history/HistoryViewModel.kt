package app.history

import androidx.lifecycle.i0_2

/** Another version's history view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class HistoryViewModel {
    var items: List<*> = emptyList<Any?>()
    val rows = i0_2()

    companion object {
        @JvmStatic
        fun rebuild(viewModel: HistoryViewModel) {
            viewModel.rows.j(viewModel.items.toList())
        }
    }
}
