/*
 * Shows a list of Vaccine entries, one row per item. onCreateViewHolder inflates the vaccine row
 * and collects its three TextViews into an AwardItemBinding, and onBindViewHolder fills them with
 * the formatted date, the name and, when present, a formatted expiry line.
 */
package app.profile2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.profile.Vaccine;

import app.ui.helpers.UiHelpers;

import torsatix.AwardItemBinding;

import util.ViewFinder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import java.util.List;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import ru.zalvevel.corpapp.R;

public final class VaccineAdapter extends AdapterBase {
    /**
     * Pattern d.MM.yyyy prints the day without padding and the month with two digits, so day 5 of
     * month 3 prints as 5.03 followed by the four-digit year.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("d.MM.yyyy");
    /**
     * Must be set before the adapter is queried; getItemCount reads its size directly.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        VaccineViewHolder vaccineHolder = (VaccineViewHolder) holder;
        Vaccine item = (Vaccine) items.get(position);
        AwardItemBinding binding = vaccineHolder.binding;
        TextView dateView = binding.tvAward;
        LocalDate date = item.date;
        // item.date must be non-null, since format is called on it directly.
        dateView.setText(date.format(DATE_FORMATTER));
        binding.tvTitle.setText(item.name);
        TextView expDateView = binding.tvDescription;
        LocalDate expirationDate = item.expDate;
        String formattedDate;
        String expDateText;
        // A null expiry leaves the text null; otherwise the formatted date fills the expiry
        // template string.
        if (expirationDate != null && (formattedDate = expirationDate.format(DATE_FORMATTER)) != null) {
            ConstraintLayout root = binding.root;
            expDateText = UiHelpers.getStringFormatted(root, R.string.profile_vaccine_exp_date_template, formattedDate);
        } else {
            expDateText = null;
        }
        expDateView.setText(expDateText);
        // Visibility follows the same null check, so rows without an expiry take no space.
        expDateView.setVisibility(expirationDate == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent) {
        View view = UiHelpers.getLayoutInflater(parent).inflate(R.layout.profile_item_vaccine, parent, false);
        // missingId always names the view about to be looked up, so the exception below reports
        // the first one not found.
        int missingId = R.id.tv_date;
        TextView dateView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date);
        if (dateView != null) {
            missingId = R.id.tv_exp_date;
            TextView expDateView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_exp_date);
            if (expDateView != null) {
                missingId = R.id.tv_name;
                TextView nameView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_name);
                if (nameView != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    // Views go in date, expiry, name order after the root; onBindViewHolder writes
                    // the date to tvAward, the expiry to tvDescription and the name to tvTitle.
                    AwardItemBinding binding = new AwardItemBinding(layout, dateView, expDateView, nameView);
                    return new VaccineViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
