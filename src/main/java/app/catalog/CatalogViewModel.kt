package app.catalog

import androidx.lifecycle.i0_2

/** Another version's catalog view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class CatalogViewModel {
    val items = i0_2()
}
