/*
 * Shows certificate records in a list: onCreateViewHolder inflates the cert_item layout into a
 * CertificatesViewHolder, and onBindViewHolder fills its two text views from the
 * CertificatesResp.Item at that position. The constructor takes the diff callback that matches old
 * and new lists, and DIFF_CALLBACK is a shared CertificatesDiffCallback instance for that purpose.
 */
package app.certificates;

import android.view.ViewGroup;
import android.widget.TextView;

import java.time.LocalDate;

import recycler.ItemDiffCallback;
import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

import dates.DateFormatter;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.common.CertificatesResp;

public final class CertificatesAdapter extends ListAdapterBase {

    public static final CertificatesDiffCallback DIFF_CALLBACK = new CertificatesDiffCallback();

    public CertificatesAdapter(ItemDiffCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        // This cast holds because onCreateViewHolder returns a CertificatesViewHolder for every
        // view type.
        CertificatesViewHolder certificatesViewHolder = (CertificatesViewHolder) holder;
        Object objItem = getItem(position);
        CertificatesResp.Item item = (CertificatesResp.Item) objItem;
        TextView createdAtView = certificatesViewHolder.createdAtView;
        // toLocalDate drops the time of day, so only the date is formatted.
        LocalDate createdDate = item.getCreatedAt().toLocalDate();
        createdAtView.setText(DateFormatter.formatDate(createdDate, certificatesViewHolder.itemView.getContext(), true));
        TextView sumView = certificatesViewHolder.sumView;
        String strFormat = NumberFormatter.formatter.format(item.getSum());
        sumView.setText(strFormat);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(int viewType, ViewGroup parent) {
        return new CertificatesViewHolder(UiHelpers.inflateView(R.layout.cert_item, parent));
    }
}
