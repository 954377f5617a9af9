package th;

/**
 * Hilt's entry point on an activity's component that builds a fragment's component.
 */
public interface g_2 extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
