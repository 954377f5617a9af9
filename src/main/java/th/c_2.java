package th;

/**
 * Hilt's entry point on the application's component that builds an activity-retained component.
 */
public interface c_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
