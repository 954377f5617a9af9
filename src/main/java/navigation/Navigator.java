package navigation;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/** Opens the main screen, named by class name like the other places that start it. */
public final class Navigator {
    private Navigator() {
    }

    public static void openMainActivity(Activity activity) {
        Intent intent = new Intent()
                .setComponent(new ComponentName(activity, "ru.zalvevel.corpapp.MainActivity"))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
