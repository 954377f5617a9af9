/*
 * Handles clicks on the healthy food create-records screen, with $kind choosing the action: close
 * the host activity, reload menus, navigate, pick a place, open the order sheet, or submit the
 * order. Every action first logs the clicked view under one tag. The submit path builds a reactive
 * request from the view model's selected items and chosen place. It then chains hooks so that
 * loading, errors and completion update the view model's state, and gives the subscription to the
 * view model's disposables.
 */
package app.ui.callbacks;

import actions.OrderSheetBinder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import equipment.DelegatingConsumer;
import app.healthyfood.HealthyFoodPicker;
import app.healthyfood.HealthyFoodDeps;
import app.meals.sync.HealthyFoodLambda;
import helpers.PhoneFormatter;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

import ru.zalvevel.slp.network.HttpExceptionUtilKtKt;

import logging.ErrorLogger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import l5.w0_2;

import prefs.UserStorage;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.sima_team.HealthyFoodPlaceResp;
import ru.zalvevel.corpapp.feature.healthy_food.create_records.CreateHealthyFoodRecordsFragment;

import schedule3.ObserverDelegate;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 reloads menus, 2 navigates, 3 picks a place, 4 opens the order sheet, and any
     * other value submits.
     */
    public final int $kind;
    public final CreateHealthyFoodRecordsFragment fragment;

    public FragmentClickListener(CreateHealthyFoodRecordsFragment createHealthyFoodRecordsFragment, int kind) {
        this.$kind = kind;
        this.fragment = createHealthyFoodRecordsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$kind) {
            case 0: {
                // A null view throws NullPointerException here, before anything is logged.
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "CreateHealthyFoodFr");
                // The fragment may have no activity, and then the click only logs.
                Activity activity = this.fragment.i();
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case 1:
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "CreateHealthyFoodFr");
                this.fragment.getViewModel().loadMenus();
                break;
            case 2:
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "CreateHealthyFoodFr");
                AppUtilsKt.popToIfCurrent(com.bumptech.glide.e_2.k(this.fragment),
                        R.id.action_createHealthyFoodRecordsFragment_to_createHealthyFoodRecordsForPeriodFragment,
                        R.id.createHealthyFoodRecordsFragment);
                break;
            case 3: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "CreateHealthyFoodFr");
                CreateHealthyFoodRecordsFragment fragment = this.fragment;
                Activity activity = fragment.i();
                if (activity != null) {
                    // The picker works on the view model's original place list, and its choice
                    // comes back through the records action listener with kind 4.
                    HealthyFoodPicker.showPlacePicker((androidx.fragment.app.FragmentActivity) activity, fragment.getViewModel().originalRecords, new CreateRecordsActionListener(fragment, 4));
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "CreateHealthyFoodFr");
                // The holder gets the dialog only after the sheet binder is built, which lets the
                // binder reach a dialog that does not yet exist when the binder is created.
                Ref.ObjectRef objectHolder = new Ref.ObjectRef();
                CreateHealthyFoodRecordsFragment fragment = this.fragment;
                View viewInflate = View.inflate(fragment.V(), R.layout.healthy_food_bsheet_order, null);
                View viewFindViewById = viewInflate.findViewById(R.id.rv_items);
                RecyclerView recyclerView = (RecyclerView) viewFindViewById;
                View viewFindViewById2 = viewInflate.findViewById(R.id.tv_total_sum);
                TextView textView = (TextView) viewFindViewById2;
                OrderItemsAdapter orderItemsAdapter = new OrderItemsAdapter(new MenuChangeAction(fragment, 0),
                        new MenuChangeAction(fragment, 1), new MenuChangeAction(fragment, 2));
                recyclerView.setLayoutManager(new LinearLayoutManager(fragment.V()));
                recyclerView.setAdapter(orderItemsAdapter);
                androidx.lifecycle.i0_2 selectedItems = fragment.getViewModel().selectedItems;
                w0_2 lifecycleOwner = fragment.q();
                OrderSheetBinder sheetBinder = new OrderSheetBinder(objectHolder, orderItemsAdapter, fragment, textView, 6);
                // Each change to selectedItems is passed to the sheet binder, subject to the
                // lifecycle owner taken from the fragment.
                selectedItems.e(lifecycleOwner, new ObserverDelegate(sheetBinder, 21));
                Context activity = fragment.T();
                bc.o_2 dialog = new bc.o_2(activity);
                objectHolder.element = dialog;
                dialog.i().I(3);
                ((bc.o_2) objectHolder.element).setContentView(viewInflate);
                ((bc.o_2) objectHolder.element).show();
                break;
            }
            default: {
                Intrinsics.checkNotNull(view);
                UiHelpers.logClick(view, "CreateHealthyFoodFr");
                CreateHealthyFoodViewModel viewModel = this.fragment.getViewModel();
                HealthyFoodDeps repository = viewModel.healthyFoodDeps;
                Object selected = viewModel.selectedItems.d();
                // Submitting needs both a selection list and a chosen place; if either is missing,
                // a NullPointerException is thrown before any request is built.
                Intrinsics.checkNotNull(selected);
                List items = (List) selected;
                Object place = viewModel.datesState.d();
                Intrinsics.checkNotNull(place);
                HealthyFoodPlaceResp placeResp = (HealthyFoodPlaceResp) place;
                UserStorage userData = repository.userStorage;
                String userId = userData.getUserId();
                xh.a_2 request;
                // Missing user data does not throw. It becomes a failing request that carries an
                // HTTP-style 401 exception, so it goes through the same error hooks as a network
                // failure.
                if (userId == null) {
                    request = xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("userId==null", 401, "message"));
                } else {
                    String phone = userData.getPhone();
                    // A null phone and a phone that fails normalization give the same error
                    // message.
                    if (phone != null) {
                        String normalizedPhone = PhoneFormatter.normalize(phone);
                        if (normalizedPhone != null) {
                            // The upload starts from the stored users and maps them through the
                            // request builder. The records refresh is chained after it, with a
                            // shared predicate applied to the refresh.
                            xh.c_2 tokenSingle = repository.userDao.getUsers();
                            gi.o_2 tokenCompletable = new gi.o_2(1, tokenSingle, null);
                            HealthyFoodLambda requestBuilder = new HealthyFoodLambda(items, userId, normalizedPhone, placeResp, repository, 7);
                            DelegatingConsumer requestMapper = new DelegatingConsumer(0, requestBuilder);
                            xh.a_2 upload = new gi.a_2(6, tokenCompletable, requestMapper);
                            xh.a_2 reload = repository.recordsDeps.refresh();
                            io.reactivex.functions.Predicate completeAction = di.c_2.e;
                            request = upload.a(new gi.a_2(2, reload, completeAction));
                        } else {
                            request = xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("phone==null", 401, "message"));
                        }
                    } else {
                        request = xh.a_2.g(HttpExceptionUtilKtKt.createHttpException("phone==null", 401, "message"));
                    }
                }
                // Around the scheduled request, the hooks below act in this order: subscribing
                // sets loadingState to true, an error goes to handleError, and the last step sets
                // loadingState back to false.
                gi.k_2 scheduled = request.l(viewModel.observeScheduler).i(viewModel.subscribeScheduler);
                ViewModelStateConsumer subscribeConsumer = new ViewModelStateConsumer(viewModel, 0);
                CallbackDispatcher onSubscribe = new CallbackDispatcher(2, subscribeConsumer);
                io.reactivex.functions.Consumer emptyConsumer = di.c_2.c;
                io.reactivex.functions.Action emptyAction = di.c_2.b;
                xh.a_2 withSubscribe = new gi.m_2(scheduled, onSubscribe, emptyConsumer, emptyAction);
                ViewModelStateConsumer errorConsumer = new ViewModelStateConsumer(viewModel, 3);
                xh.a_2 withError = withSubscribe.f(new CallbackDispatcher(4, errorConsumer));
                ViewModelLoadTask onFinally = new ViewModelLoadTask(viewModel, 1);
                xh.a_2 withFinally = new gi.a_2(1, withError, onFinally);
                ViewModelLoadTask onComplete = new ViewModelLoadTask(viewModel, 2);
                // On completion, kind 2 of the load task saves the chosen place, shows the created
                // alert and closes the screen. Errors that reach this subscriber are only logged.
                ErrorLogger errorLogger = new ErrorLogger(26);
                CallbackDispatcher onError = new CallbackDispatcher(5, errorLogger);
                fi.c_2 observer = new fi.c_2(0, onError, onComplete);
                withFinally.j(observer);
                // Adding the observer to the view model's disposables keeps it with the view
                // model's other subscriptions rather than with this click.
                viewModel.disposables.add(observer);
                break;
            }
        }
    }
}
