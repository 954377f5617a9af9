/*
 * Reads one string extra from the course activity's launch intent, chosen by type: 0 gives
 * ARG_CONTENT_URI and any other value gives ARG_VIDEO_URL. Each call to invoke reads the intent
 * again.
 */
package course.ui;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import ru.zalvevel.corpapp.feature.education.course.CourseActivity;

public final class CourseExtraProvider implements Function0 {
    public final int type;
    public final CourseActivity activity;

    public CourseExtraProvider(CourseActivity courseActivity, int i) {
        this.type = i;
        this.activity = courseActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        CourseActivity courseActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = CourseActivity.STABLE;
                Bundle extras = courseActivity.getIntent().getExtras();
                // Null comes back when the intent has no extras, and Bundle.getString also returns
                // null for an absent key, so callers must handle a missing value.
                if (extras != null) {
                    return extras.getString("ARG_CONTENT_URI");
                }
                return null;
            default:
                int i3 = CourseActivity.STABLE;
                Bundle extras2 = courseActivity.getIntent().getExtras();
                if (extras2 != null) {
                    return extras2.getString("ARG_VIDEO_URL");
                }
                return null;
        }
    }
}
