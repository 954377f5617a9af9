/*
 * Holds a list row for a group and looks up its tv_group text view once, at construction, so
 * binding code can set the text without searching the view again.
 */
package app.contacts;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class GroupViewHolder extends ViewHolderBase {

    public final TextView tvGroup;

    public GroupViewHolder(View view) {
        super(view);
        View groupView = view.findViewById(R.id.tv_group);
        NullChecks.checkNotNullExpressionValue(groupView, "findViewById(...)");
        this.tvGroup = (TextView) groupView;
    }
}
