package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function0;

/**
 * R8-merged delayed runnables: type 6 hides the keyboard from the view's window, then runs the
 * action (as slp's View.postHideKeyboard).
 */
public final class DelayedAction implements Runnable {
    public final int type;
    public final View view;
    public final Function0 action;

    public DelayedAction(int type, View view, Function0 action) {
        this.type = type;
        this.view = view;
        this.action = action;
    }

    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        action.invoke();
    }
}
