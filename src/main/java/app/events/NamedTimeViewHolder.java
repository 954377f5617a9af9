/*
 * Holder caching the name, time and address text views of a row. Lookups are unchecked, so a
 * missing id leaves that field null.
 */
package app.events;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class NamedTimeViewHolder extends ViewHolderBase {
    public final TextView name;
    public final TextView time;
    public final TextView address;

    public NamedTimeViewHolder(final View view) {
        super(view);
        View nameView = view.findViewById(R.id.tv_name);
        this.name = (TextView) nameView;
        View timeView = view.findViewById(R.id.tv_time);
        this.time = (TextView) timeView;
        View addressView = view.findViewById(R.id.tv_address);
        this.address = (TextView) addressView;
    }
}
