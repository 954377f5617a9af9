/*
 * Holds the views of one result row. The constructor finds the indicator, comment, date, name and
 * status views and hands them to a DetailViews that the details adapter fills. It caches the
 * night-mode boolean resource for choosing the row color.
 */
package app.applications2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.holders.DetailViews;

import ru.zalvevel.corpapp.R;

public final class ResultViewHolder extends RecyclerView.ViewHolder {

    public final DetailViews binding;
    public final boolean isNightMode;

    public ResultViewHolder(View view) {
        super(view);
        // Before each lookup, id is set to that view's ID, so the fall-through at the end reports
        // the first view that was absent.
        int id = R.id.indicator;
        View indicator = ul.g_2.l(view, R.id.indicator);
        if (indicator != null) {
            id = R.id.tv_comment;
            TextView tvComment = (TextView) ul.g_2.l(view, R.id.tv_comment);
            if (tvComment != null) {
                id = R.id.tv_date;
                TextView tvDate = (TextView) ul.g_2.l(view, R.id.tv_date);
                if (tvDate != null) {
                    id = R.id.tv_name;
                    TextView tvName = (TextView) ul.g_2.l(view, R.id.tv_name);
                    if (tvName != null) {
                        id = R.id.tv_status;
                        TextView tvStatus = (TextView) ul.g_2.l(view, R.id.tv_status);
                        if (tvStatus != null) {
                            // A root that is not a ConstraintLayout throws ClassCastException
                            // here.
                            ConstraintLayout layout = (ConstraintLayout) view;
                            this.binding = new DetailViews(
                                    indicator,
                                    tvComment,
                                    tvDate,
                                    tvName,
                                    tvStatus);
                            this.isNightMode = view.getResources().getBoolean(R.bool.is_night_mode);
                            return;
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; getResourceName turns the ID into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
