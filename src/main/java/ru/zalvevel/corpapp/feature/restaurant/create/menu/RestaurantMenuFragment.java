/*
 * A screen that lists restaurant menu items in a two-column grid and reflects cart state beside
 * them. onCreateView inflates the layout, checks that each required view exists and packs the kept
 * ones into a binding. onViewCreated then reads that binding to attach click listeners, the
 * pull-to-refresh spinner, the grid adapter and observers. Those observers watch LiveData from two
 * lazily resolved view models, one for the menu and one for the cart. The binding is valid only
 * between onCreateView and onDestroyView, which detaches the adapter and clears it.
 */
package ru.zalvevel.corpapp.feature.restaurant.create.menu;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import torsatix.BirthdaysSettingsBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.di.viewmodels.ViewModelOwnerProvider;
import app.async.FactorySupplier;
import app.cart.RestaurantCartViewModel;
import app.coroutines2.FragmentProviderLambda;
import app.di2.ObserverFunctionAdapter;
import app.di2.ReceiptRefHolder;
import app.lambda.MultiLambda;
import app.restaurant.menu.RestaurantMenuClickHandler;
import app.restaurant.menu.RestaurantMenuClickListener;
import app.restaurant.menu.RestaurantMenuFragmentBase;
import app.restaurant.menu.RestaurantMenuObserver;
import app.restaurant.menu.RestaurantMenuProvider;
import app.restaurant.menu.RestaurantMenuViewModel;
import app.ui.helpers.UiHelpers;
import app.base.ui.BaseErrorHandler;
import app.flow2.BaseViewModel;
import app.util.MiscUtilsKt;
import restaurant.menu.MenuAdapter;
import greetingcard.viewmodel.ImageSpanSizeLookup;
import election.DelegatingCallback;
import util.ViewFinder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.zalvevel.corpapp.R;

public final class RestaurantMenuFragment extends RestaurantMenuFragmentBase {

    public ReceiptRefHolder receiptRefHolder;
    /**
     * Holds the views found in onCreateView. It is non-null only from the end of onCreateView
     * until onDestroyView sets it back to null, and onViewCreated reads it without a null check.
     */
    public BirthdaysSettingsBinding binding;
    /**
     * Created once per fragment instance, so it survives view re-creation; each new RecyclerView
     * gets this same adapter in onViewCreated and drops it in onDestroyView.
     */
    public final MenuAdapter adapter;
    /**
     * Resolves the cart view model on first getValue; the three RestaurantMenuProvider instances
     * built in the constructor supply its store, factory and creation extras.
     */
    public final ViewModelLazy cartViewModelDelegate;
    /**
     * Resolves the menu view model on first getValue, with its store and extras producers both
     * drawing on one shared lazy value.
     */
    public final ViewModelLazy menuViewModelDelegate;

    public RestaurantMenuFragment() {
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(RestaurantCartViewModel.class);
        RestaurantMenuProvider restaurantMenuProvider = new RestaurantMenuProvider(this, 0);
        RestaurantMenuProvider restaurantMenuProvider2 = new RestaurantMenuProvider(this, 1);
        RestaurantMenuProvider restaurantMenuProvider3 = new RestaurantMenuProvider(this, 2);
        // ViewModelLazy takes the store, factory and extras producers in that order, so provider 0
        // supplies the store, provider 2 the factory and provider 1 the extras; the selector does
        // not match the position.
        this.cartViewModelDelegate = new ViewModelLazy(orCreateKotlinClass, restaurantMenuProvider, restaurantMenuProvider3, restaurantMenuProvider2);
        FactorySupplier factorySupplier = new FactorySupplier(3, this);
        RestaurantMenuProvider restaurantMenuProvider4 = new RestaurantMenuProvider(this, 3);
        // LazyThreadSafetyMode.NONE computes the wrapped value once, on first access, without
        // locking, so it must be read from a single thread, as the fragment lifecycle callbacks
        // are.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(15, restaurantMenuProvider4));
        KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(RestaurantMenuViewModel.class);
        ViewModelOwnerProvider viewModelOwnerProvider = new ViewModelOwnerProvider(lazy, 10);
        ViewModelOwnerProvider viewModelOwnerProvider2 = new ViewModelOwnerProvider(lazy, 11);
        // Both owner providers (selectors 10 and 11) read the same lazy, so the store and the
        // extras come from one value computed once; FactorySupplier with selector 3 supplies the
        // factory.
        this.menuViewModelDelegate = new ViewModelLazy(orCreateKotlinClass2, viewModelOwnerProvider, factorySupplier, viewModelOwnerProvider2);
        // The four handlers differ only by selector 0 to 3 and are passed positionally, so
        // swapping two arguments swaps which adapter callback reaches which handler.
        this.adapter = new MenuAdapter(new RestaurantMenuClickHandler(this, 0), new RestaurantMenuClickHandler(this, 1), new RestaurantMenuClickHandler(this, 2), new RestaurantMenuClickHandler(this, 3));
    }

    public final RestaurantCartViewModel getCartViewModel() {
        // The first call creates or fetches the instance through the store and factory producers;
        // later calls return the cached instance.
        return (RestaurantCartViewModel) this.cartViewModelDelegate.getValue();
    }

    public final RestaurantMenuViewModel getMenuViewModel() {
        // getErrorHandler and getViewModel both return this instance, so all three share one
        // object.
        return (RestaurantMenuViewModel) this.menuViewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates restaurant_fragment_menu; the returned view is the layout root that the checks
        // below search.
        View view = MiscUtilsKt.inflate(inflater, "i", container, R.layout.restaurant_fragment_menu, container);
        // missingId always holds the ID of the view looked up next, so a failed lookup falls out
        // of the ladder with that ID. For example, if btn_retry is absent, missingId is
        // R.id.btn_retry and the exception names it.
        int missingId = R.id.btn_change_menu;
        MaterialButton btnChangeMenu = (MaterialButton) ViewFinder.find(view, R.id.btn_change_menu);
        if (btnChangeMenu != null) {
            missingId = R.id.btn_retry;
            MaterialButton btnRetry = (MaterialButton) ViewFinder.find(view, R.id.btn_retry);
            if (btnRetry != null) {
                missingId = R.id.fab;
                MaterialCardView fab = (MaterialCardView) ViewFinder.find(view, R.id.fab);
                if (fab != null) {
                    missingId = R.id.group_error;
                    Group groupError = (Group) ViewFinder.find(view, R.id.group_error);
                    if (groupError != null) {
                        missingId = R.id.iv_close;
                        ImageView ivClose = (ImageView) ViewFinder.find(view, R.id.iv_close);
                        if (ivClose != null) {
                            missingId = R.id.progress;
                            ProgressBar progress = (ProgressBar) ViewFinder.find(view, R.id.progress);
                            if (progress != null) {
                                missingId = R.id.refresher;
                                SwipeRefreshLayout refresher = (SwipeRefreshLayout) ViewFinder.find(view, R.id.refresher);
                                if (refresher != null) {
                                    missingId = R.id.rv_items;
                                    RecyclerView rvItems = (RecyclerView) ViewFinder.find(view, R.id.rv_items);
                                    if (rvItems != null) {
                                        missingId = R.id.space_status_bar;
                                        // space_status_bar, space_title, top_panel, tv_error and
                                        // tv_title are only checked for presence and are not kept
                                        // in the binding.
                                        if ((Space) ViewFinder.find(view, R.id.space_status_bar) != null) {
                                            missingId = R.id.space_title;
                                            if ((Space) ViewFinder.find(view, R.id.space_title) != null) {
                                                missingId = R.id.top_panel;
                                                if (ViewFinder.find(view, R.id.top_panel) != null) {
                                                    missingId = R.id.tv_cart_sum;
                                                    TextView tvCartSum = (TextView) ViewFinder.find(view, R.id.tv_cart_sum);
                                                    if (tvCartSum != null) {
                                                        missingId = R.id.tv_cart_waiting;
                                                        TextView tvCartWaiting = (TextView) ViewFinder.find(view, R.id.tv_cart_waiting);
                                                        if (tvCartWaiting != null) {
                                                            missingId = R.id.tv_error;
                                                            if ((TextView) ViewFinder.find(view, R.id.tv_error) != null) {
                                                                missingId = R.id.tv_no_data;
                                                                TextView tvNoData = (TextView) ViewFinder.find(view, R.id.tv_no_data);
                                                                if (tvNoData != null) {
                                                                    missingId = R.id.tv_title;
                                                                    if ((TextView) ViewFinder.find(view, R.id.tv_title) != null) {
                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                        // onViewCreated and onDestroyView cast the binding's
                                                                        // fields a, b, c, e, g and h to the types passed
                                                                        // here in positions one, two, three, five, seven and
                                                                        // eight, so reordering these arguments breaks those
                                                                        // casts.
                                                                        this.binding = new BirthdaysSettingsBinding(btnChangeMenu, btnRetry, fab, groupError,
                                                                                ivClose, progress, refresher, rvItems, tvCartSum, tvCartWaiting,
                                                                                tvNoData);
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
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name, and the failure surfaces as a NullPointerException with no binding
        // set.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        // After super.onDestroyView, the adapter is detached from the RecyclerView being
        // destroyed, because the adapter field outlives the view and is attached again to a new
        // RecyclerView in onViewCreated.
        super.onDestroyView();
        ((RecyclerView) this.binding.h).setAdapter(null);
        // Any use of binding after this point throws, so callbacks that may run after the view is
        // gone must not read it.
        this.binding = null;
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Errors are routed to the menu view model, not the cart one.
        return getMenuViewModel();
    }

    @Override
    public final void onViewCreated(View view) {
        // Read once into a local so the listeners and observers below capture this exact binding;
        // it is non-null only because onCreateView returned normally.
        BirthdaysSettingsBinding birthdaysSettingsBinding = this.binding;
        ((ImageView) birthdaysSettingsBinding.e).setOnClickListener(new RestaurantMenuClickListener(this, 0));
        ((MaterialButton) birthdaysSettingsBinding.b).setOnClickListener(new RestaurantMenuClickListener(this, 1));
        ((MaterialButton) birthdaysSettingsBinding.a).setOnClickListener(new RestaurantMenuClickListener(this, 2));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) birthdaysSettingsBinding.g;
        Resources resources = swipeRefreshLayout.getResources();
        // false keeps the spinner unscaled; the end offset is the _38sdp dimension converted to
        // pixels.
        swipeRefreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen._38sdp));
        // Colours come from theme attributes, so the spinner follows the current theme's
        // colorPrimary and cardBgColor; requireContext throws if the fragment is not attached.
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.cardBgColor));
        swipeRefreshLayout.setOnRefreshListener(new DelegatingCallback(9, this));
        RecyclerView recyclerView = (RecyclerView) birthdaysSettingsBinding.h;
        getContext();
        // With two spans per row, the span size lookup decides per position whether an item takes
        // one column or both.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new ImageSpanSizeLookup(this, gridLayoutManager, 1));
        recyclerView.setLayoutManager(gridLayoutManager);
        // Attached here and detached in onDestroyView, so each view pairs one setAdapter call with
        // one detach.
        recyclerView.setAdapter(this.adapter);
        ((MaterialCardView) birthdaysSettingsBinding.c).setOnClickListener(new RestaurantMenuClickListener(this, 3));
        MutableLiveData mutableLiveData = getMenuViewModel().menuItems;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observers are tied to the view lifecycle owner, so they stop at onDestroyView and are
        // registered again when the view is re-created; each captures the binding of its own view.
        mutableLiveData.observe(viewLifecycleOwner, new ObserverFunctionAdapter(new RestaurantMenuObserver(this, birthdaysSettingsBinding), 22));
        MutableLiveData mutableLiveData2 = getMenuViewModel().dataLoaded;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        mutableLiveData2.observe(viewLifecycleOwner2, new ObserverFunctionAdapter(new MultiLambda(5, birthdaysSettingsBinding), 22));
        // Cart values are registered through e with the same view lifecycle owner; the
        // RestaurantMenuObserver instances below differ only in their selector.
        i0_2 mutableLiveData3 = getCartViewModel().totalPriceLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        mutableLiveData3.e(viewLifecycleOwner3, new ObserverFunctionAdapter(new RestaurantMenuObserver(birthdaysSettingsBinding, this, 4), 22));
        i0_2 mutableLiveData4 = getCartViewModel().waitingTimeLiveData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        mutableLiveData4.e(viewLifecycleOwner4, new ObserverFunctionAdapter(new RestaurantMenuObserver(birthdaysSettingsBinding, this, 0), 22));
        i0_2 mutableLiveData5 = getCartViewModel().stateLiveData;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        mutableLiveData5.e(viewLifecycleOwner5, new ObserverFunctionAdapter(new RestaurantMenuObserver(birthdaysSettingsBinding, this, 1), 22));
        i0_2 mutableLiveData6 = getCartViewModel().cartLiveData;
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        // Unlike the other cart observers, this one is given only the fragment, not the binding.
        mutableLiveData6.e(viewLifecycleOwner6, new ObserverFunctionAdapter(new RestaurantMenuClickHandler(this, 4), 22));
        i0_2 mutableLiveData7 = getCartViewModel().dishLiveData;
        LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
        mutableLiveData7.e(viewLifecycleOwner7, new ObserverFunctionAdapter(new RestaurantMenuObserver(birthdaysSettingsBinding, this, 2), 22));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same menu view model as getErrorHandler.
        return getMenuViewModel();
    }
}
