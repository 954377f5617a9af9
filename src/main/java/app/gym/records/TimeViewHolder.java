/*
 * List item holder that looks up the tv_time TextView once at construction; the inflated view must
 * contain that id, because the lookup result is null-checked.
 */
package app.gym.records;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;
import support2.NullChecks;

import ru.zalvevel.corpapp.R;

public final class TimeViewHolder extends ViewHolderBase {
    public final TextView tvTime;

    public TimeViewHolder(View view) {
        super(view);
        final View timeView = view.findViewById(R.id.tv_time);
        NullChecks.checkNotNullExpressionValue(timeView, "findViewById(...)");
        this.tvTime = (TextView) timeView;
    }
}
