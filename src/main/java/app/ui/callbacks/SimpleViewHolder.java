package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import j6.o1_2;

public final class SimpleViewHolder extends o1_2 {
    public final TextView textView;

    public SimpleViewHolder(View view) {
        super(view);
        // The row view itself must be a TextView, or this cast throws.
        this.textView = (TextView) view;
    }
}
