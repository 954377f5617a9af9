package focus;

/**
 * Stands for Compose's FocusOwnerImpl as app/lambda/MultiLambda kind 17 (never built) calls it:
 * clearFocus(direction, force, refreshFocusEvents).
 */
public abstract class FocusControllerImpl implements FocusController {
    public abstract boolean clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents);
}
