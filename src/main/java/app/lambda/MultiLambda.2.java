package app.lambda;

import locals.UiLocals;
import nodes.NodeLocals;

/**
 * The rest of MultiLambda (lead's decision B, 16:50): kinds no caller builds whose lines read renamed static
 * library helpers that can't be identified or private members of real library classes. Each goes back
 * into MultiLambda at its place once those reads are settled.
 */
final class MultiLambda {
    /** Kind 20 of invoke's switch: Compose's text context menu shown from its focus node with the composition-local menu state (nodes.NodeLocals.currentValueOf is the node's renamed static currentValueOf, locals.UiLocals its renamed local, neither identified yet). */
    public final Object invoke(Object p0) {
                case 20:
                    ContextMenuFocusNode menuNode = (ContextMenuFocusNode) this.captured;
                    MenuBuilder menuBuilder = (MenuBuilder) p0;
                    menuNode.menuState.show(menuBuilder, NodeLocals.currentValueOf(menuNode, UiLocals.MENU_LOCAL));
                    return UnitValue.INSTANCE;
    }
}
