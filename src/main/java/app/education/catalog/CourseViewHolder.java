/*
 * Holds the course row's TextView, found once by id tv_course at construction, so binding code
 * need not search the item view again. The layout must give that id to a TextView, or the cast
 * throws ClassCastException.
 */
package app.education.catalog;

import static support2.NullChecks.requireExpressionValue;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class CourseViewHolder extends ViewHolderBase {

    public CourseViewHolder(@NonNull View pItemView) {

        super(pItemView);

        View courseTextView = pItemView.findViewById(R.id.tv_course);
        requireExpressionValue(courseTextView, "findViewById(...)");

        this.courseTextView = (TextView) courseTextView;
    }

    @NonNull
    public final TextView courseTextView;

}
