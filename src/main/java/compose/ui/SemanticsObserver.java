package compose.ui;

import android.view.View;

/**
 * Stands for Compose's accessibility delegate as app/dispatch2/TaskRunnable (kind 8) runs its
 * posted semantics check: the view it serves (Compose's AndroidComposeView), whether a check is pending, and
 * checkForSemanticsChanges, which sends the accessibility events for what changed. The program
 * never constructs it.
 */
public abstract class SemanticsObserver {
    public final View view;
    public boolean changeCheckPending;

    protected SemanticsObserver(View view) {
        this.view = view;
    }

    public abstract void checkForSemanticsChanges();
}
