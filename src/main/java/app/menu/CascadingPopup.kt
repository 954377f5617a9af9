package app.menu

import android.os.Handler

/**
 * Stands for AppCompat's cascading menu popup (package-private in the library), which R8 merged
 * into the Adapter hub: the handler that delays submenu hovers, the menus shown, outermost first,
 * and whether a closing menu skips its exit animation. The program never constructs one.
 */
class CascadingPopup(@JvmField val handler: Handler) {
    @JvmField
    val showingMenus: MutableList<MenuEntry> = ArrayList()

    @JvmField
    var shouldCloseImmediately: Boolean = false
}
