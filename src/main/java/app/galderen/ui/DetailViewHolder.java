/*
 * Binds a record list item's root view to a RecordItemBinding by looking up five required text
 * views (date, department, description, friend and job title), and fails with a
 * NullPointerException naming the first one that is absent.
 */
package app.galderen.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import torsatix.RecordItemBinding;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;
import util.ViewFinder;

public final class DetailViewHolder extends ViewHolderBase {

    public final RecordItemBinding binding;

    public DetailViewHolder(View view) {
        super(view);
        // missingId is set to each ID just before that ID is looked up, so when the chain stops it
        // holds the first view not found. For example, if tv_date is found but tv_department is
        // not, the message names tv_department's resource.
        int missingId = R.id.tv_date;
        TextView dateView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date);
        if (dateView != null) {
            missingId = R.id.tv_department;
            TextView departmentView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_department);
            if (departmentView != null) {
                missingId = R.id.tv_description;
                TextView descriptionView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_description);
                if (descriptionView != null) {
                    missingId = R.id.tv_friend;
                    TextView friendView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_friend);
                    if (friendView != null) {
                        missingId = R.id.tv_job_title;
                        TextView jobTitleView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_job_title);
                        if (jobTitleView != null) {
                            // The root itself is cast to ConstraintLayout, so the item layout's
                            // top-level view must be one.
                            this.binding = new RecordItemBinding((ConstraintLayout) view, dateView, departmentView,
                                    descriptionView, friendView, jobTitleView);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
