/*
 * Binds an award list item's root view to its three text views, looking each one up by id. It
 * fails with a NullPointerException that names the first id it cannot find.
 */
package torsatix;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

public final class AwardItemBinding {
    /**
     * The bound view itself, which must be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final TextView tvAward;

    public final TextView tvDescription;

    public final TextView tvTitle;

    public AwardItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.root = constraintLayout;
        this.tvAward = textView;
        this.tvDescription = textView2;
        this.tvTitle = textView3;
    }

    /**
     * The lookups run in the order award, description, title. id is reassigned before each one, so
     * the error below names the view that failed.
     */
    public static AwardItemBinding bind(View view) {
        int id = R.id.tv_award;
        TextView tvAward = (TextView) ViewFinder.findChildViewById(view, id);
        if (tvAward != null) {
            id = R.id.tv_description;
            TextView tvDescription = (TextView) ViewFinder.findChildViewById(view, id);
            if (tvDescription != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, id);
                if (tvTitle != null) {
                    // The cast requires the root to be a ConstraintLayout; any other layout type
                    // throws a ClassCastException here instead.
                    return new AwardItemBinding((ConstraintLayout) view, tvAward, tvDescription, tvTitle);
                }
            }
        }

        // The id still holds the first view that could not be found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
