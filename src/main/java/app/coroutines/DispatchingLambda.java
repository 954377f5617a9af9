/*
 * Implements a single one-argument function whose behaviour is chosen by an integer id given at
 * construction. Each instance holds two captured objects. invoke casts those objects, and its
 * argument, to the types that id expects, then runs one task: emitting UI events, drawing paths
 * and outlines, running Room-style queries and inserts on a SQLite connection, binding data to
 * fragment views, handling scroll deltas, or refreshing employee contact data. Most branches
 * return Unit.INSTANCE; the query, list-building and API branches return their result to the
 * caller. If the captured objects do not match the types the id's branch expects, invoke fails
 * with a ClassCastException when it is called, not when the object is built.
 */
package app.coroutines;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import app.base.ui.BaseFragment;
import app.data.FragmentRouteSelectionBinding;
import bindings.ViewBindingHolder;
import torsatix.BirthdaysSettingsBinding;
import callbacks.ValueCallback;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCardDao;
import logout.LogoutUseCase;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.config.FlagValue;
import app.config.ListConverters;
import app.config.AppHelpers;
import app.data.dao.DaoDispatcher;
import dates.DateFormatter;
import app.flow2.DialogData;
import draw.RenderScope;
import drawing.DrawingScope;
import app.contacts.EmployeeItem;
import employers.EmployersAction;
import app.contacts.EmployeeDaos;
import app.contacts.EmployersViewModel;
import kotlin.NoWhenBranchMatchedException;
import event.Event;
import app.viewholder.OvertimeBinding;
import app.flow.Emitter;
import app.flow.HideEvent;
import app.flow.UiEvent;
import records.HealthyFoodDataSource;
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord;
import geometry.OffsetMath;
import geometry.PackedOffset;
import gestures.FlingState;
import gestures.ScrollConfig;
import gestures.ScrollConsumer;
import gestures.ScrollDelta;
import gestures.ScrollOrientation;
import gestures.ScrollRequest;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecord;
import app.gym.GymRecordsRepository;
import holders.ItemSet;
import layouts.ScreenViews;
import logging.LogProvider;
import logging.Logger;
import material.ColorSource;
import material.ScaleHolder;
import app.meeting.ConfirmMeetingRecord;
import app.meeting.ConfirmParticipant;
import app.meeting.MeetingConfirmDao;
import app.meeting.MeetingRecord;
import app.meeting.MeetingRecordDao;
import node.ContentScope;
import ru.zalvevel.slp.network.LoadState;
import mask.MaskSlots;
import app.models.AwardItem;
import render.LambdaAdapter;
import app.render.LayerFactory;
import app.render.Painter;
import render.PathOutline;
import render.ShapeOutline;
import render.ShapePath;
import schedule2.CreateRecordsFragment2;
import schedule2.TempRecordsItem;
import app.birthdays.selection.DeferredAction;
import app.shared.ComponentHolder;
import ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.draberel.LayoutUtilsKt;
import app.continuation.MutableStateHolder;
import app.continuation.MutableUiState;
import state.ValueSink;
import strings.StringJoin;
import app.text2.StringUtils;
import app.storage.PrefsStorageHolder;
import prefs.ContactsPrefs;
import app.storage.AppClock;
import tracking.Tracker;
import app.ui.helpers.NumberFormatter;
import util.PhoneMasks;
import app.ui.helpers.UiHelpers;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApiDefaults;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.cars_history.CarsHistoryFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.edit.EditBirthdaysFragment;
import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;
import ru.zalvevel.corpapp.feature.events_records.create.event.EventFragment;
import ru.zalvevel.corpapp.feature.job_promotions.details.DetailsFragment;
import ru.zalvevel.corpapp.feature.profile.change_phone.ChangePhoneFragment;
import ru.zalvevel.slp.helper.StringResolver;
import app.di2.AppBase;

/**
 * Implements Function1 so that one class can be passed wherever a one-argument function is
 * expected. The meaning of the argument and of the returned value depends entirely on $id.
 */
public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch of invoke and never changes after construction. An id with no case of its
     * own falls through to the default branch.
     */
    public final int $id;
    /**
     * First captured value. Its real type is decided by $id and is only checked by the cast in
     * invoke, so a mismatched pair shows up on the first call.
     */
    public final Object first;
    /**
     * Second captured value, cast in the same way as first. Case 28 and the default branch both
     * read a null here as a distinct case rather than failing.
     */
    public final Object second;

    /**
     * Stores the id and both values without checking that they fit the types the chosen branch
     * casts them to.
     */
    public DispatchingLambda(int i, Object first, Object second) {
        this.$id = i;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the id to 8. It stores the scale first and the offset holder second, which is the
     * order case 8 reads them in.
     */
    public DispatchingLambda(ScaleHolder scaleHolder, AnimatableValue scale, MutableStateHolder offset) {
        this.$id = 8;
        this.first = scale;
        this.second = offset;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$id) {
            case 0: {
                // Forwards the captured hide event to the emitter every time this is invoked. The
                // argument is not read, so any value triggers the emit.
                Emitter this_callbackFlow = (Emitter) this.first;
                HideEvent $keyboard = (HideEvent) this.second;
                this_callbackFlow.emit($keyboard);
                return Unit.INSTANCE;
            }
            case 1: {
                ShapePath $key = (ShapePath) this.first;
                Painter painter = (Painter) this.second;
                ContentScope scope = (ContentScope) object;
                // Content is drawn first so that the path drawn next lands on top of it; swapping
                // the two calls would put the path underneath the content.
                scope.drawContent();
                DrawHelpers.drawPath(scope, $key, painter, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 2: {
                PathOutline $key = (PathOutline) this.first;
                Painter painter = (Painter) this.second;
                ContentScope scope = (ContentScope) object;
                scope.drawContent();
                // Same drawing order as case 1, but the path comes from the outline's path field
                // rather than being captured directly.
                DrawHelpers.drawPath(scope, $key.path, painter, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 3: {
                Emitter this_callbackFlow = (Emitter) this.first;
                // Same as case 0, but for a general UiEvent; the argument is again ignored.
                UiEvent $keyboard = (UiEvent) this.second;
                this_callbackFlow.emit($keyboard);
                return Unit.INSTANCE;
            }
            // case 4 (no caller builds it) waits in DispatchingLambda.2.java.
            case 5: {
                EditBirthdaysFragment this$0 = (EditBirthdaysFragment) this.first;
                ScreenViews binding = (ScreenViews) this.second;
                List list = (List) object;
                // Takes the shared logger and sets the tag before the debug call, so the message
                // is logged under this screen's tag.
                Logger logger = LogProvider.logger;
                logger.tag("EditBirthdaysFr");
                logger.debug("items showed: size=" + list.size());
                // The whole list replaces the adapter's contents on every emission; no incremental
                // change is made here.
                this$0.adapter.submitList(list);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the title appears only for
                // an empty list. For example, 0 items gives VISIBLE and 3 items gives GONE.
                binding.title.setVisibility(list.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            case 6: {
                String personalEmail = (String) this.first;
                ComponentHolder this_apply = (ComponentHolder) this.second;
                Map contacts = (Map) object;
                Map map = MapsKt.toMutableMap(contacts);
                map.put("personal_private_email", personalEmail);
                // The merged map is serialized to a JSON object string, which becomes the request
                // body. The API call's result is returned as this function's value.
                String body = new JSONObject(MapsKt.toMap(map)).toString();
                return EmployeesApiDefaults.saveEmployeeContacts$default((EmployeesApi) this_apply.primary, null, body, 1, null);
            }
            case 7: {
                ShapeOutline this_with = (ShapeOutline) this.first;
                ColorSource brush = (ColorSource) this.second;
                // The brush colour is read on each invoke, so a colour change takes effect the
                // next time this is invoked, while the outline stays the one captured.
                ShapeOutline.draw((DrawingScope) object, this_with, brush.getColor());
                return Unit.INSTANCE;
            }
            case 8: {
                MutableUiState scale = (MutableUiState) this.first;
                MutableStateHolder this_apply = (MutableStateHolder) this.second;
                PackedOffset offset = (PackedOffset) object;
                // The scale is read once per call, so both axes are multiplied by the same factor
                // even if the scale changes during the call.
                float value = ((Number) scale.getValue()).floatValue();
                // The offset packs x into the high 32 bits and y into the low 32 bits.
                float x = Float.intBitsToFloat((int) (offset.packed >> 32)) * value;
                // For example, an offset of (10, 4) with a scale of 2 gives x = 20 and y = 8.
                float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL)) * value;
                // The holder is written only when at least one coordinate differs from its current
                // value. Because NaN never equals itself, a NaN coordinate causes a write on every
                // call.
                if (Float.intBitsToFloat((int) (((PackedOffset) this_apply.getValue()).packed >> 32)) != x
                        || Float.intBitsToFloat((int) (((PackedOffset) this_apply.getValue()).packed & 0xffffffffL)) != y) {
                    // Masking y to 32 bits stops its sign extension from spilling into the high
                    // half. Without the mask, a negative y would set every bit that holds x.
                    long packed = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    this_apply.setValue(new PackedOffset(packed));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                LayerFactory shape = (LayerFactory) this.first;
                ColorSource brush = (ColorSource) this.second;
                RenderScope $this$drawWithCache = (RenderScope) object;
                // The outline is built from the scope's current size and layout direction. It is
                // then captured by a case 7 lambda, so the draw callback uses this outline instead
                // of building its own.
                ShapeOutline outline = shape.createLayer($this$drawWithCache.params.getSize(), $this$drawWithCache.params.getLayoutDirection(), $this$drawWithCache);
                DispatchingLambda dispatchingLambda = new DispatchingLambda(7, outline, brush);
                // The case 7 lambda is wrapped before it is registered through onDraw, and
                // whatever onDraw returns is passed back to the caller.
                return $this$drawWithCache.onDraw(new LambdaAdapter(27, dispatchingLambda));
            }
            case 10: {
                String id = (String) this.first;
                GymRecordsRepository this_run = (GymRecordsRepository) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // Looks up one gym record by id. The id is bound as text to the only placeholder,
                // and at most the first matching row is read.
                SQLiteStatement stmt = _connection.prepare("SELECT * FROM gym_records WHERE id = ?");
                GymRecord gymRecord;
                try {
                    stmt.bindText(1, id);
                    // Each column index is looked up by name and throws if the result lacks that
                    // column, so a renamed or missing column fails here instead of reading the
                    // wrong data.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int gymIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "gym_id");
                    int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "date");
                    int notificationIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "is_notification");
                    int intervalsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "intervals");
                    // When no row matches, the result is null; if several rows shared the id, only
                    // the first would be used.
                    if (stmt.step()) {
                        String recordId = stmt.getText(idIndex);
                        long gymId = stmt.getLong(gymIdIndex);
                        String dateText = stmt.isNull(dateIndex) ? null : stmt.getText(dateIndex);
                        AppHelpers converter = this_run.converters;
                        // If the converter gives null, the record cannot be built and an
                        // IllegalStateException is thrown instead of returning a partial record.
                        LocalDate date = AppHelpers.parseDate(dateText);
                        if (date == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                        }
                        // The flag is stored as an integer; any non-zero value reads as true.
                        boolean isNotification = (int) stmt.getLong(notificationIndex) != 0;
                        // The intervals column is converted to a list of strings; a null list is
                        // rejected just like a null date.
                        ArrayList intervals = ListConverters.toStringList(stmt.isNull(intervalsIndex) ? null : stmt.getText(intervalsIndex));
                        if (intervals == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        gymRecord = new GymRecord(recordId, gymId, date, isNotification, intervals);
                    } else {
                        gymRecord = null;
                    }
                } finally {
                    // The statement is closed on every path, including both throws above and a
                    // failed column lookup.
                    stmt.close();
                }
                return gymRecord;
            }
            case 11: {
                GymRecordsRepository $this = (GymRecordsRepository) this.first;
                List records = (List) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // Inserts every captured record through the change adapter on the connection that
                // the caller supplies.
                $this.changeFlow.insert(_connection, (Iterable) records);
                return Unit.INSTANCE;
            }
            case 12: {
                GymRecordsRepository this_callback = (GymRecordsRepository) this.first;
                ArrayList records = (ArrayList) this.second;
                RoomDatabase database = this_callback.database;
                // Makes two blocking calls in order, both with read-only false and in-transaction
                // true. The first runs the DaoDispatcher block built with 3, and the second runs
                // case 11 to insert the captured records. Each is a separate call.
                DBUtil.performBlocking(database, false, true, new DaoDispatcher(3));
                DBUtil.performBlocking(database, false, true, new DispatchingLambda(11, this_callback, records));
                return Unit.INSTANCE;
            }
            case 13: {
                View this_apply = (RecyclerView) this.first;
                BirthdaysSelectionFragment fragment = (BirthdaysSelectionFragment) this.second;
                // The argument is the clicked adapter position, unboxed from an Integer; a null
                // here would throw.
                int position = (Integer) object;
                Logger logger = LogProvider.logger;
                logger.debug(LayoutUtilsKt.logMessage(logger, "BirthdaysSelectionFr", "add clicked: pos=", position));
                // The click is handled 300 ms later. A DeferredAction carrying the position and
                // the fragment is posted on the RecyclerView rather than run at once.
                this_apply.postDelayed(new DeferredAction(position, 0, fragment), 300L);
                return Unit.INSTANCE;
            }
            case 14: {
                LogoutUseCase binding = (LogoutUseCase) this.first;
                Fragment this_with = (ChangePhoneFragment) this.second;
                String phone = (String) object;
                // A null phone leaves both views unchanged.
                if (phone != null) {
                    ((EditText) binding.tokensStorage).setText(phone);
                    EditText phoneInput = (EditText) binding.tokensStorage;
                    // Moves the cursor to the end of the text just set, so further typing appends
                    // to it.
                    phoneInput.setSelection(phoneInput.getText().length());
                    MaskSlots builder = PhoneMasks.create();
                    // The mask is cleared before the raw phone is inserted at slot 0, so no text
                    // left in it from earlier use ends up in the formatted value.
                    builder.clear();
                    builder.insertAt(0, phone);
                    // The formatted number fills the entered-phone template, and the result is
                    // shown in the second view.
                    String formatted = builder.toString();
                    ((TextView) binding.mainTokenProvider).setText(this_with.getString(R.string.change_phone_entered_phone, formatted));
                }
                return Unit.INSTANCE;
            }
            // case 15 (no caller builds it) waits in DispatchingLambda.2.java.
            case 16: {
                Tracker this_runBlocking = (Tracker) this.first;
                ScrollRequest this$02 = (ScrollRequest) this.second;
                ((ItemSet) this_runBlocking.items).remove(this$02);
                return Unit.INSTANCE;
            }
            case 17: {
                ScrollConsumer $consume = (ScrollConsumer) this.first;
                ScrollConfig this_nestedScroll = (ScrollConfig) this.second;
                ScrollDelta s = (ScrollDelta) object;
                // Reversed scrolling flips the sign: a delta with reversed set is multiplied by
                // -1, otherwise by 1.
                float f = s.reversed ? -1.0f : 1.0f;
                long value = s.delta;
                // The packed delta is copied with one component set to 0, and the copy used
                // depends on the orientation. The result is then scaled by the sign and passed to
                // consume along with 1.
                $consume.consume(1, OffsetMath.times(f,
                        this_nestedScroll.orientation == ScrollOrientation.Horizontal
                                ? OffsetMath.copy(value, 0.0f, 1)
                                : OffsetMath.copy(value, 0.0f, 2)));
                return Unit.INSTANCE;
            }
            case 18: {
                FlingState connection = (FlingState) this.first;
                Function1 _connection = (Function1) this.second;
                ((Long) object).longValue();
                // The pending delta is read and reset before the callback runs, so each value is
                // delivered once. For example, 12.5 pending sends 12.5 and leaves 0 for the next
                // call.
                float road = connection.pendingDelta;
                connection.pendingDelta = 0.0f;
                Float f = Float.valueOf(road);
                _connection.invoke(f);
                return Unit.INSTANCE;
            }
            case 19: {
                HealthyFoodDataSource this$0 = (HealthyFoodDataSource) this.first;
                HealthyFoodRecord id = (HealthyFoodRecord) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // Inserts the captured record through the records adapter on the supplied
                // connection.
                this$0.recordsFlow.insert(_connection, id);
                return Unit.INSTANCE;
            }
            case 20: {
                CarsHistoryFragment this$0 = (CarsHistoryFragment) this.first;
                ScreenViews binding = (ScreenViews) this.second;
                List cars = (List) object;
                Logger logger = LogProvider.logger;
                logger.tag(this$0.logTag);
                // Only the first 10 cars go into the log line, so the message stays short for long
                // lists.
                logger.debug("cars: total=" + cars.size() + ", firs10=" + CollectionsKt.take((Iterable) cars, 10));
                this$0.adapter.submitList(cars);
                // Same empty-list rule as case 5: the title is shown only when there are no cars.
                binding.title.setVisibility(cars.isEmpty() ? 0 : 8);
                return Unit.INSTANCE;
            }
            // case 21 (no caller builds it) waits in DispatchingLambda.2.java.
            case 22: {
                ViewBindingHolder binding = (ViewBindingHolder) this.first;
                Fragment this_apply = (DetailsFragment) this.second;
                AwardItem vvph = (AwardItem) object;
                Logger logger = LogProvider.logger;
                logger.tag("DetailsFragment");
                // String.valueOf prints "null" for a missing item instead of throwing.
                logger.debug(String.valueOf(vvph));
                // After the fields below are filled, the scroll view and the button are made
                // visible on every call, including when the item is null.
                TextView textView = (TextView) binding.headerView;
                View missingStorageAddress = (TextView) binding.labelView;
                TextView textView2 = (TextView) binding.topView;
                TextView tabSpotTitle = (TextView) binding.valueView;
                TextView tabEventTitle = (TextView) binding.extraView;
                // A null item clears the title and the description rather than failing.
                textView.setText(vvph != null ? vvph.title : null);
                textView2.setText(vvph != null ? vvph.description : null);
                // The description line is hidden (8) when there is no description, and shown (0)
                // otherwise.
                textView2.setVisibility((vvph != null ? vvph.description : null) != null ? 0 : 8);
                Double firstPrice;
                // The prize block appears only when the first award has both a label and a sum.
                // Otherwise the label view and both prize lines are hidden, even if a second award
                // is present.
                if ((vvph != null ? vvph.award1 : null) != null && (firstPrice = vvph.award1Sum) != null) {
                    // The int cast drops the fraction before formatting, so a sum of 1500.75 is
                    // shown as 1500.
                    tabSpotTitle.setText(vvph.award1 + " " + this_apply.getString(R.string.currency_rub_template,
                            NumberFormatter.format(Integer.valueOf((int) firstPrice.doubleValue()))));
                    String secondPriceLabel = vvph.award2;
                    Double secondPrice;
                    // The second prize line also needs both its label and its sum. If either is
                    // missing, only that line is hidden.
                    if (secondPriceLabel != null && (secondPrice = vvph.award2Sum) != null) {
                        tabEventTitle.setText(secondPriceLabel + " " + this_apply.getString(R.string.currency_rub_template,
                                NumberFormatter.format(Integer.valueOf((int) secondPrice.doubleValue()))));
                        tabEventTitle.setVisibility(0);
                    } else {
                        tabEventTitle.setVisibility(8);
                    }
                    missingStorageAddress.setVisibility(0);
                    tabSpotTitle.setVisibility(0);
                } else {
                    missingStorageAddress.setVisibility(8);
                    tabSpotTitle.setVisibility(8);
                    tabEventTitle.setVisibility(8);
                }
                ((NestedScrollView) binding.scrollView).setVisibility(0);
                ((MaterialButton) binding.button).setVisibility(0);
                return Unit.INSTANCE;
            }
            case 23: {
                BirthdaysSettingsBinding binding = (BirthdaysSettingsBinding) this.first;
                CreateRecordsFragment2 this$0 = (CreateRecordsFragment2) this.second;
                TempRecordsItem whShiftsTemp = (TempRecordsItem) object;
                Logger logger = LogProvider.logger;
                logger.tag("CreateShiftsRecordsFr");
                // The whole item is logged through its string form before the views are updated.
                String itemText = whShiftsTemp.toString();
                LocalDateTime nightShiftStart = whShiftsTemp.nightShiftStart;
                LocalDateTime dayShiftStart = whShiftsTemp.dayShiftStart;
                LocalDateTime nightCutout = whShiftsTemp.nightExpireTime;
                LocalDateTime dayCutout = whShiftsTemp.dayExpireTime;
                int nightFreePlaces = whShiftsTemp.nightFreePlaces;
                int dayFreePlaces = whShiftsTemp.dayFreePlaces;
                CalsaZoRecord nightRecord = whShiftsTemp.nightRecord;
                CalsaZoRecord dayRecord = whShiftsTemp.dayRecord;
                logger.debug(itemText);
                // The screen's holder keeps the day and night switches in h and i, and their
                // comments in j and k.
                SwitchCompat daySwitch = (MaterialSwitch) binding.h;
                MaterialSwitch nightSwitch = (MaterialSwitch) binding.i;
                TextView nightComment = (TextView) binding.k;
                TextView dayComment = (TextView) binding.j;
                // The day switch is checked when the user ticked the day shift or when a day
                // record already exists.
                daySwitch.setChecked(whShiftsTemp.isDayChecked || dayRecord != null);
                View daySwitchView = (MaterialSwitch) binding.h;
                AppClock clock = PrefsStorageHolder.instance;
                // The shared clock must be set before this runs, otherwise an
                // UninitializedPropertyAccessException is thrown. That call always throws, so the
                // throw null after it is never reached.
                if (clock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                boolean dayEnabled;
                // The switch stays enabled while now is not after the cutout and places remain.
                // Past either limit, it stays enabled only if a record exists and its shift has
                // not started. Example with cutout 18:00 and start 20:00: a record at 19:00 gives
                // enabled, at 20:00 gives disabled, and no record gives disabled.
                if (clock.nowDateTime().compareTo(dayCutout) > 0 || dayFreePlaces <= 0) {
                    if (dayRecord != null) {
                        AppClock dayClock = PrefsStorageHolder.instance;
                        if (dayClock == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        // compareTo below 0 means strictly before the shift start, so the exact
                        // start time already disables the switch.
                        if (dayClock.nowDateTime().compareTo(dayShiftStart) < 0) {
                            dayEnabled = true;
                        } else {
                            dayEnabled = false;
                        }
                    } else {
                        dayEnabled = false;
                    }
                } else {
                    dayEnabled = true;
                }
                daySwitchView.setEnabled(dayEnabled);
                // The night switch follows the same checked and enabled rules as the day switch,
                // using the night cutout, places, record and start.
                nightSwitch.setChecked(whShiftsTemp.isNightChecked || nightRecord != null);
                AppClock nightClock = PrefsStorageHolder.instance;
                if (nightClock == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                boolean nightEnabled;
                if (nightClock.nowDateTime().compareTo(nightCutout) > 0 || nightFreePlaces <= 0) {
                    if (nightRecord != null) {
                        AppClock startClock = PrefsStorageHolder.instance;
                        if (startClock == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            throw null;
                        }
                        if (startClock.nowDateTime().compareTo(nightShiftStart) < 0) {
                            nightEnabled = true;
                        } else {
                            nightEnabled = false;
                        }
                    } else {
                        nightEnabled = false;
                    }
                } else {
                    nightEnabled = true;
                }
                nightSwitch.setEnabled(nightEnabled);
                // The colours are resolved once, before the comment branches: red and green come
                // from resources, and the text and primary colours come from the current theme.
                Context context = this$0.requireContext();
                DateTimeFormatter formatter = this$0.getDateTimeFormatter();
                int red = context.getColor(R.color.red);
                int green = this$0.requireContext().getColor(R.color.green);
                int textColor = UiHelpers.resolveThemeColor(this$0.requireContext(), android.R.attr.textColor);
                int primaryColor = UiHelpers.resolveThemeColor(this$0.requireContext(), R.attr.colorPrimary);
                // Without a record, the comment reports one of three things, checked in this
                // order: the cutout has passed (red, with the cutout time), places are left
                // (green, with the count and cutout), or no places are left (red). The cutout is
                // checked first, so a slot that still has places but is past its cutout shows as
                // expired.
                if (dayRecord == null) {
                    // Each check reads the clock again, so a call that lands on a boundary can see
                    // different times for the switch state and the comment.
                    AppClock commentClock = PrefsStorageHolder.instance;
                    if (commentClock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    if (commentClock.nowDateTime().compareTo(dayCutout) > 0) {
                        dayComment.setText(this$0.getString(R.string.wh_shifts_comment_expired, dayCutout.format(formatter)));
                        dayComment.setTextColor(red);
                    } else if (dayFreePlaces > 0) {
                        dayComment.setText(this$0.getString(R.string.wh_shifts_comment_free_places, Integer.valueOf(dayFreePlaces),
                                dayCutout.format(formatter)));
                        dayComment.setTextColor(green);
                    } else {
                        dayComment.setText(this$0.getString(R.string.wh_shifts_comment_no_free_places));
                        dayComment.setTextColor(red);
                    }
                } else {
                    AppClock commentClock = PrefsStorageHolder.instance;
                    if (commentClock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    // With a record, the comment shows the shift-started text once now reaches the
                    // start (in the theme text colour). Before that, it shows the record-created
                    // text in the primary colour.
                    if (commentClock.nowDateTime().compareTo(dayShiftStart) >= 0) {
                        dayComment.setText(this$0.getString(R.string.wh_shifts_shift_started));
                        dayComment.setTextColor(textColor);
                    } else {
                        dayComment.setText(this$0.getString(R.string.wh_shifts_record_created));
                        dayComment.setTextColor(primaryColor);
                    }
                }
                // The night comment uses the same three-way rule and the same record rule as the
                // day comment, with the night values.
                if (nightRecord == null) {
                    AppClock commentClock = PrefsStorageHolder.instance;
                    if (commentClock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    if (commentClock.nowDateTime().compareTo(nightCutout) > 0) {
                        nightComment.setText(this$0.getString(R.string.wh_shifts_comment_expired, nightCutout.format(formatter)));
                        nightComment.setTextColor(red);
                    } else if (nightFreePlaces > 0) {
                        nightComment.setText(this$0.getString(R.string.wh_shifts_comment_free_places, Integer.valueOf(nightFreePlaces),
                                nightCutout.format(formatter)));
                        nightComment.setTextColor(green);
                    } else {
                        nightComment.setText(this$0.getString(R.string.wh_shifts_comment_no_free_places));
                        nightComment.setTextColor(red);
                    }
                } else {
                    AppClock commentClock = PrefsStorageHolder.instance;
                    if (commentClock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("instance");
                        throw null;
                    }
                    if (commentClock.nowDateTime().compareTo(nightShiftStart) >= 0) {
                        nightComment.setText(this$0.getString(R.string.wh_shifts_shift_started));
                        nightComment.setTextColor(textColor);
                    } else {
                        nightComment.setText(this$0.getString(R.string.wh_shifts_record_created));
                        nightComment.setTextColor(primaryColor);
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                MeetingConfirmDao this$0 = (MeetingConfirmDao) this.first;
                ConfirmMeetingRecord record = (ConfirmMeetingRecord) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // Inserts the meeting record through its adapter on the supplied connection.
                this$0.recordAdapter.insert(_connection, record);
                return Unit.INSTANCE;
            }
            case 25: {
                MeetingConfirmDao this$0 = (MeetingConfirmDao) this.first;
                ConfirmParticipant participant = (ConfirmParticipant) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // Inserts one participant through the participant adapter on the supplied
                // connection.
                this$0.participantAdapter.insert(_connection, participant);
                return Unit.INSTANCE;
            }
            case 26: {
                String creatorUuid = (String) this.first;
                MeetingRecordDao this$0 = (MeetingRecordDao) this.second;
                SQLiteConnection _connection = (SQLiteConnection) object;
                // Returns all meetings of one creator with the earliest start first. If no row
                // matches, the result is an empty list rather than null.
                SQLiteStatement stmt = _connection.prepare("SELECT * FROM meeting_records WHERE creator_uuid = ? ORDER BY start_at");
                ArrayList list;
                try {
                    stmt.bindText(1, creatorUuid);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
                    int creatorUuidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "creator_uuid");
                    int creatorNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "creator_name");
                    int roomIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "room_id");
                    int roomNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "room_name");
                    int roomVirtualIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "room_virtual");
                    int startAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "start_at");
                    int endAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "end_at");
                    int linkIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "link");
                    int declineReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "decline_reason_required");
                    list = new ArrayList<>();
                    while (stmt.step()) {
                        long id = stmt.getLong(idIndex);
                        String name = stmt.getText(nameIndex);
                        String recordCreatorUuid = stmt.getText(creatorUuidIndex);
                        String creatorName = stmt.getText(creatorNameIndex);
                        long roomId = stmt.getLong(roomIdIndex);
                        String roomName = stmt.getText(roomNameIndex);
                        // Any non-zero stored value reads as a virtual room.
                        boolean roomVirtual = (int) stmt.getLong(roomVirtualIndex) != 0;
                        String startAtText = stmt.isNull(startAtIndex) ? null : stmt.getText(startAtIndex);
                        FlagValue converter = this$0.cache;
                        // Both the start and the end must convert to non-null instants. A single
                        // bad row throws and aborts the whole list.
                        Instant startAt = FlagValue.parseInstant(startAtText);
                        if (startAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Instant endAt = FlagValue.parseInstant(stmt.isNull(endAtIndex) ? null : stmt.getText(endAtIndex));
                        if (endAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // The link may stay null, unlike the two times above.
                        String link = stmt.isNull(linkIndex) ? null : stmt.getText(linkIndex);
                        boolean declineReasonRequired = (int) stmt.getLong(declineReasonIndex) != 0;
                        list.add(new MeetingRecord(id, name, recordCreatorUuid, creatorName, roomId, roomName, roomVirtual,
                                startAt, endAt, link, declineReasonRequired));
                    }
                } finally {
                    // The statement is closed whether the loop finishes or throws.
                    stmt.close();
                }
                return list;
            }
            case 27: {
                String groupId = (String) this.first;
                EmployeeDaos this$0 = (EmployeeDaos) this.second;
                List groups = (List) object;
                Iterable iterable = (Iterable) groups;
                // The initial capacity is the size of the groups list, or 10 if it is not a
                // Collection.
                ArrayList groupItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (EmployersGroup group : (Iterable<EmployersGroup>) iterable) {
                    // Groups are added first, so they always come before any employees in the
                    // result.
                    groupItems.add(new EmployeeItem(group, null, 2));
                }
                ArrayList items = new ArrayList(groupItems);
                // Without a group id, only the groups are returned. With one, that group's
                // employees follow the groups: for example, 2 groups and 3 employees give 5 items
                // with the groups first.
                if (groupId != null) {
                    // blockingFirst blocks the calling thread until the first list of employees in
                    // the group is available.
                    Iterable employees = (Iterable) (List) this$0.employeeDao.observeEmployersByGroup(groupId).blockingFirst();
                    ArrayList employeeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(employees, 10));
                    for (Employee employee : (Iterable<Employee>) employees) {
                        employeeItems.add(new EmployeeItem(null, employee, 1));
                    }
                    items.addAll(employeeItems);
                }
                // Returns a read-only copy of the combined items.
                return CollectionsKt.toList(items);
            }
            case 28: {
                EmployersViewModel this$0 = (EmployersViewModel) this.first;
                String groupId = (String) this.second;
                List list = (List) object;
                // The list is passed on on every call, before any of the freshness checks.
                this$0.syncLiveData.j(list);
                // The freshness check runs only for a non-empty list when no group id is given.
                if (!((Collection) list).isEmpty() && groupId == null) {
                    AppClock currentDateWrapper = this$0.currentDateWrapper;
                    long now = currentDateWrapper.currentTimeMillis();
                    PrefsStorageHolderAccess:
                    {
                    }
                    ContactsPrefs prefs = this$0.employeesStorage;
                    long updatedAt = prefs.getContactsLastUpdated();
                    // A stored 0 means no suppression time was saved, and it is turned into null.
                    long suppressedAt = prefs.prefs.getLong("ru.zalvevel.prefs_storage.KEY_CONTACTS_UPDATE_SUPPRESSED", 0L);
                    Long suppressed = suppressedAt;
                    // notSuppressed is false only when a suppression time exists and is at most
                    // one week old. For example, suppressed 3 days ago gives false, and 8 days ago
                    // gives true.
                    if (suppressedAt == 0L) {
                        suppressed = null;
                    }
                    // 604800000 ms is one week.
                    boolean notSuppressed = !(suppressed != null && now - suppressed.longValue() <= 604800000L);
                    i0_2 updatedDate = this$0.employeesLiveData;
                    Long updatedAtValue = updatedAt;
                    // A non-positive update time is shown as no date (null) rather than being
                    // converted to the epoch.
                    if (updatedAt <= 0L) {
                        updatedAtValue = null;
                    }
                    updatedDate.j(updatedAtValue != null ? UiHelpers.toLocalDateTime(updatedAtValue.longValue()) : null);
                    boolean outdated = true;
                    // The data counts as outdated unless it was updated within the last week. An
                    // update time of 0 is far more than a week old, so contacts that were never
                    // updated are outdated. The clock is read again here instead of reusing now.
                    if (currentDateWrapper.currentTimeMillis() - updatedAt <= 604800000L) {
                        outdated = false;
                    }
                    this$0.employeeLiveData.j(outdated);
                    // The update dialog is raised only when the data is outdated and the prompt is
                    // not suppressed. All four of its texts come from string resources.
                    if (outdated && notSuppressed) {
                        i0_2 dialogEvent = this$0.updateState;
                        StringResolver slpHelper = AppBase.appHelper;
                        String title = b4_2.C().getString(R.string.attention);
                        String message = b4_2.C().getString(R.string.employers_outdated);
                        String positive = b4_2.C().getString(R.string.update);
                        String negative = b4_2.C().getString(R.string.cancel);
                        dialogEvent.j(new DialogData(message, title, 0, null, positive, negative,
                                new EmployersAction(this$0, 2), new EmployersAction(this$0, 0), 300));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ValueSink sink = (ValueSink) this.first;
                ValueCallback callback = (ValueCallback) this.second;
                // Any $id without its own case ends here. The value goes to the sink first, then
                // to the callback when one was given; a null callback is allowed.
                sink.accept(object);
                if (callback != null) {
                    callback.onValue(object);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
