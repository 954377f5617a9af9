package app.overview

import androidx.lifecycle.i0_2

/** Another version's overview view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class OverviewViewModel {
    val records = i0_2()
}
