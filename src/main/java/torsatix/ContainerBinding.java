/*
 * Keeps one FragmentContainerView reference in a final field, fixed when the object is
 * constructed.
 */
package torsatix;

import androidx.fragment.app.FragmentContainerView;

public final class ContainerBinding {
    public final FragmentContainerView container;

    public ContainerBinding(FragmentContainerView container) {
        this.container = container;
    }
}
