/*
 * Holds the state of the screen where healthy-food records are created for several days. The
 * constructor starts loadMenus, which runs the repository load on the two schedulers and wires
 * ViewModelLoadTask and ViewModelStateConsumer callbacks around it. tempRecords keeps one
 * TempRecordsItem per day, each with a count per menu. selectedDay points at one of those items,
 * and menuItems holds the calendar row for each day by index. addMenu and removeMenu change one
 * count and then call refreshItems, which recomputes the day markers and the list of filled days;
 * selectDay moves the selection and re-marks the calendar rows.
 */
package app.ui.callbacks;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.ui.BaseErrorHandler;
import app.common.DefaultErrorHandlers;
import app.healthyfood.HealthyFoodDeps;
import app.healthyfood.SwitchDelegate;
import ru.zalvevel.slp.network.LoadState;
import app.storage.DateStorage;
import app.viewholder.ComponentHolder;
import app.norletia.RatingComparator;
import calendar.CalendarItem;
import prefs.LockScreenPrefs;
import schedule.CalendarInteractor;

import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodMenuResp;
import kotlin.jvm.internal.Intrinsics;

public final class CreateHealthyFoodViewModel extends BaseErrorHandler {

    public final ComponentHolder menuCache;
    public final MenuDependencies dependencies;
    public final MenuRepository menuUpdater;
    public final DateStorage memoryStorage;
    public final LockScreenPrefs healthyFoodStorage;
    public final HealthyFoodDeps healthyFoodDeps;
    public final CalendarInteractor calendarInteractor;
    public final xh.m_2 observeScheduler;
    public final yh.e_2 subscribeScheduler;
    /**
     * Starts as LoadState.PROGRESS, so loading shows before the first result arrives.
     */
    public final androidx.lifecycle.i0_2 progressState = new androidx.lifecycle.i0_2(LoadState.PROGRESS);
    /**
     * One CalendarItem per day, in the same order as tempRecords. refreshItems reads it by the
     * tempRecords index, so it must be at least as long as tempRecords.
     */
    public final androidx.lifecycle.i0_2 menuItems = new androidx.lifecycle.i0_2();
    public final androidx.lifecycle.i0_2 selectedDay = new androidx.lifecycle.i0_2();
    public final androidx.lifecycle.i0_2 datesState = new androidx.lifecycle.i0_2();
    public final androidx.lifecycle.i0_2 selectedItems = new androidx.lifecycle.i0_2(xi.s.a);
    public final androidx.lifecycle.i0_2 errorState = new androidx.lifecycle.i0_2();
    /** Triggered when the records are created (app.ui.callbacks.ViewModelLoadTask kind 2): the screen closes. */
    public final androidx.lifecycle.i0_2 closeState = new androidx.lifecycle.i0_2();
    /**
     * The working per-day records; addMenu, removeMenu and MenuChangeAction change the count maps
     * inside them in place.
     */
    public List tempRecords = xi.s.a;
    public List originalRecords = xi.s.a;
    /**
     * -1 means no day has been picked yet; selectDay shows index 0 for any out-of-range value.
     */
    public int selectedIndex = -1;

    public CreateHealthyFoodViewModel(ComponentHolder menuCache, MenuDependencies dependencies, MenuRepository menuUpdater,
                               DateStorage memoryStorage,
                               LockScreenPrefs healthyFoodStorage, HealthyFoodDeps healthyFoodDeps, xh.m_2 observeScheduler,
                               yh.e_2 subscribeScheduler) {
        Intrinsics.checkNotNullParameter(menuUpdater, "menuUpdater");
        Intrinsics.checkNotNullParameter(memoryStorage, "memoryStorage");
        Intrinsics.checkNotNullParameter(healthyFoodStorage, "healthyFoodStorage");

        this.menuCache = menuCache;
        this.dependencies = dependencies;
        this.menuUpdater = menuUpdater;
        this.memoryStorage = memoryStorage;
        this.healthyFoodStorage = healthyFoodStorage;
        this.healthyFoodDeps = healthyFoodDeps;
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;
        // Receives the same menuUpdater instance that this view model loads through.
        this.calendarInteractor = new CalendarInteractor(dependencies.currentDateWrapper, healthyFoodDeps.recordsDao, menuUpdater);

        // Loading begins as soon as the view model is built; no separate start call is needed.
        loadMenus();
    }

    @Override
    public final boolean isAuthRefreshEnabled() {
        return false;
    }

    public final void loadMenus() {
        gi.k_2 source = menuUpdater.loadMenusAndDates()
                .e(new ViewModelLoadTask(this, 3))
                .l(observeScheduler)
                .i(subscribeScheduler);
        ViewModelStateConsumer startConsumer = new ViewModelStateConsumer(this, 4);
        SwitchDelegate startDelegate = new SwitchDelegate(28, startConsumer);
        xh.a_2 peeked = new gi.m_2(source, startDelegate, di.c_2.c, di.c_2.b);
        ViewModelStateConsumer finishConsumer = new ViewModelStateConsumer(this, 1);
        xh.a_2 completable = peeked.f(new SwitchDelegate(29, finishConsumer));
        ViewModelLoadTask onComplete = new ViewModelLoadTask(this, 0);
        DefaultErrorHandlers errorHandlers = new DefaultErrorHandlers(24);
        RxFunctionAdapter onError = new RxFunctionAdapter(0, errorHandlers);
        fi.c_2 observer = new fi.c_2(0, onError, onComplete);
        // The observer is subscribed first and then added to disposables, so the running load is
        // tracked with the other subscriptions.
        completable.j(observer);
        disposables.add(observer);
    }

    public final void addMenu(HealthyFoodMenuResp.Menu menu, LocalDate date) {
        LinkedHashMap menuCounts;
        Intrinsics.checkNotNullParameter(menu, "menu");
        // A null date, or the selected day's own date, edits the selected day's map; any other
        // date is looked up in tempRecords. Example: with days A and B and A selected, addMenu(m,
        // B) edits B's map.
        if (date == null || date.equals(selectedDay.d() != null ? ((TempRecordsItem) selectedDay.d()).date : null)) {
            Object objD = selectedDay.d();
            Intrinsics.checkNotNull(objD);
            menuCounts = ((TempRecordsItem) objD).menuCounts;
        } else {
            Object next = null;
            Iterator it = tempRecords.iterator();
            while (it.hasNext()) {
                Object candidate = it.next();
                if (((TempRecordsItem) candidate).date.equals(date)) {
                    next = candidate;
                    break;
                }
            }
            // A date that matches no day throws here, so callers must pass a date present in
            // tempRecords.
            Intrinsics.checkNotNull(next);
            menuCounts = ((TempRecordsItem) next).menuCounts;
        }

        Object orDefault = menuCounts.get(menu);
        // The menu must already be a key of the day's map; this method never adds a new menu.
        Intrinsics.checkNotNull(orDefault);
        int iIntValue = ((Number) orDefault).intValue();
        // Counts are capped at 99. From 98, a click gives 99; at 99, further clicks change nothing
        // and send no update.
        if (iIntValue < 99) {
            menuCounts.put(menu, Integer.valueOf(iIntValue + 1));
            // Re-posts the same object so observers of the selected day redraw with the mutated
            // counts.
            selectedDay.j(selectedDay.d());
            refreshItems();
        }
    }

    public final void selectDay(int i) {
        this.selectedIndex = i;
        // With no days loaded, selectedDay is left unchanged, but the calendar rows are still
        // rebuilt.
        if (!tempRecords.isEmpty()) {
            Integer numValueOf = Integer.valueOf(selectedIndex);
            // An out-of-range index, including the initial -1, shows the first day. The calendar
            // loop below compares against the raw i, so, for example, selectDay(5) with three days
            // marks no row.
            if (numValueOf.intValue() < 0 || numValueOf.intValue() >= tempRecords.size()) {
                numValueOf = null;
            }
            Object tempRecordsItem = tempRecords.get(numValueOf != null ? numValueOf.intValue() : 0);
            selectedDay.j(tempRecordsItem);
        }
        androidx.lifecycle.i0_2 mutableLiveData = menuItems;
        ArrayList arrayList = new ArrayList();
        Object items = mutableLiveData.d();
        // menuItems must already hold a list; calling this before the calendar rows are set
        // throws.
        Intrinsics.checkNotNull(items);
        int i2 = 0;
        for (Object obj : (Iterable) items) {
            int i3 = i2 + 1;
            // i2 can only be negative after the int counter overflows.
            if (i2 < 0) {
                ed.b_2.b0();
                throw null;
            }
            // Each row is copied rather than changed in place, so the posted list holds fresh
            // objects; only the row whose index equals i gets isSelected set.
            CalendarItem calendarItemCopy = CalendarItem.copy((CalendarItem) obj, false, 503);
            if (i == i2) {
                calendarItemCopy.isSelected = true;
            }
            arrayList.add(calendarItemCopy);
            i2 = i3;
        }
        mutableLiveData.j(arrayList);
    }

    public final void removeMenu(HealthyFoodMenuResp.Menu menu, LocalDate date) {
        LinkedHashMap menuCounts;
        Intrinsics.checkNotNullParameter(menu, "menu");
        if (date == null || date.equals(selectedDay.d() != null ? ((TempRecordsItem) selectedDay.d()).date : null)) {
            Object objD = selectedDay.d();
            Intrinsics.checkNotNull(objD);
            menuCounts = ((TempRecordsItem) objD).menuCounts;
        } else {
            Object next = null;
            Iterator it = tempRecords.iterator();
            while (it.hasNext()) {
                Object candidate = it.next();
                if (((TempRecordsItem) candidate).date.equals(date)) {
                    next = candidate;
                    break;
                }
            }
            Intrinsics.checkNotNull(next);
            menuCounts = ((TempRecordsItem) next).menuCounts;
        }
        Object num = menuCounts.get(menu);
        Intrinsics.checkNotNull(num);
        int iIntValue = ((Number) num).intValue();
        // Counts never go below 0; at 0 a remove click is ignored and nothing is posted.
        if (iIntValue > 0) {
            menuCounts.put(menu, Integer.valueOf(iIntValue - 1));
            selectedDay.j(selectedDay.d());
            refreshItems();
        }
    }

    /**
     * Walks tempRecords and menuItems together by index. A calendar row is replaced by a copy only
     * when its hasNewItems flag disagrees with whether that day has a positive count, and filled
     * days are collected. Example: counts {soup=0, salad=2} mark the day and add it to
     * selectedItems; all zeros clear the mark.
     */
    public final void refreshItems() {
        ArrayList arrayList = new ArrayList();
        Iterable iterable = tempRecords;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        int i = 0;
        androidx.lifecycle.i0_2 mutableLiveData;
        while (true) {
            boolean zHasNext = it.hasNext();
            mutableLiveData = menuItems;
            if (!zHasNext) {
                break;
            }
            Object next = it.next();
            int i2 = i + 1;
            if (i < 0) {
                ed.b_2.b0();
                throw null;
            }
            LinkedHashMap linkedHashMap = ((TempRecordsItem) next).menuCounts;
            // A day is filled when at least one menu has a positive quantity
            boolean z = false;
            if (!linkedHashMap.isEmpty()) {
                for (Object entry : linkedHashMap.entrySet()) {
                    if (((Number) ((Map.Entry) entry).getValue()).intValue() > 0) {
                        z = true;
                        break;
                    }
                }
            }
            Object items = mutableLiveData.d();
            Intrinsics.checkNotNull(items);
            CalendarItem calendarItem = (CalendarItem) ((List) items).get(i);
            if (calendarItem.hasNewItems != z) {
                arrayList.add(CalendarItem.copy(calendarItem, z, 507));
            } else {
                arrayList.add(calendarItem);
            }
            if (z) {
                arrayList2.add(next);
            }
            i = i2;
        }
        // Filled days are sorted with RatingComparator(17) before they are published.
        List sortedItems = xi.n_2.P0(arrayList2, new RatingComparator(17));
        // selectedItems is posted before menuItems, and both are posted on every call even when
        // nothing changed.
        selectedItems.j(sortedItems);
        mutableLiveData.j(arrayList);
    }
}
