package app.menu

import androidx.appcompat.view.menu.MenuBuilder

/**
 * Stands for AppCompat's record of one menu that its cascading popup shows (package-private in
 * the library), which R8 merged into the Adapter hub; the program never constructs one.
 */
class MenuEntry(@JvmField val menu: MenuBuilder)
