/*
 * Shows a form for creating healthy-food records over a range of days, with from and to dates, a
 * menu, a place and a create button. C inflates the layout, checks 20 views and keeps 8 of them in
 * a binding. O attaches six click listeners and six LiveData observers: dateFrom, dateTo,
 * selectedMenu, selectedPlace, loading and errorEvent. Each observer writes view-model state back
 * into the bound views or reacts to events. dateConstraints builds its forward-only validator on
 * first access, so the cut-off for "today" is the moment of that first read, and later reads reuse
 * it.
 */
package ru.zalvevel.corpapp.feature.healthy_food.create_records_for_period;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import app.birthdays.LazyDelegate;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.datepicker.d_2;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import app.flow2.BaseViewModel;

import l5.w0_2;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import schedule3.ObserverDelegate;

import app.ui.dispatch.CallbackDispatcher;

import ru.zalvevel.corpapp.R;

import app.notifications.groups.StoreLambda;

import util.ViewFinder;

import app.healthyfood.records.CreateRecordsBinder;
import app.healthyfood.records.CreateRecordsClickListener;
import app.healthyfood.records.CreateRecordsSelectionHandler;
import app.healthyfood.records.FragmentProvider;
import app.healthyfood.records.HealthyFoodRecordsFragmentBase;
import app.healthyfood.records.HealthyFoodViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.base.ui.BaseErrorHandler;

public final class CreateHealthyFoodRecordsForPeriodFragment extends HealthyFoodRecordsFragmentBase {
    /**
     * Holds eight views while the fragment has a view. It is null before C and after E.
     */
    public d_2 binding;
    public final ViewModelLazy viewModelLazy;
    /** The from/to date pickers' bounds: the records are made for today and later days. */
    public final kotlin.Lazy dateConstraints = LazyKt.lazy(() -> new com.google.android.material.datepicker.CalendarConstraints.Builder().setValidator(com.google.android.material.datepicker.DateValidatorPointForward.now()).build());

    public CreateHealthyFoodRecordsForPeriodFragment() {
        FragmentProvider ownerProvider = new FragmentProvider(0, this);
        // This unsynchronised lazy is shared by the store supplier, the extras supplier and the
        // factory supplier, so all three resolve the same owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(1, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(HealthyFoodViewModel.class);
        StoreLambda storeProvider = new StoreLambda(ownerLazy, 24);
        StoreLambda extrasProvider = new StoreLambda(ownerLazy, 25);
        LazyDelegate factoryProvider = new LazyDelegate(22, this, ownerLazy);
        // Nothing is created until getViewModel first calls getValue.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final HealthyFoodViewModel getViewModel() {
        // The first call creates the view model or fetches it from the store, and every later call
        // returns that instance.
        return (HealthyFoodViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        // Inflates healthy_food_fragment_create_records_for_period. The root must be a
        // ConstraintLayout for the cast below to succeed.
        View view = MiscUtilsKt.inflate(inflater, "i", group, R.layout.healthy_food_fragment_create_records_for_period, group);
        // Look up every required view; the last id tried names the missing one.
        int id = R.id.btn_create;
        MaterialButton btnCreate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_create);
        if (btnCreate != null) {
            id = R.id.btn_from_date;
            MaterialButton btnFromDate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_from_date);
            if (btnFromDate != null) {
                id = R.id.btn_to_date;
                MaterialButton btnToDate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_to_date);
                if (btnToDate != null) {
                    id = R.id.card_menu;
                    MaterialCardView cardMenu = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.card_menu);
                    if (cardMenu != null) {
                        id = R.id.card_place;
                        MaterialCardView cardPlace = (MaterialCardView) ViewFinder.findChildViewById(view, R.id.card_place);
                        if (cardPlace != null) {
                            id = R.id.iv_close;
                            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
                            if (ivClose != null) {
                                id = R.id.scrollable;
                                // scrollable, the spacers, top_panel and every label or warning
                                // text are only checked for presence, not stored.
                                if ((NestedScrollView) ViewFinder.findChildViewById(view, R.id.scrollable) != null) {
                                    id = R.id.space_status_bar;
                                    if ((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar) != null) {
                                        id = R.id.space_title;
                                        if ((Space) ViewFinder.findChildViewById(view, R.id.space_title) != null) {
                                            id = R.id.top_panel;
                                            if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                                                id = R.id.tv_from_date_label;
                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_from_date_label) != null) {
                                                    id = R.id.tv_menu;
                                                    TextView tvMenu = (TextView) ViewFinder.findChildViewById(view, R.id.tv_menu);
                                                    if (tvMenu != null) {
                                                        id = R.id.tv_menu_label;
                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_menu_label) != null) {
                                                            id = R.id.tv_pay_warning;
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_pay_warning) != null) {
                                                                id = R.id.tv_period_label;
                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_period_label)
                                                                        != null) {
                                                                    id = R.id.tv_place;
                                                                    TextView tvPlace = (TextView) ViewFinder.findChildViewById(view,
                                                                            R.id.tv_place);
                                                                    if (tvPlace != null) {
                                                                        id = R.id.tv_place_label;
                                                                        if ((TextView) ViewFinder.findChildViewById(view,
                                                                                R.id.tv_place_label) != null) {
                                                                            id = R.id.tv_title;
                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title)
                                                                                    != null) {
                                                                                id = R.id.tv_to_date_label;
                                                                                if ((TextView) ViewFinder.findChildViewById(view,
                                                                                        R.id.tv_to_date_label) != null) {
                                                                                    id = R.id.tv_warning;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_warning)
                                                                                            != null) {
                                                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                                                        // Eight of the twenty checked views are stored. The
                                                                                        // casts in O expect a, b and c to be
                                                                                        // MaterialButtons, d and e to be MaterialCardViews,
                                                                                        // and f_2 to be an ImageView.
                                                                                        binding = new d_2(btnCreate, btnFromDate, btnToDate, cardMenu,
                                                                                                cardPlace, ivClose, tvMenu, tvPlace);
                                                                                        return view;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if card_place is missing, id was set to R.id.card_place just before its
        // lookup returned null, so the message names card_place.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void E() {
        // Here the superclass teardown runs first, so the binding is still set while super.E
        // executes.
        super.E();
        binding = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        d_2 binding = this.binding;
        // Throws if O is called before C or after E. All listeners and observers below capture
        // this binding.
        NullChecks.checkNotNull(binding);
        ((ImageView) binding.f_2).setOnClickListener(new CreateRecordsClickListener(this, 0));
        ((MaterialButton) binding.b).setOnClickListener(new CreateRecordsClickListener(this, 1));
        ((MaterialButton) binding.c).setOnClickListener(new CreateRecordsClickListener(this, 2));
        ((MaterialCardView) binding.d).setOnClickListener(new CreateRecordsClickListener(this, 3));
        ((MaterialCardView) binding.e).setOnClickListener(new CreateRecordsClickListener(this, 4));
        ((MaterialButton) binding.a).setOnClickListener(new CreateRecordsClickListener(this, 5));
        // Every observer is registered under the owner from q(). Observers are removed with that
        // owner's lifecycle rather than the fragment's.
        MutableLiveData fromDate = getViewModel().dateFrom;
        w0_2 fromDateOwner = q();
        // The argument selects the field to update. 2 is the from date and 3 is the to date, while
        // 0 and 1 below handle the menu and the place. Each receives the binding so it can write
        // into the matching view.
        CreateRecordsBinder fromDateObserver = new CreateRecordsBinder(binding, this, 2);
        fromDate.observe(fromDateOwner, new ObserverDelegate(fromDateObserver, 25));
        MutableLiveData toDate = getViewModel().dateTo;
        w0_2 toDateOwner = q();
        CreateRecordsBinder toDateObserver = new CreateRecordsBinder(binding, this, 3);
        toDate.observe(toDateOwner, new ObserverDelegate(toDateObserver, 25));
        MutableLiveData menu = getViewModel().selectedMenu;
        w0_2 menuOwner = q();
        CreateRecordsBinder menuObserver = new CreateRecordsBinder(binding, this, 0);
        menu.observe(menuOwner, new ObserverDelegate(menuObserver, 25));
        MutableLiveData place = getViewModel().selectedPlace;
        w0_2 placeOwner = q();
        CreateRecordsBinder placeObserver = new CreateRecordsBinder(binding, this, 1);
        place.observe(placeOwner, new ObserverDelegate(placeObserver, 25));
        MutableLiveData progress = getViewModel().loading;
        w0_2 progressOwner = q();
        // The loading observer receives only the binding, not the fragment.
        CallbackDispatcher progressObserver = new CallbackDispatcher(19, binding);
        progress.observe(progressOwner, new ObserverDelegate(progressObserver, 25));
        MutableLiveData events = getViewModel().errorEvent;
        w0_2 eventsOwner = q();
        // The errorEvent observer receives the fragment rather than the binding, so it can act
        // beyond the bound views.
        CreateRecordsSelectionHandler eventsObserver = new CreateRecordsSelectionHandler(this, 4);
        events.observe(eventsOwner, new ObserverDelegate(eventsObserver, 25));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // Returns the same instance as getErrorHandler, so base-class behaviour and error handling
        // share one view model.
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }
}
