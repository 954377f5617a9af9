/*
 * Runnable that performs one UI action on a route selection binding: action 0 smooth-scrolls the
 * list to the top, 1 focuses the input field, and any other value jumps the list to the top
 * without animation. The binding's list must be a RecyclerView and its input an EditText, as the
 * casts require.
 */
package app.factory;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.data.FragmentRouteSelectionBinding;

public final class ScrollOrFocusRunnable implements Runnable {
    public final int action;
    public final FragmentRouteSelectionBinding binding;

    public ScrollOrFocusRunnable(FragmentRouteSelectionBinding fragmentRouteSelectionBinding, int i) {
        this.action = i;
        this.binding = fragmentRouteSelectionBinding;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                ((RecyclerView) this.binding.list).smoothScrollToPosition(0);
                return;
            case 1:
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding = this.binding;
                // Focus is requested only when the field lacks it, so repeated runs make no
                // redundant request.
                if (!((EditText) fragmentRouteSelectionBinding.input).isFocused()) {
                    ((EditText) fragmentRouteSelectionBinding.input).requestFocus();
                    return;
                }
                return;
            default:
                ((RecyclerView) this.binding.list).scrollToPosition(0);
                return;
        }
    }
}
