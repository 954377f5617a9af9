/*
 * Holds the single TextView of a place or header row and binds its text and an optional click
 * handler.
 */
package app.movement.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notifications.groups2.SwitchClickListener;

import ru.zalvevel.corpapp.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceViewHolder extends RecyclerView.ViewHolder {
    public static final int NO_ID = 0;

    public final TextView textView;

    public PlaceViewHolder(View root) {
        super(root);
        View findViewById = root.findViewById(R.id.tv_text);
        // Both row layouts must contain tv_text; a missing view throws here, when the holder is
        // built.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.textView = (TextView) findViewById;
    }

    public final void bind(String text, final Function1 clickListener) {
        Intrinsics.checkNotNullParameter(text, "text");
        final TextView textView = this.textView;
        textView.setText(text);
        View itemView = this.itemView;
        if (clickListener != null) {
            itemView.setOnClickListener(new SwitchClickListener(14, clickListener, this));
        } else {
            // Clearing matters because holders are reused: a row bound without a handler would
            // otherwise keep the previous row's listener.
            itemView.setOnClickListener(null);
        }
    }
}
