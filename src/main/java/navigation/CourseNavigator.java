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
}
