/*
 * Binds taxi data into the views of a PromotionLayoutViews for TaxiRecordFragment. Variant 0
 * receives a TaxiRecord and sets several things from it: the status text and colour, the title, a
 * date-time line, two visibility toggles, the route and passenger texts, and the car number. It
 * then hands the route to showRouteMarkers and calls updateEstimateVisibility. Any other variant
 * receives a list of ReviewRecord and shows the first entry's estimate in a RatingBar and a label.
 * The view field names do not match what is put in them, so check which view each step writes
 * before changing a layout.
 */
package app.reviews;

import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.time.Instant;
import java.time.LocalDate;

import java.util.List;

import app.draberel.LayoutUtilsKt;
import app.data.dao.DaoDispatcher;
import dates.DateFormatter;
import app.dispatch.ReviewRecord;
import kotlin.NoWhenBranchMatchedException;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import app.events.MultiCaseFunction;
import app.logging.LogProvider;
import app.logging.Logger;
import app.zalvevel.dispatch.CollectionUtils;
import support2.NullChecks;
import app.text2.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import promotions.layout.PromotionLayoutViews;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination;
import ru.zalvevel.corpapp.core.model.taxi.TaxiRecordStatus;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import timber.log.Timber;

public final class RecordBinder implements Function1 {
    public final int variant;
    public final TaxiRecordFragment fragment;
    public final PromotionLayoutViews binding;


    public RecordBinder(TaxiRecordFragment taxiRecordFragment, PromotionLayoutViews promotionLayoutViews, int i) {
        this.variant = i;
        this.fragment = taxiRecordFragment;
        this.binding = promotionLayoutViews;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String string;
        switch (this.variant) {
            case 0:
                TaxiRecord taxiRecordEntity = (TaxiRecord) obj;
                final TaxiRecordFragment taxiRecordFragment = this.fragment;
                Timber.i(taxiRecordFragment.tag);
                Timber.e("record: " + taxiRecordEntity);
                // The status label goes into binding.progress. titleView receives the car number
                // further down.
                TextView textView = (TextView) this.binding.progress;
                TextView textView2 = this.binding.titleView;
                TaxiRecordStatus taxiRecordStatus = taxiRecordEntity.getStatus();
                Instant instant = taxiRecordEntity.getDeliveryAt();
                TaxiDestination taxiDestination = taxiRecordEntity.getDestination();
                // Each of the six statuses has its own label. Any other value throws
                // NoWhenBranchMatchedException, and a null status throws at the switch.
                switch (taxiRecordStatus) {
                    case CREATED:
                        string = taxiRecordFragment.getString(R.string.taxi_record_status_created);
                        break;
                    case CONFIRMED:
                        string = taxiRecordFragment.getString(R.string.taxi_record_status_confirmed);
                        break;
                    case COMPLETED:
                        string = taxiRecordFragment.getString(R.string.taxi_record_status_completed);
                        break;
                    case REJECTED:
                        string = taxiRecordFragment.getString(R.string.taxi_record_status_rejected);
                        break;
                    case CANCELED:
                        string = taxiRecordFragment.getString(R.string.taxi_record_status_canceled);
                        break;
                    case UNKNOWN:
                        string = taxiRecordFragment.getString(R.string.taxi_record_status_unknown);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView.setText(string);
                TextView textView3 = (TextView) this.binding.progress;
                int i;
                // Colour groups by status: CREATED and UNKNOWN are gray, CONFIRMED and COMPLETED
                // are green, REJECTED and CANCELED are red.
                switch (taxiRecordStatus) {
                    case CREATED:
                    case UNKNOWN:
                        i = taxiRecordFragment.getResources().getColor(R.color.gray);
                        break;
                    case CONFIRMED:
                    case COMPLETED:
                        i = taxiRecordFragment.getResources().getColor(R.color.green);
                        break;
                    case REJECTED:
                    case CANCELED:
                        i = taxiRecordFragment.getResources().getColor(R.color.red);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView3.setTextColor(i);
                TextView titleTextView = (TextView) this.binding.progressBar;
                String title;
                // WORK uses a fixed title, while OTHER formats the record's purpose into its
                // string. A null destination throws at this switch.
                switch (taxiDestination) {
                    case WORK:
                        title = taxiRecordFragment.getString(R.string.taxi_record_title_work);
                        break;
                    case OTHER:
                        title = taxiRecordFragment.getString(R.string.taxi_record_title_other, taxiRecordEntity.getPurpose());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                titleTextView.setText(title);
                // The date is taken in the formatter's own zone so that it agrees with the time
                // text. For example, 23:30 UTC shown in a UTC+3 zone becomes 02:30, and the date
                // is the next day.
                String str = taxiRecordFragment.timeFormatter.format(instant);
                LocalDate localDate = instant.atZone(taxiRecordFragment.timeFormatter.getZone()).toLocalDate();
                NullChecks.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
                // This builds "time, date", for example "02:30, " followed by whatever
                // DateFormatter.formatDate returns for that day.
                String concat3 = LayoutUtilsKt.concat3(str, ", ", DateFormatter.formatDate(localDate, taxiRecordFragment.getContext(), false));
                TextView textView4 = this.binding.subtitleView;
                String string2;
                switch (taxiDestination) {
                    case WORK:
                        // The same time-and-date string is wrapped in a different template
                        // depending on the destination. This switch throws on the same values as
                        // the title switch.
                        string2 = taxiRecordFragment.getString(R.string.taxi_record_datetime_work, concat3);
                        break;
                    case OTHER:
                        string2 = taxiRecordFragment.getString(R.string.taxi_record_datetime_other, concat3);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                textView4.setText(string2);
                MaterialButton materialButton = (MaterialButton) this.binding.root;
                TaxiRecordStatus taxiRecordStatus2 = TaxiRecordStatus.CREATED;
                // The button in binding.root is VISIBLE (0) only while the status is CREATED, and
                // GONE (8) for the other five.
                materialButton.setVisibility(taxiRecordStatus == taxiRecordStatus2 ? 0 : 8);
                // The floating button is shown only when the driver phone is non-null and not
                // blank according to StringUtils.isBlank.
                String comment = taxiRecordEntity.getDriverPhone();
                ((FloatingActionButton) this.binding.favoriteIcon).setVisibility((comment != null && !StringUtils.isBlank(comment)) ? 0 : 8);
                // When the route is present, it is passed to xi.n_2.C0 with the " → " separator
                // and MultiCaseFunction(12), and the result becomes the text. A null list sets
                // null text.
                List route = taxiRecordEntity.getRouteItems();
                ((TextView) this.binding.previewIcon).setText(route != null ? xi.n_2.C0(route, " → ", null, null, new MultiCaseFunction(12), 30) : null);
                // Passengers go through the same call, separated by newlines and mapped to each
                // passenger's name field.
                List passengers = taxiRecordEntity.getPassengers();
                ((TextView) this.binding.statusIcon).setText(passengers != null ? xi.n_2.C0(passengers, "\n", null, null, (Function1) p -> ((app.lambda.TaxiPassenger) p).name, 30) : null);
                // autoNumber takes priority over auto. If both are null, titleView gets null text.
                String str2 = taxiRecordEntity.getAutoNumber();
                if (str2 == null) {
                    str2 = taxiRecordEntity.getAuto();
                }
                textView2.setText(str2 != null ? taxiRecordFragment.getString(R.string.taxi_auto_number, str2) : null);
                // TextView stores null text as empty, so a missing car number gives length 0 and
                // the view is GONE.
                CharSequence text = textView2.getText();
                NullChecks.checkNotNullExpressionValue(text, "getText(...)");
                textView2.setVisibility(text.length() > 0 ? 0 : 8);
                // Markers are placed only when route items exist. updateEstimateVisibility runs
                // either way.
                List list = taxiRecordEntity.getRouteItems();
                if (list != null) {
                    taxiRecordFragment.showRouteMarkers(list);
                }
                taxiRecordFragment.updateEstimateVisibility();
                return Unit.INSTANCE;
            default:
                List list2 = (List) obj;
                TaxiRecordFragment taxiRecordFragment2 = this.fragment;
                Logger logger = LogProvider.instance;
                // The received review list is written to the log at error level together with the
                // fragment tag.
                logger.error(LayoutUtilsKt.buildWithList(logger, taxiRecordFragment2.tag, "review=", list2));
                taxiRecordFragment2.updateEstimateVisibility();
                // The estimate stays 0 when the list is null or empty, or when its first element
                // is null. Only the first review counts.
                int i2 = 0;
                if (list2 != null) {
                    ReviewRecord reviewRecord = (ReviewRecord) CollectionUtils.firstOrNull(list2);
                    if (reviewRecord != null) {
                        i2 = reviewRecord.estimate;
                    }
                }
                ((RatingBar) this.binding.editIcon).setRating(i2);
                TextView textView5 = this.binding.dateView;
                // 0 means the record is not estimated, and 1 to 5 pick their own labels. Any other
                // value, such as 6 or -1, throws IllegalStateException after the RatingBar has
                // already been set to that value.
                if (i2 != 0) {
                    if (i2 == 1) {
                        string = taxiRecordFragment2.getString(R.string.reviews_estimate_1);
                    } else if (i2 == 2) {
                        string = taxiRecordFragment2.getString(R.string.reviews_estimate_2);
                    } else if (i2 == 3) {
                        string = taxiRecordFragment2.getString(R.string.reviews_estimate_3);
                    } else if (i2 == 4) {
                        string = taxiRecordFragment2.getString(R.string.reviews_estimate_4);
                    } else {
                        if (i2 != 5) {
                            throw new IllegalStateException();
                        }
                        string = taxiRecordFragment2.getString(R.string.reviews_estimate_5);
                    }
                } else {
                    string = taxiRecordFragment2.getString(R.string.reviews_record_not_estimated);
                }
                textView5.setText(string);
                return Unit.INSTANCE;
        }
    }
}
