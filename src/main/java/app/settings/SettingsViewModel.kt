package app.settings

import androidx.lifecycle.i0_2

/** Another version's settings view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class SettingsViewModel {
    val state = i0_2()
}
