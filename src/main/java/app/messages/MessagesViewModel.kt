package app.messages

import androidx.lifecycle.i0_2

/** Another version's messages view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class MessagesViewModel {
    val items = i0_2()
}
