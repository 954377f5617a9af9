/*
 * Builds and drives a form for a leave request that works in either a time mode or a days mode.
 * onCreateView inflates the layout, confirms that every required view exists and wraps them in a
 * CreateLeaveCompanyBinding. onViewCreated then attaches listeners to those views, registers a
 * callback with the host activity and subscribes to the CreateLeaveViewModel fields, whose changes
 * are written back into the views. The binding exists only between onCreateView and onDestroyView,
 * and onViewCreated depends on it already being set. validateInterval and updateDescription share
 * the description text view: the first writes an error there in the theme error colour, and the
 * second restores the normal colour and text.
 */
package ru.zalvevel.corpapp.feature.applications.create_leave_company;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.ui.BaseActivity;
import app.base.ui.BaseErrorHandler;

import app.ui.holders.CreateLeaveCompanyBinding;

import app.callbacks.ActivityCallback;

import kotlin.LazyKt;

import kotlin.NoWhenBranchMatchedException;

import app.ui.dialog.FlagStore;

import app.ui.helpers.UiHelpers;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.base.BaseHiltFragment;
import app.base.CreateLeaveClickHandler;
import app.base.CreateLeaveTextWatcher;
import app.base.CreateLeaveUiObserver;
import app.base.CreateLeaveValueObserver;
import app.base.CreateLeaveViewModel;
import app.base.LeaveMode;

import app.navigation.NavHostSetup;

import app.confirmsms.ObserverWrapper;

import applications.ViewModelOwnerProvider;

import app.healthyfood.records.FragmentProvider;

import ru.zalvevel.corpapp.R;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import app.applications4.SwitchCheckListener;

import app.disease.RadioCheckListener;

import app.flow2.BaseViewModel;

import util.ViewFinder;

public final class CreateLeaveCompanyFragment extends BaseHiltFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view. Code reached from listeners or observers depends on that window.
     */
    public CreateLeaveCompanyBinding binding;
    /**
     * Produces the CreateLeaveViewModel on the first getValue call and caches it, so every later
     * call returns the same instance.
     */
    public final ViewModelLazy viewModelDelegate;
    public final String[] timeSlots;
    /**
     * Holds the callback this fragment gave the host activity, so onDestroyView can check whether
     * the activity still holds this exact instance before clearing it.
     */
    private ActivityCallback stateHolder;

    public CreateLeaveCompanyFragment() {
        // Builds the delegate's producers. The Lazy uses LazyThreadSafetyMode.NONE, so it has no
        // locking and must be read from one thread only. The store producer and the extras
        // producer both receive this same Lazy instance.
        NavHostSetup factoryProducer = new NavHostSetup(5, this);
        FragmentProvider fragmentProvider = new FragmentProvider(21, this);
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(22, fragmentProvider));
        // Gives the view model provider the class to look up or instantiate.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateLeaveViewModel.class);
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, new ViewModelOwnerProvider(lazy, 14),
                factoryProducer,
                new ViewModelOwnerProvider(lazy, 15));
        this.timeSlots = new String[] { "00", "30", "00", "30" };
    }

    /**
     * The first call resolves the view model through the delegate, and later calls return the
     * cached one. For that reason the fragment must already be attached before anything calls this
     * method.
     */
    public final CreateLeaveViewModel getViewModel() {
        return (CreateLeaveViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Every view lookup must succeed before a binding is built. If any view is missing, the method
     * throws instead of returning a partial view.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates with no parent and attachToRoot false, so the root is returned unattached and
        // the fragment framework adds it to the container.
        View rootView = layoutInflater.inflate(R.layout.f_applications_fragment_create_leave_company,
                (ViewGroup) null, false);
        // viewId is reassigned before each lookup, so when the chain stops at a missing view it
        // still holds that view's id for the error message below.
        int viewId = R.id.btn_date;
        MaterialButton btnDate = (MaterialButton) ViewFinder.findView(rootView, viewId);
        if (btnDate != null) {
            viewId = R.id.btn_from_date;
            MaterialButton btnFromDate = (MaterialButton) ViewFinder.findView(rootView, viewId);
            if (btnFromDate != null) {
                viewId = R.id.btn_from_time;
                MaterialButton btnFromTime = (MaterialButton) ViewFinder.findView(rootView, viewId);
                if (btnFromTime != null) {
                    viewId = R.id.btn_send;
                    MaterialButton btnSend = (MaterialButton) ViewFinder.findView(rootView, viewId);
                    if (btnSend != null) {
                        viewId = R.id.btn_to_date;
                        MaterialButton btnToDate = (MaterialButton) ViewFinder.findView(rootView, viewId);
                        if (btnToDate != null) {
                            viewId = R.id.btn_to_time;
                            MaterialButton btnToTime = (MaterialButton) ViewFinder.findView(rootView, viewId);
                            if (btnToTime != null) {
                                viewId = R.id.btn_type_days;
                                MaterialButton btnTypeDays = (MaterialButton) ViewFinder.findView(rootView, viewId);
                                if (btnTypeDays != null) {
                                    viewId = R.id.btn_type_time;
                                    MaterialButton btnTypeTime = (MaterialButton) ViewFinder.findView(rootView, viewId);
                                    if (btnTypeTime != null) {
                                        viewId = R.id.et_place;
                                        TextInputEditText etPlace = (TextInputEditText) ViewFinder.findView(rootView, viewId);
                                        if (etPlace != null) {
                                            viewId = R.id.et_purpose;
                                            TextInputEditText etPurpose = (TextInputEditText) ViewFinder.findView(rootView, viewId);
                                            if (etPurpose != null) {
                                                viewId = R.id.group_days;
                                                Group groupDays = (Group) ViewFinder.findView(rootView, viewId);
                                                if (groupDays != null) {
                                                    viewId = R.id.group_time;
                                                    Group groupTime = (Group) ViewFinder.findView(rootView, viewId);
                                                    if (groupTime != null) {
                                                        viewId = R.id.group_type;
                                                        MaterialButtonToggleGroup groupType = (MaterialButtonToggleGroup) ViewFinder.findView(rootView, viewId);
                                                        if (groupType != null) {
                                                            viewId = R.id.input_place;
                                                            TextInputLayout inputPlace = (TextInputLayout) ViewFinder.findView(rootView, viewId);
                                                            if (inputPlace != null) {
                                                                viewId = R.id.input_purpose;
                                                                TextInputLayout inputPurpose = (TextInputLayout) ViewFinder.findView(rootView, viewId);
                                                                if (inputPurpose != null) {
                                                                    viewId = R.id.iv_close;
                                                                    ImageView ivClose = (ImageView) ViewFinder.findView(rootView, viewId);
                                                                    if (ivClose != null) {
                                                                        viewId = R.id.scrollable;
                                                                        NestedScrollView scrollable = (NestedScrollView) ViewFinder.findView(rootView, viewId);
                                                                        if (scrollable != null) {
                                                                            viewId = R.id.space_status_bar;
                                                                            Space spaceStatusBar = (Space) ViewFinder.findView(rootView, viewId);
                                                                            if (spaceStatusBar != null) {
                                                                                viewId = R.id.space_title;
                                                                                Space spaceTitle = (Space) ViewFinder.findView(rootView, viewId);
                                                                                if (spaceTitle != null) {
                                                                                    viewId = R.id.switch_fact;
                                                                                    MaterialSwitch switchFact = (MaterialSwitch) ViewFinder.findView(rootView, viewId);
                                                                                    if (switchFact != null) {
                                                                                        viewId = R.id.top_panel;
                                                                                        View topPanel = ViewFinder.findView(rootView, viewId);
                                                                                        if (topPanel != null) {
                                                                                            viewId = R.id.tv_date_label;
                                                                                            TextView tvDateLabel = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                            if (tvDateLabel != null) {
                                                                                                viewId = R.id.tv_description;
                                                                                                TextView tvDescription = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                                if (tvDescription != null) {
                                                                                                    viewId = R.id.tv_from_label;
                                                                                                    TextView tvFromLabel = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                                    if (tvFromLabel != null) {
                                                                                                        viewId = R.id.tv_kpp;
                                                                                                        TextView tvKpp = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                                        if (tvKpp != null) {
                                                                                                            viewId = R.id.tv_kpp_label;
                                                                                                            TextView tvKppLabel = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                                            if (tvKppLabel != null) {
                                                                                                                viewId = R.id.tv_title;
                                                                                                                TextView tvTitle = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                                                if (tvTitle != null) {
                                                                                                                    viewId = R.id.tv_to_label;
                                                                                                                    TextView tvToLabel = (TextView) ViewFinder.findView(rootView, viewId);
                                                                                                                    if (tvToLabel != null) {
                                                                                                                        // The layout root must be a ConstraintLayout,
                                                                                                                        // otherwise this cast throws ClassCastException.
                                                                                                                        ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                                        // The binding receives only some of the views looked
                                                                                                                        // up above, but each of them still had to be found
                                                                                                                        // to reach this line.
                                                                                                                        this.binding = new CreateLeaveCompanyBinding(root, btnDate, btnFromDate, btnFromTime, btnSend, btnToDate, btnToTime, etPlace, etPurpose, groupDays, groupTime, groupType, ivClose, scrollable, switchFact, tvDescription, tvKpp, tvKppLabel);
                                                                                                                        return root;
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
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // package:type/entry name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding keeps the destroyed view tree from being retained, and it leaves
        // the field null until onCreateView runs again.
        this.binding = null;
        // Clears the activity's slot only if it still holds this fragment's own callback. A
        // callback registered later by another fragment therefore survives this one being
        // destroyed.
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).stateHolder == stateHolder) {
            ((BaseActivity) getActivity()).stateHolder = null;
        }
        // Always dropped locally, because the callback captured the binding that has just been
        // released.
        stateHolder = null;
    }

    /**
     * Wires every listener and observer to the binding that onCreateView created. These
     * registrations are repeated each time the view is recreated.
     */
    @Override
    public final void onViewCreated(View view) {
        final CreateLeaveCompanyBinding createLeaveCompanyBinding = this.binding;
        // Guards the precondition that onCreateView has already run and set the binding.
        NullChecks.checkNotNull(createLeaveCompanyBinding);

        // Resets the shared flag to false each time this view is created, before any listener is
        // attached.
        FlagStore.setFlag(false);

        // Each click target gets its own CreateLeaveClickHandler, and the handlers differ only in
        // the integer passed with this fragment, 0 through 7.
        createLeaveCompanyBinding.ivClose.setOnClickListener(new CreateLeaveClickHandler(this, 0));
        createLeaveCompanyBinding.groupType.addOnButtonCheckedListener(new RadioCheckListener(4, this));
        createLeaveCompanyBinding.btnDate.setOnClickListener(new CreateLeaveClickHandler(this, 1));
        createLeaveCompanyBinding.btnFromTime.setOnClickListener(new CreateLeaveClickHandler(this, 2));
        createLeaveCompanyBinding.btnToTime.setOnClickListener(new CreateLeaveClickHandler(this, 3));
        createLeaveCompanyBinding.btnFromDate.setOnClickListener(new CreateLeaveClickHandler(this, 4));
        createLeaveCompanyBinding.btnToDate.setOnClickListener(new CreateLeaveClickHandler(this, 5));
        // The switch listener receives both the binding and the fragment, so it can act on views
        // as well as on fragment state.
        createLeaveCompanyBinding.switchFact.setOnCheckedChangeListener(new SwitchCheckListener(1, createLeaveCompanyBinding, this));

        // A single handler instance is shared by the value and its label, so tapping either view
        // triggers the same action 6.
        CreateLeaveClickHandler kppClickHandler = new CreateLeaveClickHandler(this, 6);
        createLeaveCompanyBinding.tvKpp.setOnClickListener(kppClickHandler);
        ((TextView) createLeaveCompanyBinding.tvKppLabel).setOnClickListener(kppClickHandler);

        ((TextInputEditText) createLeaveCompanyBinding.etPurpose).addTextChangedListener(new CreateLeaveTextWatcher(this, 0));
        ((TextInputEditText) createLeaveCompanyBinding.etPlace).addTextChangedListener(new CreateLeaveTextWatcher(this, 1));
        // The send button uses handler 7. validateInterval decides whether the chosen interval
        // passes, showing an error in the description when it does not.
        createLeaveCompanyBinding.btnSend.setOnClickListener(new CreateLeaveClickHandler(this, 7));

        // The cast assumes the host is a BaseActivity; any other activity type would throw here. A
        // null host just skips the registration.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null) {
            // Stored in the field as well as on the activity, so onDestroyView can compare the two
            // by identity.
            stateHolder = new ActivityCallback(17, createLeaveCompanyBinding, this);
            baseActivity.stateHolder = stateHolder;
        }

        // All observers are tied to the view's lifecycle owner, so they stop when the view is
        // destroyed. That is why their use of the binding cannot outlive the binding being
        // cleared. Observers 0 through 6 each write one view-model field into the views.
        getViewModel().leaveType.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 0), 6));
        getViewModel().date.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 1), 6));
        getViewModel().fromTime.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 2), 6));
        getViewModel().toTime.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 3), 6));
        getViewModel().fromDate.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 4), 6));
        getViewModel().toDate.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 5), 6));
        getViewModel().kppSelection.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveUiObserver(createLeaveCompanyBinding, this, 6), 6));
        // These two observers get only the fragment, not the binding, and are told apart by the
        // integers 5 and 6.
        getViewModel().pendingAction.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveValueObserver(this, 5), 6));
        getViewModel().submitEvent.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new CreateLeaveValueObserver(this, 6), 6));
    }

    /**
     * The same view model instance is returned in both roles, so CreateLeaveViewModel has to be
     * usable as a BaseViewModel and as a BaseErrorHandler.
     */
    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }

    // Shows an error in the description and returns false when the chosen interval is not valid.
    public final boolean validateInterval() {
        // All five values go through checkNotNull before being cast, even though each mode
        // compares only two of them. The view model must therefore have every field filled before
        // validation runs.
        Object leaveTypeValue = getViewModel().leaveType.getValue();
        NullChecks.checkNotNull(leaveTypeValue);
        LeaveMode leaveType = (LeaveMode) leaveTypeValue;
        Object fromTimeValue = getViewModel().fromTime.getValue();
        NullChecks.checkNotNull(fromTimeValue);
        LocalTime fromTime = (LocalTime) fromTimeValue;
        Object toTimeValue = getViewModel().toTime.getValue();
        NullChecks.checkNotNull(toTimeValue);
        LocalTime toTime = (LocalTime) toTimeValue;
        Object fromDateValue = getViewModel().fromDate.getValue();
        NullChecks.checkNotNull(fromDateValue);
        LocalDate fromDate = (LocalDate) fromDateValue;
        Object toDateValue = getViewModel().toDate.getValue();
        NullChecks.checkNotNull(toDateValue);
        LocalDate toDate = (LocalDate) toDateValue;
        // In time mode the start must be strictly earlier than the end. For example, 09:30 to
        // 10:00 passes, while 10:00 to 10:00 and 10:30 to 10:00 both fail.
        if (leaveType == LeaveMode.FOR_TIME) {
            // When isFact is true the comparison is skipped, so any pair of times is accepted.
            if (!getViewModel().isFact && !fromTime.isBefore(toTime)) {
                // The error replaces the description text and switches it to the theme's
                // colorError. It stays that way until updateDescription restores the text and
                // colour.
                binding.tvDescription.setText(R.string.applications_datetime_interval_error);
                binding.tvDescription.setTextColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorError));
                return false;
            }
            return true;
        } else if (leaveType == LeaveMode.FOR_DAYS) {
            if (!getViewModel().isFact && fromDate.isAfter(toDate)) {
                binding.tvDescription.setText(R.string.applications_datetime_interval_error);
                binding.tvDescription.setTextColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorError));
                return false;
            }
            return true;
        } else {
            // Any other leave type is accepted without checks.
            return true;
        }
    }

    // Restores the normal text colour and shows the description for the selected leave type.
    public final void updateDescription() {
        String description;
        // Undoes the colorError that validateInterval may have set, so a fresh description never
        // shows in the error colour.
        binding.tvDescription.setTextColor(UiHelpers.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary));
        TextView descriptionTextView = binding.tvDescription;
        Object leaveTypeValue = getViewModel().leaveType.getValue();
        // updateDescription relies on leaveType already holding a value when it is called.
        NullChecks.checkNotNull(leaveTypeValue);
        // Dispatch is by enum ordinal, not constant, so reordering the LeaveMode declarations
        // changes which text is shown. Ordinal 0 gets describeTimeRange, 1 gets describeDays, and
        // any other ordinal throws NoWhenBranchMatchedException.
        switch (((LeaveMode) leaveTypeValue).ordinal()) {
            case 0:
                description = getViewModel().describeTimeRange();
                break;
            case 1:
                description = getViewModel().describeDays();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Overwrites any interval error message that validateInterval left in the same text view.
        descriptionTextView.setText(description);
    }
}
