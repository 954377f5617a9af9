/*
 * Looks up the name, position and info-icon views of an employee row once, when the holder is
 * created, so binding only sets text and listeners.
 */
package app.contacts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class EmployeeViewHolder extends ViewHolderBase {

    public final TextView nameText;

    public final TextView positionText;

    public final ImageView infoIcon;

    public EmployeeViewHolder(View itemView) {
        super(itemView);
        // Each lookup is checked non-null before its cast, so a layout lacking tv_name,
        // tv_position or iv_info fails as soon as the holder is created rather than at bind time.
        View view = itemView.findViewById(R.id.tv_name);
        NullChecks.checkExpressionValueIsNotNull(view, "findViewById(...)");
        this.nameText = (TextView) view;
        View view2 = itemView.findViewById(R.id.tv_position);
        NullChecks.checkExpressionValueIsNotNull(view2, "findViewById(...)");
        this.positionText = (TextView) view2;
        View view3 = itemView.findViewById(R.id.iv_info);
        NullChecks.checkExpressionValueIsNotNull(view3, "findViewById(...)");
        this.infoIcon = (ImageView) view3;
    }
}
