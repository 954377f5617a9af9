/*
 * Holds an icon, a title text view and a RecyclerView in final fields. The two constructors fill
 * the same three fields and differ only in which arguments they take and in what order.
 */
package app.ui.holders;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Холдер: иконка, заголовок и список.
 */
public final class ListViews {
    public final ImageView icon;
    public final TextView title;
    public final RecyclerView list;

    public ListViews(
            ImageView icon,
            TextView title,
            RecyclerView list
    ) {
        this.icon = icon;
        this.title = title;
        this.list = list;
    }

    /**
     * The leading ConstraintLayout argument is accepted but not stored, and icon, list and title
     * arrive in a different order from the other constructor, so callers must match this argument
     * order.
     */
    public ListViews(
            ConstraintLayout layout,
            ImageView icon,
            RecyclerView list,
            TextView title
    ) {
        this.icon = icon;
        this.list = list;
        this.title = title;
    }
}
