package backpress;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/** Adds an enabled back-press callback that lives as long as the given owner. */
public final class BackPressHelper {
    private BackPressHelper() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }
}
