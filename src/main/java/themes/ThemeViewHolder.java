/*
 * Holds the row views of one theme item, looked up once by id when the holder is created, plus the
 * adapter passed in.
 */
package themes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.employees.MultiTypeAdapter;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class ThemeViewHolder extends ViewHolderBase {
    public final MultiTypeAdapter adapter;
    public final ImageView checkedView;
    public final ImageView iconView;
    public final TextView nameView;

    public ThemeViewHolder(final MultiTypeAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // A view of another type behind one of these ids fails with ClassCastException here, when
        // the holder is created rather than when a row is bound.
        final View view2 = view.findViewById(R.id.iv_icon);
        this.iconView = (ImageView)view2;
        final View view3 = view.findViewById(R.id.tv_name);
        this.nameView = (TextView)view3;
        final View view4 = view.findViewById(R.id.iv_checked);
        this.checkedView = (ImageView)view4;
    }
}
