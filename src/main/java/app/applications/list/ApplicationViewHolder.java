/*
 * Row holder for the applications list. The constructor finds the indicator and four text views
 * inside the inflated row, packs them with the root into a ComponentHolder, and reads the
 * night-mode flag once. The adapter later writes currentItem and reads binding and nightMode when
 * it binds a row.
 */
package app.applications.list;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewholder.ComponentHolder;
import util.ViewFinder;
import app.model.Application2;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class ApplicationViewHolder extends ViewHolderBase {
    public final ApplicationsAdapter adapter;
    public final ComponentHolder binding;
    public Application2 currentItem;
    public final boolean nightMode;

    public ApplicationViewHolder(ApplicationsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // view_id always holds the id currently being looked up, so when a lookup returns null the
        // exception below names that view.
        int view_id = R.id.indicator;
        View indicator = ViewFinder.findChild(view, R.id.indicator);
        if (indicator != null) {
            view_id = R.id.tv_code;
            TextView code = (TextView) ViewFinder.findChild(view, R.id.tv_code);
            if (code != null) {
                view_id = R.id.tv_date;
                TextView date = (TextView) ViewFinder.findChild(view, R.id.tv_date);
                if (date != null) {
                    view_id = R.id.tv_name;
                    TextView name = (TextView) ViewFinder.findChild(view, R.id.tv_name);
                    if (name != null) {
                        view_id = R.id.tv_text;
                        TextView text = (TextView) ViewFinder.findChild(view, R.id.tv_text);
                        if (text != null) {
                            // The row root itself must be a ConstraintLayout, otherwise this cast
                            // throws.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            this.binding = new ComponentHolder(constraintLayout, indicator, code, date, name, text, 4);
                            // Read once per holder. When it is true the adapter colours the
                            // indicator with the status text colour, and when it is false with the
                            // status background colour.
                            this.nightMode = view.getResources().getBoolean(R.bool.is_night_mode);
                            return;
                        }
                    }
                }
            }
        }
        String resourceId = view.getResources().getResourceName(view_id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
