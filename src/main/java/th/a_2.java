package th;

/**
 * Hilt's entry point on the activity-retained component that builds an activity's component.
 */
public interface a_2 extends dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
