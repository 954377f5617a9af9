/*
 * Shows the birthdays settings screen. It inflates a layout, checks that every required child view
 * exists, keeps the needed ones in a binding, and wires clicks, switches, the back button and a
 * list to a lazily created view model. The binding lives only between onCreateView and
 * onDestroyView, and onViewCreated relies on it being set. Four LiveData streams of the view model
 * are observed with the view's lifecycle owner, so their callbacks, which capture the binding,
 * stop before the binding is cleared. The list adapter is created once per fragment and is
 * reattached each time the view is rebuilt.
 */
package ru.zalvevel.corpapp.feature.common.birthdays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.zalvevel.dispatch.ActionDispatcher;
import app.callables.EmployeeFragmentCheckListener;
import app.click.ClickDispatcher;
import app.confirmsms.ObserverWrapper;
import app.ui.dialog.FlagStore;
import editbirthdays.ViewModelFactoryProducer;
import app.base.ui.BaseErrorHandler;
import androidx.lifecycle.LifecycleOwner;
import app.support.BackPressedHelper;
import app.applications4.SwitchCheckListener;
import app.util.MiscUtilsKt;
import app.flow2.BaseViewModel;

import applications.ViewModelOwnerProvider;

import torsatix.BirthdaysSettingsBinding;

import birthdays.BaseBirthdaysFragment;
import birthdays.BirthdaysActionCallback;
import birthdays.BirthdaysAdapter;
import birthdays.BirthdaysBindingCallback;
import birthdays.BirthdaysClickListener;
import birthdays.BirthdaysViewModel;
import birthdays.FragmentSupplier;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;
import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class BirthdaysFragment extends BaseBirthdaysFragment {

    /**
     * The view model is created on the first getValue, not in the constructor, using the store,
     * factory and extras producers built below.
     */
    public final ViewModelLazy viewModel$delegate;
    public BirthdaysSettingsBinding binding;
    public final DateTimeFormatter timeFormatter;
    public final BirthdaysAdapter adapter;

    public BirthdaysFragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(0, this);
        // The owner is held in a non-synchronized lazy, which relies on every access coming from
        // one thread, as fragment lifecycle calls do.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentSupplier(1, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BirthdaysViewModel.class);
        ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(owner, 24);
        ViewModelOwnerProvider extrasProducer = new ViewModelOwnerProvider(owner, 25);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(27, this, owner);
        this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The hour has no leading zero and the minutes always have two digits, so nine past five
        // in the morning prints as 9:05 and half past nine at night as 21:30.
        this.timeFormatter = DateTimeFormatter.ofPattern("H:mm");
        // The adapter is built once per fragment instance, so the same adapter is attached again
        // whenever the view is recreated.
        this.adapter = new BirthdaysAdapter(new BirthdaysActionCallback(this, 0));
    }

    /**
     * The first call creates the view model through the lazy delegate, and later calls return that
     * same instance.
     */
    public final BirthdaysViewModel getViewModel2() {
        return (BirthdaysViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModel2();
    }

    /**
     * The same view model object serves as both the base view model and the error handler.
     */
    @Override
    public BaseErrorHandler getErrorHandler() {
        return getViewModel2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.fc_fragment_birthdays, container);
        // i is reassigned before each lookup, so when a lookup returns null it still holds that
        // view's ID for the exception below. For example, a missing btn_time leaves i equal to
        // R.id.btn_time.
        int i = R.id.btn_edit_birthdays;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view, i);
        if (materialButton != null) {
            i = R.id.btn_settings;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = R.id.btn_time;
                MaterialButton materialButton3 = (MaterialButton) ViewFinder.findChildViewById(view, i);
                if (materialButton3 != null) {
                    i = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.layout_notifications_time;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.layout_settings;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.rv_birthdays;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, i);
                                if (recyclerView != null) {
                                    i = R.id.space_status_bar;
                                    Space space = (Space) ViewFinder.findChildViewById(view, i);
                                    if (space != null) {
                                        i = R.id.space_title;
                                        Space space2 = (Space) ViewFinder.findChildViewById(view, i);
                                        if (space2 != null) {
                                            i = R.id.sw_events_screen;
                                            MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findChildViewById(view, i);
                                            if (materialSwitch != null) {
                                                i = R.id.sw_notifications;
                                                MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewFinder.findChildViewById(view, i);
                                                if (materialSwitch2 != null) {
                                                    i = R.id.top_panel;
                                                    View viewL = ViewFinder.findChildViewById(view, i);
                                                    if (viewL != null) {
                                                        i = R.id.tv_no_data;
                                                        TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
                                                        if (textView != null) {
                                                            i = R.id.tv_title;
                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                                            if (textView2 != null) {
                                                                // The two spaces, the top panel and the title are
                                                                // only checked for presence and are not stored. The
                                                                // root is cast to ConstraintLayout, which throws
                                                                // ClassCastException if the layout's root is another
                                                                // type.
                                                                this.binding = new BirthdaysSettingsBinding((ConstraintLayout) view, materialButton, materialButton2, materialButton3, imageView, linearLayout, linearLayout2, recyclerView, materialSwitch, materialSwitch2, textView);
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
        // This is reached only when some lookup returned null. getResourceName turns the stored ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed views be released while the fragment instance
        // lives on. A later onViewCreated needs a new onCreateView to run first.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        BirthdaysSettingsBinding birthdaysSettingsBinding = this.binding;
        // This fails if onCreateView has not run, or if onDestroyView has already cleared the
        // binding.
        NullChecks.checkNotNull(birthdaysSettingsBinding);
        FlagStore.setFlag(false);
        ((ImageView) birthdaysSettingsBinding.e).setOnClickListener(new BirthdaysClickListener(this, 0));
        ((MaterialButton) birthdaysSettingsBinding.c).setOnClickListener(new ClickDispatcher(5, birthdaysSettingsBinding));
        ((MaterialButton) birthdaysSettingsBinding.b).setOnClickListener(new BirthdaysClickListener(this, 1));
        ((MaterialSwitch) birthdaysSettingsBinding.i).setOnCheckedChangeListener(new EmployeeFragmentCheckListener(6, this));
        ((MaterialSwitch) birthdaysSettingsBinding.j).setOnCheckedChangeListener(new SwitchCheckListener(2, this, birthdaysSettingsBinding));
        ((MaterialButton) birthdaysSettingsBinding.d).setOnClickListener(new BirthdaysClickListener(this, 2));
        // The list is vertical and not reversed. Setting the adapter on each new view reconnects
        // the fragment-owned adapter to the new RecyclerView.
        RecyclerView recyclerView = (RecyclerView) birthdaysSettingsBinding.h;
        Context contextV = requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(contextV, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // The callback is tied to the view lifecycle owner rather than the fragment's own
        // lifecycle.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new BirthdaysActionCallback(this, 3));
        // Each observation uses the view lifecycle owner, so delivery stops at onDestroyView and
        // observers that capture this binding never reach a cleared one.
        LiveData mutableLiveData = getViewModel2().birthdaysLiveData;
        LifecycleOwner lifecycleOwnerQ = getViewLifecycleOwner();
        final BirthdaysBindingCallback birthdaysBindingCallback = new BirthdaysBindingCallback(this, birthdaysSettingsBinding);
        mutableLiveData.observe(lifecycleOwnerQ, new ObserverWrapper(birthdaysBindingCallback, 11));
        LiveData mutableLiveData2 = getViewModel2().settingsLiveData;
        LifecycleOwner lifecycleOwnerQ2 = getViewLifecycleOwner();
        final BirthdaysBindingCallback birthdaysBindingCallback2 = new BirthdaysBindingCallback(birthdaysSettingsBinding, this);
        mutableLiveData2.observe(lifecycleOwnerQ2, new ObserverWrapper(birthdaysBindingCallback2, 11));
        LiveData mutableLiveData3 = getViewModel2().employeesLoadedLiveData;
        LifecycleOwner lifecycleOwnerQ3 = getViewLifecycleOwner();
        // The employees-loaded stream is handled with the binding only, with no reference to the
        // fragment.
        final ActionDispatcher actionDispatcher = new ActionDispatcher(15, birthdaysSettingsBinding);
        mutableLiveData3.observe(lifecycleOwnerQ3, new ObserverWrapper(actionDispatcher, 11));
        // The loading state goes to a callback that holds the fragment alone, not the binding.
        LiveData mutableLiveData4 = getViewModel2().loadingLiveData;
        LifecycleOwner lifecycleOwnerQ4 = getViewLifecycleOwner();
        final BirthdaysActionCallback birthdaysActionCallback = new BirthdaysActionCallback(this, 2);
        mutableLiveData4.observe(lifecycleOwnerQ4, new ObserverWrapper(birthdaysActionCallback, 11));
    }
}
