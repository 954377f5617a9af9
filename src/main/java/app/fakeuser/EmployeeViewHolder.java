/*
 * Holds one employee row's views for the list: at construction it finds the name and position text
 * views and the info image inside the item view and keeps them, along with the owning
 * MultiTypeAdapter, for binding code to fill.
 */
package app.fakeuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.employees.MultiTypeAdapter;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class EmployeeViewHolder extends ViewHolderBase {

    public final MultiTypeAdapter adapter;

    public final ImageView infoView;

    public final TextView nameView;

    public final TextView positionView;

    public EmployeeViewHolder(MultiTypeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        View viewFindViewById = itemView.findViewById(R.id.tv_name);
        // Each lookup fails at once with a null-check error if the layout lacks the id, instead of
        // failing later during binding.
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.nameView = (TextView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(R.id.tv_position);
        NullChecks.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.positionView = (TextView) viewFindViewById2;
        View viewFindViewById3 = itemView.findViewById(R.id.iv_info);
        NullChecks.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.infoView = (ImageView) viewFindViewById3;
    }
}
