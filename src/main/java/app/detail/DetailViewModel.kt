package app.detail

import androidx.lifecycle.i0_2

/** Another version's detail view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class DetailViewModel {
    val records = i0_2()
}
