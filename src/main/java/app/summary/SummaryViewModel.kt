package app.summary

import androidx.lifecycle.i0_2

/** Another version's summary view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class SummaryViewModel {
    val records = i0_2()
}
