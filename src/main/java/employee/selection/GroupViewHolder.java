/*
 * Holds one group row for ReceiversAdapter, finding the group name and selected-marker views once
 * when the row is created. Click listeners are built with the adapter reference kept here.
 */
package employee.selection;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class GroupViewHolder extends ViewHolderBase {
    public final ReceiversAdapter adapter;
    public final TextView groupNameView;
    public final TextView selectedView;

    public GroupViewHolder(ReceiversAdapter receiversAdapter, View view) {
        super(view);
        this.adapter = receiversAdapter;
        View groupFound = view.findViewById(R.id.tv_group);
        this.groupNameView = (TextView) groupFound;
        View selectedFound = view.findViewById(R.id.tv_selected);
        this.selectedView = (TextView) selectedFound;
    }
}
