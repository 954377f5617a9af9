/*
 * View holder that looks up the date label TextView once, when it is created.
 */
package support4;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;
import ru.zalvevel.corpapp.R;
import support2.NullChecks;

public final class DateViewHolder extends ViewHolderBase {

    public final TextView dateView;

    public DateViewHolder(View view) {
        super(view);
        // The item layout must contain tv_date; otherwise the null check throws during
        // construction.
        View viewFindViewById = view.findViewById(R.id.tv_date);
        NullChecks.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.dateView = (TextView) viewFindViewById;
    }
}
