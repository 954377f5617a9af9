package app.widgets

import android.view.View

/**
 * Stands for the collapsible view block whose collapse end action R8 merged into
 * app/factories/FactoryProvider (kind 9, which no caller builds); the program never constructs it.
 * Only the member that action reads: the content view it hides.
 */
class CollapsibleBlock(@JvmField val contentView: View)
