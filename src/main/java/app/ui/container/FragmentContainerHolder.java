/*
 * Holder that keeps a reference to a single fragment container view.
 */
package app.ui.container;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerHolder {
    public final FragmentContainerView container;

    public FragmentContainerHolder(FragmentContainerView fragmentContainerView) {
        this.container = fragmentContainerView;
    }
}
