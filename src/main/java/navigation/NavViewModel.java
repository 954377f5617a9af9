package navigation;

/**
 * Stands for the navigation library's back-stack view model (NavControllerViewModel) that
 * support4.ChatMapper (kind 3, its factory's initializer) creates; the merged code reads no member
 * of it.
 */
public final class NavViewModel extends androidx.lifecycle.ViewModel {
}
