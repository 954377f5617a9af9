package contextmenu;

/**
 * Stands for Compose's text context-menu node as app/lambda/MultiLambda kind 20 (never built)
 * reads it: menuState shows a built menu.
 */
public final class ContextMenuFocusNode {
    public MenuState menuState;

    /** Stands for the context menu's state: show opens the menu built by the builder. */
    public interface MenuState {
        void show(Object menuBuilder, Object menuLocal);
    }
}
