package backpress;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

/**
 * OnBackPressedCallback under its renamed name: a back press runs onBackPressed with this
 * callback as its argument, as the addCallback lambdas expect.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Function1<Object, Object> onBackPressed;

    public BackPressedCallback(boolean enabled, Function1<Object, Object> onBackPressed) {
        super(enabled);
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        onBackPressed.invoke(this);
    }
}
