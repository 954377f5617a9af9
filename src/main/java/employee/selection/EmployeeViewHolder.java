/*
 * Holds one employee row for ReceiversAdapter, finding the name, position, selected-marker and
 * info views once when the row is created so that binding can set them directly.
 */
package employee.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class EmployeeViewHolder extends ViewHolderBase {
    public final ReceiversAdapter adapter;
    public final TextView nameView;
    public final TextView positionView;
    public final TextView selectedView;
    public final ImageView infoView;

    public EmployeeViewHolder(ReceiversAdapter receiversAdapter, View view) {
        super(view);
        this.adapter = receiversAdapter;
        // Each lookup assumes the inflated layout has these ids with these view types. A missing
        // id leaves the field null, and a view of another type makes the cast throw.
        View nameFound = view.findViewById(R.id.tv_name);
        this.nameView = (TextView) nameFound;
        View positionFound = view.findViewById(R.id.tv_position);
        this.positionView = (TextView) positionFound;
        View selectedFound = view.findViewById(R.id.tv_selected);
        this.selectedView = (TextView) selectedFound;
        View infoFound = view.findViewById(R.id.iv_info);
        this.infoView = (ImageView) infoFound;
    }
}
