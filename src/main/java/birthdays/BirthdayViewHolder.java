/*
 * Holds the date, name and job text views of one birthday row, each looked up once by id, and a
 * reference date built from today's month and day set into year 4. Stored birthdates are also
 * moved into year 4, so the adapter compares dates by month and day only.
 */
package birthdays;

import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

import java.time.LocalDate;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class BirthdayViewHolder extends ViewHolderBase {

    public final TextView dateView;

    public final TextView nameView;

    public final TextView jobView;

    public final LocalDate referenceDate;

    public BirthdayViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tv_date);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.dateView = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.tv_name);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.nameView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tv_job);
        NullChecks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.jobView = (TextView) findViewById3;
        // Year 4 is a leap year, so a 29 February reference survives withYear; the value is fixed
        // when the holder is created.
        this.referenceDate = LocalDate.now().withYear(4);
    }
}
