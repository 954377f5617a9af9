/*
 * Plain holder keeping one FragmentContainerView reference, set once at construction.
 */
package app.ui.holder;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerHolder {
    public final FragmentContainerView container;

    public FragmentContainerHolder(FragmentContainerView view) {
        container = view;
    }
}
