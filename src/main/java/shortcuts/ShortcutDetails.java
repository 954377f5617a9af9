package shortcuts;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import androidx.core.graphics.drawable.IconCompat;

/**
 * androidx.core's ShortcutInfoCompat under the renamed name, with the fields the merged code sets
 * and reads; ShortcutRegistry turns it into a ShortcutInfoCompat and back.
 */
public final class ShortcutDetails {
    public Context context;
    public String id;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public IconCompat icon;
    public Intent[] intents;
    public ComponentName activity;
}
