package th;

/**
 * Hilt's entry point on the activity-retained component that gives its retained lifecycle.
 */
public interface e_2 extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
