/*
 * Holds the name and description text views of one available-group row. They are looked up once
 * when the holder is created, so binding only sets text.
 */
package app.notifications.groups;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class GroupViewHolder extends ViewHolderBase {
    public final TextView nameView;
    public final TextView descriptionView;

    public GroupViewHolder(View view) {
        super(view);
        View foundName = view.findViewById(R.id.tv_name);
        // A layout without tv_name or tv_description fails here, at creation, not at bind time.
        NullChecks.checkExpression(foundName, "findViewById(...)");
        this.nameView = (TextView) foundName;
        View foundDescription = view.findViewById(R.id.tv_description);
        NullChecks.checkExpression(foundDescription, "findViewById(...)");
        this.descriptionView = (TextView) foundDescription;
    }
}
