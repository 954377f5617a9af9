/*
 * Click handler for the base-selection screen, chosen by mode. Mode 0 finishes the host activity,
 * mode 1 requests a 1C session for the first selected base, and any other mode stops the countdown
 * timer and sets loading to false. In mode 1 the request is observed on scheduler and then
 * retryDelay, and it is wrapped with BaseLoadCallback mode 0 for errors and mode 1 for
 * subscription. Its response goes to BaseLoadCallback mode 2, which starts the timer, and the
 * subscription joins the view model's disposables.
 */
package app.baseselection;

import android.app.Activity;
import android.view.View;

import employee.selection.TaggedCallback;

import app.taxi.db.TaxiDbHandler;

import app.ui.helpers.UiHelpers;

import gi.o_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApiDefaults;
import ru.zalvevel.corpapp.core.network.api.auth_1c.SessionReq;

import xh.n_2;

public final class BaseDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final ConfigFragment fragment;


    public BaseDialogClickListener(ConfigFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(view);
                ConfigFragment fragment = this.fragment;
                UiHelpers.logViewClick(view, fragment.tag);
                Activity activity = fragment.i();
                // With no activity, the click does nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNull(view);
                fragment = this.fragment;
                UiHelpers.logViewClick(view, fragment.tag);
                AuthSessionViewModel viewModel4 = (AuthSessionViewModel) fragment.getViewModel();

                List value = (List) viewModel4.baseItems.d();
                // Nothing is requested when there is no list yet or no item is selected.
                if (value != null) {
                    Iterator it = value.iterator();
                    Object next;
                    // Finds the first item with selected set. next ends as null when none is.
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!((BaseItem) next).selected);
                    BaseItem baseItem = (BaseItem) next;
                    if (baseItem == null) return;

                    // SessionReq carries the selected base's name.
                    li.f observeOn = n_2.of(Auth1cApiDefaults.requestConfigSessionWithDefaults(viewModel4.auth1cApi, new SessionReq(baseItem.base), null, 2, null))
                            .g(viewModel4.scheduler)
                            .d(viewModel4.retryDelay);

                    li.c_2 withErrorHandler = new li.c_2(observeOn,
                            new TaggedCallback(20, new BaseLoadCallback(viewModel4, 0)), 0);
                    li.c_2 withSubscribeHandler = new li.c_2(withErrorHandler,
                            new TaggedCallback(21, new BaseLoadCallback(viewModel4, 1)), 1);
                    n_2 session = new o_2(4, withSubscribeHandler, new TaggedCallback(22, viewModel4));

                    fi.c_2 disposable = new fi.c_2(1,
                            new TaggedCallback(23, new BaseLoadCallback(viewModel4, 2)),
                            new TaggedCallback(24, new TaxiDbHandler(23)));

                    session.e(disposable);

                    viewModel4.disposables.add(disposable);
                }

                return;
            default:
                qv.a_2 logger = qv.c_2.a;
                fragment = this.fragment;
                logger.i(fragment.tag);
                logger.e("on TimerDialog cancel clicked");
                viewModel4 = (AuthSessionViewModel) fragment.getViewModel();

                // timerJob is null if no session response has arrived yet.
                fi.d_2 timerJob = viewModel4.timerJob;
                if (timerJob != null) {
                    ci.b_2.a(timerJob);
                }
                viewModel4.loading.j(Boolean.FALSE);
        }
    }
}
