/*
 * Runs one of many unrelated single-argument callbacks, picked by the index fixed at construction,
 * and reads the two captured objects by casting them to the types that branch expects. Some
 * branches do database work on the SQLiteConnection they receive, either reading open transport
 * records into a list or passing captured lists and values to stores. Others put an observed value
 * into view bindings or LiveData, or build a network request. Indices 18 to 23 delegate to private
 * helpers that read the captured fields themselves, and two of those helpers throw checked
 * exceptions to report partial failure. Every throwable raised inside invoke leaves it unwrapped
 * through rethrowUnchecked.
 */
package app.coroutine2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.button.MaterialButton;

import app.continuation.CoroutineUtils;

import app.coroutines.DispatchingLambda;
import app.coroutines.TaskRunner;

import app.di2.AppBase;

import app.employees.MultiTypeAdapter;

import app.flow2.BaseViewModel;
import app.flow2.DialogData;

import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;

import app.orders.ReviewViewModel;

import app.baseselection.ConfigFragment;

import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem;

import app.transport.RouteSelectionCoroutine;
import app.transport.SelectStopViewModel;

import app.ui.helpers.NumberFormatter;
import app.ui.helpers.UiHelpers;

import app.ui.holder.ImageTarget;

import app.viewholder.ComponentHolder;

import app.config.AppHelpers;
import app.config.ListConverters;
import app.config.TimeConverter;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.slp.network.LoadState;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;

import app.text2.StringUtils;

import app.ui4.ElectionPointViewModel;
import app.ui4.PointInterval;

import app.util.MiscUtilsKt;

import app.calsazo.CalsaZoRepository;

import androidx.work.Data;

import app.support.ReportingComponents;

import app.gym.records.CreateGymRecordsViewModel;
import app.gym.records.GymIntervalItem;
import app.gym.records.GymRecordsCalendarItem;
import app.gym.records.GymRecordsRepository;
import app.gym.records.GymTempRecordsItem;
import app.gym.records.BusyIntervalsException;
import app.gym.records.FailedDatesException;
import app.gym.records.UnavailableIntervalsUpdater;

import election.ElectionDataItem;

import elsalor.ElsaLorViewModel;
import elsalor.MapMarker;

import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsFragment;
import dorlaren2.GreetingCardPagerAdapter;

import velrelia.CardItem;

import norletia.NorleTiaInfoPrevValues;
import norletia.NorleTiaRatingPrevValues;
import norletia.NorleTiaShiftRepository;

import io.sentry.j3_2;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;


import support2.NullChecks;

import app.analytics.AnalyticsTracker;

import logging.LogProvider;
import logging.Logger;

import dates.DateFormatter;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.StringResolver;

import util.d_2;
import util.u_2;

import util.ErrorFactory;
import util.ViewFinder;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;


import bindings.StopBinding;

import databinding.FragmentRecordBinding;

import ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord;

import app.data.FragmentRouteSelectionBinding;

import lambdas.MappingLambda;

import kotlin.Pair;
import kotlin.Unit;

import coroutines.BlockingRunner;

import wj.k1_2;

import kotlin.jvm.functions.Function1;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme;
import ru.zalvevel.corpapp.core.model.restaurant.MilaRexStatus;
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget;
import ru.zalvevel.corpapp.core.model.transport.Direction;
import ru.zalvevel.corpapp.core.model.transport.TimeDirectionType;
import ru.zalvevel.corpapp.core.model.transport.TransportRecordStatus;
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;
import ru.zalvevel.corpapp.core.network.api.election.CreateElectionRecordReq;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApiDefaults;
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi;
import ru.zalvevel.corpapp.core.network.api.gym.CreateGymRecordsReq;
import ru.zalvevel.corpapp.core.network.api.gym.CreateGymRecordsResp;
import ru.zalvevel.corpapp.core.network.api.gym.GymRecordsResp;
import ru.zalvevel.corpapp.core.network.api.gym.GymUnavailableIntervalsResp;
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingResp;
import ru.zalvevel.corpapp.feature.addition_shifts.record.AddShiftsRecordFragment;
import ru.zalvevel.corpapp.feature.election.map.ElsaLorFragment;
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.rooms.RoomsFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.schedule.ScheduleFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.time_picker.TimePickerFragment;
import ru.zalvevel.corpapp.feature.restaurant.record.item.MilaRexItemFragment;
import ru.zalvevel.corpapp.feature.reviews.ReviewsFragment;
import ru.zalvevel.corpapp.feature.transport.create_records.selectstop.SelectStopFragment;

import logout.LogoutUseCase;
import timber.log.Timber;

/**
 * Single-argument lambda whose body is chosen by {@link #index}; the two captured values are
 * interpreted differently for each index.
 */
public final class CoroutineBody implements Function1 {
    /**
     * Chooses the branch in invoke. 0 to 28 have their own cases; any other value falls to the
     * default branch, which throws (its WorkManager insert waits in CoroutineBody.2.java).
     */
    public final int index;

    /**
     * First captured value. Its runtime type depends on index: for example a RecentStopRepository
     * for 0 and 1, a ConfigFragment for 2, a StopBinding for 3 and a GymRecordsRepository for 20.
     * Each branch casts it without checking, so a wrong type fails with ClassCastException only
     * when invoke runs.
     */
    public final Object capturedFirst;

    /**
     * Second captured value, cast per branch just like the first. It can be data, such as the
     * LocalDate bound into the query of branch 0 or the list written by branch 1. It can also be a
     * UI object, such as the fragment of branch 3 or the binding of branch 16.
     */
    public final Object capturedSecond;

    /**
     * Stores the three values as given. Nothing here checks that the captured objects fit the
     * chosen index, so a mismatch surfaces only on the first call to invoke, as a
     * ClassCastException.
     */
    public CoroutineBody(int index, Object first, Object second) {
        this.index = index;
        this.capturedFirst = first;
        this.capturedSecond = second;
    }

    /**
     * Dispatches on index. Database branches expect a SQLiteConnection as input, UI branches
     * expect the observed value, and the helper branches expect a response or a list. Every branch
     * except 0 returns Unit.INSTANCE; branch 0 returns the list of records it read.
     */
    @Override
    public final Object invoke(Object input) {
        try {
            int switchIndex = index;
            // Shared return value for every inline branch that produces nothing of its own.
            Unit unitResult = Unit.INSTANCE;
            Object second = capturedSecond;
            Object first = capturedFirst;

            // A case whose body is not written below falls through to the default branch and
            // throws, so only the listed indices are usable here.
            switch (switchIndex) {
                case 0: {
                    // Reads every transport record dated on or after the captured date whose
                    // status is still PROCESSING or CREATED, one record per row, and returns them
                    // in row order. An empty result returns an empty list, not null.
                    RecentStopRepository repository = (RecentStopRepository) first;
                    LocalDate date = (LocalDate) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // Fails fast with the parameter name before prepare is reached, so a null
                    // connection never reaches the SQLite layer.
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    String sql = "SELECT * FROM transport_records WHERE date >= ? AND (status = 'PROCESSING' OR status = 'CREATED')";
                    // The statement is closed in the finally block below on every path, including
                    // when a row with a missing required value throws halfway through the loop.
                    SQLiteStatement statement = connection.prepare(sql);
                    try {
                        AppHelpers helper = repository.lock;
                        // LocalDate.toString yields the zero-padded ISO-8601 year-month-day form.
                        // Text in that form sorts in the same order as the dates it encodes, which
                        // the ">=" comparison in the query relies on when the column holds the
                        // same form.
                        String value = date.toString();
                        if (value == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, value);
                        }

                        // All column positions are resolved once, before the row loop, and every
                        // row is read by these positions. Adding a column to the query result does
                        // not shift them.
                        int uuidIndex = u_2.p(statement, "uuid");
                        int statusIndex = u_2.p(statement, "status");
                        int dateIndex = u_2.p(statement, "date");
                        int routeUuidIndex = u_2.p(statement, "route_uuid");
                        int routeNameIndex = u_2.p(statement, "route_name");
                        int stationUuidIndex = u_2.p(statement, "station_uuid");
                        int stationNameIndex = u_2.p(statement, "station_name");
                        int stationTimeIndex = u_2.p(statement, "station_time");
                        int stationLatIndex = u_2.p(statement, "station_lat");
                        int stationLonIndex = u_2.p(statement, "station_lon");
                        int stationTimeChangedIndex = u_2.p(statement, "station_time_changed");
                        int timeDirectionUuidIndex = u_2.p(statement, "time_direction_uuid");
                        int timeDirectionNameIndex = u_2.p(statement, "time_direction_name");
                        int timeDirectionTimeIndex = u_2.p(statement, "time_direction_time");
                        int timeDirectionTypeIndex = u_2.p(statement, "time_direction_type");
                        int directionIndex = u_2.p(statement, "direction");
                        int deliveryZoneUuidIndex = u_2.p(statement, "delivery_zone_uuid");
                        int deliveryZoneNameIndex = u_2.p(statement, "delivery_zone_name");
                        int deliveryZoneLatIndex = u_2.p(statement, "delivery_zone_lat");
                        int deliveryZoneLonIndex = u_2.p(statement, "delivery_zone_lon");
                        int transportNumbersIndex = u_2.p(statement, "transport_numbers");
                        int conductorCandidateIndex = u_2.p(statement, "conductor_candidate");
                        int conductorOnBusIndex = u_2.p(statement, "conductor_on_bus");
                        int paybackAvailableIndex = u_2.p(statement, "payback_available");
                        int paybackSentIndex = u_2.p(statement, "payback_sent");
                        int additionalMessageIndex = u_2.p(statement, "additional_message");
                        ArrayList list = new ArrayList();

                        // step advances one row and returns false after the last, so the loop body
                        // runs once per matching row and not at all for an empty result.
                        while (statement.step()) {
                            // Columns read without an isNull guard are treated as always present.
                            // Only date, station_time, time_direction_time, time_direction_type,
                            // transport_numbers, conductor_on_bus and additional_message are
                            // checked for SQL NULL first.
                            String uuid = statement.getText(uuidIndex);
                            TransportRecordStatus statusValue = RecentStopRepository.parseTransportRecordStatus(statement.getText(statusIndex));

                            // A NULL date, or text that parseDate cannot turn into a date, makes
                            // parsedDate null. The whole query then aborts with
                            // IllegalStateException and no partial list is returned; the finally
                            // block still closes the statement.
                            String dateValueString = statement.isNull(dateIndex) ? null : statement.getText(dateIndex);
                            LocalDate parsedDate = AppHelpers.parseDate(dateValueString);
                            if (parsedDate == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                            } else {
                                String routeUuid = statement.getText(routeUuidIndex);
                                String routeName = statement.getText(routeNameIndex);
                                String stationUuid = statement.getText(stationUuidIndex);
                                String stationName = statement.getText(stationNameIndex);

                                // Unlike the time-direction time, a missing station time is
                                // allowed and goes into the record as null.
                                String stationTimeString = statement.isNull(stationTimeIndex) ? null : statement.getText(stationTimeIndex);
                                LocalTime stationTime = TimeConverter.parseTime(stationTimeString);

                                double stationLat = statement.getDouble(stationLatIndex);
                                double stationLon = statement.getDouble(stationLonIndex);

                                // Booleans are stored as integers and any nonzero value counts as
                                // true, so 1 and 2 both give true and only 0 gives false. The same
                                // rule applies to conductor_candidate, payback_available and
                                // payback_sent.
                                int timeChangedInt = (int) statement.getLong(stationTimeChangedIndex);
                                boolean stationTimeChanged = timeChangedInt != 0;

                                String timeDirectionUuid = statement.getText(timeDirectionUuidIndex);
                                String timeDirectionName = statement.getText(timeDirectionNameIndex);

                                String timeDirectionTimeString = statement.isNull(timeDirectionTimeIndex) ? null : statement.getText(timeDirectionTimeIndex);
                                LocalTime timeDirectionTime = TimeConverter.parseTime(timeDirectionTimeString);
                                // A missing time-direction time aborts the read in the same way as
                                // a missing date, so every returned record has a non-null date and
                                // a non-null time-direction time.
                                if (timeDirectionTime == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalTime', but it was NULL.");
                                } else {
                                    // The time-direction type stays null for a NULL column instead
                                    // of being parsed, so the parser is never handed a null.
                                    TimeDirectionType timeDirectionType = null;
                                    if (!statement.isNull(timeDirectionTypeIndex)) {
                                        timeDirectionType = RecentStopRepository.parseTimeDirectionType(statement.getText(timeDirectionTypeIndex));
                                    }

                                    Direction direction = RecentStopRepository.parseDirection(statement.getText(directionIndex));
                                    String deliveryZoneUuid = statement.getText(deliveryZoneUuidIndex);
                                    String deliveryZoneName = statement.getText(deliveryZoneNameIndex);
                                    double deliveryZoneLat = statement.getDouble(deliveryZoneLatIndex);
                                    double deliveryZoneLon = statement.getDouble(deliveryZoneLonIndex);

                                    // The list column is stored as one text value and
                                    // ListConverters turns it back into a list. A NULL column is
                                    // passed on as null and the converter decides what that
                                    // becomes.
                                    String transportNumbersEntry = statement.isNull(transportNumbersIndex) ? null : statement.getText(transportNumbersIndex);
                                    ArrayList transportNumbers = ListConverters.toStringList(transportNumbersEntry);

                                    int conductorCandidateInt = (int) statement.getLong(conductorCandidateIndex);
                                    boolean conductorCandidate = conductorCandidateInt != 0;

                                    String conductorOnBus = statement.isNull(conductorOnBusIndex) ? null : statement.getText(conductorOnBusIndex);

                                    boolean paybackAvailable = ((int) statement.getLong(paybackAvailableIndex)) != 0;
                                    boolean paybackSent = ((int) statement.getLong(paybackSentIndex)) != 0;

                                    String additionalMessage = statement.isNull(additionalMessageIndex) ? null : statement.getText(additionalMessageIndex);

                                    // The arguments are positional, so their order must match the
                                    // TransportRecord constructor exactly. Swapping two same-typed
                                    // values, such as the two latitudes or two of the UUID
                                    // strings, would compile but store wrong data.
                                    TransportRecord record = new TransportRecord(
                                        uuid,
                                        statusValue,
                                        parsedDate,
                                        routeUuid,
                                        routeName,
                                        stationUuid,
                                        stationName,
                                        stationTime,
                                        stationLat,
                                        stationLon,
                                        stationTimeChanged,
                                        timeDirectionUuid,
                                        timeDirectionName,
                                        timeDirectionTime,
                                        timeDirectionType,
                                        direction,
                                        deliveryZoneUuid,
                                        deliveryZoneName,
                                        deliveryZoneLat,
                                        deliveryZoneLon,
                                        transportNumbers,
                                        conductorCandidate,
                                        conductorOnBus,
                                        paybackAvailable,
                                        paybackSent,
                                        additionalMessage
                                    );
                                    list.add(record);
                                }
                            }
                        }

                        // The list is returned before the finally block closes the statement, so
                        // the caller gets fully built records and never an open cursor.
                        return list;
                    } finally {
                        statement.close();
                    }
                }

                case 1: {
                    // Writes the captured list of records through the repository's store on the
                    // connection it is given. The connection check comes first, so a null
                    // connection fails here with the parameter name.
                    RecentStopRepository repository = (RecentStopRepository) first;
                    List items = (List) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    repository.store.insert(connection, (Iterable) items);
                    return unitResult;
                }

                case 2: {
                    ConfigFragment fragment = (ConfigFragment) first;
                    j3_2 binding = (j3_2) second;
                    // The observed value enables or disables the send button. It is logged with
                    // the fragment's tag before the button changes, so the log records each value,
                    // null included.
                    Boolean enabled = (Boolean) input;
                    Logger logger = LogProvider.logger;
                    String tag = fragment.tag;
                    String message = CoroutineUtils.formatBooleanObjectMessage(logger, tag, "btn_send.isEnabled=", enabled);
                    logger.log(message);
                    MaterialButton button = (MaterialButton) binding.b;
                    // A null value throws here instead of failing inside the unboxing on the next
                    // line, so the error names the null check.
                    NullChecks.checkNotNull(enabled);
                    button.setEnabled(enabled);
                    return unitResult;
                }

                case 3: {
                    // Maps the initial load state of the stop list onto four views: action button,
                    // list, error layout and progress bar.
                    StopBinding binding = (StopBinding) first;
                    SelectStopFragment fragment = (SelectStopFragment) second;
                    LoadState loadState = (LoadState) input;
                    Logger logger = LogProvider.logger;
                    logger.tag("TransportRecSelStopF");
                    logger.log("initialLoadingState=" + loadState);
                    NullChecks.checkNotNull(loadState);
                    // Branches on the LoadState ordinal. 0 shows only the progress bar, 1 shows
                    // the action button and list, and 2 shows only the error layout; any other
                    // ordinal throws NoWhenBranchMatchedException. Reordering the LoadState constants changes
                    // which views appear.
                    int state = loadState.ordinal();
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw new NoWhenBranchMatchedException();
                            }

                            // Visibility 0 is View.VISIBLE and 8 is View.GONE. Every state sets
                            // all four views, so no view keeps the visibility left by an earlier
                            // state.
                            MaterialButton noDataButton = (MaterialButton) binding.actionButton;
                            noDataButton.setVisibility(8);

                            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                            recyclerView.setVisibility(8);

                            LinearLayout noDataText = (LinearLayout) binding.errorLayout;
                            noDataText.setVisibility(0);

                            ProgressBar progressBar = (ProgressBar) binding.progressBar;
                            progressBar.setVisibility(8);
                        } else {
                            MaterialButton noDataButton = (MaterialButton) binding.actionButton;
                            noDataButton.setVisibility(0);

                            RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                            recyclerView.setVisibility(0);

                            LinearLayout noDataText = (LinearLayout) binding.errorLayout;
                            noDataText.setVisibility(8);

                            ProgressBar progressBar = (ProgressBar) binding.progressBar;
                            progressBar.setVisibility(8);

                            // On a successful load, two RouteSelectionCoroutine jobs, kinds 0 and
                            // 1, start in the stop view model's scope. Each further emission of
                            // that state starts them again. Because they run in the view model's
                            // scope, they are tied to the view model's lifetime rather than the
                            // view's.
                            SelectStopViewModel viewModel = fragment.getStopViewModel();
                            RouteSelectionCoroutine coroutine1 = new RouteSelectionCoroutine(0, null, viewModel);
                            BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, coroutine1, 3);

                            RouteSelectionCoroutine coroutine2 = new RouteSelectionCoroutine(1, null, viewModel);
                            BlockingRunner.launch(ViewModelKt.getViewModelScope(viewModel), null, null, coroutine2, 3);
                        }
                    } else {
                        MaterialButton noDataButton = (MaterialButton) binding.actionButton;
                        noDataButton.setVisibility(8);

                        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                        recyclerView.setVisibility(8);

                        LinearLayout noDataText = (LinearLayout) binding.errorLayout;
                        noDataText.setVisibility(8);

                        ProgressBar progressBar = (ProgressBar) binding.progressBar;
                        progressBar.setVisibility(0);
                    }
                    return unitResult;
                }

                // Kind 4 (kotlinx's deferred-to-channel hand-over, library code no caller builds) waits in CoroutineBody.2.java.

                // case 5 (no caller builds it: another version's screen bindings) waits in CoroutineBody.2.java.

                case 6: {
                    // Handles a delete click on a meeting room. The input is the clicked position,
                    // but only its non-nullness is enforced, by the getClass call; the room itself
                    // comes from the captured value. The click is logged with the fragment's tag
                    // before any dialog state changes.
                    RoomsFragment fragment = (RoomsFragment) first;
                    MeetingResp.Room room = (MeetingResp.Room) second;
                    ((Integer) input).getClass();
                    Logger logger = LogProvider.logger;
                    String tag = fragment.tag;
                    logger.tag(tag);
                    logger.log("delete room clicked: " + room);

                    BaseViewModel viewModel = fragment.getViewModel();
                    NullChecks.checkNotNullParameter(room, "room");

                    MutableLiveData updateState = viewModel.updateState;
                    StringResolver resolver = AppBase.appHelper;
                    StringResolver provider = b4_2.C();
                    int attentionRes = R.string.attention;
                    // Title, message and both button labels are resolved from string resources,
                    // each through a fresh provider obtained from b4_2.C().
                    String title = provider.a(attentionRes);

                    provider = b4_2.C();
                    int confirmationRes = R.string.meeting_delete_room_confirmation;
                    String message = provider.a(confirmationRes);

                    provider = b4_2.C();
                    int deleteRes = R.string.delete;
                    String yesText = provider.a(deleteRes);

                    provider = b4_2.C();
                    int cancelRes = R.string.cancel;
                    String noText = provider.a(cancelRes);

                    // This branch only posts a confirmation dialog. The deletion is carried by the
                    // TaskRunner, built as kind 24 with the view model and room, which is handed
                    // to the dialog data as its action.
                    TaskRunner runner = new TaskRunner(24, viewModel, room);
                    DialogData dialogData = new DialogData(message, title, 0, null, yesText, noText, runner, null, 812);
                    // LiveData.setValue must be called on the main thread, so this branch relies
                    // on being invoked from a main-thread click callback.
                    updateState.setValue(dialogData);

                    return unitResult;
                }

                case 7: {
                    // Passes the connection and the captured previous rating values to the
                    // repository's shifts store. The null check on the connection comes first so a
                    // null fails with the parameter name.
                    NorleTiaShiftRepository repository = (NorleTiaShiftRepository) first;
                    NorleTiaRatingPrevValues prevRating = (NorleTiaRatingPrevValues) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    repository.shiftsStore.G(connection, prevRating);
                    return unitResult;
                }

                case 8: {
                    // Same pattern as the rating branch, but the previous info values go to the
                    // single-shift store.
                    NorleTiaShiftRepository repository = (NorleTiaShiftRepository) first;
                    NorleTiaInfoPrevValues prevInfo = (NorleTiaInfoPrevValues) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    repository.singleShiftStore.G(connection, prevInfo);
                    return unitResult;
                }

                case 9: {
                    ElsaLorFragment fragment = (ElsaLorFragment) first;
                    List pointItems = (List) second;
                    // The input is a position into the captured point list. A position outside the
                    // list throws IndexOutOfBoundsException before either LiveData changes, and a
                    // null entry fails the check that follows.
                    int clusterIndex = ((Integer) input).intValue();
                    ElsaLorViewModel viewModel = fragment.getMapViewModel();
                    ElectionDataItem selected = (ElectionDataItem) pointItems.get(clusterIndex);
                    NullChecks.checkNotNullParameter(selected, "point");

                    MutableLiveData pointsSelect = viewModel.selectPointDialog;
                    // selectPointDialog is cleared before the navigation target is set.
                    pointsSelect.setValue(null);

                    // The selected point is wrapped in a fresh OneShotValue on each selection, so
                    // selecting the same point twice still posts two distinct values.
                    MutableLiveData pointNavigate = viewModel.navigateToPoint;
                    OneShotValue oneShotValue = new OneShotValue(selected);
                    pointNavigate.setValue(oneShotValue);

                    return unitResult;
                }

                case 10: {
                    layouts.FragmentElsaLorBinding components = (layouts.FragmentElsaLorBinding) first;
                    ElsaLorFragment fragment = (ElsaLorFragment) second;
                    // A null marker means nothing is selected. That shows the warning, disables
                    // the select button and hides names, address and free places. A non-null
                    // marker reverses all five.
                    MapMarker marker = (MapMarker) input;
                    Timber.tag("ElsaLorFr");
                    Timber.i("selectedMarker: " + marker);

                    if (marker != null) {
                        Iterable points = marker.points;

                        TextView warningText = (TextView) components.tvNotSelected;
                        warningText.setVisibility(8);

                        MaterialButton continueButton = (MaterialButton) components.btnSelect;
                        continueButton.setEnabled(true);

                        TextView pointsText = (TextView) components.tvNames;
                        // Point names are joined with a comma and a space, each element turned
                        // into text by MappingLambda kind 7.
                        String pointsLabel = CollectionUtils.joinToString(
                            points,
                            ", ",
                            null,
                            null,
                            new MappingLambda(7),
                            30
                        );
                        pointsText.setText(pointsLabel);
                        pointsText.setVisibility(0);

                        TextView addressText = (TextView) components.tvAddress;
                        addressText.setText(marker.address);
                        addressText.setVisibility(0);

                        TextView freePlacesText = (TextView) components.tvFreePlaces;
                        // Free places are summed over every point of the marker; for example,
                        // points with 2, 0 and 5 free places give 7. The total is an int, so it is
                        // kept only as long as the sum fits.
                        int totalPlaces = 0;
                        Iterator iterator = points.iterator();
                        while (iterator.hasNext()) {
                            ElectionDataItem point = (ElectionDataItem) iterator.next();
                            int available = point.freePlaces;
                            totalPlaces += available;
                        }

                        int resIdFree = R.string.election_free_places_prefix;
                        // The total is passed as the format argument of the free-places string
                        // resource.
                        String formatted = fragment.getString(resIdFree, Integer.valueOf(totalPlaces));
                        freePlacesText.setText(formatted);
                        freePlacesText.setVisibility(0);
                    } else {
                        TextView warningText = (TextView) components.tvNotSelected;
                        warningText.setVisibility(0);

                        MaterialButton continueButton = (MaterialButton) components.btnSelect;
                        continueButton.setEnabled(false);

                        ((TextView) components.tvNames).setVisibility(8);
                        ((TextView) components.tvAddress).setVisibility(8);
                        ((TextView) components.tvFreePlaces).setVisibility(8);
                    }

                    return unitResult;
                }

                case 11: {
                    // Receives the card list items, hands them to the adapter and then sets the
                    // empty message and the header from the same list.
                    DorlaRenListFragment fragment = (DorlaRenListFragment) first;
                    ComponentHolder holder = (ComponentHolder) second;
                    List uiItems = (List) input;
                    Logger logger = LogProvider.logger;
                    String header = "DateDorlaRenFr";
                    String label = "uiItems: ";
                    String listMessage = LayoutUtilsKt.buildWithList(logger, header, label, uiItems);
                    logger.log(listMessage);

                    fragment.cardsAdapter.submitList(uiItems);

                    TextView emptyText = (TextView) holder.second;
                    // The empty-state text shows only when the submitted list has no items at all,
                    // whatever their types.
                    int emptyVisibility = uiItems.isEmpty() ? 0 : 8;
                    emptyText.setVisibility(emptyVisibility);

                    TextView headerText = (TextView) holder.fifth;
                    String yourCards;
                    // Header rules: an empty list gives the generic header. A non-empty list uses
                    // the valentine header unless some CardItem has a theme other than VALENTINE.
                    // For example, one valentine card and one card of another theme give the
                    // generic header, one valentine card alone gives the valentine header, and a
                    // list with no CardItem at all also gives the valentine header.
                    if (!uiItems.isEmpty()) {
                        List items = uiItems;
                        Iterable iterable = (Iterable) items;
                        Collection accumulator = new ArrayList();

                        // Only CardItem entries take part in the theme test; other item types in
                        // the list are skipped.
                        for (Object element : iterable) {
                            if (element instanceof CardItem) {
                                accumulator.add(element);
                            }
                        }

                        List cardItems = (List) accumulator;
                        if (!cardItems.isEmpty()) {
                            Iterator iterator = cardItems.iterator();
                            boolean foundNonValentine = false;

                            while (iterator.hasNext()) {
                                CardItem card = (CardItem) iterator.next();
                                GreetingCardTheme theme = card.content.theme;
                                if (theme != GreetingCardTheme.VALENTINE) {
                                    foundNonValentine = true;
                                    break;
                                }
                            }

                            if (foundNonValentine) {
                                yourCards = fragment.getString(R.string.greeting_cards_your);
                            } else {
                                yourCards = fragment.getString(R.string.greeting_cards_your_valentine_cards);
                            }
                        } else {
                            yourCards = fragment.getString(R.string.greeting_cards_your_valentine_cards);
                        }
                    } else {
                        yourCards = fragment.getString(R.string.greeting_cards_your);
                    }

                    headerText.setText(yourCards);
                    return unitResult;
                }

                // case 12 (no caller builds it: another version's screen bindings) waits in CoroutineBody.2.java.

                case 13: {
                    // Passes the cached shifts and the connection to the repository's shiftSync
                    // object. The null check on the connection comes first.
                    CalsaZoRepository repository = (CalsaZoRepository) first;
                    List cachedShifts = (List) second;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    NullChecks.checkNotNullParameter(connection, "_connection");
                    repository.shiftSync.F(connection, (Iterable) cachedShifts);
                    return unitResult;
                }

                case 14: {
                    FragmentRecordBinding binding = (FragmentRecordBinding) first;
                    AddShiftsRecordFragment fragment = (AddShiftsRecordFragment) second;
                    BrileVelRecord entity = (BrileVelRecord) input;
                    // Binds one additional-shift record into the record screen: status text and
                    // colour, date, shift type, time interval and the visibility of the more
                    // button. A null record throws before anything is logged or drawn.
                    NullChecks.checkNotNullParameter(entity, "record");
                    AdditionShiftType shiftType = entity.getType();
                    LocalDate date = entity.getDate();
                    Logger logger = LogProvider.logger;
                    logger.tag("AddShiftsRecordFr");
                    logger.log(entity.toString());

                    String statusLabel;
                    BrileVelRecordStatus status = entity.getStatus();
                    // Every status and shift type needs a case in the switches below; an unmapped
                    // value throws NoWhenBranchMatchedException.
                    switch (status) {
                        case PENDING:
                            statusLabel = fragment.getString(R.string.add_shifts_status_pending);
                            break;
                        case CREATED:
                            statusLabel = fragment.getString(R.string.add_shifts_status_created);
                            break;
                        case CONFIRMED:
                            statusLabel = fragment.getString(R.string.add_shifts_status_confirmed);
                            break;
                        case REJECTED:
                            statusLabel = fragment.getString(R.string.add_shifts_status_rejected);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    TextView statusView = binding.statusText;
                    statusView.setText(statusLabel);

                    int statusColor;
                    // PENDING and CREATED share the gray colour, while CONFIRMED is green and
                    // REJECTED red. A new status needs an entry in both this switch and the label
                    // switch above.
                    switch (status) {
                        case PENDING:
                        case CREATED:
                            statusColor = fragment.requireContext().getColor(R.color.gray);
                            break;
                        case CONFIRMED:
                            statusColor = fragment.requireContext().getColor(R.color.green);
                            break;
                        case REJECTED:
                            statusColor = fragment.requireContext().getColor(R.color.red);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    TextView statusTextView = binding.statusText;
                    statusTextView.setTextColor(statusColor);

                    DateTimeFormatter dateFormatter = fragment.dayOfWeekFormatter;
                    DateTimeFormatter timeFormatter = fragment.timeFormatter;
                    // The date line joins the fragment's day-of-week text with DateFormatter's
                    // date text, separated by a comma and a space.
                    String dayOfWeek = dateFormatter.format(date);

                    String formattedDate = DateFormatter.formatDate(date, fragment.getContext(), false);
                    String dateText = dayOfWeek + ", " + formattedDate;
                    binding.dateText.setText(dateText);

                    TextView typeView = binding.typeText;
                    String typeLabel;
                    switch (shiftType) {
                        case DAY:
                            typeLabel = fragment.getString(R.string.day_shift);
                            break;
                        case NIGHT:
                            typeLabel = fragment.getString(R.string.night_shift);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    typeView.setText(typeLabel);

                    // Both interval ends come from CalsaZoType start times. The day shift runs
                    // from the day start to the night start, and the night shift the other way
                    // round. Example: with day at 08:00 and night at 20:00, a day record shows
                    // 08:00 to 20:00 and a night record 20:00 to 08:00.
                    CalsaZoType dayShift = CalsaZoType.DAY;
                    LocalTime startTime = dayShift.startTime;
                    String startFormatted = startTime.format(timeFormatter);

                    CalsaZoType nightShift = CalsaZoType.NIGHT;
                    LocalTime endTime = nightShift.startTime;
                    String endFormatted = endTime.format(timeFormatter);

                    // The night interval reuses the same two formatted strings in swapped order,
                    // so both shift types always show the same pair of boundary times.
                    TextView intervalView = binding.intervalText;
                    String intervalText;
                    switch (shiftType) {
                        case DAY:
                            intervalText = fragment.getString(R.string.add_shifts_interval, startFormatted, endFormatted);
                            break;
                        case NIGHT:
                            intervalText = fragment.getString(R.string.add_shifts_interval, endFormatted, startFormatted);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    intervalView.setText(intervalText);

                    // The more button shows only for statuses whose isCancelable returns true; all
                    // others hide it.
                    int moreVisibility = status.isCancelable() ? 0 : 8;
                    binding.moreButton.setVisibility(moreVisibility);

                    return unitResult;
                }

                case 15: {
                    // A true input starts a registration at the captured point and a false input
                    // does nothing. Without a stored user id, the request is built from an error
                    // made by ErrorFactory rather than from an API call. Both paths end with
                    // request.c() on the request built.
                    ElectionPointViewModel viewModel = (ElectionPointViewModel) first;
                    PointInterval selectedPoint = (PointInterval) second;
                    boolean shouldRegister = ((Boolean) input).booleanValue();

                    if (shouldRegister) {
                        String userId = viewModel.userStorage.getUserId();
                        xh.a_2 request;

                        if (userId == null) {
                            Throwable error = ErrorFactory.create(401, 4, "userId is null");
                            request = xh.a_2.g(error);
                        } else {
                            String electionId = viewModel.electionId;
                            String pointId = selectedPoint.id;
                            // The request body carries the user id, the view model's election id
                            // and the id of the selected point, in that order.
                            CreateElectionRecordReq payload = new CreateElectionRecordReq(userId, electionId, pointId);
                            ElectionApi api = viewModel.electionApi;
                            CreateElectionRecordReq body = payload;
                            request = xh.a_2.of(ElectionApiDefaults.createElectionRecord$default(api, null, body, null, 5, null));

                            // The request is chained through a.a with the result of the error
                            // reporter's refresh, but only on the path that calls the API.
                            request = request.a(viewModel.errorReporter.refresh());
                        }

                        request.c();
                    }

                    return unitResult;
                }

                case 16: {
                    // Shows the chosen visit time range and enables the proceed button. A null
                    // pair, or a pair whose second time is null, counts as no selection and shows
                    // the prompt instead.
                    TimePickerFragment fragment = (TimePickerFragment) first;
                    // The time picker hands over its view binding.
                    meetingbinding.MeetingFragmentTimePickerBinding holder = (meetingbinding.MeetingFragmentTimePickerBinding) second;
                    Pair timeRange = (Pair) input;
                    Logger logger = LogProvider.logger;
                    String tag = fragment.tag;
                    logger.tag(tag);
                    logger.log("selectedTime=" + timeRange);

                    LocalTime start = timeRange != null ? (LocalTime) timeRange.getSecond() : null;
                    if (start != null) {
                        DateTimeFormatter formatter = TimePickerFragment.TIME_FORMATTER;
                        // The first element is the start and the second the end. Both are
                        // formatted with the fragment's TIME_FORMATTER and joined with " - ".
                        LocalTime fromTime = (LocalTime) timeRange.getFirst();
                        String startText = formatter.format(fromTime);
                        DateTimeFormatter formatter2 = TimePickerFragment.TIME_FORMATTER;
                        LocalTime toTime = (LocalTime) timeRange.getSecond();
                        String endText = formatter2.format(toTime);
                        String rangeText = LayoutUtilsKt.concat3(startText, " - ", endText);

                        TextView label = holder.tvSelectedTime;
                        label.setText(rangeText);

                        TextView primaryText = holder.tvSelectedTime;
                        // The selected range uses the theme's colorPrimary. The empty state
                        // switches back to textColorPrimary, so each state sets the colour the
                        // previous one left.
                        int primaryColor = UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorPrimary);
                        primaryText.setTextColor(primaryColor);

                        MaterialButton confirmButton = holder.btnProceed;
                        confirmButton.setEnabled(true);
                    } else {
                        TextView label = holder.tvSelectedTime;
                        label.setText(R.string.meeting_select_visit_time);

                        TextView primaryText = holder.tvSelectedTime;
                        int textColor = UiHelpers.resolveThemeColor(fragment.requireContext(), android.R.attr.textColorPrimary);
                        primaryText.setTextColor(textColor);

                        MaterialButton confirmButton = holder.btnProceed;
                        confirmButton.setEnabled(false);
                    }

                    return unitResult;
                }

                case 17: {
                    // Binds one dish of a restaurant record: photo pager, label badges, status,
                    // name, weight, ingredients, nutrition, composition note and the
                    // quantity-and-price line. The parsed nutrition values and the note are cached
                    // back on the item.
                    ImageTarget holder = (ImageTarget) first;
                    MilaRexItemFragment fragment = (MilaRexItemFragment) second;
                    MultiTypeAdapter adapter = fragment.photosAdapter;
                    MilaRexItem item = (MilaRexItem) input;
                    Logger logger = LogProvider.logger;
                    logger.tag("MilaRexItemFr");
                    logger.log("recordItem: " + item);

                    List photos = ((MilaRexItem) item).getPhotos();
                    List ingredients = ((MilaRexItem) item).getIngredients();
                    MilaRexStatus status = ((MilaRexItem) item).getStatus();

                    if (photos != null && !photos.isEmpty()) {
                        // With several photos, the counter text is set to "1 - N" only while the
                        // counter is GONE; for example, 3 photos give "1 - 3". After that the
                        // counter stays visible and its text is not reset on later bindings.
                        if (photos.size() > 1) {
                            TextView pagerCounter = (TextView) holder.s;
                            int visibility = pagerCounter.getVisibility();
                            if (visibility == 8) {
                                int size = photos.size();
                                String counterText = "1 - " + size;
                                pagerCounter.setText(counterText);
                                pagerCounter.setVisibility(0);
                            }

                            adapter.setPhotos(photos);
                        } else {
                            TextView pagerCounter = (TextView) holder.s;
                            pagerCounter.setVisibility(8);
                            adapter.setPhotos(photos);
                        }
                    } else {
                        Group placeholder = (Group) holder.b;
                        placeholder.setVisibility(0);
                        TextView pagerCounter = (TextView) holder.s;
                        pagerCounter.setVisibility(8);
                    }

                    List labels = ((MilaRexItem) item).getLabels();

                    ImageView newLabel = (ImageView) holder.g;
                    // Each badge is matched as an exact, case-sensitive string in the labels list.
                    // A null list hides all five badges.
                    boolean isNew = labels != null && labels.contains("new");
                    int newVisibility = isNew ? 0 : 8;
                    newLabel.setVisibility(newVisibility);

                    ImageView hitLabel = (ImageView) holder.e;
                    boolean isHit = labels != null && labels.contains("hit");
                    int hitVisibility = isHit ? 0 : 8;
                    hitLabel.setVisibility(hitVisibility);

                    ImageView hotLabel = (ImageView) holder.f;
                    boolean isHot = labels != null && labels.contains("hot");
                    int hotVisibility = isHot ? 0 : 8;
                    hotLabel.setVisibility(hotVisibility);

                    ImageView vegetarianLabel = (ImageView) holder.i;
                    boolean isVegetarian = labels != null && labels.contains("vegetarian");
                    int vegetarianVisibility = isVegetarian ? 0 : 8;
                    vegetarianLabel.setVisibility(vegetarianVisibility);

                    ImageView rightfoodLabel = (ImageView) holder.h;
                    boolean isRightfood = labels != null && labels.contains("rightfood");
                    int rightfoodVisibility = isRightfood ? 0 : 8;
                    rightfoodLabel.setVisibility(rightfoodVisibility);

                    int statusText;
                    // Every status needs a case here; an unmapped value throws NoWhenBranchMatchedException.
                    switch (status) {
                        case CREATED:
                            statusText = R.string.restaurant_record_dish_status_created;
                            break;
                        case PENDING:
                            statusText = R.string.restaurant_record_dish_status_pending;
                            break;
                        case IN_WORK:
                            statusText = R.string.restaurant_record_dish_status_in_work;
                            break;
                        case READY:
                            statusText = R.string.restaurant_record_dish_status_ready;
                            break;
                        case RECEIVED:
                            statusText = R.string.restaurant_record_dish_status_received;
                            break;
                        case UNDEFINED:
                            statusText = R.string.restaurant_record_dish_status_undefined;
                            break;
                        case PAYMENT_IN_PROGRESS:
                            statusText = R.string.restaurant_record_dish_status_payment_in_progress;
                            break;
                        case PAYMENT_ERROR:
                            statusText = R.string.restaurant_record_dish_status_payment_error;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    TextView statusLabel = (TextView) holder.u;
                    String statusString = fragment.getString(statusText);
                    statusLabel.setText(statusString);

                    TextView statusColorView = (TextView) holder.u;
                    int textColorRes = android.R.attr.textColor;
                    int statusColor;
                    // Only READY gets the fixed green colour; every other status uses the theme's
                    // textColor attribute.
                    if (status == MilaRexStatus.READY) {
                        statusColor = fragment.requireContext().getColor(R.color.green);
                    } else {
                        statusColor = UiHelpers.resolveThemeColor(fragment.requireContext(), textColorRes);
                    }

                    statusColorView.setTextColor(statusColor);

                    TextView nameLabel = (TextView) holder.r;
                    nameLabel.setText(item.getDishName());

                    TextView weightLabel = (TextView) holder.v;
                    weightLabel.setText(item.formatWeight());

                    TextView indicatorsTitle = (TextView) holder.q;
                    Group indicatorsGroup = (Group) holder.c;
                    // The ingredients title is visible only when the ingredient list is non-null
                    // and non-empty.
                    int indicatorsVisibility = (ingredients != null && !ingredients.isEmpty()) ? 0 : 1;
                    indicatorsTitle.setVisibility(indicatorsVisibility != 0 ? 8 : 0);

                    String indicatorText = null;
                    if (ingredients != null) {
                        // Ingredients are joined with a comma and a space, lowercased with
                        // Locale.ROOT so the result does not depend on the device locale, and then
                        // get an upper-case first letter. For example, Rice and CHICKEN give
                        // "Rice, chicken".
                        String joined = CollectionUtils.joinToString(
                            (Iterable<?>) ingredients,
                            ", ",
                            null,
                            null,
                            null,
                            62
                        );
                        String source = joined != null ? joined : null;
                        if (source != null) {
                            String lower = source.toLowerCase(Locale.ROOT);
                            NullChecks.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                            int length = lower.length();
                            String capitalized;
                            if (length > 0) {
                                char firstChar = lower.charAt(0);
                                char upper = Character.toUpperCase(firstChar);
                                String remainder = lower.substring(1);
                                NullChecks.checkNotNullExpressionValue(remainder, "substring(...)");
                                capitalized = upper + remainder;
                            } else {
                                capitalized = lower;
                            }

                            indicatorText = capitalized;
                        }
                    }

                    indicatorsTitle.setText(indicatorText);

                    // Parsed nutrition values are cached in item.tags and reused on later
                    // bindings. A failed parse stores null, so it is retried on the next binding.
                    List tags;
                    if (item.tags != null) {
                        // use existing tags
                        tags = item.tags;
                    } else {
                        MilaRexItem nonNullItem = (MilaRexItem) item;
                        String rawNutrition = nonNullItem.getRawNutritionalValue();
                        List parsed;
                        if (rawNutrition != null) {
                            CharSequence trimmed = StringUtils.trim(rawNutrition);
                            String trimmedString = trimmed.toString();
                            if (trimmedString != null) {
                                int length = trimmedString.length();
                                String normalized;
                                // The raw value must be at least 7 characters and differ from
                                // "0;0;0;0". That placeholder is exactly 7 characters long, so it
                                // passes the length test and is rejected by the equality test.
                                if (length >= 7 && !trimmedString.equals("0;0;0;0")) {
                                    normalized = trimmedString;
                                } else {
                                    normalized = null;
                                }

                                if (normalized != null) {
                                    // Each part is trimmed and blank parts are dropped. The result
                                    // is used only when exactly four values remain; for example,
                                    // "12; 5;40;260" gives 12, 5, 40 and 260, while "12;5;40"
                                    // gives three values and becomes null.
                                    Iterable parts = (Iterable) StringUtils.split(normalized, new String[]{";"}, 6);
                                    Collection mapped = new ArrayList(CollectionsUtils.collectionSizeOrDefault(parts, 10));

                                    for (Object part : parts) {
                                        CharSequence partSeq = StringUtils.trim((String) part);
                                        String partString = partSeq.toString();
                                        mapped.add(partString);
                                    }

                                    Collection filtered = new ArrayList();
                                    for (Object entry : (List) mapped) {
                                        boolean isBlank = StringUtils.isBlank((String) entry);
                                        if (!isBlank) {
                                            filtered.add(entry);
                                        }
                                    }

                                    List result = (List) filtered;
                                    parsed = result.size() == 4 ? result : null;
                                } else {
                                    parsed = null;
                                }
                            } else {
                                parsed = null;
                            }
                        } else {
                            parsed = null;
                        }

                        ((MilaRexItem) item).tags = parsed;
                        tags = parsed;
                    }

                    // The four values go to the views in parse order, as proteins, fats,
                    // carbohydrates and calories. A null result hides the whole indicators group.
                    if (tags != null) {
                        TextView proteins = (TextView) holder.t;
                        proteins.setText((CharSequence) tags.get(0));

                        TextView fats = (TextView) holder.p;
                        fats.setText((CharSequence) tags.get(1));

                        TextView carbs = (TextView) holder.n;
                        carbs.setText((CharSequence) tags.get(2));

                        TextView calories = (TextView) holder.m;
                        calories.setText((CharSequence) tags.get(3));

                        indicatorsGroup.setVisibility(0);
                    } else {
                        indicatorsGroup.setVisibility(8);
                    }

                    // The composition note is also built once and cached in item.note. A blank
                    // composition, or one that is just ".", gives null.
                    String note = item.note;
                    String noteText;
                    if (note == null) {
                        MilaRexItem nonNullItem = (MilaRexItem) item;
                        String rawComposition = nonNullItem.getRawComposition();
                        if (rawComposition != null) {
                            if (!StringUtils.isBlank(rawComposition) && !rawComposition.equals(".")) {
                                noteText = rawComposition;
                            } else {
                                noteText = null;
                            }

                            if (noteText != null) {
                                // Parts split on ";" are kept untrimmed but blank ones are
                                // dropped; the rest are joined with a comma and a space, then
                                // lowercased and capitalised. For example, Flour;;Sugar gives
                                // "Flour, sugar".
                                Iterable parts = (Iterable) StringUtils.split(noteText, new String[]{";"}, 6);
                                Collection names = new ArrayList();

                                for (Object part : parts) {
                                    String name = (String) part;
                                    boolean isBlank = StringUtils.isBlank(name);
                                    if (!isBlank) {
                                        names.add(name);
                                    }
                                }

                                String joined = CollectionUtils.joinToString(
                                    (Iterable<?>) names,
                                    ", ",
                                    null,
                                    null,
                                    null,
                                    62
                                );
                                if (joined != null) {
                                    String lower = joined.toLowerCase(Locale.ROOT);
                                    NullChecks.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                                    int length = lower.length();
                                    String capitalized;
                                    if (length > 0) {
                                        char firstChar = lower.charAt(0);
                                        char upper = Character.toUpperCase(firstChar);
                                        String remainder = lower.substring(1);
                                        NullChecks.checkNotNullExpressionValue(remainder, "substring(...)");
                                        capitalized = upper + remainder;
                                    } else {
                                        capitalized = lower;
                                    }

                                    noteText = capitalized;
                                } else {
                                    noteText = null;
                                }
                            } else {
                                noteText = null;
                            }
                        } else {
                            noteText = null;
                        }

                        ((MilaRexItem) item).note = noteText;
                        note = noteText;
                    }

                    String displayNote = note;
                    // A blank cached note counts as no note, so its group is hidden just as for
                    // null.
                    boolean noteBlank = note == null || StringUtils.isBlank(note);
                    if (!noteBlank) {
                        displayNote = note;
                    } else {
                        displayNote = null;
                    }

                    TextView noteView = (TextView) holder.o;
                    noteView.setText(displayNote);
                    int noteVisibility = displayNote != null ? 0 : 8;
                    ((Group) holder.a).setVisibility(noteVisibility);

                    TextView quantityLabel = (TextView) holder.l;
                    // The quantity is shown as plain text. The price is cast to int and then
                    // formatted by NumberFormatter before both go into the restaurant_added
                    // string.
                    String quantityStr = String.valueOf(item.getQuantity());
                    String priceStr = NumberFormatter.format(Integer.valueOf((int) item.getPrice()));
                    String quantityText = fragment.getString(R.string.restaurant_added, quantityStr, priceStr);
                    quantityLabel.setText(quantityText);

                    return unitResult;
                }

                // Indices 18 to 23 keep their bodies in private helpers, which read capturedFirst
                // and capturedSecond themselves instead of the locals above.
                case 18: {
                    return updateCalendarVisibility(input);
                }

                case 19: {
                    return resolveConflicts(input);
                }

                case 20: {
                    return onRecordsCreated(input);
                }

                case 21: {
                    return onUnavailableIntervals(input);
                }

                case 22: {
                    return onReviewTargetSelected(input);
                }

                case 23: {
                    return onPermissionResult(input);
                }

                // Kinds 24 to 28 (WorkManager's DAO writes: tags, work specs' states and outputs, library code no caller builds) wait in CoroutineBody.2.java.

                default: {
                    // The WorkManager DAO insert of the unbuilt kinds waits in CoroutineBody.2.java.
                    throw new IllegalStateException(String.valueOf(index));
                }
            }
        } catch (Throwable error) {
            // Catching Throwable lets the checked FailedDatesException and BusyIntervalsException
            // thrown by the helpers leave invoke, whose Function1 signature declares no checked
            // exceptions. They are not wrapped, so callers can still catch them by their own type.
            throw rethrowUnchecked(error);
        }
    }

    // updateWorkspaceOutput (kind 28's body) waits in CoroutineBody.2.java with its kind.

    // updateWorkspaceState (kind 27's body) waits in CoroutineBody.2.java with its kind.

    // saveItemTransaction (kind 26's body) waits in CoroutineBody.2.java with its kind.

    // saveRecordTransaction (kind 25's body) waits in CoroutineBody.2.java with its kind.

    private final Object onPermissionResult(Object input) {
        e.g_2 permissionLauncher = (e.g_2) capturedFirst;
        e.g_2 contentLauncher = (e.g_2) capturedSecond;
        int selection = ((Integer) input).intValue();
        if (selection != 0) {
            if (selection == 1) {
                String mimeType = "image/*";
                contentLauncher.a(mimeType);
            }
        } else {
            String permission = "android.permission.CAMERA";
            permissionLauncher.a(permission);
        }

        return Unit.INSTANCE;
    }

    private final Object onReviewTargetSelected(Object input) {
        // The input is an index into the captured target array, so a value outside it throws
        // before the view model is touched.
        ReviewTarget[] targets = (ReviewTarget[]) capturedFirst;
        ReviewsFragment fragment = (ReviewsFragment) capturedSecond;
        int index = ((Integer) input).intValue();
        ReviewTarget selected = targets[index];

        ReviewViewModel viewModel = fragment.getReviewsViewModel();
        NullChecks.checkNotNullParameter(selected, "selected");

        // The LiveData returned by getError holds the selected target here. It is set only when
        // the new target is not the same object as the current value, so picking the current
        // target again does not notify observers.
        MutableLiveData selectedTarget = viewModel.getError();
        Object current = selectedTarget.getValue();
        if (current != selected) {
            selectedTarget.setValue(selected);
        }

        return Unit.INSTANCE;
    }

    private final Object onUnavailableIntervals(Object input) {
        // Rebuilds the unavailable-interval data from a fresh response. On today's date it adds to
        // the blocked list every gym slot that has already started. Busy slots and other days keep
        // the response's lists, and the result replaces updater.data.
        UnavailableIntervalsUpdater updater = (UnavailableIntervalsUpdater) capturedFirst;
        Gym gym = (Gym) capturedSecond;
        GymUnavailableIntervalsResp response = (GymUnavailableIntervalsResp) input;
        NullChecks.checkNotNullParameter(response, "resp");

        LocalDateTime currentDateTime = updater.currentDateWrapper.nowDateTime();
        List rawIntervals = response.getData().getIntervals();
        Iterable rawIterable = (Iterable) rawIntervals;
        Collection mapped = new ArrayList(CollectionsUtils.collectionSizeOrDefault(rawIterable, 10));

        for (Object element : rawIterable) {
            GymUnavailableIntervalsResp.Data.Interval raw = (GymUnavailableIntervalsResp.Data.Interval) element;
            List busyList = raw.getBusy();

            List blockedList = raw.getBlocked();
            Iterable blockedIterable = (Iterable) blockedList;
            // Blocked slots go into a set so that a slot both returned by the server and added for
            // the current time appears only once.
            Set blockedSet = CollectionUtils.toMutableSet(blockedIterable);

            boolean isToday = NullChecks.areEqual(currentDateTime.toLocalDate(), raw.getDate());
            if (isToday) {
                // Slots and the current time are compared as text in the gym's time format. For
                // example, at 10:30 the slots 09:00 and 10:00 are added and the loop stops at
                // 11:00. The stop assumes the slot list is sorted in ascending order.
                String timeText = Gym.Companion.getTimeFormatter().format(currentDateTime);
                List timeSlots = gym.getIntervals();
                Iterable slotsIterable = (Iterable) timeSlots;

                for (Object slotObj : slotsIterable) {
                    String slot = (String) slotObj;
                    NullChecks.checkNotNull(timeText);
                    int comparison = slot.compareTo(timeText);
                    if (comparison <= 0) {
                        String value = slot;
                        blockedSet.add(value);
                    } else {
                        break;
                    }
                }
            }

            List blockedResult = CollectionUtils.toList(blockedSet);

            GymUnavailableIntervalsResp.Data.Interval interval = new GymUnavailableIntervalsResp.Data.Interval(
                raw.getDate(),
                busyList,
                blockedResult
            );
            mapped.add(interval);
        }

        List intervalsResult = (List) mapped;
        // The new data keeps the response's intervalMax unchanged; only the interval list is
        // rebuilt.
        GymUnavailableIntervalsResp.Data updatedData = new GymUnavailableIntervalsResp.Data(
            intervalsResult,
            response.getData().getIntervalMax()
        );
        updater.data = updatedData;

        return Unit.INSTANCE;
    }

    private final Object onRecordsCreated(Object input) throws FailedDatesException {
        // Converts the created records in the response into GymRecord entities and replaces the
        // stored records with them. It then points the memory storage at the first record's date
        // and reports any failed dates by throwing.
        GymRecordsRepository repository = (GymRecordsRepository) capturedFirst;
        CreateGymRecordsReq request = (CreateGymRecordsReq) capturedSecond;
        CreateGymRecordsResp response = (CreateGymRecordsResp) input;

        List records = response.getData().getRecords();
        Iterable iterable = (Iterable) records;
        Collection mapped = new ArrayList(CollectionsUtils.collectionSizeOrDefault(iterable, 10));

        for (Object element : iterable) {
            GymRecordsResp.Item record = (GymRecordsResp.Item) element;
            NullChecks.checkNotNullParameter(record, "<this>");

            GymRecord gymRecord = new GymRecord(
                record.getId(),
                record.getGymId(),
                record.getDate(),
                record.isNotification(),
                record.getIntervals()
            );
            mapped.add(gymRecord);
        }

        List recordsToStore = (List) mapped;
        GymRecordDao database = repository.recordsDao;
        database.getClass();

        boolean exclusive = false;
        boolean transaction = true;
        kotlin.jvm.functions.Function1 block = new DispatchingLambda(12, database, recordsToStore);
        // The records are stored before failed dates are checked, so a response with some failed
        // dates still persists the records that succeeded.
        database.replaceAll(recordsToStore);

        // The memory storage date moves to the first created record's date. With no records
        // created it keeps its previous value.
        if (!recordsToStore.isEmpty()) {
            List nonEmpty = recordsToStore;
            GymRecord firstRecord = (GymRecord) CollectionUtils.first((List) nonEmpty);
            LocalDate nextDate = firstRecord.getDate();
            repository.memoryStorage.setDate(nextDate);
        }

        List failedDates = response.getData().getFailedDates();
        List failed = failedDates;
        Collection failedCollection = (Collection) failed;
        boolean hasFailures = !failedCollection.isEmpty();
        // Any failed date throws FailedDatesException after the writes above, so the analytics log
        // below runs only when every date succeeded.
        if (hasFailures) {
            List failuresList = failed;
            throw new FailedDatesException(failuresList);
        }

        AnalyticsTracker analytics = repository.analytics;
        String message = "Records created: " + request;
        String tag = "GymRecordsOrNotifCreator";
        // The log message includes the whole original request through its string form, tagged with
        // the creator name.
        AnalyticsTracker.log(analytics, message, tag, 4);

        return Unit.INSTANCE;
    }

    private final Object resolveConflicts(Object input) throws BusyIntervalsException {
        // Checks each record to be created against the current temporary day data, and finds
        // records whose chosen intervals are now busy or blocked. For each conflict, that day's
        // entry in the view model is replaced with the fresh day item. If any conflict exists, the
        // view model is refreshed and BusyIntervalsException is thrown with the conflicting dates.
        CreateGymRecordsViewModel viewModel = (CreateGymRecordsViewModel) capturedFirst;
        List recordsToCreate = (List) capturedSecond;
        List tempRecords = (List) input;

        Collection conflictDates = new ArrayList();
        List updatedDays = CollectionUtils.toMutableList((Collection) viewModel.days);
        int size = recordsToCreate.size();

        for (int i = 0; i < size; i++) {
            GymRecord gymRecord = (GymRecord) recordsToCreate.get(i);
            // The temporary records are checked for null only inside the loop, so an empty list of
            // records to create returns normally even when they are null.
            NullChecks.checkNotNull(tempRecords);
            List tempList = tempRecords;
            Iterator iterator = ((Iterable) tempList).iterator();

            // A record whose date has no temporary day item is skipped and can never count as a
            // conflict.
            GymTempRecordsItem dateItem = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object element = iterator.next();
                GymTempRecordsItem tempItem = (GymTempRecordsItem) element;
                LocalDate tempDate = tempItem.date;
                LocalDate recordDate = gymRecord.getDate();
                boolean sameDate = tempDate.equals(recordDate);
                if (sameDate) {
                    dateItem = tempItem;
                    break;
                }
            }

            boolean hasDate = dateItem != null;
            if (hasDate) {
                Iterable intervals = dateItem.intervals;
                Collection filtered = new ArrayList();
                for (Object intervalObj : intervals) {
                    GymIntervalItem interval = (GymIntervalItem) intervalObj;
                    boolean busy = interval.isBusy();
                    // Intervals that are neither busy nor blocked are dropped; only the remaining
                    // ones can clash with a record.
                    if (!busy && !interval.isBlocked()) {
                        continue;
                    }
                    filtered.add(intervalObj);
                }

                List blocked = (List) filtered;
                List recordIntervals = ((GymRecord) gymRecord).getIntervals();
                List localIntervals = recordIntervals;
                boolean hasConflict = false;
                Iterator recordIterator = localIntervals.iterator();
                while (recordIterator.hasNext()) {
                    String interval = (String) recordIterator.next();
                    Iterable blockedIterable = (Iterable) blocked;
                    Collection mapped = new ArrayList(CollectionsUtils.collectionSizeOrDefault(blockedIterable, 10));
                    for (Object blockedObj : blockedIterable) {
                        GymIntervalItem blockedItem = (GymIntervalItem) blockedObj;
                        String time = blockedItem.time;
                        mapped.add(time);
                    }
                    List blockedTimes = (List) mapped;
                    // A conflict is an exact string match between one of the record's intervals
                    // and a busy or blocked slot time. For example, a record holding "10:00"
                    // conflicts when that day's 10:00 slot is busy.
                    boolean contains = blockedTimes.contains(interval);
                    if (contains) {
                        hasConflict = true;
                        break;
                    }
                }

                if (hasConflict) {
                    LocalDate conflictDate = ((GymRecord) gymRecord).getDate();
                    conflictDates.add(conflictDate);

                    // The position of the conflicting day is searched in the view model's own days
                    // list, so the copy keeps that list's order when the fresh item is put in.
                    Iterable daysIterable = (Iterable) viewModel.days;
                    Iterator daysIterator = daysIterable.iterator();
                    int index = -1;
                    int position = 0;
                    while (true) {
                        if (!daysIterator.hasNext()) {
                            break;
                        }
                        Object dayObj = daysIterator.next();
                        GymTempRecordsItem day = (GymTempRecordsItem) dayObj;
                        LocalDate dayDate = day.date;
                        boolean sameDay = dayDate.equals(conflictDate);
                        if (sameDay) {
                            index = position;
                            break;
                        }
                        position++;
                    }

                    updatedDays.set(index, dateItem);
                }
            }
        }

        boolean hasConflicts = !((Collection) conflictDates).isEmpty();
        if (hasConflicts) {
            // The view model gets the updated days and is told to republish the selected day and
            // refresh day flags, both with false. This happens before the throw, so the screen
            // already shows the new busy state when the caller handles the exception.
            viewModel.days = updatedDays;
            boolean autoNavigate = false;
            viewModel.publishSelectedDay(autoNavigate);
            boolean clearErrors = false;
            viewModel.updateDayFlags(clearErrors);
            BusyIntervalsException exception = new BusyIntervalsException((ArrayList) conflictDates);
            throw exception;
        }

        return Unit.INSTANCE;
    }

    /**
     * Submits the calendar items and shows the group only when some item has a norleTiaShift; an
     * empty list hides it.
     */
    private final Object updateCalendarVisibility(Object input) {
        CreateGymRecordsFragment fragment = (CreateGymRecordsFragment) capturedFirst;
        LogoutUseCase binding = (LogoutUseCase) capturedSecond;
        List calendarItems = (List) input;
        Logger logger = LogProvider.logger;
        logger.tag("CreateGymRecordsFr");
        int size = calendarItems.size();
        String sizeMessage = MiscUtilsKt.concatInt(size, "calendar items showed: ");
        logger.log(sizeMessage);

        // The list is submitted first; the group visibility below depends only on the same list.
        fragment.calendarAdapter.submitList(calendarItems);

        // The binding's prefsStorage field is cast to Group and is the view shown or hidden below.
        Group noDatesGroup = (Group) binding.prefsStorage;
        boolean hasCalsaZo = false;

        Iterable iterable = (Iterable) calendarItems;
        // The emptiness shortcut applies only to a Collection; other iterables are scanned
        // directly, and an empty one also leaves the flag false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                GymRecordsCalendarItem item = (GymRecordsCalendarItem) iterator.next();
                if (item.norleTiaShift != null) {
                    hasCalsaZo = true;
                    break;
                }
            }
        }

        int visibility = hasCalsaZo ? 0 : 8;
        noDatesGroup.setVisibility(visibility);

        return Unit.INSTANCE;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // The cast to T is erased at run time, so nothing is checked and the same object is
        // thrown. The declared RuntimeException return type only lets callers write throw in front
        // of the call.
        throw (T) error;
    }
}
