package app.search

import androidx.lifecycle.i0_2

/** Another version's search view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class SearchViewModel {
    val items = i0_2()
}
