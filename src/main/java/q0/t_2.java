package q0;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;

/**
 * Stands for the text context menu's item renderer as app/coroutines/ComposeLambda (kind 16) and
 * app/async/FactorySupplier (kind 19) use it: d composes an item's icon, b runs a text-classifier
 * action by sending its pending intent.
 */
public abstract class t_2 {
    public abstract void d(Drawable icon, Composer composer, int changed);

    public static void b(RemoteAction action) {
        try {
            action.getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException("The text action's intent was cancelled", e);
        }
    }
}
