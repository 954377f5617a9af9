/*
 * A Function1 used as the RxJava subscribe, success and error handlers of the gym-records view
 * model; kind selects which reaction runs, and every branch returns Unit. Several kinds only flip
 * LiveData flags (loading, progress, error). Kind 2 turns creation failures into dialog text, and
 * kind 4 seeds a template day from a newly selected gym. Kind 5 merges reloaded days into
 * viewModel.days by position. Kind 6 stores the days and subscribes to a week of records, and the
 * mapped output of that subscription arrives at kind 8, which publishes the calendar list and
 * picks the selected item.
 */
package app.gym.records;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.measurement.StringProvider;

import app.zalvevel.dispatch.CollectionUtils;
import app.zalvevel.dispatch.CollectionsUtils;
import converters.WorkTypeConverters;
import app.di2.AppBase;
import app.flow2.DialogData;
import kotlin.jvm.functions.Function1;
import ru.zalvevel.corpapp.core.database.dao.gym.Gym;
import ru.zalvevel.corpapp.core.database.dao.gym.GymRecordDao;
import app.lambda.MultiLambda;
import kotlin.Unit;
import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import app.storage.AppClock;
import support2.NullChecks;
import app.transport3.CallbackAdapter;
import app.ui.helpers.UiHelpers;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.slp.helper.StringResolver;

public final class CreateGymRecordsCallback implements Function1 {
    public final int kind;
    public final CreateGymRecordsViewModel viewModel;

    public CreateGymRecordsCallback(CreateGymRecordsViewModel createGymRecordsViewModel, int i) {
        this.kind = i;
        this.viewModel = createGymRecordsViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        // index stays null unless kind 8 finds the stored date in the calendar list; position
        // counts the items passed during that search.
        Number index = null;
        int position = 0;
        Unit unit = Unit.INSTANCE;
        CreateGymRecordsViewModel viewModel = this.viewModel;
        switch (kind) {
            // Kinds 0 and 3 receive the subscription's Disposable but ignore it and only raise
            // loadingState.
            case 0:
                {
                    Disposable subscription = (Disposable) p1;
                    viewModel.loadingState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 ignores the error itself and only sets errorState.
                    Throwable throwable = (Throwable) p1;
                    viewModel.errorState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 2:
                {
                    // Kind 2 posts its dialogs to successState even though it handles errors.
                    MutableLiveData dialogState = viewModel.successState;
                    Throwable throwable = (Throwable) p1;
                    // For busy intervals, the exception's list is joined into one string with
                    // CurrentDateWrapper(0) and set into the outstripped message; no refetch
                    // follows.
                    if (throwable instanceof BusyIntervalsException) {
                        String intervals = CollectionUtils.joinToString(((BusyIntervalsException) throwable).intervals, null, null, null, new CurrentDateWrapper(0), 31);
                        StringResolver stringResolver = AppBase.stringResolver;
                        String message = StringProvider.getStringResolver().getString(R.string.create_gym_records_outstripped, intervals);
                        dialogState.setValue(new DialogData(message, null, 0, null, null, null, null, null, 1022));
                    } else if (throwable instanceof FailedDatesException) {
                        String failedDates = CollectionUtils.joinToString((Iterable) ((FailedDatesException) throwable).failedDates, null, null, null, new CurrentDateWrapper(1), 31);
                        StringResolver stringResolver = AppBase.stringResolver;
                        String message = StringProvider.getStringResolver().getString(R.string.create_gym_records_creation_exception, failedDates);
                        dialogState.setValue(new DialogData(message, null, 0, null, null, null, null, null, 1022));
                        viewModel.fetchDayRecords();
                    } else {
                        // Any other throwable goes to handleError with the flags false and true,
                        // the same call kind 7 makes.
                        NullChecks.checkNotNull(throwable);
                        viewModel.handleError(throwable, false, true);
                    }
                    return unit;
                }
            case 3:
                {
                    Disposable subscription = (Disposable) p1;
                    viewModel.loadingState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 4:
                {
                    // Kind 4 handles a newly chosen gym. selectedGym is set first. Then every time
                    // slot of the gym becomes one interval in a template day dated LocalDate.MIN,
                    // which is published to daysLive.
                    Gym gym = (Gym) p1;
                    MutableLiveData selectedGym = viewModel.selectedGym;
                    NullChecks.checkNotNull(gym);
                    selectedGym.setValue(gym);
                    Iterable timeSlots = gym.getIntervals();
                    // Only a capacity hint for the new list; the loop below decides the real size.
                    int collectionSize = CollectionsUtils.collectionSizeOrDefault(timeSlots, 10);
                    ArrayList intervals = new ArrayList<>(collectionSize);
                    for (String time : (Iterable<String>) timeSlots) {
                        // Every time slot of the gym becomes one interval. Mask 12 has bit 4 set,
                        // so each item starts as GymIntervalItemType.EMPTY even though null is passed.
                        intervals.add(new GymIntervalItem(time, gym, null, 12));
                    }
                    MutableLiveData daysLive = viewModel.daysLive;
                    LocalDate date = LocalDate.MIN;
                    NullChecks.checkNotNullExpressionValue(date, "MIN");
                    GymTempRecordsItem item = new GymTempRecordsItem();
                    item.date = date;
                    item.intervals = intervals;
                    daysLive.setValue(item);
                    // Runs only after both selectedGym and daysLive hold the new gym's data.
                    viewModel.updateUnavailableIntervals();
                    return unit;
                }
            case 5:
                {
                    // Kind 5 merges a reloaded list into viewModel.days position by position, so
                    // element i must line up with day i and the list must not be longer than
                    // viewModel.days, or get(dayIndex) throws. Example: the current day 2 holds a
                    // NEW_RECORD_START slot and the loaded day 2 holds only EMPTY slots; then
                    // hasNew is 1 and hasExisting is 0, so day 2 keeps its own intervals.
                    List list = (List) p1;
                    NullChecks.checkNotNull(list);
                    int dayIndex = 0;
                    for (Object element : list) {
                        int nextIndex = dayIndex + 1;
                        // Guard for the running index wrapping negative past Integer.MAX_VALUE;
                        // with a normal list it never fires.
                        if (dayIndex < 0) {
                            WorkTypeConverters.throwIndexOverflow();
                            throw null;
                        }
                        GymTempRecordsItem loadedDay = (GymTempRecordsItem) element;
                        ArrayList currentIntervals = ((GymTempRecordsItem) viewModel.days.get(dayIndex)).intervals;
                        // Whether the current day already holds new records or notifications
                        int hasNew;
                        newCheck: {
                            if (!currentIntervals.isEmpty()) {
                                for (GymIntervalItem interval : (ArrayList<GymIntervalItem>) currentIntervals) {
                                    if (!interval.isNewNotif() && !interval.isNewRecord()) {
                                        continue;
                                    }
                                    hasNew = 1;
                                    break newCheck;
                                }
                            }
                            hasNew = 0;
                        }
                        ArrayList loadedIntervals = loadedDay.intervals;
                        // Whether the loaded day holds existing records or notifications
                        int hasExisting;
                        existCheck: {
                            if (!loadedIntervals.isEmpty()) {
                                for (GymIntervalItem interval : (ArrayList<GymIntervalItem>) loadedIntervals) {
                                    if (!interval.isNotifExist() && !interval.isRecordExist()) {
                                        continue;
                                    }
                                    hasExisting = 1;
                                    break existCheck;
                                }
                            }
                            hasExisting = 0;
                        }
                        // Loaded intervals replace the current ones when the current day has
                        // nothing new, or when the loaded day already holds existing records or
                        // notifications, which then take precedence over pending new ones.
                        if (hasNew == 0 || hasExisting != 0) {
                            ((GymTempRecordsItem) viewModel.days.get(dayIndex)).intervals = loadedDay.intervals;
                        }
                        dayIndex = nextIndex;
                    }
                    // The refreshes run once after the whole list is merged, not once per day.
                    viewModel.updateSummary();
                    viewModel.publishSelectedDay(true);
                    viewModel.updateButtons();
                    viewModel.updateDayFlags(true);
                    return unit;
                }
            case 6:
                {
                    // Kind 6 replaces viewModel.days with the loaded list and starts observing the
                    // records from today through today plus 6 days, seven days inclusive. Example:
                    // if today is day 1 of a month, the range is day 1 to day 7.
                    List list = (List) p1;
                    NullChecks.checkNotNull(list);
                    viewModel.days = list;
                    c1_2 holder = viewModel.lifecycle;
                    // Today's date comes from the AppClock held in lifecycle.e: its epoch millis
                    // are converted to a local date-time and then cut to the date.
                    LocalDate date = UiHelpers.toLocalDateTime(((AppClock) holder.e).currentTimeMillis()).toLocalDate();
                    LocalDate weekEnd = date.plusDays(6L);
                    GymRecordDao recordDao = (GymRecordDao) holder.b;
                    NullChecks.checkNotNull(weekEnd);
                    Flowable records = recordDao.observeBetween(date, weekEnd);
                    MultiLambda mapper = new MultiLambda(18, holder);
                    CallbackAdapter mapFunction = new CallbackAdapter(24, mapper);
                    // Each record emission is mapped through MultiLambda 18 and observed on
                    // ioScheduler. Results are delivered on mainScheduler to kind 8, and errors go
                    // to CurrentDateWrapper(3).
                    Flowable stream = new hi.d_2(records, mapFunction, 1).subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler);
                    CreateGymRecordsCallback onIntervals = new CreateGymRecordsCallback(viewModel, 8);
                    CallbackAdapter onNext = new CallbackAdapter(19, onIntervals);
                    CurrentDateWrapper errorLambda = new CurrentDateWrapper(3);
                    CallbackAdapter onError = new CallbackAdapter(20, errorLambda);
                    oi.d_2 subscriber = new oi.d_2(onNext, onError);
                    stream.subscribe(subscriber);
                    // Added to disposables like the load subscription in CreateGymRecordsAction.
                    viewModel.disposables.add(subscriber);
                    return unit;
                }
            case 7:
                {
                    // Kind 7 forwards any error to handleError, using the same flags as the
                    // fallback in kind 2.
                    Throwable throwable = (Throwable) p1;
                    NullChecks.checkNotNull(throwable);
                    viewModel.handleError(throwable, false, true);
                    return unit;
                }
            case 8:
                {
                    // Kind 8 publishes the mapped calendar list and then chooses the item to
                    // select. An existing selectedIndex is reused as it is; only when it is -1
                    // does the date from memoryStorage decide.
                    List list = (List) p1;
                    MutableLiveData intervalsLive = viewModel.intervalsLive;
                    intervalsLive.setValue(list);
                    int selectedIndex = viewModel.selectedIndex;
                    if (selectedIndex == -1) {
                        // blockingFirst waits for the first stored date on the thread delivering
                        // this emission.
                        LocalDate date = (LocalDate) viewModel.memoryStorage.getDates().blockingFirst();
                        List items = (List) intervalsLive.getValue();
                        GymRecordsCalendarItem firstItem;
                        LocalDate firstDate;
                        if (items != null && (firstItem = (GymRecordsCalendarItem) CollectionUtils.firstOrNull(items)) != null) {
                            firstDate = firstItem.date;
                        } else {
                            firstDate = null;
                        }
                        // If the stored date is on or after the first item's date, that date is
                        // searched for. Otherwise, or when the list is empty or unset, the first
                        // item is selected.
                        if (firstDate != null && date.compareTo(firstDate) >= 0) {
                            // Linear search for the item whose date equals the stored date;
                            // position ends at its index, or at -1 when no item matches. Example:
                            // with items dated d, d+1 and d+2 and a stored date of d+1, position
                            // is 1 and item 1 is selected. If the stored date is later than every
                            // item, no item is selected.
                            List currentItems = (List) intervalsLive.getValue();
                            if (currentItems != null) {
                                Iterator iterator = currentItems.iterator();
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        position = -1;
                                        break;
                                    }
                                    if (NullChecks.areEqual(((GymRecordsCalendarItem) iterator.next()).date, date)) {
                                        break;
                                    }
                                    position++;
                                }
                                Number found = position;
                                if (position != -1) {
                                    index = found;
                                }
                                if (index != null) {
                                    viewModel.onIntervalSelected(index.intValue());
                                }
                            }
                        } else {
                            viewModel.onIntervalSelected(0);
                        }
                    } else {
                        viewModel.onIntervalSelected(selectedIndex);
                    }
                    // Runs on every path, including the one where the search found no match and
                    // nothing was selected.
                    viewModel.updateDayFlags(true);
                    return unit;
                }
            // The default kind shows the progress flag and clears errorState when a subscription
            // starts; CreateGymRecordsAction kind 0 hides that flag again.
            default:
                {
                    Disposable subscription = (Disposable) p1;
                    viewModel.progressVisible.setValue(Boolean.TRUE);
                    viewModel.errorState.setValue(Boolean.FALSE);
                    return unit;
                }
        }
    }
}
