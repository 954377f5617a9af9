package app.menu

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.dispatch2.Adapter

/**
 * The delayed step of a hover over a cascading menu's item (the Adapter hub posts it): the menu
 * shown after the hovered one closes at once, and an enabled item with a submenu opens it while
 * its own menu stays open.
 */
class HoverRunnable(
    private val owner: Adapter,
    private val nextEntry: MenuEntry?,
    private val item: MenuItem?,
    private val menu: MenuBuilder?,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val popup = owner.target as CascadingPopup
        if (nextEntry != null) {
            popup.shouldCloseImmediately = true
            nextEntry.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        if (item != null && item.isEnabled && item.hasSubMenu()) {
            menu?.performItemAction(item, Menu.FLAG_PERFORM_NO_CLOSE)
        }
    }
}
