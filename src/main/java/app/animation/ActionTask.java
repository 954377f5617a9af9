package app.animation;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.sqlite.SQLiteConnection;

import app.analytics.AnalyticsTracker;
import app.applications3.ApplicationsRepository;
import app.cart.RestaurantCartViewModel;
import app.gym.records.GymRecordsRepository;
import app.model.Application2;
import app.draberel.LayoutUtilsKt;
import calendar.CalendarItem;
import dates.DateFormatter;
import layouts.CacheFileType;
import logging.LogProvider;
import logging.Logger;
import schedule.CalendarInteractor;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import ru.zalvevel.corpapp.feature.transport.record.RecordFragment;

import ru.zalvevel.corpapp.core.database.dao.applications.Application;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationReq;
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApiDefaults;
import ru.zalvevel.corpapp.core.network.api.restaurant.CartCheckingResp;
import ru.zalvevel.slp.network.HttpExceptionUtilKtKt;

import support.SupportMessage;
import support.SupportRepository;

/**
 * The one-argument callbacks R8 merged under this name, each holding three values; kind picks the
 * body. 4: a cart item's delete (menu id, item id, parent id); 5: the cart check's result (the dish and variant ids sent, the cart view model) gives true
 * when the server lists every one of them, else the menu is loaded again; 6: a sent support
 * message replaces its stored row in one write (the repository, the old id, the copy with the
 * server's id); 16: the transport record screen's record observer (the fragment, its binding, its
 * view) fills the record's texts and markers; 19: a created gym notification's id goes to the first
 * record and the records are stored; 24: an application to cancel (the holder it is kept in, the
 * repository, its code); 26: the healthy-food records of the create screen's calendar (the
 * calendar's interactor, its first and last date) give its 14 days.
 */
public final class ActionTask implements kotlin.jvm.functions.Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 4: {
                // A cart row of one menu: the item under its parent ("" for a dish of its own).
                t6.a_2 db = (t6.a_2) value;
                t6.c_2 stmt = db.p0("DELETE FROM restaurant_cart_items WHERE menu_id = ? AND item_id = ? AND parent_id = ?");
                try {
                    stmt.H(1, (String) this.first);
                    stmt.H(2, (String) this.second);
                    stmt.H(3, (String) this.third);
                    stmt.l0();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    stmt.close();
                }
            }
            case 5: {
                List itemIds = (List) this.first;
                List ingredientIds = (List) this.second;
                RestaurantCartViewModel viewModel = (RestaurantCartViewModel) this.third;
                CartCheckingResp resp = (CartCheckingResp) value;
                List dishes = resp.getDishesCodes();
                List variants = resp.getIngredientsVariantsCodes();
                // A missing list counts as empty.
                if (itemIds.size() == (dishes == null ? 0 : dishes.size())
                        && ingredientIds.size() == (variants == null ? 0 : variants.size())) {
                    return xh.n_2.c(Boolean.TRUE);
                }
                return xh.n_2.of(viewModel.loadMenu());
            }
            case 6: {
                SupportRepository repository = (SupportRepository) this.first;
                String messageId = (String) this.second;
                SupportMessage copy = (SupportMessage) this.third;
                SQLiteConnection connection = (SQLiteConnection) value;
                // The copy may carry another id than the stored row, so the old row is deleted
                // first (DbTask 15), then the copy is written as insertMessage writes one.
                new DbTask(messageId, 15).invoke(t6.a_2.wrap(connection));
                repository.deletionAdapter.insert(connection, copy);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                List records = (List) this.first;
                GymRecordsRepository repository = (GymRecordsRepository) this.second;
                Map resp = (Map) value;
                ((GymRecord) records.get(0)).setId((String) ((Map) resp.get("data")).get("id"));
                repository.recordsDao.insertAll(records);
                AnalyticsTracker.log(repository.analytics, "Notifs created: " + this.third, "GymRecordsOrNotifCreator", 4);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                support2.x_2 holder = (support2.x_2) this.first;
                ApplicationsRepository repository = (ApplicationsRepository) this.second;
                String code = (String) this.third;
                Application2 application = (Application2) value;
                // Kept for the step after the cancel, which deletes the application's files.
                holder.a = application;
                // Only an application in progress can be cancelled.
                if (application.status != Application.Status.IN_PROGRESS) {
                    return xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("СЗ уже нельзя отменить", 499, "message"));
                }
                String userId = repository.userStorage.getUserId();
                if (userId == null) {
                    return xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("userId == null", 401, "message"));
                }
                ApplicationReq request = new ApplicationReq(new ApplicationReq.CancelApplicationParams(code));
                return xh.a_2.of(ApplicationsApiDefaults.cancelApplicationWithDefaults(repository.applicationsApi, userId, null, "SL_cancelMemo", request, 2, null));
            }
            case 16: {
                RecordFragment fragment = (RecordFragment) this.first;
                CacheFileType binding = (CacheFileType) this.second;
                View view = (View) this.third;
                TransportRecord record = (TransportRecord) value;
                Logger logger = LogProvider.logger;
                logger.log(LayoutUtilsKt.taggedMessage(logger, fragment.logTag, "transport record showed: ", record));
                if (record == null) {
                    return kotlin.Unit.INSTANCE;
                }
                // Each status also sets the cancel button; CONFIRMED shows it only when a
                // correction is possible.
                TransportRecordStatus status = record.getStatus();
                int statusText;
                int statusColor;
                switch (status) {
                    case PROCESSING:
                    case CREATED:
                        binding.btnCancel.setVisibility(0);
                        statusText = status == TransportRecordStatus.CREATED ? R.string.transport_record_status_created : R.string.transport_record_status_processing;
                        statusColor = R.color.warning;
                        break;
                    case CONFIRMED:
                        binding.btnCancel.setVisibility(Boolean.TRUE.equals(fragment.viewModel().correctionAvailable.getValue()) ? 0 : 8);
                        statusText = R.string.transport_record_status_confirmed;
                        statusColor = R.color.success;
                        break;
                    default:
                        binding.btnCancel.setVisibility(0);
                        binding.btnCancel.setText(R.string.transport_record_status_book_now);
                        statusText = R.string.transport_record_status_rejected;
                        statusColor = R.color.error;
                        break;
                }
                binding.tvStatus.setText(statusText);
                binding.tvStatus.setTextColor(ContextCompat.getColor(view.getContext(), statusColor));
                binding.tvTitle.setText(fragment.getString(record.getDirection() == Direction.ARRIVAL ? R.string.transport_record_arrival : R.string.transport_record_departure,
                        record.getTimeDirectionTime()));
                // The short weekday name is always Russian, followed by the formatted date.
                binding.tvDate.setText(DateTimeFormatter.ofPattern("E", new Locale("ru")).format(record.getDate()) + ", "
                        + DateFormatter.formatDate(record.getDate(), view.getContext(), false));
                binding.tvRoute.setText(record.getRouteName());
                binding.tvStop.setText(record.getStationName());
                // Departures show no visit time; arrivals show the station time or the unknown text.
                if (record.getDirection() != Direction.DEPARTURE) {
                    String time = record.formatStationTime();
                    binding.tvVisitTime.setText(time != null ? fragment.getString(R.string.transport_record_visit_time, time)
                            : fragment.getString(R.string.transport_record_unknown_visit_time));
                    binding.tvVisitTime.setVisibility(0);
                }
                List numbers = record.getTransportNumbers();
                if (numbers != null && !numbers.isEmpty()) {
                    binding.tvBusNumbers.setText(fragment.getString(R.string.transport_record_transport_numbers, String.join(", ", numbers)));
                    binding.tvBusNumbers.setVisibility(0);
                }
                // Trimming makes a whitespace-only message hide the view.
                String message = record.getAdditionalMessage() == null ? null : record.getAdditionalMessage().trim();
                binding.tvAdditionMessage.setText(message);
                binding.tvAdditionMessage.setVisibility(message == null || message.isEmpty() ? 8 : 0);
                String conductor = record.getConductorOnBus();
                // "not_defined" is a conductor on board with no name.
                if (conductor != null || record.getConductorCandidate()) {
                    binding.tvConductor.setText(conductor == null ? fragment.getString(R.string.transport_record_candidate)
                            : conductor.equals("not_defined") ? fragment.getString(R.string.transport_record_conductor)
                            : fragment.getString(R.string.transport_record_conductor_name, conductor));
                    binding.tvConductor.setTextColor(ContextCompat.getColor(view.getContext(), conductor != null ? R.color.success : R.color.error));
                    binding.tvConductor.setVisibility(0);
                    binding.dividerConductor.setVisibility(0);
                }
                // The compensation button shows only while payback is available and not yet sent.
                binding.btnCompensation.setVisibility(record.isPaybackAvailable() && !record.isPaybackSent() ? 0 : 8);
                binding.tvRejectedWarn.setVisibility(status == TransportRecordStatus.REJECTED ? 0 : 8);
                fragment.showRecordMarkers(record);
                fragment.updateEstimateVisibility();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                CalendarInteractor interactor = (CalendarInteractor) this.first;
                LocalDate date = (LocalDate) this.second;
                List records = (List) value;
                List dates = interactor.menuRepository.dates;
                // Always 14 days from the first date, whatever the last date says.
                ArrayList<CalendarItem> items = new ArrayList<>();
                for (int day = 0; day < 14; day++) {
                    boolean hasRecords = false;
                    for (Object record : records) {
                        hasRecords |= ((HealthyFoodRecord) record).getDate().equals(date);
                    }
                    items.add(new CalendarItem(date, hasRecords, false, dates != null && dates.contains(date), false, false, false, false, 0));
                    date = date.plusDays(1L);
                }
                items.get(0).isFirst = true;
                items.get(13).isLast = true;
                return items;
            }
            default:
                throw new IllegalStateException("ActionTask kind " + this.kind + " has no body");
        }
    }
}
