/*
 * Holds a row whose whole view is a TextView, cast once here; any other view type throws
 * ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public SimpleViewHolder(View view) {
        super(view);
        this.textView = (TextView) view;
    }
}
