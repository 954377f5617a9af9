/*
 * Binds birthday rows in a list adapter that is fed submitted lists and diffed by a shared
 * callback. Each bind fills the date, name and job views of a BirthdayViewHolder and sets a row
 * click listener that carries the row's Birthday to the action callback. The date shows a relative
 * word within two days of today and a formatted date otherwise.
 */
package birthdays;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.attachments.ChatItemDiffCallback;
import ru.zalvevel.corpapp.core.database.dao.birthday.Birthday;
import app.birthdays.BirthdayItemClickListener;
import dates.DateFormatter;
import recycler.TextWatcherAdapter;
import recycler.ViewHolderBase;
import app.text2.StringUtils;
import app.ui.helpers.UiHelpers;

import java.time.LocalDate;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;

public final class BirthdaysAdapter extends TextWatcherAdapter {
    public static final ChatItemDiffCallback DIFF_CALLBACK = new ChatItemDiffCallback(9);

    public final BirthdaysActionCallback clickListener;

    public BirthdaysAdapter(BirthdaysActionCallback clickListener) {
        super(DIFF_CALLBACK);
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        BirthdayViewHolder birthdayViewHolder = (BirthdayViewHolder) holder;
        Object item = getItem(position);
        NullChecks.checkNotNullExpressionValue(item, "getItem(...)");
        Birthday birthdayItem = (Birthday) item;
        TextView jobView = birthdayViewHolder.jobView;
        String departmentName = birthdayItem.getJobTitle();
        BirthdaysActionCallback listener = this.clickListener;

        NullChecks.checkNotNullParameter(listener, "clickListener");
        View view = birthdayViewHolder.itemView;
        LocalDate date = birthdayItem.getBirthdate();
        LocalDate referenceDate = birthdayViewHolder.referenceDate;
        // Both dates are in year 4, so only month and day matter. Example with reference
        // 0004-03-10: 0004-03-08 plus 2 days matches and reads "day before yesterday", 0004-03-12
        // minus 2 days reads "day after tomorrow", and 0004-03-20 falls through to DateFormatter.
        String date9 = NullChecks.areEqual(date.plusDays(2L), referenceDate)
                ? UiHelpers.getStringFormatted(view, R.string.day_before_yesterday)
                : NullChecks.areEqual(date.plusDays(1L), referenceDate)
                ? UiHelpers.getStringFormatted(view, R.string.yesterday)
                : date.equals(referenceDate)
                ? UiHelpers.getStringFormatted(view, R.string.today)
                : NullChecks.areEqual(date.minusDays(1L), referenceDate)
                ? UiHelpers.getStringFormatted(view, R.string.tomorrow)
                : NullChecks.areEqual(date.minusDays(2L), referenceDate)
                ? UiHelpers.getStringFormatted(view, R.string.day_after_tomorrow)
                        : DateFormatter.formatDate(date, view.getContext(), false);

        TextView dateView = birthdayViewHolder.dateView;
        dateView.setText(date9);
        birthdayViewHolder.nameView.setText(birthdayItem.getEmployeeName());

        // A null or blank job title hides the job line. VISIBLE is set again in the other branch
        // because a recycled holder may have been hidden by an earlier row.
        if (departmentName == null || StringUtils.isBlank(departmentName)) jobView.setVisibility(View.GONE);
        else {
            jobView.setText(departmentName);
            jobView.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so a recycled row view always reports the item
        // currently bound to it.
        view.setOnClickListener(new BirthdayItemClickListener(listener, birthdayItem, 2));
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent) {
        // The fc_item_birthday layout must contain tv_date, tv_name and tv_job, or the holder's
        // not-null checks fail.
        return new BirthdayViewHolder(UiHelpers.inflateView(R.layout.fc_item_birthday, parent));
    }
}
