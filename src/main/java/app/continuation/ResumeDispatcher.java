/*
 * Routes many unrelated single-argument callbacks through one switch on caseIndex: Room database
 * work on an SQLiteConnection, fragment view updates driven by observed values, cache and insets
 * bookkeeping, and one lazy-list builder. A caller builds the object with an index and two
 * captured values, then passes the third value to invoke. Each case casts receiver, argument and
 * that value to the types it expects, so a mismatched combination fails with ClassCastException.
 * Most cases return Unit; the attach, query, mapping and collector cases return the object they
 * build, and case 16 returns null. Shared state is reached only through the captured objects, and
 * only cases 0 and 25 take a lock.
 */
package app.continuation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.c1_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;

import app.support.ReportingComponents;

import bankrows.AccessorsKt;
import app.compensation.ItemRow;
import compensation.BankNameInput;
import cachehold.FontCacheHolder;
import caching.ScatterCache;
import app.storage.AppClock;
import contexts.CoroutineContexts;
import app.config.FlagValue;
import dates.DateFormatter;
import app.disease.ActionDispatcher;
import drawing.PathRenderer;
import drawing.PathTarget;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.contacts.EmployeeItem;
import app.contacts.EmployersAdapter;
import employers.EmployersSearchRepository;
import kotlin.NoWhenBranchMatchedException;
import databinding.ExtraBinding;
import fonts.FontAssetSource;
import fonts.FontCacheKey;
import fonts.FontCacheUpdate;
import fonts.FontCacheValue;
import fonts.FontEntry;
import fonts.FontLoader;
import fonts.FontRequest;
import fonts.FontResult;
import fonts.FontSource;
import fonts.FontSourceList;
import fonts.FontState;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import fonts.PendingFont;
import fonts.ResolveParams;
import state.collector.SourceCollector;
import fonts.SystemFontSource;
import kotlinx.coroutines.DisposableHandle;
import app.ui.holders.ListViews;
import insets.AttachListener;
import insets.DetachHandle;
import insets.InsetsHolder;
import insets.OffsetState;
import app.coroutines.TaskRunner;
import app.logging.LogProvider;
import app.logging.Logger;
import lru.FontLruCache;
import app.meeting.MeetingGroupMember;
import app.notifications.NotificationRepository;
import app.notifications.NotificationStore;
import observers.FlowCollector;
import observers.ObserverHolder;
import torsatix.FakeUserChanger;
import app.quiz2.Quiz;
import app.quiz2.Repositories;
import app.context.ContextHolder;
import app.restaurant.RestaurantCartItem;
import app.restaurant.RestaurantCartSettings;
import app.restaurant.RestaurantRepository;
import app.data.FragmentRouteSelectionBinding;
import saveable.SaveableEntry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import app.factory.ScrollOrFocusRunnable;
import senders.NotificationSender;
import app.calsazo.CalsaZoMappings;
import databinding.FragmentRecordBinding;
import app.calsazo.CalsaZoRecord;
import app.profile.AppDatabase;
import sync.LockObject;
import app.draberel.LayoutUtilsKt;
import app.ui.helpers.UiHelpers;
import bindings.WhEmployeeAdditionsBinding;
import prefs.AuthTokenStorage;
import app.scope.CompositeScope;
import app.util.MiscUtilsKt;
import viewcompat.ViewCompatCache;
import app.insets.ViewCompatHelper;
import app.viewholder.ComponentHolder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoRecordStatus;
import ru.zalvevel.corpapp.core.model.wh_shift.CalsaZoType;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors.VisitorsFragment;
import ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.visitors_history.VisitorsHistoryFragment;
import ru.zalvevel.corpapp.feature.common.employers.search.EmployersSearchFragment;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment;
import ru.zalvevel.corpapp.feature.job_promotions.send_promotion.SendPromotionFragment;
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment;
import ru.zalvevel.corpapp.feature.themes.ThemesFragment;
import ru.zalvevel.corpapp.feature.wh_shifts.record.WhShiftsRecordFragment;
import ru.zalvevel.slp.helper.RunOnce;

import wj.a0_2;
import wj.k1_2;
import app.flow3.v0_2;
import androidx.compose.runtime.Recomposer;

/**
 * Single-argument callback whose behaviour is selected by {@code caseIndex};
 * {@code receiver} and {@code argument} are the values it was created with.
 */
public final class ResumeDispatcher implements Function1 {

    /**
     * Picks the branch of invoke. Any value that has no case of its own runs the default branch,
     * which builds the bank-name suggestion list.
     */
    public final int caseIndex;
    /**
     * First captured value. Its runtime type must match what the chosen case casts it to: a
     * NotificationStore in cases 1 and 2, but the quiz id String in case 18.
     */
    public final Object receiver;
    /**
     * Second captured value. In most database cases it is the row data or the bound parameter,
     * while the SQLiteConnection arrives as the argument to invoke.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them. A wrong type shows up only later, as a
     * ClassCastException when invoke runs the matching case.
     */
    public ResumeDispatcher(int caseIndex, Object receiver, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only obj changes between calls. receiver and argument are fixed at construction, so
        // repeated calls on one instance share the same captured pair.
        switch (caseIndex) {
            case 0: {
                // Case 0 records why a shutdown happened and moves the holder's state to ShutDown.
                ShutdownHolder shutdownHolder = (ShutdownHolder) receiver;
                Throwable th = (Throwable) argument;
                Throwable th2 = (Throwable) obj;
                // The throwable write and the state call sit in one synchronized block. A thread
                // that locks the same object therefore sees both changes or neither.
                synchronized (shutdownHolder.lock) {
                    // Merging rule: with an IOException captured and an IllegalStateException
                    // passed in, the stored value is the IOException carrying the other as
                    // suppressed. A passed CancellationException is dropped instead. When nothing
                    // was captured, null is stored whatever is passed in.
                    if (th != null) {
                        if (th2 != null) {
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                ExceptionsKt.addSuppressed(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    shutdownHolder.throwable = th;
                    v0_2 state = shutdownHolder.state;
                    state.k(null, Recomposer.State.ShutDown);
                }
                return Unit.INSTANCE;
            }

            // Case 1 inserts the captured list of rows through the store's query object, on the
            // connection handed to invoke.
            case 1: {
                NotificationStore notificationStore = (NotificationStore) receiver;
                ArrayList arrayList = (ArrayList) argument;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                notificationStore.queries.insert(sQLiteConnection, arrayList);
                return Unit.INSTANCE;
            }

            case 2: {
                NotificationStore notificationStore2 = (NotificationStore) receiver;
                Instant instant = (Instant) argument;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                // Case 2 deletes notifications older than the captured instant. The instant is
                // bound as the ISO-8601 text from Instant.toString, so SQLite compares strings.
                // Ordering is correct only while stored datetime values use that same text form.
                SQLiteStatement prepare = sQLiteConnection2.prepare(
                        "DELETE FROM notifications WHERE datetime < ?"
                );
                try {
                    FlagValue flagValue = notificationStore2.instantConverter;
                    String fullString = instant.toString();
                    if (fullString == null) {
                        prepare.bindNull(1);
                    } else {
                        prepare.bindText(1, fullString);
                    }
                    // A single step runs the DELETE; no rows are read back.
                    prepare.step();
                    return Unit.INSTANCE;
                } finally {
                    prepare.close();
                }
            }

            // Case 3 is the repository counterpart of case 1: it passes the captured list, as an
            // Iterable, to the repository's insert on the given connection.
            case 3: {
                NotificationRepository notificationRepository = (NotificationRepository) receiver;
                List list = (List) argument;
                SQLiteConnection sQLiteConnection3 = (SQLiteConnection) obj;
                notificationRepository.queries.insert(sQLiteConnection3, (Iterable) list);
                return Unit.INSTANCE;
            }

            // Case 4 shows the observed covid status on the extra screen: it logs the value, then
            // sets the label text and one shared color.
            case 4: {
                ExtraFragment extraFragment = (ExtraFragment) receiver;
                ExtraBinding extraBinding = (ExtraBinding) argument;
                Boolean bool = (Boolean) obj;
                Logger logger = LogProvider.logger;
                logger.debug(
                        CoroutineUtils.formatBooleanObjectMessage(
                                logger,
                                "ExtraFragment",
                                "covidStatus=",
                                bool
                        )
                );
                int iResolveThemeColor;
                // bool is unboxed here, so a null Boolean would throw NullPointerException. true
                // picks the fixed green color and the active label; false picks the theme's
                // colorPrimary and the inactive label.
                if (bool) {
                    iResolveThemeColor = extraFragment.requireContext().getColor(R.color.green);
                    extraBinding.covidStatusView.setText(
                            extraFragment.getString(R.string.extra_covid_status_active)
                    );
                } else {
                    iResolveThemeColor = UiHelpers.resolveThemeColor(
                            extraFragment.requireContext(),
                            R.attr.colorPrimary
                    );
                    extraBinding.covidStatusView.setText(
                            extraFragment.getString(R.string.extra_covid_status_not_active)
                    );
                }
                // The same color goes to both the label text and the icon tint, so the two always
                // match.
                extraBinding.covidStatusView.setTextColor(iResolveThemeColor);
                extraBinding.covidIcon.setImageTintList(
                        ColorStateList.valueOf(iResolveThemeColor)
                );
                return Unit.INSTANCE;
            }

            // Case 5 hands the RunOnce a TaskRunner of kind 9 that captures the user changer and
            // the fragment. Whether that task runs is left to RunOnce.
            case 5: {
                FakeUserChanger fakeUserChanger = (FakeUserChanger) receiver;
                SendPromotionFragment sendPromotionFragment = (SendPromotionFragment) argument;
                ((RunOnce) obj).runOnce(
                        new TaskRunner(
                                9,
                                fakeUserChanger,
                                sendPromotionFragment
                        )
                );
                return Unit.INSTANCE;
            }

            // Case 6 clears the locally stored FCM token first, then asks FirebaseMessaging to
            // delete its token. deleteToken returns a Task that is not awaited here, so invoke
            // returns before the deletion finishes.
            case 6: {
                c1_2 lifecycleHolder = (c1_2) receiver;
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) argument;
                ((AuthTokenStorage) lifecycleHolder.d).setFcmToken(null);
                firebaseMessaging.deleteToken();
                return Unit.INSTANCE;
            }

            case 7: {
                ThemesFragment themesFragment = (ThemesFragment) receiver;
                WhEmployeeAdditionsBinding norleTiaAdditionsBinding =
                        (WhEmployeeAdditionsBinding) argument;
                // Maps the mode integer to a label: 1 gives light, 2 gives dark, and anything
                // else, such as 0 or -1, gives auto.
                int intValue = (Integer) obj;
                String str = themesFragment.getString(intValue != 1
                        ? intValue != 2 ? R.string.themes_mode_auto : R.string.themes_mode_dark
                        : R.string.themes_mode_light);
                Logger logger = LogProvider.logger;
                // The tag is set on the shared static logger just before the debug call, so this
                // line is logged under the themes tag.
                logger.setTag("ThemesFragment");
                logger.debug("nightMode=".concat(str));
                // The resolved label is shown as the row title, and is logged as the nightMode
                // text.
                norleTiaAdditionsBinding.title.setText(str);
                return Unit.INSTANCE;
            }

            case 8: {
                // Case 8 fills the shift-record screen from one record: status text and color,
                // weekday and date, shift type, the time interval, and whether the cancel button
                // shows.
                FragmentRecordBinding fragmentRecordBinding = (FragmentRecordBinding) receiver;
                WhShiftsRecordFragment whShiftsRecordFragment = (WhShiftsRecordFragment) argument;
                // The record the screen's view model holds (WhShiftsRecordViewModel.record).
                ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord calsaZoRecord = (ru.zalvevel.corpapp.core.database.dao.wh_shift.CalsaZoRecord) obj;
                CalsaZoType calsaZoType = calsaZoRecord.getType();
                LocalDate localDate = calsaZoRecord.getDate();
                Logger logger2 = LogProvider.logger;
                logger2.setTag("WhShiftsRecordFr");
                logger2.debug(calsaZoRecord.toString());
                TextView statusView = fragmentRecordBinding.statusView;
                CalsaZoRecordStatus status = calsaZoRecord.getStatus();
                int[] statusMapping = CalsaZoMappings.$SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoRecordStatus;
                String statusText;
                // Statuses go through the ordinal mapping table. A status that maps to none of
                // these cases throws NoWhenBranchMatchedException.
                switch (statusMapping[status.ordinal()]) {
                    case 1:
                        statusText = whShiftsRecordFragment.getString(R.string.wh_shifts_status_pending);
                        break;
                    case 2:
                        statusText = whShiftsRecordFragment.getString(R.string.wh_shifts_status_created);
                        break;
                    case 3:
                        statusText = whShiftsRecordFragment.getString(R.string.wh_shifts_status_confirmed);
                        break;
                    case 4:
                        statusText = whShiftsRecordFragment.getString(R.string.wh_shifts_status_rejected);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statusView.setText(statusText);
                TextView statusColorView = fragmentRecordBinding.statusView;
                int statusColor;
                // Colors use the same ordinal table as the text above: pending and created are
                // both gray, confirmed is green, and rejected is red.
                switch (statusMapping[status.ordinal()]) {
                    case 1:
                    case 2:
                        statusColor = whShiftsRecordFragment.requireContext().getColor(R.color.gray);
                        break;
                    case 3:
                        statusColor = whShiftsRecordFragment.requireContext().getColor(R.color.green);
                        break;
                    case 4:
                        statusColor = whShiftsRecordFragment.requireContext().getColor(R.color.red);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                statusColorView.setTextColor(statusColor);
                // The "E" pattern with the Russian locale gives the short weekday name. It is
                // joined with ", " in front of the date text that DateFormatter builds.
                String str2 = DateTimeFormatter.ofPattern("E", new Locale("ru"))
                        .format(localDate);
                Context context = whShiftsRecordFragment.getContext();
                DateTimeFormatter dateTimeFormatter = whShiftsRecordFragment.timeFormatter;
                String strConcat3 = LayoutUtilsKt.concat3(
                        str2,
                        ", ",
                        DateFormatter.format(localDate, context, false)
                );
                fragmentRecordBinding.dateView.setText(strConcat3);
                TextView shiftTypeView = fragmentRecordBinding.shiftTypeView;
                int[] typeMapping = CalsaZoMappings.$SwitchMap$ru$zalvevel$corpapp$core$model$wh_shift$CalsaZoType;
                String shiftTypeText;
                // DAY maps to the day-shift label and NIGHT to the night-shift label. Any other
                // type throws, as the status switch above does.
                switch (typeMapping[calsaZoType.ordinal()]) {
                    case 1:
                        shiftTypeText = whShiftsRecordFragment.getString(R.string.day_shift);
                        break;
                    case 2:
                        shiftTypeText = whShiftsRecordFragment.getString(R.string.night_shift);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                shiftTypeView.setText(shiftTypeText);
                // Both start times are formatted with the fragment's timeFormatter. The interval
                // always runs from this shift's start to the other shift's start.
                CalsaZoType dayType = CalsaZoType.DAY;
                String strFormat = dayType.startTime.format(dateTimeFormatter);
                CalsaZoType nightType = CalsaZoType.NIGHT;
                String strFormat2 = nightType.startTime.format(dateTimeFormatter);
                TextView intervalView = fragmentRecordBinding.intervalView;
                String intervalText;
                // Example: with a day start of 08:00 and a night start of 20:00, a DAY record
                // passes 08:00 then 20:00 to the interval string, and a NIGHT record passes 20:00
                // then 08:00.
                switch (typeMapping[calsaZoType.ordinal()]) {
                    case 1:
                        intervalText = whShiftsRecordFragment.getString(
                                R.string.wh_shifts_interval,
                                strFormat,
                                strFormat2
                        );
                        break;
                    case 2:
                        intervalText = whShiftsRecordFragment.getString(
                                R.string.wh_shifts_interval,
                                strFormat2,
                                strFormat
                        );
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                intervalView.setText(intervalText);
                LocalDateTime startDateTime;
                // The shift's start is the record's own date at its shift start time, so a NIGHT
                // record starts in the evening of the record date.
                switch (typeMapping[calsaZoType.ordinal()]) {
                    case 1:
                        startDateTime = localDate.atTime(dayType.startTime);
                        break;
                    case 2:
                        startDateTime = localDate.atTime(nightType.startTime);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The cancel button is visible only while the AppClock time is strictly before the
                // shift start. With a start of 08:00, a current time of 07:59 keeps it VISIBLE,
                // while 08:00 or later makes it GONE.
                View root = fragmentRecordBinding.btnCancel;
                AppClock currentDateWrapper = whShiftsRecordFragment.router;
                // router must be assigned before this runs. Otherwise Kotlin's
                // uninitialized-property exception is thrown, and the throw null after it is never
                // reached.
                if (currentDateWrapper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentDateWrapper");
                    throw null;
                }
                root.setVisibility(
                        currentDateWrapper.nowDateTime().compareTo(startDateTime) < 0
                                ? View.VISIBLE
                                : View.GONE
                );
                return Unit.INSTANCE;
            }

            // Case 9 draws a path with the state's radius and offset, each converted to whole
            // pixels through toRoundedPx on the renderer. The rounded flag picks the drawing
            // routine; both routines get the same arguments.
            case 9: {
                OffsetState offsetState = (OffsetState) receiver;
                PathTarget pathTarget = (PathTarget) argument;
                PathRenderer pathRenderer = (PathRenderer) obj;
                if (offsetState.rounded) {
                    float radius = offsetState.radius;
                    PathRenderer.drawRounded(
                            pathRenderer,
                            pathTarget,
                            MiscUtilsKt.toRoundedPx(pathRenderer, radius),
                            MiscUtilsKt.toRoundedPx(pathRenderer, offsetState.offset)
                    );
                } else {
                    float radius = offsetState.radius;
                    PathRenderer.drawPlain(
                            pathRenderer,
                            pathTarget,
                            MiscUtilsKt.toRoundedPx(pathRenderer, radius),
                            MiscUtilsKt.toRoundedPx(pathRenderer, offsetState.offset)
                    );
                }
                return Unit.INSTANCE;
            }

            // Case 10 reference-counts insets handling per holder. Only the call that finds the
            // count at zero installs the listener; every call raises the count. Example: the first
            // call installs and leaves the count at 1, and a second call skips the setup and
            // leaves it at 2.
            case 10: {
                InsetsHolder insetsHolder = (InsetsHolder) receiver;
                View view = (View) argument;
                AttachListener attachListener = insetsHolder.listener;
                if (insetsHolder.attachCount == 0) {
                    WeakHashMap weakHashMap = ViewCompatCache.tags;
                    ViewCompatHelper.setListener(view, attachListener);
                    // An attach listener added after the view is already attached gets no attach
                    // callback for it. An attached view therefore has insets requested right away.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(attachListener);
                    ViewCompatCache.register(view, attachListener);
                }
                insetsHolder.attachCount++;
                // Every call, first or not, returns a new DetachHandle of kind 0 that carries this
                // holder and view.
                return new DetachHandle(0, insetsHolder, view);
            }

            case 11: {
                // Case 11 logs the visitor list and passes it to the adapter. The holder's third
                // view acts as the empty-state text, visible only when the list is empty.
                VisitorsFragment visitorsFragment = (VisitorsFragment) receiver;
                ComponentHolder visitorsBinding = (ComponentHolder) argument;
                List list2 = (List) obj;
                Logger logger = LogProvider.logger;
                logger.debug(
                        LayoutUtilsKt.buildWithList(
                                logger,
                                visitorsFragment.tag,
                                "visitors=",
                                list2
                        )
                );
                ((TextView) visitorsBinding.third).setVisibility(
                        list2.isEmpty()
                                ? View.VISIBLE
                                : View.GONE
                );
                // The list is submitted even when it is empty, so the adapter then shows no rows
                // behind the empty-state text.
                visitorsFragment.adapter.submitList(list2);
                return Unit.INSTANCE;
            }

            // Case 12 builds the employer search result: group rows from the list passed in,
            // followed by employee rows found by the captured query string.
            case 12: {
                EmployersSearchRepository employersSearchRepository = (EmployersSearchRepository) receiver;
                String str3 = (String) argument;
                List list3 = (List) obj;
                Iterable iterable = (Iterable) list3;
                // collectionSizeOrDefault gives the real size when the iterable is a Collection
                // and 10 otherwise; it only presizes the list.
                ArrayList arrayList2 = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(iterable, 10)
                );
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList2.add(
                            new EmployeeItem(
                                    (EmployersGroup) it.next(),
                                    null,
                                    2
                            )
                    );
                }
                List mutableList = CollectionsKt.toMutableList(arrayList2);
                // The DAO result for the query string is read once through getValue and iterated,
                // so a null value would fail at iterator().
                Iterable iterable2 = (Iterable) employersSearchRepository.employeeDao.findByQuery(str3).getValue();
                ArrayList arrayList3 = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault(iterable2, 10)
                );
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    arrayList3.add(
                            new EmployeeItem(
                                    null,
                                    (Employee) it2.next(),
                                    1
                            )
                    );
                }
                mutableList.addAll(arrayList3);
                // Example: 2 groups and 3 matching employees give 5 items, the groups first as
                // kind 2 and then the employees as kind 1. toList returns a read-only copy of the
                // merged list.
                return CollectionsKt.toList(mutableList);
            }

            case 13: {
                // Case 13 replaces the employers adapter's items with the list passed in, logs how
                // many there are, and schedules a follow-up on the recycler.
                EmployersSearchFragment employersSearchFragment = (EmployersSearchFragment) receiver;
                FragmentRouteSelectionBinding fragmentRouteSelectionBinding =
                        (FragmentRouteSelectionBinding) argument;
                List list4 = (List) obj;
                Logger logger = LogProvider.logger;
                logger.setTag(employersSearchFragment.tag);
                logger.debug(MiscUtilsKt.concatInt(list4.size(), "items showed: "));
                EmployersAdapter employersAdapter = employersSearchFragment.adapter;
                // The adapter's own list object is cleared and refilled in place before
                // notifyDataChanged, so the adapter keeps the same list instance.
                ArrayList arrayList4 = employersAdapter.items;
                arrayList4.clear();
                arrayList4.addAll(list4);
                employersAdapter.notifyDataChanged();
                ((RecyclerView) fragmentRouteSelectionBinding.recycler).postDelayed(
                        new ScrollOrFocusRunnable(fragmentRouteSelectionBinding, 0),
                        500L
                );
                return Unit.INSTANCE;
            }

            // Case 14 inserts the captured list through the database's vaccine query object on the
            // given connection.
            case 14: {
                AppDatabase appDatabase = (AppDatabase) receiver;
                List list5 = (List) argument;
                SQLiteConnection sQLiteConnection4 = (SQLiteConnection) obj;
                appDatabase.vaccineQuery.insert(sQLiteConnection4, (Iterable) list5);
                return Unit.INSTANCE;
            }

            case 15: {
                // Case 15 logs the total count plus at most the first ten items; take caps the log
                // line however long the list is.
                VisitorsHistoryFragment visitorsHistoryFragment = (VisitorsHistoryFragment) receiver;
                ListViews listViews = (ListViews) argument;
                List list6 = (List) obj;
                Logger logger3 = LogProvider.logger;
                logger3.setTag(visitorsHistoryFragment.tag);
                logger3.debug(
                        "visitors: total="
                                + list6.size()
                                + ", first10="
                                + CollectionsKt.take((Iterable) list6, 10)
                );
                // The title view serves as the empty-state marker: it is visible only when the
                // history list is empty.
                listViews.title.setVisibility(
                        list6.isEmpty()
                                ? View.VISIBLE
                                : View.GONE
                );
                visitorsHistoryFragment.adapter.submitList(list6);
                return Unit.INSTANCE;
            }

            // Case 16 sends the captured string through the sender on the DEFAULT context, then
            // records the sender and string on the captured contexts object. Unlike its
            // neighbours, it returns null rather than Unit.
            case 16: {
                CoroutineContexts coroutineContexts = (CoroutineContexts) receiver;
                String str4 = (String) argument;
                NotificationSender notificationSender = (NotificationSender) obj;
                notificationSender.send(
                        CoroutineContexts.DEFAULT,
                        str4
                );
                coroutineContexts.record(notificationSender, str4);
                return null;
            }

            // Case 17 loads the quizzes whose expire_at is later than the captured instant,
            // ordered by their order column. The bound instant is compared as ISO-8601 text, like
            // the delete in case 2.
            case 17: {
                Repositories repositories = (Repositories) receiver;
                Instant instant2 = (Instant) argument;
                SQLiteConnection sQLiteConnection5 = (SQLiteConnection) obj;
                SQLiteStatement prepare2 = sQLiteConnection5.prepare(
                        "SELECT * FROM quizzes WHERE expire_at > ? ORDER BY `order`"
                );
                try {
                    FlagValue flagValue2 = repositories.gate;
                    String fullString2 = instant2.toString();
                    if (fullString2 == null) {
                        prepare2.bindNull(1);
                    } else {
                        prepare2.bindText(1, fullString2);
                    }
                    // Column indexes are resolved once before the loop. getColumnIndexOrThrow
                    // throws if the result lacks any of the five names.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "id");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "title");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "message");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "expire_at");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare2, "order");
                    ArrayList arrayList5 = new ArrayList();
                    while (prepare2.step()) {
                        String id = prepare2.getText(columnIndex);
                        String title = prepare2.getText(columnIndex2);
                        String message = prepare2.getText(columnIndex3);
                        // A NULL expire_at is passed to parseInstant as null. A null result
                        // throws, which aborts the whole query; the finally block still closes the
                        // statement.
                        Instant expireAt = FlagValue.parseInstant(
                                prepare2.isNull(columnIndex4)
                                        ? null
                                        : prepare2.getText(columnIndex4)
                        );
                        if (expireAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        // order is read as a long and narrowed with an int cast, so a stored value
                        // outside the int range would wrap around.
                        arrayList5.add(
                                new Quiz(
                                        id,
                                        title,
                                        message,
                                        expireAt,
                                        (int) prepare2.getLong(columnIndex5)
                                )
                        );
                    }
                    // The result list is empty, not null, when no quiz qualifies.
                    return arrayList5;
                } finally {
                    prepare2.close();
                }
            }

            // Case 18 differs from the others: the receiver here is the quiz id to look up, and
            // the repository comes in as the argument.
            case 18: {
                String str5 = (String) receiver;
                Repositories repositories2 = (Repositories) argument;
                SQLiteConnection sQLiteConnection6 = (SQLiteConnection) obj;
                SQLiteStatement prepare3 = sQLiteConnection6.prepare(
                        "SELECT * FROM quizzes WHERE id = ? LIMIT 1"
                );
                try {
                    prepare3.bindText(1, str5);
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "id");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "title");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "message");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "expire_at");
                    int columnIndex10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare3, "order");
                    Object result = null;
                    // Only one step is taken, matching LIMIT 1. If no quiz has that id, the method
                    // returns null instead of a Quiz.
                    if (prepare3.step()) {
                        String id = prepare3.getText(columnIndex6);
                        String title = prepare3.getText(columnIndex7);
                        String message = prepare3.getText(columnIndex8);
                        String expireAtText = null;
                        if (!prepare3.isNull(columnIndex9)) {
                            expireAtText = prepare3.getText(columnIndex9);
                        }
                        FlagValue flagValue3 = repositories2.gate;
                        Instant expireAt = FlagValue.parseInstant(expireAtText);
                        if (expireAt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                        }
                        Quiz quiz = new Quiz(
                                id,
                                title,
                                message,
                                expireAt,
                                (int) prepare3.getLong(columnIndex10)
                        );
                        result = quiz;
                    }
                    return result;
                } finally {
                    prepare3.close();
                }
            }

            // Case 19 mirrors the group name from the view model into the text field. It writes
            // only when the text differs.
            case 19: {
                ReportingComponents reportingComponents = (ReportingComponents) receiver;
                GroupFragment groupFragment = (GroupFragment) argument;
                String str6 = (String) obj;
                Editable text = ((TextInputEditText) reportingComponents.cache).getText();
                // When the field already holds the incoming name, nothing is written. Calling
                // setText on an EditText fires its text watchers and resets the cursor, which this
                // check avoids. A null Editable counts as null text in the comparison.
                if (!Intrinsics.areEqual(
                        text != null
                                ? text.toString()
                                : null,
                        str6
                )) {
                    Logger logger4 = LogProvider.logger;
                    logger4.debug(
                            LayoutUtilsKt.buildWithSuffix(
                                    logger4,
                                    groupFragment.tag,
                                    "name=",
                                    str6
                            )
                    );
                    ((TextInputEditText) reportingComponents.cache).setText(str6);
                }
                return Unit.INSTANCE;
            }

            case 20: {
                // Case 20 logs the clicked member and forwards its removal to the fragment's view
                // model; no view is changed here.
                GroupFragment groupFragment2 = (GroupFragment) receiver;
                MeetingGroupMember meetingGroupMember = (MeetingGroupMember) argument;
                Logger logger5 = LogProvider.logger;
                logger5.setTag(groupFragment2.tag);
                logger5.debug("onDeleteMemberClick: " + meetingGroupMember);
                groupFragment2.getViewModel().removeMember(meetingGroupMember);
                return Unit.INSTANCE;
            }

            // Kind 21 (an awaiting entry's resume, library code no caller builds) waits in ResumeDispatcher.2.java.

            case 22: {
                // Case 22 offers the captured value to the collector's channel. It then returns a
                // DetachHandle of kind 1 that carries the collector and that same value.
                FlowCollector flowCollector = (FlowCollector) receiver;
                Object obj2 = argument;
                flowCollector.channel.offer(obj2);
                return new DetachHandle(1, flowCollector, obj2);
            }

            // Case 23 builds a FlowCollector from the holder, the map passed in and the captured
            // entry; nothing is registered here.
            case 23: {
                SaveableStateHolder saveableStateHolder =
                        (SaveableStateHolder) receiver;
                SaveableEntry saveableEntry =
                        (SaveableEntry) argument;
                Map map = (Map) obj;
                return new FlowCollector(saveableStateHolder, map, saveableEntry);
            }

            // Kind 24 (Compose's font-list typeface resolution, library code no caller builds) waits in ResumeDispatcher.2.java.
            case 25: {
                // Case 25 applies a font resolution outcome to the shared LRU cache under the
                // given parameters.
                FontCacheHolder cacheHolder = (FontCacheHolder) receiver;
                ResolveParams key = (ResolveParams) argument;
                FontCacheUpdate value = (FontCacheUpdate) obj;

                // Put and remove run under the holder's lock, so they do not interleave with other
                // code that synchronizes on it. A failed outcome removes any earlier entry for the
                // key, so no failure stays cached under it.
                synchronized ((LockObject) cacheHolder.lock) {
                    if (value.isSuccess()) {
                        ((FontLruCache) cacheHolder.cache).put(key, value);
                    } else {
                        ((FontLruCache) cacheHolder.cache).remove(key);
                    }
                }

                return Unit.INSTANCE;
            }

            // Case 26 inserts the captured cart settings through the repository's settings mapper
            // on the given connection.
            case 26: {
                RestaurantRepository repository = (RestaurantRepository) receiver;
                RestaurantCartSettings restaurantCartSettings = (RestaurantCartSettings) argument;
                SQLiteConnection sQLiteConnection7 = (SQLiteConnection) obj;
                repository.settingsMapper.insert(
                        sQLiteConnection7,
                        restaurantCartSettings
                );
                return Unit.INSTANCE;
            }

            // Case 27 inserts one captured cart item through the repository's items mapper on the
            // given connection.
            case 27: {
                RestaurantRepository k = (RestaurantRepository) receiver;
                RestaurantCartItem restaurantCartItem = (RestaurantCartItem) argument;
                SQLiteConnection sQLiteConnection8 = (SQLiteConnection) obj;
                k.itemsMapper.insert(sQLiteConnection8, restaurantCartItem);
                return Unit.INSTANCE;
            }

            // Case 28 inserts the captured list, as an Iterable, through the repository's
            // emptyCallback object on the given connection.
            case 28: {
                RestaurantRepository restaurantRepository =
                        (RestaurantRepository) receiver;
                List list7 = (List) argument;
                SQLiteConnection sQLiteConnection9 = (SQLiteConnection) obj;
                restaurantRepository.emptyCallback.insert(sQLiteConnection9, (Iterable) list7);
                return Unit.INSTANCE;
            }

            // The default branch adds one lazy-list row per bank-name suggestion to the
            // LazyListScope passed in. The captured Function1 goes into each row's content.
            default: {
                BankNameInput bankNameInput = (BankNameInput) receiver;
                Function1 function1 = (Function1) argument;
                LazyListScope lazyListScope = (LazyListScope) obj;
                List list8 = bankNameInput.suggestions;
                int size = list8.size();
                // AccessorsKt of kind 0 over the suggestion list fills the third argument of
                // LazyListScope.items, its per-index contentType slot.
                AccessorsKt indexAccessor = new AccessorsKt(
                        0,
                        list8
                );
                // The row content is a tracked composable lambda wrapping an ItemRow. That ItemRow
                // holds the suggestion list, the callback and the input, so every row draws from
                // these captured values.
                ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(
                        2039820996,
                        true,
                        new ItemRow(
                                list8,
                                (Function1) function1,
                                bankNameInput
                        )
                );
                // The row count is the list size read above, and the key argument is null.
                // Example: 3 suggestions give rows 0 to 2, each identified by its position.
                lazyListScope.items(
                        size,
                        null,
                        indexAccessor,
                        (kotlin.jvm.functions.Function4) composableLambda
                );
                return Unit.INSTANCE;
            }
        }
    }
}
