package app.filters

import androidx.lifecycle.i0_2

/** Another version's filters view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class FiltersViewModel {
    val items = i0_2()
}
