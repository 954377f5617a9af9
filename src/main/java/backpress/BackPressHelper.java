package backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Adds an enabled back-press callback (a BackPressedCallback, as the lambdas expect) that lives as long as the given owner. */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        app.support.BackPressedHelper.addCallback(dispatcher, owner, onBackPressed);
    }
}
