package app.news

import androidx.lifecycle.i0_2

/** Another version's news view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class NewsViewModel {
    val items = i0_2()
}
