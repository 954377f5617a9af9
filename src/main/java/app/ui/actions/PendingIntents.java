/*
 * Wraps a text classification's intent in an activity PendingIntent and sends it, choosing the
 * send path by API level.
 */
package app.ui.actions;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import lombok.SneakyThrows;

public abstract class PendingIntents {
    @SneakyThrows
    public static void sendClassificationIntent(Context context, TextClassification classification) {
        String text = classification.getText();
        // The request code is the text's hash, or 0 when there is no text, so classifications with
        // equal text map to the same request code.
        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, classification.getIntent(), 201326592);
        if (Build.VERSION.SDK_INT >= 34) {
            PendingIntentCompat.send(activity);
        } else {
            activity.send();
        }
    }
}
