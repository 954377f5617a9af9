/*
 * Holder with no bound child views, used for view type 0 as recorded in viewType.
 */
package app.events;

import android.view.View;

import recycler.ViewHolderBase;

public final class EmptyViewHolder extends ViewHolderBase {
    public static final int viewType;

    static {
        viewType = 0;
    }

    public EmptyViewHolder(View view) {
        super(view);
    }
}
