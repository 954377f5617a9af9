/*
 * Row holder for one employee group. It looks up the group-name and selected-mark views once at
 * construction, and it fails at once if the layout lacks either id.
 */
package app.birthdays.selection;

import android.view.View;
import android.widget.TextView;

import support2.NullChecks;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class GroupViewHolder extends ViewHolderBase {

    public final TextView group;

    public final TextView selected;

    public GroupViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.tv_group);
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.group = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tv_selected);
        NullChecks.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.selected = (TextView) viewFindViewById2;
    }
}
