/*
 * Fills receipt cards in a RecyclerView list whose contents are diffed by the supplied callback.
 * onCreateViewHolder inflates the card layout into a ReceiptViewHolder. onBindViewHolder copies
 * one ReceiptResp into the holder's bound views: the return marker, number, local date and time,
 * place, total, optional QR image, and a rebuilt list of line-item rows.
 */
package ui.receipts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.zxing.EncodeHintType;

import app.birthdays.ItemDiffCallback;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.gym.records.QrCodeBuilder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.user.ReceiptResp;

import app.ui.helpers.UiHelpers;

public final class ReceiptsAdapter extends ListAdapter {
    public static final ItemDiffCallback ITEM_CALLBACK = new ItemDiffCallback(25);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReceiptViewHolder receiptViewHolder = (ReceiptViewHolder) viewHolder;
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ReceiptResp receiptResp = (ReceiptResp) item;
        DecimalFormat amountFormat = ReceiptViewHolder.AMOUNT_FORMAT;
        com.google.android.material.datepicker.d_2 binding = receiptViewHolder.binding;
        TextView textView = (TextView) binding.g;
        MaterialCardView materialCardView = (MaterialCardView) binding.c;
        LinearLayout linearLayout = (LinearLayout) binding.a;
        // 0 and 8 are View.VISIBLE and View.GONE. The marker shows only for RETURN receipts, so a
        // recycled card that last showed a return is hidden again for other types.
        textView.setVisibility(receiptResp.getType() == ReceiptResp.Type.RETURN ? 0 : 8);
        ((TextView) binding.e).setText(receiptResp.getNumber());
        // The receipt's instant is shifted to the offset the device has right now before the local
        // date and time are taken, so the same instant shows different times on devices in
        // different zones.
        LocalDateTime localDateTime = receiptResp.getDatetime().withOffsetSameInstant(OffsetDateTime.now().getOffset()).toLocalDateTime();
        LocalDate localDate = localDateTime.toLocalDate();
        Object localTime = localDateTime.toLocalTime();
        // FOOD receipts show the date only: the time becomes an empty string, and trim removes the
        // space left after the date. For other types the text is the date, a space, and
        // LocalTime's ISO form, which omits seconds when they are zero.
        if (receiptResp.getType() == ReceiptResp.Type.FOOD) {
            localTime = null;
        }
        Object timeText = localTime == null ? "" : localTime;
        String trim = StringsKt.trim(localDate + " " + timeText).toString();
        ((TextView) binding.d).setText(trim);
        ((TextView) binding.f_2).setText(receiptResp.getPlace());
        ((TextView) binding.h).setText(amountFormat.format(receiptResp.getTotalSum()));
        // A blank QR string hides the card panel. Otherwise a new square bitmap is built on every
        // bind, sized by the _144sdp dimension in pixels and encoded with a zero ZXing margin.
        if (!StringsKt.isBlank(receiptResp.getQrCode())) {
            int dimensionPixelSize = receiptViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen._144sdp);
            QrCodeBuilder qrCodeBuilder = new QrCodeBuilder(receiptResp.getQrCode());
            qrCodeBuilder.width = dimensionPixelSize;
            qrCodeBuilder.height = dimensionPixelSize;
            qrCodeBuilder.setColors(-16777216, 0);
            qrCodeBuilder.hints.put(EncodeHintType.MARGIN, 0);
            ((ImageView) binding.b).setImageBitmap(qrCodeBuilder.build());
            materialCardView.setVisibility(0);
        } else {
            materialCardView.setVisibility(8);
        }
        // Cleared first because holders are recycled; without this, rows from an earlier receipt
        // would stay above the new ones.
        linearLayout.removeAllViews();
        // One row is added per item, in list order, and an empty items list leaves the container
        // empty. Each row needs all five text views and throws through the not-null checks if one
        // is missing.
        for (ReceiptResp.Item item2 : receiptResp.getItems()) {
            View inflateView = UiHelpers.inflateView(R.layout.balance_receipt_item, linearLayout);
            linearLayout.addView(inflateView);
            View findViewById = inflateView.findViewById(R.id.tv_line);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            TextView textView2 = (TextView) findViewById;
            View findViewById2 = inflateView.findViewById(R.id.tv_name);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            TextView textView3 = (TextView) findViewById2;
            View findViewById3 = inflateView.findViewById(R.id.tv_price);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            TextView textView4 = (TextView) findViewById3;
            View findViewById4 = inflateView.findViewById(R.id.tv_quantity);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
            TextView textView5 = (TextView) findViewById4;
            View findViewById5 = inflateView.findViewById(R.id.tv_sum);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
            TextView textView6 = (TextView) findViewById5;
            textView2.setText(String.valueOf(item2.getLine()));
            textView3.setText(item2.getName());
            textView4.setText(amountFormat.format(item2.getPrice()));
            // Quantity goes through formatDouble, not through AMOUNT_FORMAT, which the price and
            // sum columns use.
            textView5.setText(ru.zalvevel.slp.util.NumberExtKtKt.formatDouble(Double.valueOf(item2.getQuantity())));
            textView6.setText(amountFormat.format(item2.getSum()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each card is inflated from balance_receipts_item, and ReceiptViewHolder throws if that
        // layout lacks any required child.
        return new ReceiptViewHolder(UiHelpers.inflateView(R.layout.balance_receipts_item, viewGroup));
    }

    public ReceiptsAdapter(DiffUtil.ItemCallback callback) {
        super(callback);
    }
}
