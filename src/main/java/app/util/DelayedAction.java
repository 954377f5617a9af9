package app.util;

import android.view.View;

import functions.Action;

/**
 * R8-merged delayed runnables: type 6 runs the action if the view is still attached when it
 * comes due.
 */
public final class DelayedAction implements Runnable {
    public final int type;
    public final View view;
    public final Action action;

    public DelayedAction(int type, View view, Action action) {
        this.type = type;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        if (view.isAttachedToWindow()) {
            action.a();
        }
    }
}
