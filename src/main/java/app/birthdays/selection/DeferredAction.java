/*
 * Defers one small UI action, chosen by kind, against a target whose type depends on that kind;
 * the int value serves as an index, a position or a flag. Kind 0 builds a Completable from the
 * birthdays item at index value, runs it on the io scheduler and observes it on the main
 * scheduler. Kinds 1 and 4 pass value to a callback, kind 2 smooth-scrolls an image list to value,
 * and every other kind scrolls a list to the top. The second constructor builds that scroll-to-top
 * form directly.
 */
package app.birthdays.selection;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Action;

import app.callables.MultiTaskCallable;
import app.data.dao.DaoDispatcher;
import app.employers.Employee;
import app.employers.EmployersGroup;
import app.foodrecord.ui.MultiCallback;
import support2.NullChecks;
import app.support.ReportingComponents;
import app.viewholder.ComponentHolder;

import bindings.StopBinding;

import com.google.android.material.sidesheet.SideSheetBehavior;


import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.function.IntConsumer;

import observers.CallbackObserver;

import positions.PositionNotifier;

import io.reactivex.Completable;

import ru.zalvevel.corpapp.feature.common.birthdays.selection.BirthdaysSelectionFragment;


public final class DeferredAction implements Runnable {

    // selects which target type this action runs against
    public final int kind;
    /**
     * Its type depends on kind: the fragment for 0, a PositionNotifier for 1, a StopBinding for 2,
     * an IntConsumer for 4, and a ReportingComponents otherwise. Any mismatch fails with
     * ClassCastException in run.
     */
    public final Object target;
    /**
     * For kind 0 it is an index into the birthdays list, and for kinds 1, 2 and 4 it is a
     * position. In the default branch it is a flag: 0 jumps, any other value animates.
     */
    public final int value;

    public DeferredAction(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BirthdaysSelectionViewModel viewModel = ((BirthdaysSelectionFragment) this.target).getBirthdaysViewModel();
                ComponentHolder componentHolder = viewModel.holder;
                // The list must already be loaded and value must be in range, or checkNotNull or
                // get throws.
                Object items = viewModel.birthdaysLiveData.getValue();
                NullChecks.checkNotNull(items);
                BirthdaysSelectionItem birthdaysSelectionItem = (BirthdaysSelectionItem) ((List) items).get(this.value);
                Employee employee = birthdaysSelectionItem.employee;
                Completable completable;
                // An employee takes precedence when present. Without one, the item must hold a
                // group, or checkNotNull throws.
                if (employee != null) {
                    MultiTaskCallable multiTaskCallable = new MultiTaskCallable(16, employee, componentHolder);
                    completable = new gi.c_2(2, multiTaskCallable);
                } else {
                    EmployersGroup employersGroup = birthdaysSelectionItem.group;
                    NullChecks.checkNotNull(employersGroup);
                    MultiTaskCallable multiTaskCallable2 = new MultiTaskCallable(17, employersGroup, componentHolder);
                    completable = new gi.c_2(2, multiTaskCallable2);
                }
                // The work runs on the io scheduler and its results arrive on the main scheduler,
                // so the observers attached below run on the main thread.
                Completable scheduled = completable.subscribeOn(viewModel.ioScheduler).observeOn(viewModel.mainScheduler);
                ResultObserver progressResultObserver = new ResultObserver(viewModel, 1);
                MultiCallback onSubscribe = new MultiCallback(9, progressResultObserver);
                Consumer emptyConsumer = di.c_2.c;
                Action emptyAction = di.c_2.b;
                gi.m_2 peeked = new gi.m_2(scheduled, onSubscribe, emptyConsumer, emptyAction);
                // Two RefreshAction instances are attached: kind 0 is wrapped into the chain
                // through gi.a_2, and kind 1 becomes the completion action of the final
                // CallbackObserver.
                RefreshAction refreshAction = new RefreshAction(viewModel, 0);
                Completable withAction = new gi.a_2(1, peeked, refreshAction);
                RefreshAction refreshAction2 = new RefreshAction(viewModel, 1);
                DaoDispatcher daoDispatcher = new DaoDispatcher(5);
                // Errors go to a MultiCallback built around a DaoDispatcher, which is the
                // observer's first callback.
                MultiCallback onError = new MultiCallback(10, daoDispatcher);
                CallbackObserver callbackObserver = new CallbackObserver(0, onError, refreshAction2);
                withAction.subscribe(callbackObserver);
                // Adding the observer to disposables means that clearing them disposes this
                // subscription too.
                viewModel.disposables.add(callbackObserver);
                return;
            }
            case 1:
                ((PositionNotifier) this.target).notifyPosition(this.value);
                return;
            case 2: {
                RecyclerView recyclerView = (RecyclerView) ((StopBinding) this.target).rvImages;
                Context context = recyclerView.getContext();
                // A new scroller is built from the list's own context on each run.
                RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context);
                smoothScroller.setTargetPosition(this.value);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // With no layout manager yet, the scroll is skipped.
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                return;
            }
            // Kind 3 (material's SideSheetBehavior settling; no caller builds it) waits in
            // DeferredAction.2.java.
            case 4:
                ((IntConsumer) this.target).accept(this.value);
                return;
            default: {
                ReportingComponents reportingComponents = (ReportingComponents) this.target;
                // value 0 jumps to the top at once; any other value animates the scroll there.
                if (this.value == 0) {
                    ((RecyclerView) reportingComponents.executor).scrollToPosition(0);
                } else {
                    ((RecyclerView) reportingComponents.executor).smoothScrollToPosition(0);
                }
                return;
            }
        }
    }

    /**
     * Shortcut for the scroll-to-top form. kind is fixed at 5, which run handles in its default
     * branch.
     */
    public DeferredAction(int value, ReportingComponents reportingComponents) {
        this.kind = 5;
        this.value = value;
        this.target = reportingComponents;
    }
}
