/*
 * Holds the views of one agreement row. The constructor looks up the indicator, comment, date,
 * name and status views under the row and packs them into a DetailViews for the adapter to fill.
 * It also reads the night-mode boolean resource once, so binding can pick a row color without
 * asking resources again.
 */
package app.applications2;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.holders.DetailViews;

import ru.zalvevel.corpapp.R;

public final class AgreementViewHolder extends RecyclerView.ViewHolder {

    public final DetailViews binding;
    public final boolean isNightMode;

    public AgreementViewHolder(View view) {
        super(view);
        // id always names the view being looked up, so a null lookup falls through with the right
        // ID for the message. For example, if tv_date is absent, id is already R.id.tv_date when
        // the exception is built.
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
                            // The row's root must be a ConstraintLayout; any other root type
                            // throws ClassCastException here.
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
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
