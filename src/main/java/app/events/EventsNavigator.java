/*
 * Turns events-screen callbacks into navigation, dialogs, activity launches and view-model calls,
 * with the action code fixed at construction picking one branch of invoke. Most branches cast the
 * argument, log one line under the tag "EventsFragment", put an id into a fresh Bundle and call
 * navController.a with a fixed action id. They do so only when navController.b.f() is non-null and
 * its b.a equals R.id.eventsFragment. The other branches show a gym list dialog, start the date
 * settings screen or another activity, or pass a value to the fragment's EventsViewModel.
 */
package app.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.e_2;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.draberel.LayoutUtilsKt;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard;
import ru.zalvevel.corpapp.core.database.dao.quiz.Quiz;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import app.zalvevel.dispatch.CollectionsUtils;
import kotlin.jvm.functions.Function1;
import logging.LogProvider;
import logging.Logger;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.common.employers.employee.EmployeeFragment;
import ru.zalvevel.corpapp.feature.events.EventsFragment;
import ru.zalvevel.corpapp.feature.events.EventsViewModel;
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity;
import ru.zalvevel.corpapp.feature.gym.create_records.CreateGymRecordsActivity;
import ru.zalvevel.corpapp.feature.transport.create_records.CreateTransportRecordsActivity;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsActivity;
import app.util.MiscUtilsKt;
import ru.zalvevel.slp.helper.ContentEvent;
import ru.zalvevel.slp.helper.EmptyEvent;
import ru.zalvevel.slp.helper.RunOnce;
import support2.NullChecks;
import dialogs.ListDialogs;
import kotlin.Pair;
import kotlin.Unit;
import x5.u_2;
import x5.y_2;

/**
 * Acts as a one-argument Kotlin function, so one class can be handed out wherever a callback
 * taking any of these argument types is expected. The action chosen at construction must match the
 * type the caller later passes.
 */
public final class EventsNavigator implements Function1 {
    /**
     * Read on each invoke call to choose the case. Action 10 has no case of its own and falls to
     * default, so it expects a Long.
     */
    public final int action;
    /**
     * Every branch reads from this fragment, whether passing it to e_2.k, using it to start an
     * activity or dialog, or reaching its view model. The reference is held for the life of this
     * object.
     */
    public final EventsFragment fragment;

    public EventsNavigator(EventsFragment eventsFragment, int action) {
        this.action = action;
        this.fragment = eventsFragment;
    }

    /**
     * The runtime type of p0 must match the action. Actions 0, 2, 3, 4, 6 and 21 take a String.
     * Actions 1, 5, 7, 13, and any action outside 0–21, take a Long. Actions 8 and 11 take a
     * ContentEvent, 9, 12 and 14 an EmptyEvent, and 15 a RunOnce. Action 16 takes a list of
     * GreetingCard, 17 an Integer, 18 a TaxiRecord, 19 a Quiz and 20 a LocalDate. A mismatch
     * throws ClassCastException. Every branch returns the same value.
     */
    @Override
    public final Object invoke(Object p0) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        EventsFragment eventsFragment = this.fragment;
        // Each case returns directly, so no case falls through into the next.
        switch (action) {
            case 0:
                String recordId = (String) p0;
                // The check runs after the cast, so a non-String argument fails at the cast, while
                // a null one reaches this check.
                NullChecks.checkParameter(recordId, "it");
                Logger logger = LogProvider.logger;
                logger.tag("EventsFragment");
                logger.log("navigate to GymRecordScreen with id=".concat(recordId));
                y_2 navController = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController, "<this>");
                u_2 destination = navController.b.f();
                // This guard recurs in every navigating case. When destination is null, or its b.a
                // holds any id other than R.id.eventsFragment, the branch ends after logging with
                // no navigation and no error.
                if (destination != null && destination.b.a == R.id.eventsFragment) {
                    Bundle bundle = new Bundle();
                    // The target reads the id as a String under recordId. Cases 1, 5, 7, 13 and
                    // default put a long under the same key, so each target must read the type its
                    // case writes.
                    bundle.putString("recordId", recordId);
                    navController.a(R.id.action_eventsFragment_to_gymRecordFragment, bundle, null);
                }
                return unit;
            case 1:
                // Unboxing throws NullPointerException if p0 is null, because no null check
                // precedes it in the Long cases.
                long longValue = ((Long) p0).longValue();
                Logger logger2 = LogProvider.logger;
                logger2.tag("EventsFragment");
                logger2.log("navigate to MeetingRecordScreen with id=" + longValue);
                y_2 navController2 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController2, "<this>");
                u_2 destination2 = navController2.b.f();
                if (destination2 != null && destination2.b.a == R.id.eventsFragment) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putLong("recordId", longValue);
                    navController2.a(R.id.action_eventsFragment_to_meetingRecordFragment, bundle2, null);
                }
                return unit;
            case 2:
                String employeeId = (String) p0;
                NullChecks.checkParameter(employeeId, "employeeId");
                Logger logger3 = LogProvider.logger;
                logger3.tag("EventsFragment");
                logger3.log("navigate to EmployeeFragment: ".concat(employeeId));
                EmployeeFragment employeeFragment = new EmployeeFragment();
                // bundleOf builds the fragment arguments from three pairs: the employee id as a
                // String and both flags set to true.
                employeeFragment.Z(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("employeeId", employeeId), new kotlin.Pair("isModal", Boolean.TRUE), new kotlin.Pair("withBirthdayReminder", Boolean.TRUE)));
                // Cleared after the arguments are set and before i0 runs, so no value is left in
                // that field at that point.
                employeeFragment.employeeData = null;
                // Unlike the navigating cases, nothing here reads the current destination, so this
                // branch acts whatever that state is.
                employeeFragment.i0(eventsFragment.m(), "EmployeeFragment");
                return unit;
            case 3:
                String recordId2 = (String) p0;
                NullChecks.checkParameter(recordId2, "it");
                Logger logger4 = LogProvider.logger;
                logger4.tag("EventsFragment");
                logger4.log("navigate to MilaRex: ".concat(recordId2));
                y_2 navController3 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController3, "<this>");
                u_2 destination3 = navController3.b.f();
                if (destination3 != null && destination3.b.a == R.id.eventsFragment) {
                    Bundle bundle3 = new Bundle();
                    // Uses the same String recordId key as case 0, sent along the milaRex action.
                    bundle3.putString("recordId", recordId2);
                    navController3.a(R.id.action_eventsFragment_to_milaRexFragment, bundle3, null);
                }
                return unit;
            case 4:
                String recordUuid = (String) p0;
                NullChecks.checkParameter(recordUuid, "recordId");
                Logger logger5 = LogProvider.logger;
                logger5.tag("EventsFragment");
                logger5.log("navigate to ElectionRecord: ".concat(recordUuid));
                // The id is concatenated into the query unchanged, so for an id abc the link ends
                // in ?recordId=abc. R.id.eventsFragment and 30 go to navigateDeepLink as they are,
                // and this method makes no destination check of its own.
                AppUtilsKt.navigateDeepLink(e_2.k(eventsFragment), "example-app://electionRecordFragment?recordId=" + recordUuid, R.id.eventsFragment, 30);
                return unit;
            case 5:
                long longValue2 = ((Long) p0).longValue();
                Logger logger6 = LogProvider.logger;
                logger6.tag("EventsFragment");
                logger6.log("navigate to HealthyFoodRecord: " + longValue2);
                y_2 navController4 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController4, "<this>");
                u_2 destination4 = navController4.b.f();
                if (destination4 != null && destination4.b.a == R.id.eventsFragment) {
                    Bundle bundle4 = new Bundle();
                    // Puts a long id under recordId, as case 1 does.
                    bundle4.putLong("recordId", longValue2);
                    navController4.a(R.id.action_eventsFragment_to_healthyFoodRecordFragment, bundle4, null);
                }
                return unit;
            case 6:
                String eventUuid = (String) p0;
                NullChecks.checkParameter(eventUuid, "eventUuid");
                Logger logger7 = LogProvider.logger;
                logger7.tag("EventsFragment");
                logger7.log("navigate to EventRecord: ".concat(eventUuid));
                y_2 navController5 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController5, "<this>");
                u_2 destination5 = navController5.b.f();
                if (destination5 != null && destination5.b.a == R.id.eventsFragment) {
                    Bundle bundle5 = new Bundle();
                    // Only this case uses the key eventUuid, so the event screen must read that
                    // key, not recordId.
                    bundle5.putString("eventUuid", eventUuid);
                    navController5.a(R.id.action_eventsFragment_to_eventFragment, bundle5, null);
                }
                return unit;
            case 7:
                long longValue3 = ((Long) p0).longValue();
                Logger logger8 = LogProvider.logger;
                logger8.tag("EventsFragment");
                logger8.log("navigate to WhShiftsRecord: " + longValue3);
                y_2 navController6 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController6, "<this>");
                u_2 destination6 = navController6.b.f();
                if (destination6 != null && destination6.b.a == R.id.eventsFragment) {
                    Bundle bundle6 = new Bundle();
                    bundle6.putLong("recordId", longValue3);
                    navController6.a(R.id.action_eventsFragment_to_whShiftsRecordFragment, bundle6, null);
                }
                return unit;
            case 8:
                // consume yields the content as a List, or null. On null, no dialog is shown and
                // nothing is logged.
                List list = (List) ((ContentEvent) p0).consume();
                if (list != null) {
                    Logger logger9 = LogProvider.logger;
                    logger9.tag("EventsFragment");
                    // sizeOrDefault only sets the starting capacity. The names list ends with one
                    // entry per gym, in list order, so position i in the dialog matches position i
                    // of list.
                    ArrayList arrayList2 = new ArrayList(CollectionsUtils.sizeOrDefault(list, 10));
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        // Each element is cast to Gym, so any other element type throws
                        // ClassCastException before the dialog opens.
                        arrayList2.add(((Gym) it2.next()).getName());
                    }
                    logger9.log("gym selection showed: " + arrayList2);
                    // Names are shown in list order. The choice comes back through a new
                    // EventsNavigator with action 17, which passes the Integer to selectGym.
                    ListDialogs.showListDialog(eventsFragment.T(), arrayList2, null, eventsFragment.o(R.string.back), new EventsFragmentActions(eventsFragment, 3), new EventsNavigator(eventsFragment, 17), 2);
                }
                return unit;
            case 9:
                // The event runs once, so one already seen is ignored. Actions 12 and 14 follow the same pattern.
                ((EmptyEvent) p0).runOnce(() -> {
                    Logger logger19 = LogProvider.logger;
                    logger19.tag("EventsFragment");
                    logger19.log("bottomSheetMenu showed");
                    eventsFragment.showCreateOptions();
                    return kotlin.Unit.INSTANCE;
                });
                return unit;
            case 11:
                // The content is cast to Long. A null result skips both the log line and the
                // launch.
                Number number = (Long) ((ContentEvent) p0).consume();
                if (number != null) {
                    long longValue4 = number.longValue();
                    Logger logger10 = LogProvider.logger;
                    logger10.tag("EventsFragment");
                    logger10.log("navigate to CreateGymRecordsActivity: gymId=" + longValue4);
                    int marker = CreateGymRecordsActivity.INIT_MARKER;
                    Context context = eventsFragment.V();
                    // The gym id travels as a long extra under ARG_GYM_ID, and the started
                    // activity must read it with that key and type.
                    Intent putExtra = new Intent(context, CreateGymRecordsActivity.class).putExtra("ARG_GYM_ID", longValue4);
                    NullChecks.checkExpression(putExtra, "putExtra(...)");
                    context.startActivity(putExtra);
                }
                return unit;
            case 12:
                ((EmptyEvent) p0).runOnce(() -> {
                    Logger logger20 = LogProvider.logger;
                    logger20.tag("EventsFragment");
                    logger20.log("navigateToCreateTransportRecords");
                    MiscUtilsKt.startActivityFor(eventsFragment.T(), CreateTransportRecordsActivity.class);
                    return kotlin.Unit.INSTANCE;
                });
                return unit;
            case 13:
                long longValue5 = ((Long) p0).longValue();
                Logger logger11 = LogProvider.logger;
                logger11.tag("EventsFragment");
                logger11.log("navigate to AddShiftsRecord: " + longValue5);
                y_2 navController7 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController7, "<this>");
                u_2 destination7 = navController7.b.f();
                if (destination7 != null && destination7.b.a == R.id.eventsFragment) {
                    Bundle bundle7 = new Bundle();
                    bundle7.putLong("recordId", longValue5);
                    // Puts a long id under recordId, sent along the brileVelRecord action.
                    navController7.a(R.id.action_eventsFragment_to_brileVelRecordFragment, bundle7, null);
                }
                return unit;
            case 14:
                ((EmptyEvent) p0).runOnce(() -> {
                    Logger logger21 = LogProvider.logger;
                    logger21.tag("EventsFragment");
                    logger21.log("navigateToCreateWhFoodRecords");
                    MiscUtilsKt.startActivityFor(eventsFragment.T(), CreateFoodRecordsActivity.class);
                    return kotlin.Unit.INSTANCE;
                });
                return unit;
            case 15:
                RunOnce runOnce4 = (RunOnce) p0;
                // The flag is set before logging and starting the activity. So the same RunOnce
                // passed again does nothing, even if startActivity threw on the first call.
                if (!runOnce4.executed) {
                    runOnce4.executed = true;
                    Logger logger22 = LogProvider.logger;
                    logger22.tag("EventsFragment");
                    logger22.log("navigateTimeSettings");
                    // android.settings.DATE_SETTINGS is the platform action for the date and time
                    // settings screen. startActivity throws ActivityNotFoundException when no
                    // activity handles it.
                    eventsFragment.startActivity(new Intent("android.settings.DATE_SETTINGS"));
                }
                return unit;
            case 16:
                List list3 = (List) p0;
                NullChecks.checkParameter(list3, "cards");
                // Only the first card's delivery date is read, and it serves both branches below.
                // An empty list throws IndexOutOfBoundsException at get(0).
                LocalDate date = UiHelpers.toLocalDateTime(((GreetingCard) list3.get(0)).getDeliveryDate().toEpochMilli()).toLocalDate();
                // A single card opens its details activity for that date, with 0 as the last
                // argument. Two or more cards open the list screen with only the date as its
                // argument.
                if (list3.size() == 1) {
                    Logger logger12 = LogProvider.logger;
                    logger12.tag("EventsFragment");
                    logger12.log("navigate to GreetingCardDetails: " + list3.get(0));
                    int marker4 = GreetingCardDetailsActivity.INIT_MARKER;
                    GreetingCardDetailsActivity.start(eventsFragment.T(), date, 0);
                } else {
                    Logger logger13 = LogProvider.logger;
                    logger13.log(LayoutUtilsKt.tagAndAppend(logger13, "EventsFragment", "navigate to DorlaRen: ", date));
                    y_2 navController8 = e_2.k(eventsFragment);
                    // toString gives the ISO form yyyy-MM-dd, so the target receives a String
                    // under date and must parse it back.
                    String localDate = date.toString();
                    NullChecks.checkParameter(navController8, "<this>");
                    u_2 destination8 = navController8.b.f();
                    if (destination8 != null && destination8.b.a == R.id.eventsFragment) {
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("date", localDate);
                        navController8.a(R.id.action_eventsFragment_to_dorlaRenListFragment, bundle8, null);
                    }
                }
                return unit;
            case 17:
                // A null Integer throws NullPointerException on unboxing.
                eventsFragment.getEventsViewModel().selectGym(((Integer) p0).intValue());
                return unit;
            case 18:
                TaxiRecord taxiRecordEntity = (TaxiRecord) p0;
                NullChecks.checkParameter(taxiRecordEntity, "record");
                Logger logger14 = LogProvider.logger;
                logger14.tag("EventsFragment");
                logger14.log("navigate to TaxiRecord: " + taxiRecordEntity);
                y_2 navController9 = e_2.k(eventsFragment);
                // Only the uuid is passed on. The whole record appears in the log through its
                // toString.
                String taxiRecordUuid = taxiRecordEntity.getUuid();
                NullChecks.checkParameter(taxiRecordUuid, "recordUuid");
                NullChecks.checkParameter(navController9, "<this>");
                u_2 destination9 = navController9.b.f();
                if (destination9 != null && destination9.b.a == R.id.eventsFragment) {
                    Bundle bundle9 = new Bundle();
                    // Uses the key recordUuid here, unlike recordId in the other record cases.
                    bundle9.putString("recordUuid", taxiRecordUuid);
                    navController9.a(R.id.action_eventsFragment_to_taxiRecordFragment, bundle9, null);
                }
                return unit;
            case 19:
                Quiz quiz = (Quiz) p0;
                NullChecks.checkParameter(quiz, "quiz");
                Logger logger15 = LogProvider.logger;
                logger15.tag("EventsFragment");
                logger15.log("onQuizClicked: " + quiz);
                y_2 navController10 = e_2.k(eventsFragment);
                // Only the quiz id is passed on, as a String under quizId.
                String quizId = quiz.getId();
                NullChecks.checkParameter(quizId, "quizId");
                NullChecks.checkParameter(navController10, "<this>");
                u_2 destination10 = navController10.b.f();
                if (destination10 != null && destination10.b.a == R.id.eventsFragment) {
                    Bundle bundle10 = new Bundle();
                    bundle10.putString("quizId", quizId);
                    navController10.a(R.id.action_eventsFragment_to_quizFragment, bundle10, null);
                }
                return unit;
            case 20:
                LocalDate localDate2 = (LocalDate) p0;
                NullChecks.checkParameter(localDate2, "date");
                Logger logger16 = LogProvider.logger;
                logger16.log(LayoutUtilsKt.tagAndAppend(logger16, "EventsFragment", "calendar item selected; date=", localDate2));
                EventsViewModel viewModel = eventsFragment.getEventsViewModel();
                // selectDate emits the date to the stored selection, then marks the calendar items.
                viewModel.selectDate(localDate2);
                return unit;
            case 21:
                String recordId3 = (String) p0;
                NullChecks.checkParameter(recordId3, "it");
                Logger logger17 = LogProvider.logger;
                logger17.tag("EventsFragment");
                logger17.log("navigate to TransportRecordScreen with id=".concat(recordId3));
                y_2 navController11 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController11, "<this>");
                u_2 destination11 = navController11.b.f();
                if (destination11 != null && destination11.b.a == R.id.eventsFragment) {
                    Bundle bundle11 = new Bundle();
                    // Puts a String recordId, as cases 0 and 3 do, sent along the transport
                    // action.
                    bundle11.putString("recordId", recordId3);
                    navController11.a(R.id.action_eventsFragment_to_transportRecordFragment, bundle11, null);
                }
                return unit;
            default:
                // Reached by action 10 and by any action below 0 or above 21. A null argument
                // throws NullPointerException on unboxing.
                long longValue6 = ((Long) p0).longValue();
                Logger logger18 = LogProvider.logger;
                logger18.tag("EventsFragment");
                logger18.log("navigate to FoodRecordScreen with id=" + longValue6);
                y_2 navController12 = e_2.k(eventsFragment);
                NullChecks.checkParameter(navController12, "<this>");
                u_2 destination12 = navController12.b.f();
                if (destination12 != null && destination12.b.a == R.id.eventsFragment) {
                    Bundle bundle12 = new Bundle();
                    bundle12.putLong("recordId", longValue6);
                    navController12.a(R.id.action_eventsFragment_to_foodRecordFragment, bundle12, null);
                }
                return unit;
        }
    }
}
