/*
 * One adapter class backs both lists of the application details screen, and the viewType field,
 * fixed at construction, picks the row kind: 0 for agreements, anything else for results. h
 * inflates the matching layout into the matching holder, and f fills that holder's DetailViews
 * from the value j gives for the position. Both methods switch on the same field, so the holder
 * cast in f matches what h built. Two static ItemDiffCallback instances, built with 8 and 10, are
 * available to pass in as config.
 */
package app.applications2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDateTime;

import app.birthdays.ItemDiffCallback;
import app.model.Agreement;
import app.model.ApplicationResult;
import app.ui.helpers.UiHelpers;
import app.ui.holders.DetailViews;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

/** View type 0 lists agreements, any other view type lists results. */
public final class ApplicationDetailsAdapter extends j6.j0_2 {

    public static final ItemDiffCallback agreementDiffCallback = new ItemDiffCallback(8);
    public static final ItemDiffCallback resultDiffCallback = new ItemDiffCallback(10);

    /**
     * The type argument h receives is ignored, so one adapter instance only ever produces one
     * holder kind.
     */
    public final int viewType;

    public ApplicationDetailsAdapter(DiffUtil.ItemCallback<Object> config, int viewType) {
        super(config);
        this.viewType = viewType;
    }

    @Override
    public final void f(RecyclerView.ViewHolder holder, int position) {
        LocalDateTime date;
        switch (this.viewType) {
            case 0:
                {
                    // This cast holds because h creates an AgreementViewHolder whenever viewType
                    // is 0.
                    AgreementViewHolder holderAgreement = (AgreementViewHolder) holder;
                    Object item1 = j(position);
                    Intrinsics.checkNotNullExpressionValue(item1, "getItem(...)");
                    Agreement agreement = (Agreement) item1;
                    String comment = agreement.comment;
                    ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result result = agreement.result;
                    DetailViews binding = holderAgreement.binding;
                    TextView footer = binding.footer;
                    TextView title = binding.title;
                    TextView caption = binding.caption;
                    footer.setText(agreement.username);
                    TextView subtitle = binding.subtitle;
                    date = agreement.date;
                    // A missing date clears the text and hides the view (8 is GONE, 0 is VISIBLE),
                    // so a reused holder never keeps a previous item's date.
                    subtitle.setText(date != null ? date.format(ApplicationDetailsFragment.DATE_TIME_FORMATTER) : null);
                    subtitle.setVisibility(date != null ? 0 : 8);
                    // The label is set even for UNKNOWN, but the caption is then hidden. result is
                    // dereferenced without a check, so a null result throws here.
                    caption.setText(result.getLabel());
                    caption.setVisibility(result != ru.zalvevel.corpapp.core.database.dao.applications.Agreement.Result.UNKNOWN ? TextView.VISIBLE : TextView.GONE);
                    // Every view gets both its text and its visibility on every bind, because
                    // holders are reused for other items.
                    title.setText(comment);
                    title.setVisibility(comment != null ? TextView.VISIBLE : TextView.GONE);
                    // Each result value carries its own day (background) and night (text) color.
                    // The holder's flag chooses between them.
                    binding.root.setBackgroundColor(holderAgreement.isNightMode ? result.getTextColor() : result.getBackgroundColor());
                    return;
                }
            default:
                {
                    // Any viewType other than 0 lands here, which matches the ResultViewHolder
                    // that h creates for those values.
                    ResultViewHolder resultViewHolder = (ResultViewHolder) holder;
                    Object item2 = j(position);
                    Intrinsics.checkNotNullExpressionValue(item2, "getItem(...)");
                    ApplicationResult result2 = (ApplicationResult) item2;
                    String comment2 = result2.comment;
                    ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status status = result2.status;
                    DetailViews detailViews = resultViewHolder.binding;
                    TextView footer2 = detailViews.footer;
                    TextView tvComment2 = detailViews.title;
                    TextView tvStatus2 = detailViews.caption;
                    footer2.setText(result2.username);
                    TextView subtitle2 = detailViews.subtitle;
                    date = result2.date;
                    subtitle2.setText(date != null ? date.format(ApplicationDetailsFragment.DATE_TIME_FORMATTER) : null);
                    subtitle2.setVisibility(date != null ? 0 : 8);
                    tvStatus2.setText(status.getLabel());
                    // The rule is the same as for agreements: an UNKNOWN status keeps its label
                    // but hides the view.
                    tvStatus2.setVisibility(status != ru.zalvevel.corpapp.core.database.dao.applications.ApplicationResult.Status.UNKNOWN ? View.VISIBLE : View.GONE);
                    tvComment2.setText(comment2);
                    tvComment2.setVisibility(comment2 != null ? View.VISIBLE : View.GONE);
                    detailViews.root.setBackgroundColor(resultViewHolder.isNightMode ? status.getTextColor() : status.getBackgroundColor());
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder h(int type, ViewGroup viewGroup) {
        // The switch reads the field, not the type parameter. For example, new
        // ApplicationDetailsAdapter(cb, 0) inflates item_application_agreement for every row.
        switch (this.viewType) {
            case 0:
                return new AgreementViewHolder(UiHelpers.inflateView(R.layout.item_application_agreement, viewGroup));
            default:
                return new ResultViewHolder(UiHelpers.inflateView(R.layout.item_application_result, viewGroup));
        }
    }
}
