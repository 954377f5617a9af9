package navigation;

/**
 * A merged lambda class: its kind picks the body. Only kind 19 is made, by SurveyRepository,
 * which holds it as the lock of its locale cache.
 */
public final class CourseNavigator {
    public final int kind;

    public CourseNavigator(int kind) {
        this.kind = kind;
    }

    /**
     * Opens a course's content in CourseActivity: its content URI and video URL go as the extras
     * the activity reads (ARG_CONTENT_URI, ARG_VIDEO_URL); a null one is left out. The mask marks
     * the defaulted arguments, whose default is that null. It is started for request code 1, on
     * whose result the course screen reloads the course's status.
     */
    public static void openCourse(androidx.fragment.app.Fragment fragment, String contentUri, String videoUrl, int mask) {
        android.content.Intent intent = new android.content.Intent()
                .setClassName(fragment.requireContext(), "ru.zalvevel.corpapp.feature.education.course.CourseActivity");
        if (contentUri != null) {
            intent.putExtra("ARG_CONTENT_URI", contentUri);
        }
        if (videoUrl != null) {
            intent.putExtra("ARG_VIDEO_URL", videoUrl);
        }
        fragment.startActivityForResult(intent, 1);
    }
}
