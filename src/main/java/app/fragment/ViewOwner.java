package app.fragment;

import androidx.lifecycle.LifecycleOwner;

/**
 * A fragment's view lifecycle owner under the name BaseFragment uses.
 */
public interface ViewOwner extends LifecycleOwner {
}
