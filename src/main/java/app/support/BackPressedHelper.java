package app.support;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import backpress.BackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * OnBackPressedDispatcher.addCallback(owner) { ... } under the name LockActivity uses: an enabled
 * callback that lives as long as the owner and runs the lambda on each back press.
 */
public final class BackPressedHelper {

    private BackPressedHelper() {
    }

    @SuppressWarnings("unchecked")
    public static BackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        BackPressedCallback callback = new BackPressedCallback(true, onBackPressed);
        dispatcher.addCallback(owner, callback);
        return callback;
    }
}
