/*
 * Callback run by the streams of AuthSessionViewModel, with its work chosen by mode. Mode 0
 * reports a failed session request, and mode 1 sets loadingState when the request is subscribed.
 * Mode 2 handles a SessionResp: it sets loading and timeoutSeconds, starts a timer whose ticks go
 * to QueryFunction, and saves that subscription in timerJob. Any other mode turns a list of base
 * names into BaseItem rows, marks the one matching the stored selected base, and sets
 * hasSelection.
 */
package app.baseselection;

import android.content.SharedPreferences;

import androidx.lifecycle.i0_2;

import app.analytics.AnalyticsTracker;

import employee.selection.TaggedCallback;

import app.taxi.db.TaxiDbHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import records.QueryFunction;

import ru.zalvevel.corpapp.core.network.api.auth_1c.SessionResp;

import kotlin.Unit;

import xh.m_2;

import app.zalvevel.dispatch.o_2;

public final class BaseLoadCallback implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final AuthSessionViewModel viewModel;


    public BaseLoadCallback(AuthSessionViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNull(th);
                // handleError gets the error with both flags true, and the failure is then logged
                // to analytics under the view model tag.
                this.viewModel.handleError(th, true, true);
                this.viewModel.getAnalytics().log("RequestSession failed", this.viewModel.tag);
                break;
            case 1:
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) obj;
                // This sets loadingState from the superclass, not the loading field that mode 2
                // sets.
                this.viewModel.loadingState.j(Boolean.TRUE);
                break;
            case 2:
                SessionResp sessionResp = (SessionResp) obj;
                long seconds = sessionResp.getTimeout();
                AuthSessionViewModel viewModel4 = this.viewModel;
                viewModel4.loading.j(Boolean.TRUE);
                viewModel4.timeoutSeconds.j(seconds);

                TimeUnit unit = TimeUnit.SECONDS;
                m_2 timerScheduler = ti.f.a;
                di.c_2.a(unit, "unit is null");
                di.c_2.a(timerScheduler, "scheduler is null");

                // Math.max clamps both values at zero, so the values passed are 0 and 1.
                xh.g_2 timerSingle = new ki.m_2(Math.max(0L, 0L), Math.max(0L, 1L), timerScheduler)
                        .b(viewModel4.retryDelay);

                fi.d_2 consumerObserver = new fi.d_2(
                        new TaggedCallback(18, new QueryFunction(viewModel4, seconds, 2)),
                        new TaggedCallback(19, new TaxiDbHandler(22)));

                timerSingle.c(consumerObserver);

                // Saved so that d() on the view model and the timer dialog's cancel can dispose
                // it.
                viewModel4.timerJob = consumerObserver;

                AnalyticsTracker.log(viewModel4.getAnalytics(), "RequestSession success: " + sessionResp, viewModel4.tag, 4);
                break;
            default:
                List list5 = (List) obj;
                AuthSessionViewModel viewModel42 = this.viewModel;
                SharedPreferences sharedPreferences = viewModel42.auth1cStorage.prefs;
                // The value is null when no base has been saved. Then no name matches, every item
                // is unselected and hasSelection becomes false.
                String base = sharedPreferences.getString("ru.zalvevel.prefs_storage.SELECTED_BASE", null);
                i0_2 mutableLiveData = viewModel42.baseItems;
                Intrinsics.checkNotNull(list5);
                Iterable iterable = (Iterable) list5;
                Collection destination = new ArrayList(o_2.o0(iterable, 10));

                // Names ["A", "B"] with "B" stored give [A, B selected]. Each duplicate of the
                // stored name is also marked.
                for (Object item : iterable) {
                    String str = (String) item;
                    destination.add(new BaseItem(str, Intrinsics.areEqual(str, base)));
                }
                mutableLiveData.j((List) destination);
                i0_2 mutableLiveData2 = viewModel42.hasSelection;
                List itemsDest = (List) mutableLiveData.d();
                Intrinsics.checkNotNull(itemsDest);

                boolean hasSelected;
                // hasSelection is true as soon as one selected item is found.
                Iterator it2 = itemsDest.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        hasSelected = false;
                        break;
                    }
                    if (((BaseItem) it2.next()).selected) {
                        hasSelected = true;
                        break;
                    }
                }
                mutableLiveData2.j(hasSelected);
        }

        return Unit.INSTANCE;
    }
}
