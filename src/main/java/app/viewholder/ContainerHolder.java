/*
 * Wraps a single FragmentContainerView in a final field set once by the constructor.
 */
package app.viewholder;

import androidx.fragment.app.FragmentContainerView;

public final class ContainerHolder {
    public final FragmentContainerView container;

    public ContainerHolder(FragmentContainerView container) {
        this.container = container;
    }
}
