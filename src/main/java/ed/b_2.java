package ed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e1_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt's DefaultViewModelFactories under its renamed name: A gives a fragment's factory, which
 * creates its Hilt view models and hands the others to the fragment's default factory.
 */
public final class b_2 {

    private b_2() {
    }

    public static e1_2 A(Fragment fragment, e1_2 delegateFactory) {
        return e1_2.wrap(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}
