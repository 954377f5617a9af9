/*
 * Bare view holder that wraps a view without looking up or storing anything.
 */
package restaurant.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyHolder extends RecyclerView.ViewHolder {

    public EmptyHolder(View view) {
        super(view);
    }
}
