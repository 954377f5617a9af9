package androidx.appcompat.view;

/**
 * Hands on to SupportActionModeWrapper's package-private wrapped mode, which the action mode
 * callback wrapper R8 merged into app/shared/ComponentHolder compares (the program never
 * constructs that kind). Only reachable from this package.
 */
public final class ActionModeAccess {
    private ActionModeAccess() {
    }

    public static ActionMode wrappedMode(SupportActionModeWrapper wrapper) {
        return wrapper.mWrappedObject;
    }
}
