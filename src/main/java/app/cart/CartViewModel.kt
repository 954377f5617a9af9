package app.cart

import androidx.lifecycle.i0_2

/** Another version's cart view model (app.animation.ListCollector); no caller of this version builds this case; kept so the merged hub compiles. */
class CartViewModel {
    val items = i0_2()
}
