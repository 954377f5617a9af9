/*
 * Shows an employee profile screen as an Android fragment. onCreateView inflates profile_fragment,
 * checks that each required child view exists and packs 37 of them into a ProfileBinding, and
 * onViewCreated then wires that binding to the ProfileViewModel. The view model is obtained lazily
 * through ViewModelLazy, and the constructor also prepares the phone and vaccine adapters and the
 * photo flag that later steps read. onViewCreated may subscribe to the stored profile through the
 * view model's profileDao, loads or hides the avatar, sets ten click handlers and two lists, and
 * then observes eleven view-model properties. The binding field is the shared state: onCreateView
 * sets it, onViewCreated reads it through null checks, and onDestroyView clears it, so these calls
 * must run in that order.
 */
package ru.zalvevel.corpapp.feature.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.base.ui.BaseErrorHandler;
import app.continuation.CoroutineUtils;
import app.events.MultiCaseFunction;
import app.contracts.ResultContract;
import app.flow2.BaseViewModel;
import app.healthyfood.records.FragmentProvider;
import app.incomingcall.CallbackDispatcher;
import app.profile.AppDatabase;
import app.profile2.ProfileClickHandler;
import app.profile2.ProfileDataObserver;
import app.profile2.ProfileFragmentBase;
import app.profile2.ProfileStateObserver;
import app.profile2.ProfileStateObserver2;
import app.profile2.ProfileSupplier;
import app.profile2.ProfileViewModel;
import app.profile2.PhoneAdapter;
import app.profile2.VaccineAdapter;
import app.profile2.VacationViewUpdater;
import app.zalvevel.dispatch.EmptyLists;
import app.storage.AppClock;
import app.ui.dialog.FlagStore;
import app.util.MiscUtilsKt;
import app.confirmsms.ObserverWrapper;
import logout.ProfileBinding;
import prefs.UserStorage;
import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;
import kotlin.LazyKt;
import io.reactivex.Maybe;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import util.ViewFinder;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import listeners.FlashClickListener;
import app.di.StoreOwnerLambda;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;

/**
 * Extends ProfileFragmentBase and answers both of its getErrorHandler and getBaseViewModel hooks
 * with the one ProfileViewModel instance. The adapters, the two lazies and routeState are final
 * and built once per fragment instance, so they outlive any single view. binding, userStorage and
 * appClock are mutable fields that are set after construction.
 */
public final class ProfileFragment extends ProfileFragmentBase {
    /**
     * androidx ViewModelLazy creates nothing until getValue() is first called from getViewModel(),
     * and returns the cached model after that. Its four constructor arguments are, in order, the
     * view model class, the store producer, the factory producer and the creation-extras producer,
     * and the constructor passes them in that order.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Mutable and assigned outside this file. onViewCreated reads it only when isPhotoAvailable()
     * is true. If the field is still null at that point, the uninitialized-property helper is
     * called with the field name before any photo URL is built.
     */
    public UserStorage userStorage;
    public AppClock appClock;
    /**
     * Holds a Boolean that ProfileSupplier(this, 1) computes on the first isPhotoAvailable() call.
     * Every later call returns the cached value, so the flag cannot change during the life of this
     * fragment instance, even across view recreation.
     */
    public final Lazy photoAvailableLazy;
    /**
     * Built with the fragment rather than with its view. As a result, the same adapter object is
     * attached to each new rv_phones RecyclerView whenever onViewCreated runs again after a view
     * has been destroyed.
     */
    public final PhoneAdapter phoneAdapter;
    /**
     * Like phoneAdapter, this adapter lives as long as the fragment. It is attached to rv_vaccines
     * on every view creation, and its items start as EmptyLists.EMPTY, which the constructor
     * assigns.
     */
    public final VaccineAdapter vaccineAdapter;
    /**
     * Non-null only between a successful onCreateView and the next onDestroyView. Each read of
     * this field in onViewCreated goes through NullChecks.checkNotNull first.
     */
    public ProfileBinding binding;
    /**
     * Typed as l5.r_2 and final, so each fragment instance keeps the single value the constructor
     * obtained. No other method in this class reads or replaces it.
     */
    public final l5.r_2 routeState;

    /**
     * Builds every final field before the fragment has a view. Nothing here touches binding, and
     * the producers handed to ViewModelLazy are only stored, so the view model itself is not
     * created here.
     */
    public ProfileFragment() {
        // Goes into the factory-producer slot of ViewModelLazy. The other ProfileSupplier, used
        // for the photo flag, differs only by passing 1 instead of 0.
        ProfileSupplier profileSupplier = new ProfileSupplier(this, 0);
        // Not used directly. It is wrapped by the FragmentProvider(26, ...) that the lazy owner
        // below is built from, so it is reached only when that lazy is first read.
        FragmentProvider fragmentProvider = new FragmentProvider(25, this);
        // The same lazy owner is passed to both producers below, so the view model store and the
        // creation extras always come from one owner object. It uses LazyThreadSafetyMode.NONE, while
        // photoAvailableLazy uses synchronizedLazy.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(26, fragmentProvider));
        // ViewModelLazy expects a Kotlin KClass, so the Java class object of ProfileViewModel is
        // converted here.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProfileViewModel.class);
        // The codes 18 and 19 give two different StoreOwnerLambda producers over one lazy owner.
        // The first fills the store slot of ViewModelLazy and the second fills the extras slot.
        StoreOwnerLambda storeProducer = new StoreOwnerLambda(lazyOwner, 18);
        StoreOwnerLambda extrasProducer = new StoreOwnerLambda(lazyOwner, 19);
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, profileSupplier, extrasProducer);
        this.photoAvailableLazy = LazyKt.lazy(new ProfileSupplier(this, 1));
        // ProfileDataObserver is built with several numeric codes in this class. Codes 0 to 5 are
        // used for the view-model observers in onViewCreated, and 6 is used only here, for the
        // phone adapter. FlashClickListener is built with 2 and the fragment.
        this.phoneAdapter = new PhoneAdapter(new ProfileDataObserver(this, 6), new FlashClickListener(2, this));
        VaccineAdapter vaccineAdapter = new VaccineAdapter();
        // items is set before the adapter is stored in the final field. This way the adapter holds
        // EmptyLists.EMPTY rather than null from the moment any other method can reach it.
        vaccineAdapter.items = EmptyLists.EMPTY;
        this.vaccineAdapter = vaccineAdapter;
        // Created locally and used only as the second argument of the R call below. No field keeps
        // it.
        ResultContract contract = new ResultContract(1);
        // Done once per instance, in the constructor, so the value exists before any view is
        // created. The cast throws ClassCastException if R returns anything other than an
        // l5.r_2.
        this.routeState = (l5.r_2) R(new CallbackDispatcher(1, this), contract);
    }

    @Override
    public final void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ProfileBinding profileBinding = this.binding;
        // In the normal lifecycle order onCreateView has already assigned binding, so this check
        // passes. It fails only if this method runs without a binding from onCreateView.
        NullChecks.checkNotNull(profileBinding);
        // rv_vaccines is fetched here but configured only near the end of the method, after
        // rv_phones and every click listener.
        RecyclerView recyclerView = profileBinding.rvVaccines;
        // In the fragment's life, the first getViewModel() call creates the view model through
        // viewModelLazy. This call and the eleven calls in the observer block all return that same
        // instance.
        ProfileViewModel viewModel = getViewModel();
        // Subscribes to the stored profile when a value is already present
        if (viewModel.profileState.d() != null) {
            // profileDao is cast to AppDatabase, and the cast throws ClassCastException if it
            // holds another type. With RxJava, subscribeOn makes the read start on the view
            // model's subscribeScheduler, and observeOn delivers its result on observeScheduler.
            Maybe profileSource = ((AppDatabase) viewModel.profileDao).observeProfile().subscribeOn(viewModel.subscribeScheduler).observeOn(viewModel.observeScheduler);
            // ProfileStateObserver2 gets the view model, not the fragment or the binding. Whatever
            // it does with the result therefore acts on view-model state, not on the views
            // directly.
            ProfileStateObserver2 profileStateObserver2 = new ProfileStateObserver2(viewModel, 0);
            CallbackDispatcher successCallback = new CallbackDispatcher(5, profileStateObserver2);
            MultiCaseFunction multiCaseFunction = new MultiCaseFunction(18);
            CallbackDispatcher errorCallback = new CallbackDispatcher(6, multiCaseFunction);
            // RxJava's MaybeCallbackObserver takes a success consumer, an error consumer and a
            // completion action, in that order. Completion is mapped to Functions.EMPTY_ACTION, so
            // a Maybe that ends without a value triggers nothing here. The success and error
            // consumers are CallbackDispatcher instances with codes 5 and 6.
            MaybeCallbackObserver profileObserver = new MaybeCallbackObserver(successCallback, errorCallback, Functions.EMPTY_ACTION);
            profileSource.subscribe(profileObserver);
            // MaybeCallbackObserver is itself a Disposable, so the observer is what goes into
            // viewModel.disposables. Each run of this block makes a new subscription and adds a
            // new entry, so every view creation that takes this branch adds one more.
            viewModel.disposables.add(profileObserver);
        }
        // Runs on every view creation, before the avatar branch, and whether or not the profile
        // block above ran.
        FlagStore.setFlag(false);
        // Reads the cached flag. If this is the first call in the fragment's life,
        // ProfileSupplier(this, 1) runs here to compute it.
        if (isPhotoAvailable()) {
            String baseUrl = EmployeesApi.Companion.getBASE_URL();
            UserStorage userStorage = this.userStorage;
            if (userStorage == null) {
                // The helper gets the field name "userStorage". If it returns, the throw null that
                // follows raises a NullPointerException, so control never reaches the URL step
                // with a null storage.
                NullChecks.throwUninitializedPropertyAccessException("userStorage");
                throw null;
            }
            // Four parts go to concatFour in this order: the base URL from EmployeesApi.Companion,
            // the literal "photo/", the user's barcode from userStorage, and ".jpg". Only the
            // barcode differs between users.
            String photoUrl = CoroutineUtils.concatFour(baseUrl, "photo/", userStorage.getUserBarcode(), ".jpg");
            // The request is built with the com.bumptech.glide classes, from the context returned
            // by k(), the fragment, photoUrl and R.color.gray. Both casts target
            // com.bumptech.glide.o_2, which is the type the chained calls return here.
            com.bumptech.glide.o_2 request = (com.bumptech.glide.o_2) ((com.bumptech.glide.o_2) com.bumptech.glide.b_2.b(k()).d(this).j(photoUrl).k(R.color.gray)).b();
            ProfileBinding profileBinding2 = this.binding;
            NullChecks.checkNotNull(profileBinding2);
            ImageView imageView = profileBinding2.ivAvatar;
            request.y(imageView);
            ProfileBinding profileBinding3 = this.binding;
            NullChecks.checkNotNull(profileBinding3);
            // 0 is View.VISIBLE. The avatar is made visible only after the request has been handed
            // ivAvatar.
            profileBinding3.ivAvatar.setVisibility(0);
        } else {
            ProfileBinding profileBinding4 = this.binding;
            NullChecks.checkNotNull(profileBinding4);
            // 8 is View.GONE, so the avatar takes no layout space when the photo flag is false.
            // The ivAvatar click listener is still set below in this case as well.
            profileBinding4.ivAvatar.setVisibility(8);
        }
        // ProfileClickHandler codes 0 to 9 are each used exactly once in this method. ivClose gets
        // 9, and the other nine views get 0 to 8 in the order they are listed. Every handler
        // receives the fragment, not the binding, so it reaches views and the view model through
        // the fragment's own fields.
        profileBinding.ivClose.setOnClickListener(new ProfileClickHandler(this, 9));
        profileBinding.btnNoData.setOnClickListener(new ProfileClickHandler(this, 0));
        profileBinding.ivAvatar.setOnClickListener(new ProfileClickHandler(this, 1));
        profileBinding.tvVacationLabel.setVisibility(isPhotoAvailable() ? 0 : 8);
        profileBinding.ivVacationError.setOnClickListener(new ProfileClickHandler(this, 2));
        profileBinding.tvAddress.setOnClickListener(new ProfileClickHandler(this, 3));
        profileBinding.tvEmail.setOnClickListener(new ProfileClickHandler(this, 4));
        RecyclerView recyclerView2 = profileBinding.rvPhones;
        V();
        // LinearLayoutManager(Context) lays items out vertically by default. requireContext()
        // throws IllegalStateException when the fragment has no context, but during onViewCreated
        // the fragment is attached.
        recyclerView2.setLayoutManager(new LinearLayoutManager(requireContext()));
        // This is the adapter built in the constructor. A recreated view reuses it together with
        // whatever items it already holds, instead of starting from an empty adapter.
        recyclerView2.setAdapter(this.phoneAdapter);
        profileBinding.btnShowRequisites.setOnClickListener(new ProfileClickHandler(this, 5));
        profileBinding.btnUploadRequisites.setOnClickListener(new ProfileClickHandler(this, 6));
        profileBinding.btnAddVaccine.setOnClickListener(new ProfileClickHandler(this, 7));
        profileBinding.btnLoadVaccination.setOnClickListener(new ProfileClickHandler(this, 8));
        k();
        // Uses getContext() where rv_phones used requireContext(). During onViewCreated both
        // return the same attached context, so the two lists get equivalent vertical layout
        // managers.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The vaccine adapter is attached only after its layout manager is set, matching the order
        // used for rv_phones.
        recyclerView.setAdapter(this.vaccineAdapter);
        // Observers are registered only after both lists have their adapters and every click
        // listener is set, so any value delivered during registration finds the views fully
        // configured. The ProfileStateObserver and VacationViewUpdater instances capture
        // profileBinding from the start of this method; the ProfileDataObserver instances get the
        // fragment instead. processed and profileState share ProfileStateObserver and are told
        // apart only by 0 and 1.
        getViewModel().uploadState.e(q(), new ObserverWrapper(new ProfileStateObserver(profileBinding, this, 0), 8));
        // VacationViewUpdater is shared by three properties and built with the captured
        // profileBinding and codes 0, 1 and 2. Those codes go to employeeState, loadingState and
        // addressesState in that order. Every one of the eleven registrations wraps its observer
        // in ObserverWrapper with the same 8.
        getViewModel().employeeState.e(q(), new ObserverWrapper(new VacationViewUpdater(profileBinding, 0), 8));
        getViewModel().loadingState.e(q(), new ObserverWrapper(new VacationViewUpdater(profileBinding, 1), 8));
        getViewModel().addressesState.e(q(), new ObserverWrapper(new VacationViewUpdater(profileBinding, 2), 8));
        getViewModel().profileState.e(q(), new ObserverWrapper(new ProfileStateObserver(profileBinding, this, 1), 8));
        // The six ProfileDataObserver instances use codes 0 to 5, in order: vaccinesState,
        // errorEvent, refreshState, successEvent, requisitesState and messageEvent. They receive
        // the fragment, so they reach the views through its fields and not through a captured
        // binding.
        getViewModel().vaccinesState.e(q(), new ObserverWrapper(new ProfileDataObserver(this, 0), 8));
        getViewModel().errorEvent.e(q(), new ObserverWrapper(new ProfileDataObserver(this, 1), 8));
        getViewModel().refreshState.e(q(), new ObserverWrapper(new ProfileDataObserver(this, 2), 8));
        getViewModel().successEvent.e(q(), new ObserverWrapper(new ProfileDataObserver(this, 3), 8));
        getViewModel().requisitesState.e(q(), new ObserverWrapper(new ProfileDataObserver(this, 4), 8));
        getViewModel().messageEvent.e(q(), new ObserverWrapper(new ProfileDataObserver(this, 5), 8));
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Returning the view model from a method typed BaseErrorHandler compiles only because
        // ProfileViewModel is a BaseErrorHandler. getBaseViewModel returns the same cached
        // instance, so error handling and the base view model are one object.
        return getViewModel();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // Shares the lazily created instance with getErrorHandler and getViewModel. Calling any of
        // the three first is what triggers creation.
        return getViewModel();
    }

    public final ProfileViewModel getViewModel() {
        // The cast is needed because the ViewModelLazy field is declared without a type argument.
        // The producers set up in the constructor run only once, on the first call, and every call
        // after that returns the cached model.
        return (ProfileViewModel) this.viewModelLazy.getValue();
    }

    public final boolean isPhotoAvailable() {
        // Unboxes the cached Boolean. A null result from ProfileSupplier(this, 1) would make this
        // line throw NullPointerException, and because the lazy caches its value, it would do so
        // on the first call.
        return ((Boolean) this.photoAvailableLazy.getValue()).booleanValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = MiscUtilsKt.inflateView(layoutInflater, "inflater", viewGroup, R.layout.profile_fragment, viewGroup);
        // Every required view must be present; otherwise the last looked-up ID is reported
        int i = R.id.barrier_employment;
        // The two barriers are checked only for presence. Their references are not kept, because
        // ProfileBinding has no parameter for them.
        if (((Barrier) ViewFinder.findChildViewById(view, R.id.barrier_employment)) != null) {
            i = R.id.barrier_top;
            if (((Barrier) ViewFinder.findChildViewById(view, R.id.barrier_top)) != null) {
                i = R.id.btn_add_vaccine;
                // Each result is cast to the type the binding expects. A view of another class
                // under this ID throws ClassCastException rather than the missing-view
                // NullPointerException at the end.
                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_add_vaccine);
                if (materialButton != null) {
                    i = R.id.btn_load_vaccination;
                    MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_load_vaccination);
                    if (materialButton2 != null) {
                        i = R.id.btn_no_data;
                        MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_no_data);
                        if (materialButton3 != null) {
                            i = R.id.btn_show_requisites;
                            MaterialButton materialButton4 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_show_requisites);
                            if (materialButton4 != null) {
                                i = R.id.btn_upload_requisites;
                                MaterialButton materialButton5 = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_upload_requisites);
                                if (materialButton5 != null) {
                                    i = R.id.container_requisites;
                                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.container_requisites);
                                    if (linearLayout != null) {
                                        i = R.id.container_vaccination_error;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.container_vaccination_error);
                                        if (linearLayout2 != null) {
                                            i = R.id.container_vaccines;
                                            // Presence-only, like the barriers. Of the three
                                            // LinearLayout lookups, only container_requisites and
                                            // container_vaccination_error are passed to the
                                            // binding.
                                            if (((LinearLayout) ViewFinder.findChildViewById(view, R.id.container_vaccines)) != null) {
                                                i = R.id.divider_address;
                                                // The three dividers are looked up without a cast,
                                                // so any View type under these IDs passes the check.
                                                if (ViewFinder.findChildViewById(view, R.id.divider_address) != null) {
                                                    i = R.id.divider_address_reg;
                                                    if (ViewFinder.findChildViewById(view, R.id.divider_address_reg) != null) {
                                                        i = R.id.divider_email;
                                                        if (ViewFinder.findChildViewById(view, R.id.divider_email) != null) {
                                                            i = R.id.group_address;
                                                            Group group = (Group) ViewFinder.findChildViewById(view, R.id.group_address);
                                                            if (group != null) {
                                                                i = R.id.group_address_reg;
                                                                Group group2 = (Group) ViewFinder.findChildViewById(view, R.id.group_address_reg);
                                                                if (group2 != null) {
                                                                    i = R.id.group_email;
                                                                    Group group3 = (Group) ViewFinder.findChildViewById(view, R.id.group_email);
                                                                    if (group3 != null) {
                                                                        i = R.id.group_hired_date;
                                                                        Group group4 = (Group) ViewFinder.findChildViewById(view, R.id.group_hired_date);
                                                                        if (group4 != null) {
                                                                            i = R.id.group_leader;
                                                                            Group group5 = (Group) ViewFinder.findChildViewById(view, R.id.group_leader);
                                                                            if (group5 != null) {
                                                                                i = R.id.iv_avatar;
                                                                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_avatar);
                                                                                if (imageView != null) {
                                                                                    i = R.id.iv_close;
                                                                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
                                                                                    if (imageView2 != null) {
                                                                                        i = R.id.iv_email;
                                                                                        // iv_email, iv_home and iv_home_reg are checked and
                                                                                        // cast but not kept. Only iv_avatar, iv_close and
                                                                                        // iv_vacation_error become binding arguments.
                                                                                        if (((ImageView) ViewFinder.findChildViewById(view, R.id.iv_email)) != null) {
                                                                                            i = R.id.iv_home;
                                                                                            if (((ImageView) ViewFinder.findChildViewById(view, R.id.iv_home)) != null) {
                                                                                                i = R.id.iv_home_reg;
                                                                                                if (((ImageView) ViewFinder.findChildViewById(view, R.id.iv_home_reg)) != null) {
                                                                                                    i = R.id.iv_vacation_error;
                                                                                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_vacation_error);
                                                                                                    if (imageView3 != null) {
                                                                                                        i = R.id.no_data_layout;
                                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
                                                                                                        if (linearLayout3 != null) {
                                                                                                            i = R.id.progress;
                                                                                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress);
                                                                                                            if (progressBar != null) {
                                                                                                                i = R.id.progress_vacation;
                                                                                                                ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_vacation);
                                                                                                                if (progressBar2 != null) {
                                                                                                                    i = R.id.progress_vaccination;
                                                                                                                    ProgressBar progressBar3 = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_vaccination);
                                                                                                                    if (progressBar3 != null) {
                                                                                                                        i = R.id.rv_phones;
                                                                                                                        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_phones);
                                                                                                                        if (recyclerView != null) {
                                                                                                                            i = R.id.rv_vaccines;
                                                                                                                            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_vaccines);
                                                                                                                            if (recyclerView2 != null) {
                                                                                                                                i = R.id.scroll_container;
                                                                                                                                NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(view, R.id.scroll_container);
                                                                                                                                if (nestedScrollView != null) {
                                                                                                                                    i = R.id.space_bottom;
                                                                                                                                    // The three Space views are checked and cast but not
                                                                                                                                    // passed on.
                                                                                                                                    if (((Space) ViewFinder.findChildViewById(view, R.id.space_bottom)) != null) {
                                                                                                                                        i = R.id.space_status_bar;
                                                                                                                                        if (((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar)) != null) {
                                                                                                                                            i = R.id.space_title;
                                                                                                                                            if (((Space) ViewFinder.findChildViewById(view, R.id.space_title)) != null) {
                                                                                                                                                i = R.id.top_panel;
                                                                                                                                                // top_panel has no cast, so its view class is not
                                                                                                                                                // checked, only its presence.
                                                                                                                                                if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                                                                                                                                                    i = R.id.tv_address;
                                                                                                                                                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tv_address);
                                                                                                                                                    if (textView != null) {
                                                                                                                                                        i = R.id.tv_address_hint;
                                                                                                                                                        // Hint and label text views such as this one are
                                                                                                                                                        // required to exist but are not kept. Fifteen
                                                                                                                                                        // TextViews reach the binding.
                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_address_hint)) != null) {
                                                                                                                                                            i = R.id.tv_address_reg;
                                                                                                                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_address_reg);
                                                                                                                                                            if (textView2 != null) {
                                                                                                                                                                i = R.id.tv_address_reg_hint;
                                                                                                                                                                if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_address_reg_hint)) != null) {
                                                                                                                                                                    i = R.id.tv_company;
                                                                                                                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_company);
                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                        i = R.id.tv_contacts_title;
                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_contacts_title)) != null) {
                                                                                                                                                                            i = R.id.tv_department;
                                                                                                                                                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_department);
                                                                                                                                                                            if (textView4 != null) {
                                                                                                                                                                                i = R.id.tv_email;
                                                                                                                                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_email);
                                                                                                                                                                                if (textView5 != null) {
                                                                                                                                                                                    i = R.id.tv_employment_title;
                                                                                                                                                                                    TextView textView6 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_employment_title);
                                                                                                                                                                                    if (textView6 != null) {
                                                                                                                                                                                        i = R.id.tv_hired_date;
                                                                                                                                                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_hired_date);
                                                                                                                                                                                        if (textView7 != null) {
                                                                                                                                                                                            i = R.id.tv_hired_date_label;
                                                                                                                                                                                            if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_hired_date_label)) != null) {
                                                                                                                                                                                                i = R.id.tv_job_title;
                                                                                                                                                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_job_title);
                                                                                                                                                                                                if (textView8 != null) {
                                                                                                                                                                                                    i = R.id.tv_leader;
                                                                                                                                                                                                    TextView textView9 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_leader);
                                                                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                                                                        i = R.id.tv_leader_label;
                                                                                                                                                                                                        if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_leader_label)) != null) {
                                                                                                                                                                                                            i = R.id.tv_requisites_desc;
                                                                                                                                                                                                            if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_requisites_desc)) != null) {
                                                                                                                                                                                                                i = R.id.tv_requisites_label;
                                                                                                                                                                                                                if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_requisites_label)) != null) {
                                                                                                                                                                                                                    i = R.id.tv_requisites_warning;
                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_requisites_warning)) != null) {
                                                                                                                                                                                                                        i = R.id.tv_shift;
                                                                                                                                                                                                                        TextView textView10 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_shift);
                                                                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                                                                            i = R.id.tv_shift_empty;
                                                                                                                                                                                                                            TextView textView11 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_shift_empty);
                                                                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                                                                i = R.id.tv_shift_label;
                                                                                                                                                                                                                                TextView textView12 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_shift_label);
                                                                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                                                                    i = R.id.tv_title;
                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_title)) != null) {
                                                                                                                                                                                                                                        i = R.id.tv_username;
                                                                                                                                                                                                                                        TextView textView13 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_username);
                                                                                                                                                                                                                                        if (textView13 != null) {
                                                                                                                                                                                                                                            i = R.id.tv_vacation;
                                                                                                                                                                                                                                            TextView textView14 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_vacation);
                                                                                                                                                                                                                                            if (textView14 != null) {
                                                                                                                                                                                                                                                i = R.id.tv_vacation_label;
                                                                                                                                                                                                                                                TextView textView15 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_vacation_label);
                                                                                                                                                                                                                                                if (textView15 != null) {
                                                                                                                                                                                                                                                    i = R.id.tv_vaccines_label;
                                                                                                                                                                                                                                                    if (((TextView) ViewFinder.findChildViewById(view, R.id.tv_vaccines_label)) != null) {
                                                                                                                                                                                                                                                        // The cast throws ClassCastException if the inflated
                                                                                                                                                                                                                                                        // root is not a ConstraintLayout. rootLayout itself
                                                                                                                                                                                                                                                        // is not passed to ProfileBinding.
                                                                                                                                                                                                                                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                                                                                                                        // ProfileBinding takes 37 positional arguments: five
                                                                                                                                                                                                                                                        // buttons, two layouts, five groups, three images,
                                                                                                                                                                                                                                                        // no_data_layout, three progress bars, two
                                                                                                                                                                                                                                                        // RecyclerViews, the scroll view and fifteen text
                                                                                                                                                                                                                                                        // views. The argument order must match the
                                                                                                                                                                                                                                                        // constructor, not the lookup order. Of the 60 IDs
                                                                                                                                                                                                                                                        // checked, the other 23 are presence-only.
                                                                                                                                                                                                                                                        this.binding = new ProfileBinding(materialButton, materialButton2, materialButton3, materialButton4, materialButton5, linearLayout, linearLayout2, group, group2, group3, group4, group5, imageView, imageView2, imageView3, linearLayout3, progressBar, progressBar2, progressBar3, recyclerView, recyclerView2, nestedScrollView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15);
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
        // Reached only when one of the nested checks found null, and i still holds the ID that was
        // being checked. For example, if tv_email is missing, i was set to R.id.tv_email just
        // before its lookup, the null check fails, control leaves every enclosing block, and the
        // message ends with the name getResourceName returns for tv_email, in package:type/entry
        // form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
