/*
 * Bridges ShortcutDetails and the app's dynamic shortcuts through ShortcutManagerCompat.
 * getShortcuts copies each dynamic shortcut into a new ShortcutDetails, removeShortcuts drops
 * shortcuts by id, and pushShortcut builds a ShortcutInfoCompat from a ShortcutDetails and
 * publishes it. getShortcuts leaves icon null.
 */
package shortcuts;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.List;

/** androidx.core's ShortcutManagerCompat under the renamed name, over the app's dynamic shortcuts. */
public final class ShortcutRegistry {
    private ShortcutRegistry() {
    }

    public static List getShortcuts(Context context) {
        List<ShortcutDetails> result = new ArrayList<>();
        // Only dynamic shortcuts are matched; with none, the result is an empty list.
        for (ShortcutInfoCompat info : ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC)) {
            ShortcutDetails details = new ShortcutDetails();
            // The passed context is kept because pushShortcut builds from details.context.
            details.context = context;
            details.id = info.getId();
            details.shortLabel = info.getShortLabel();
            details.longLabel = info.getLongLabel();
            details.intents = info.getIntents();
            details.activity = info.getActivity();
            result.add(details);
        }
        return result;
    }

    public static void removeShortcuts(Context context, List ids) {
        ShortcutManagerCompat.removeDynamicShortcuts(context, ids);
    }

    public static boolean pushShortcut(Context context, ShortcutDetails details) {
        // The builder takes the details' context rather than the context argument; build() rejects
        // a missing short label or intents.
        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(details.context, details.id)
                .setShortLabel(details.shortLabel)
                .setIntents(details.intents);
        // Optional fields are copied only when set.
        if (details.longLabel != null) {
            builder.setLongLabel(details.longLabel);
        }
        if (details.icon != null) {
            builder.setIcon(details.icon);
        }
        if (details.activity != null) {
            builder.setActivity(details.activity);
        }
        return ShortcutManagerCompat.pushDynamicShortcut(context, builder.build());
    }
}
