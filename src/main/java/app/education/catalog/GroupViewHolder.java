/*
 * Holds the group row's TextView, found once by id tv_group when the holder is built. The item
 * layout must contain a TextView with that id, or the cast throws ClassCastException.
 */
package app.education.catalog;

import static support2.NullChecks.requireExpressionValue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class GroupViewHolder extends ViewHolderBase {

    public GroupViewHolder(@NonNull View pItemView) {

        super(pItemView);

        View groupTextView = pItemView.findViewById(R.id.tv_group);
        requireExpressionValue(groupTextView, "findViewById(...)");

        this.groupTextView = (TextView) groupTextView;
    }

    @NonNull
    public final TextView groupTextView;

}
