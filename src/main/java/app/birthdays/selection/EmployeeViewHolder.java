/*
 * Row holder for one employee in the birthdays selection list. It looks up the name, position,
 * selected-mark and info-icon views once at construction, so EmployeesAdapter can fill them on
 * each bind without further lookups. Each lookup is checked, so a layout missing any of the four
 * ids fails as soon as the holder is created.
 */
package app.birthdays.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import support2.NullChecks;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class EmployeeViewHolder extends ViewHolderBase {

    public final TextView name;

    public final TextView position;

    public final TextView selected;

    /**
     * EmployeesAdapter sets this icon to GONE on every bind.
     */
    public final ImageView info;

    public EmployeeViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.name = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_position);
        NullChecks.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.position = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.tv_selected);
        NullChecks.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.selected = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.iv_info);
        NullChecks.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.info = (ImageView) viewFindViewById4;
    }
}
