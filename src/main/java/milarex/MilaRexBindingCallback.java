/*
 * Binds restaurant order data to the record screen's views as a Kotlin Function1 callback. The
 * constructor chooses the behaviour: (binding, fragment) sets kind 0, which takes one MilaRex
 * record and fills the title, status label and colour, date, number, place and payment, note,
 * created and ready times and comment card. (fragment, binding) sets kind 1, which takes the list
 * of order items, hands it to the fragment's adapter and shows the rounded-down total. Both read
 * strings, the date formatter and the clock from the fragment, and each call returns Unit.
 */
package milarex;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.zalvevel.dispatch.CollectionUtils;
import kotlin.Unit;
import app.draberel.LayoutUtilsKt;
import dates.DateFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import app.logging.LogProvider;
import app.logging.Logger;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex;
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;
import app.storage.AppClock;
import app.ui.helpers.NumberFormatter;
import ru.zalvevel.corpapp.databinding.RestaurantFragmentRecordBinding;
import converters.WorkTypeConverters;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.restaurant.PaymentType;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;
import ru.zalvevel.corpapp.feature.restaurant.record.MilaRexFragment;
import support2.NullChecks;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class MilaRexBindingCallback implements Function1 {
    /**
     * 0 selects the single-record branch; any other value takes the item-list branch.
     */
    public final int kind;
    public final RestaurantFragmentRecordBinding binding;
    public final MilaRexFragment fragment;

    public MilaRexBindingCallback(RestaurantFragmentRecordBinding imageTarget, MilaRexFragment milaRexFragment) {
        this.kind = 0;
        this.binding = imageTarget;
        this.fragment = milaRexFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        RestaurantFragmentRecordBinding binding = this.binding;
        MilaRexFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                MilaRex record = (MilaRex) obj;
                Logger logger = LogProvider.LOGGER;
                logger.tag("MilaRexFr");
                logger.debug("record: " + record);
                TextView titleText = binding.titleText;
                View commentCard = (MaterialCardView) binding.commentCard;
                TextView readyTimeText = binding.readyTimeText;
                String name = record.menuName;
                String comment = record.getComment();
                Instant readyAt = record.getExpectedAt();
                String note = record.note;
                Instant createdAt = record.getCreatedAt();
                titleText.setText(name);
                TextView statusText = binding.statusText;
                MilaRexStatus status = record.getStatus();
                int statusRes;
                // Every status needs a label. An unlisted enum constant throws NoWhenBranchMatchedException.
                switch (status) {
                    case CREATED:
                        statusRes = R.string.restaurant_record_status_created;
                        break;
                    case PENDING:
                        statusRes = R.string.restaurant_record_status_pending;
                        break;
                    case IN_WORK:
                        statusRes = R.string.restaurant_record_status_in_work;
                        break;
                    case READY:
                        statusRes = R.string.restaurant_record_status_ready;
                        break;
                    case RECEIVED:
                        statusRes = R.string.restaurant_record_status_received;
                        break;
                    case UNDEFINED:
                        statusRes = R.string.restaurant_record_status_undefined;
                        break;
                    case PAYMENT_IN_PROGRESS:
                        statusRes = R.string.restaurant_record_status_payment_in_progress;
                        break;
                    case PAYMENT_ERROR:
                        statusRes = R.string.restaurant_record_status_payment_error;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String statusString = fragment.getString(statusRes);
                DateTimeFormatter formatter = fragment.dateTimeFormatter;
                statusText.setText(statusString);
                Context context = fragment.requireContext();
                int colorRes;
                // Only READY (green) and PAYMENT_ERROR (red) get their own colour; every other
                // status, UNDEFINED included, is shown in gray.
                switch (status) {
                    case READY:
                        colorRes = R.color.green;
                        break;
                    case PAYMENT_ERROR:
                        colorRes = R.color.red;
                        break;
                    default:
                        colorRes = R.color.gray;
                        break;
                }
                statusText.setTextColor(context.getColor(colorRes));
                // The creation instant is turned into a calendar day in the device's default time
                // zone, so near midnight the shown day can differ from the UTC date.
                LocalDate date = createdAt.atZone(ZoneId.systemDefault()).toLocalDate();
                // Pattern E with a Russian locale gives the short weekday name, which is then
                // joined by a comma and a space to the formatted date.
                String dayOfWeek = DateTimeFormatter.ofPattern("E", new Locale("ru")).format(date);
                NullChecks.checkNotNull(date);
                String dateString = LayoutUtilsKt.concat(dayOfWeek, ", ", DateFormatter.formatDate(date, fragment.getContext(), false));
                binding.dateText.setText(dateString);
                binding.numberText.setText(fragment.getString(R.string.restaurant_record_number, record.getNumber()));
                String placeString = fragment.getString(record.getOnPlace() ? R.string.restaurant_record_on_place_true
                        : R.string.restaurant_record_on_place_false);
                PaymentType paymentType = record.getPaymentType();
                int paymentRes;
                // CASH and UNDEFINED share one label pair chosen by the paid flag, while SALARY
                // has a single label whatever paid says; any other payment type throws.
                switch (paymentType) {
                    case CASH:
                    case UNDEFINED:
                        paymentRes = record.getPaid() ? R.string.restaurant_payment_cash_true : R.string.restaurant_payment_cash_false;
                        break;
                    case SALARY:
                        paymentRes = R.string.restaurant_payment_salary;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                String paymentString = fragment.getString(paymentRes);
                // The payment label is lowercased with the root locale so it reads as the tail of
                // the combined line: place label, comma, lowercased payment label.
                String paymentLower = paymentString.toLowerCase(Locale.ROOT);
                String placeAndPayment = placeString + ", " + paymentLower;
                binding.placeAndPaymentText.setText(placeAndPayment);
                binding.noteText.setText(note);
                // 0 and 8 are View.VISIBLE and View.GONE, so a null or empty note hides the whole
                // note container.
                binding.noteContainer.setVisibility(note != null && note.length() != 0 ? 0 : 8);
                binding.createdAtText.setText(fragment.getString(R.string.restaurant_record_created_at, formatter.format(createdAt)));
                // no ready time while payment is pending or failed
                if (!WorkTypeConverters.listOf(new MilaRexStatus[]{MilaRexStatus.PAYMENT_ERROR,
                        MilaRexStatus.PAYMENT_IN_PROGRESS}).contains(status) && readyAt != null) {
                    String readyString;
                    // A READY record shows when it was done; every other status compares the
                    // expected time with the injected clock.
                    if (status == MilaRexStatus.READY) {
                        readyString = fragment.getString(R.string.restaurant_record_done_at, formatter.format(readyAt));
                    } else {
                        AppClock currentDateWrapper = fragment.currentDateWrapper;
                        // currentDateWrapper is filled by injectIfNeeded on attach; if it is still
                        // null, throwUninitialized throws before any text is set.
                        if (currentDateWrapper == null) {
                            NullChecks.throwUninitialized("currentDateWrapper");
                            throw null;
                        }
                        // With an expected time of 12:30, a clock at 12:10 gives the expected-at
                        // label with 12:30, while a clock at 12:45 gives the ready-soon label;
                        // equal instants are not after, so they also give ready soon.
                        readyString = readyAt.isAfter(Instant.ofEpochMilli(currentDateWrapper.currentTimeMillis()))
                                ? fragment.getString(R.string.restaurant_record_expected_at, formatter.format(readyAt))
                                : fragment.getString(R.string.restaurant_record_ready_soon);
                    }
                    readyTimeText.setText(readyString);
                    readyTimeText.setVisibility(0);
                } else {
                    readyTimeText.setVisibility(8);
                }
                // getComment is used without a null check, so the record must supply a non-null
                // comment here; an empty one hides the card.
                if (comment.length() > 0) {
                    // A QrLayoutListener for this binding and record is added to the container's
                    // global layout events each time a non-empty comment is bound.
                    binding.commentContainer.getViewTreeObserver().addOnGlobalLayoutListener(new QrLayoutListener(0, binding, record));
                    binding.commentText.setText(comment);
                    commentCard.setVisibility(0);
                } else {
                    commentCard.setVisibility(8);
                }
                // The fragment's view state is refreshed only after every record view is filled;
                // the item-list branch never calls this.
                fragment.refreshViewState();
                return unit;
            }
            default: {
                // The adapter is told whether to show per-item statuses before it receives the new
                // list.
                MilaRexAdapter adapter = fragment.recordItemsAdapter;
                List list = (List) obj;
                Logger logger = LogProvider.LOGGER;
                logger.debug(LayoutUtilsKt.buildWithList(logger, "MilaRexFr", "recordItems=", list));
                // item statuses are shown only when they differ between items
                if (list.size() > 1) {
                    MilaRexStatus firstStatus = ((MilaRexItem) CollectionUtils.first(list)).getStatus();
                    Iterable iterable = (Iterable) list;
                    boolean hasOtherStatus = false;
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        while (iterator.hasNext()) {
                            // Stops at the first item whose status differs from the first item's:
                            // [READY, READY] leaves showStatus false, [READY, IN_WORK] sets it
                            // true. Lists of zero or one item skip this scan, so first is never
                            // called on an empty list.
                            if (((MilaRexItem) iterator.next()).getStatus() != firstStatus) {
                                hasOtherStatus = true;
                                break;
                            }
                        }
                    }
                    adapter.showStatus = hasOtherStatus;
                } else {
                    adapter.showStatus = false;
                }
                adapter.submitList(list);
                // Sums quantity times price as a double, then the int cast drops the fraction: 2 ×
                // 150.5 plus 1 × 99.9 gives 400.9, shown as 400; an empty list shows 0.
                double total = 0.0;
                for (MilaRexItem item : (List<MilaRexItem>) list) {
                    total += item.getQuantity() * item.getPrice();
                }
                binding.totalText.setText(fragment.getString(R.string.currency_rub_template, NumberFormatter.format(Integer.valueOf((int) total))));
                return unit;
            }
        }
    }

    public MilaRexBindingCallback(MilaRexFragment milaRexFragment, RestaurantFragmentRecordBinding imageTarget) {
        this.kind = 1;
        this.fragment = milaRexFragment;
        this.binding = imageTarget;
    }
}
