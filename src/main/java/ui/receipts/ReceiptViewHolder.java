/*
 * Holds the views of one receipt card, plus a shared amount formatter. The constructor looks up
 * each expected child of the inflated card in a fixed order and records in id the view it is about
 * to check. It then either stores eight of the found views in binding or fails, naming the first
 * absent view. The adapter reads those views from binding on every bind and formats all money
 * values through AMOUNT_FORMAT.
 */
package ui.receipts;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import ru.zalvevel.corpapp.R;

public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared by every holder and by ReceiptsAdapter for totals, prices and line sums. The pattern
     * groups by thousands and always keeps two decimals, with a space as the group separator and a
     * dot as the decimal separator: 1234567.5 prints as 1 234 567.50, and 0 prints as 0.00.
     */
    public static final DecimalFormat AMOUNT_FORMAT;
    public final com.google.android.material.datepicker.d_2 binding;

    static {
        DecimalFormat decimalFormat = new DecimalFormat("###,##0.00");
        // The symbols start from the default locale, so both separators are set explicitly;
        // otherwise a locale that uses a comma for decimals would change the output.
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormatSymbols.setGroupingSeparator(' ');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        AMOUNT_FORMAT = decimalFormat;
    }

    // Binds the receipt views; throws if a required view is missing.
    public ReceiptViewHolder(View view) {
        super(view);
        // id always holds the id of the view being checked, so when a lookup returns null the
        // nested checks fall through to the throw with that id. For example, if tv_place is
        // absent, id was just set to R.id.tv_place and the message names that resource.
        int id = R.id.guide_name;
        // The four guidelines and several text views are only checked for presence and are not
        // kept; removing any of them from the layout still makes construction fail.
        if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_name) != null) {
            id = R.id.guide_price;
            if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_price) != null) {
                id = R.id.guide_quantity;
                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_quantity) != null) {
                    id = R.id.guide_sum;
                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_sum) != null) {
                        id = R.id.items_container;
                        LinearLayout itemsContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.items_container);
                        if (itemsContainer != null) {
                            id = R.id.iv_qr;
                            ImageView qrImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_qr);
                            if (qrImage != null) {
                                id = R.id.qr_panel;
                                MaterialCardView qrPanel = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.qr_panel);
                                if (qrPanel != null) {
                                    id = R.id.tv_datetime;
                                    TextView datetimeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_datetime);
                                    if (datetimeView != null) {
                                        id = R.id.tv_header_divider;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_header_divider) != null) {
                                            id = R.id.tv_items_divider;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_items_divider) != null) {
                                                // tv_line, tv_name, tv_price, tv_quantity and tv_sum
                                                // must exist in the card layout itself, even though
                                                // the adapter fills these ids only in the per-item
                                                // rows it inflates into items_container.
                                                id = R.id.tv_line;
                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_line) != null) {
                                                    id = R.id.tv_name;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_name) != null) {
                                                        id = R.id.tv_number;
                                                        TextView numberView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_number);
                                                        if (numberView != null) {
                                                            id = R.id.tv_place;
                                                            TextView placeView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_place);
                                                            if (placeView != null) {
                                                                id = R.id.tv_price;
                                                                if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_price) != null) {
                                                                    id = R.id.tv_quantity;
                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_quantity)
                                                                            != null) {
                                                                        id = R.id.tv_return;
                                                                        TextView returnView = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tv_return);
                                                                        if (returnView != null) {
                                                                            id = R.id.tv_sum;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_sum)
                                                                                    != null) {
                                                                                id = R.id.tv_total;
                                                                                TextView totalView = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tv_total);
                                                                                if (totalView != null) {
                                                                                    id = R.id.tv_total_label;
                                                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                                                            R.id.tv_total_label) != null) {
                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                        // Only these eight views are kept, in this order;
                                                                                        // the adapter reads them back through the binding
                                                                                        // fields on each bind.
                                                                                        this.binding = new com.google.android.material.datepicker.d_2(itemsContainer,
                                                                                                qrImage, qrPanel, datetimeView, numberView, placeView,
                                                                                                returnView, totalView);
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails. getResourceName turns the id into its
        // full resource name for the message, and the error type is NullPointerException rather
        // than an inflation exception.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
