/*
 * Builds a form for creating an application that covers either a time range or a range of days,
 * with attached photos and files. C inflates the layout, checks every required child, and keeps
 * the used views in a CreateLeaveCompanyBinding. O wires the buttons, the type toggle and the fact
 * switch, shows photoAdapter in a five-column grid, and observes the view model's type, date,
 * time, fact, date-range, photo and event values. validateInterval reads the chosen type and range
 * from the view model and writes an error into the description text. updateDescription restores
 * the normal color and a summary. The binding exists only between C and E, and both
 * validateInterval and updateDescription dereference it.
 */
package ru.zalvevel.corpapp.feature.applications.create_for_time;

import kotlin.NoWhenBranchMatchedException;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;

import app.ui.holders.CreateLeaveCompanyBinding;
import app.util.MiscUtilsKt;

import java.time.LocalDate;
import java.time.LocalTime;

import java.io.File;

import l5.r_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.zalvevel.corpapp.R;

import app.factories.FactoryProvider;

import app.storage.AppClock;

import app.healthyfood.records.FragmentProvider;

import applications.ViewModelOwnerProvider;

import app.applications4.EquipmentListItem;
import app.applications4.BaseHiltFragment;
import app.applications4.CreateForTimeActionHandler;
import app.applications4.CreateForTimeClickListener;
import app.applications4.CreateForTimeObserver;
import app.applications4.CreateForTimeViewModel;
import app.applications4.PhotoAdapter;
import app.applications4.PhotoResultCallback;
import app.applications4.SwitchCheckListener;

import app.ui.helpers.UiHelpers;

import app.ui.dialog.FlagStore;

import app.disease.RadioCheckListener;

import app.contracts.ResultContract;

import app.confirmsms.ObserverWrapper;

import app.base.ui.BaseErrorHandler;

import app.flow2.BaseViewModel;

public final class CreateForTimeFragment extends BaseHiltFragment {

    /**
     * Assigned in C and set to null in E. validateInterval, updateDescription and O all read it
     * without a null check, so they may only run while a view exists.
     */
    public CreateLeaveCompanyBinding binding;

    public File tempFile;

    public AppClock currentDateWrapper;

    public final ViewModelLazy viewModelLazy;

    public final String[] minuteLabels;

    /**
     * Created once in the constructor and kept across view recreations. O attaches this same
     * instance to each new rv_files list. It receives two CreateForTimeActionHandler instances,
     * indexed 2 and 6.
     */
    public final PhotoAdapter photoAdapter;

    /**
     * Each of the three launchers is built in the constructor from its own ResultContract and its
     * own PhotoResultCallback. The callbacks are indexed 0, 1 and 2 in the order photo, gallery,
     * file.
     */
    public final r_2 photoLauncher;

    public final r_2 galleryLauncher;

    public final r_2 fileLauncher;

    public CreateForTimeFragment() {
        // View model scoped to this fragment, created lazily on first access
        FactoryProvider factoryProducer = new FactoryProvider(28, this);
        FragmentProvider ownerProducer = new FragmentProvider(13, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(14, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateForTimeViewModel.class);
        ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(owner, 8);
        ViewModelOwnerProvider extrasProducer = new ViewModelOwnerProvider(owner, 9);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        minuteLabels = new String[]{"00", "30", "00", "30"};
        photoAdapter = new PhotoAdapter(new CreateForTimeActionHandler(this, 2), new CreateForTimeActionHandler(this, 6));
        // The same two-step pattern repeats for all three launchers: a contract, then a callback
        // holding this fragment and an index, both passed to R. The result is cast to r_2.
        ResultContract photoContract = new ResultContract(3);
        photoLauncher = (r_2) R(new PhotoResultCallback(this, 0), photoContract);
        ResultContract galleryContract = new ResultContract(5);
        galleryLauncher = (r_2) R(new PhotoResultCallback(this, 1), galleryContract);
        ResultContract fileContract = new ResultContract(1);
        fileLauncher = (r_2) R(new PhotoResultCallback(this, 2), fileContract);
    }

    public final boolean validateInterval() {
        // All five values are read up front whatever the type. Each getViewModel call returns the
        // same cached view model.
        EquipmentListItem applicationType = (EquipmentListItem) getViewModel().applicationType.getValue();
        LocalTime startTime = (LocalTime) getViewModel().startTime.getValue();
        LocalTime endTime = (LocalTime) getViewModel().endTime.getValue();
        LocalDate dateFrom = (LocalDate) getViewModel().dateFrom.getValue();
        LocalDate dateTo = (LocalDate) getViewModel().dateTo.getValue();
        // Leaving this block without returning means the interval is invalid
        invalid:
        {
            // For FOR_TIME with the fact switch off, the start must be strictly before the end.
            // For example, 10:00 to 09:30 fails, and so do 09:00 to 09:00, because isBefore is
            // false for equal times. With the fact switch on, the times are not compared at all.
            if (applicationType == EquipmentListItem.FOR_TIME) {
                Boolean factTime = (Boolean) getViewModel().isFact.getValue();
                if (!factTime && !startTime.isBefore(endTime)) {
                    break invalid;
                }
            }
            // For FOR_DAYS, dateFrom may equal dateTo, so a one-day range passes. It fails only
            // when dateFrom is at least one day after dateTo. Any other type, including a FOR_TIME
            // that passed above, reaches return true.
            if (applicationType != EquipmentListItem.FOR_DAYS || !dateFrom.isAfter(dateTo)) {
                return true;
            }
        }
        CreateLeaveCompanyBinding createLeaveCompanyBinding = this.binding;
        // Failure reuses the description text view. The summary there is replaced by the interval
        // error in the theme's colorError until updateDescription restores it.
        createLeaveCompanyBinding.tvDescription.setText(R.string.applications_datetime_interval_error);
        CreateLeaveCompanyBinding createLeaveCompanyBinding2 = this.binding;
        createLeaveCompanyBinding2.tvDescription.setTextColor(UiHelpers.resolveThemeColor(V(), R.attr.colorError));
        return false;
    }

    /**
     * Resolves the lazy on first call and returns the cached instance afterwards. getBaseViewModel
     * and getErrorHandler hand out this same object.
     */
    public final CreateForTimeViewModel getViewModel() {
        return (CreateForTimeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        View viewInflate = MiscUtilsKt.inflate(inflater, "i", container, R.layout.f_applications_fragment_create_for_time, container);
        // i2 is set to each id before that id is looked up. When the nested chain stops, i2 holds
        // the first missing view's id for the exception message.
        int i2 = R.id.btn_cancel_cause;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_cancel_cause);
        if (materialButton != null) {
            i2 = R.id.btn_change_cause;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_change_cause);
            if (materialButton2 != null) {
                i2 = R.id.btn_date;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_date);
                if (materialButton3 != null) {
                    i2 = R.id.btn_from_date;
                    MaterialButton materialButton4 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_from_date);
                    if (materialButton4 != null) {
                        i2 = R.id.btn_from_time;
                        MaterialButton materialButton5 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_from_time);
                        if (materialButton5 != null) {
                            i2 = R.id.btn_send;
                            MaterialButton materialButton6 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_send);
                            if (materialButton6 != null) {
                                i2 = R.id.btn_to_date;
                                MaterialButton materialButton7 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_to_date);
                                if (materialButton7 != null) {
                                    i2 = R.id.btn_to_time;
                                    MaterialButton materialButton8 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_to_time);
                                    if (materialButton8 != null) {
                                        i2 = R.id.btn_type_days;
                                        // The two type buttons are only checked for presence. Like
                                        // the spaces, labels, top panel and title, they are not
                                        // stored in the binding.
                                        if (((MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_type_days)) != null) {
                                            i2 = R.id.btn_type_time;
                                            if (((MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.btn_type_time)) != null) {
                                                i2 = R.id.group_days;
                                                Group group = (Group) ViewBindings.findChildViewById(viewInflate, R.id.group_days);
                                                if (group != null) {
                                                    i2 = R.id.group_time;
                                                    Group group2 = (Group) ViewBindings.findChildViewById(viewInflate, R.id.group_time);
                                                    if (group2 != null) {
                                                        i2 = R.id.group_type;
                                                        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(viewInflate, R.id.group_type);
                                                        if (materialButtonToggleGroup != null) {
                                                            i2 = R.id.iv_close;
                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_close);
                                                            if (imageView != null) {
                                                                i2 = R.id.rv_files;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rv_files);
                                                                if (recyclerView != null) {
                                                                    i2 = R.id.scrollable;
                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(viewInflate, R.id.scrollable);
                                                                    if (nestedScrollView != null) {
                                                                        i2 = R.id.space_status_bar;
                                                                        if (((Space) ViewBindings.findChildViewById(viewInflate, R.id.space_status_bar)) != null) {
                                                                            i2 = R.id.space_title;
                                                                            if (((Space) ViewBindings.findChildViewById(viewInflate, R.id.space_title)) != null) {
                                                                                i2 = R.id.switch_fact_time;
                                                                                MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindings.findChildViewById(viewInflate, R.id.switch_fact_time);
                                                                                if (materialSwitch != null) {
                                                                                    i2 = R.id.top_panel;
                                                                                    if (ViewBindings.findChildViewById(viewInflate, R.id.top_panel) != null) {
                                                                                        i2 = R.id.tv_cause;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_cause);
                                                                                        if (textView != null) {
                                                                                            i2 = R.id.tv_date_label;
                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_date_label)) != null) {
                                                                                                i2 = R.id.tv_description;
                                                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_description);
                                                                                                if (textView2 != null) {
                                                                                                    i2 = R.id.tv_from_label;
                                                                                                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_from_label)) != null) {
                                                                                                        i2 = R.id.tv_title;
                                                                                                        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_title)) != null) {
                                                                                                            i2 = R.id.tv_to_label;
                                                                                                            if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_to_label)) != null) {
                                                                                                                // The layout root must be a ConstraintLayout, or
                                                                                                                // this cast throws ClassCastException.
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                                                                                                // The holder takes its views by position. Swapping
                                                                                                                // two of the eight MaterialButton arguments would
                                                                                                                // still compile but would attach listeners to the
                                                                                                                // wrong buttons in O.
                                                                                                                this.binding = new CreateLeaveCompanyBinding(materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, materialButton8, group, group2, materialButtonToggleGroup, imageView, recyclerView, nestedScrollView, materialSwitch, textView, textView2);
                                                                                                                return viewInflate;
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
        // For example, a layout without rv_files passes every earlier lookup and then throws with
        // the resource name of R.id.rv_files.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    /**
     * Resets the description to normal text color, undoing an earlier validateInterval error. Then
     * it shows the summary for the current type. The branch goes by ordinal, so reordering the
     * EquipmentListItem constants changes which summary appears. A null type throws at ordinal().
     */
    public final void updateDescription() {
        CreateLeaveCompanyBinding createLeaveCompanyBinding = this.binding;
        // The color comes from the theme's text color attribute. This undoes the colorError that
        // validateInterval may have set on the same view.
        createLeaveCompanyBinding.tvDescription.setTextColor(UiHelpers.resolveThemeColor(V(), android.R.attr.textColor));
        CreateLeaveCompanyBinding createLeaveCompanyBinding2 = this.binding;
        TextView descriptionText = createLeaveCompanyBinding2.tvDescription;
        EquipmentListItem applicationType = (EquipmentListItem) getViewModel().applicationType.getValue();
        int ordinal = applicationType.ordinal();
        String params;
        // Ordinal 0 shows getTimeParams and ordinal 1 shows getDaysParams. Any other ordinal
        // throws NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            params = getViewModel().getDaysParams();
        } else {
            params = getViewModel().getTimeParams();
        }
        descriptionText.setText(params);
    }

    @Override
    public final void E() {
        // The superclass teardown runs first. Then the holder is released so no destroyed views
        // stay referenced.
        super.E();
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        // The holder is read into a local once. SwitchCheckListener and the CreateForTimeObserver
        // instances receive this local directly rather than reading the field later.
        CreateLeaveCompanyBinding createLeaveCompanyBinding = this.binding;
        FlagStore.setFlag(false);
        // CreateForTimeClickListener runs the action its index selects. The indices are close 7,
        // date 0, from time 1, to time 2, from date 3, to date 4, change cause 5, cancel cause 6
        // and send 8.
        createLeaveCompanyBinding.ivClose.setOnClickListener(new CreateForTimeClickListener(this, 7));
        // Checks in the type toggle group go to a RadioCheckListener holding this fragment, with
        // index 3.
        createLeaveCompanyBinding.groupType.addOnButtonCheckedListener(new RadioCheckListener(3, this));
        createLeaveCompanyBinding.btnDate.setOnClickListener(new CreateForTimeClickListener(this, 0));
        createLeaveCompanyBinding.btnFromTime.setOnClickListener(new CreateForTimeClickListener(this, 1));
        ((MaterialButton) createLeaveCompanyBinding.btnToTime).setOnClickListener(new CreateForTimeClickListener(this, 2));
        createLeaveCompanyBinding.btnFromDate.setOnClickListener(new CreateForTimeClickListener(this, 3));
        ((MaterialButton) createLeaveCompanyBinding.btnToDate).setOnClickListener(new CreateForTimeClickListener(this, 4));
        // The switch listener gets both the holder and the fragment, so it can update views and
        // reach the view model.
        createLeaveCompanyBinding.switchFactTime.setOnCheckedChangeListener(new SwitchCheckListener(0, createLeaveCompanyBinding, this));
        createLeaveCompanyBinding.btnChangeCause.setOnClickListener(new CreateForTimeClickListener(this, 5));
        createLeaveCompanyBinding.btnCancelCause.setOnClickListener(new CreateForTimeClickListener(this, 6));
        createLeaveCompanyBinding.btnSend.setOnClickListener(new CreateForTimeClickListener(this, 8));
        RecyclerView recyclerView = (RecyclerView) createLeaveCompanyBinding.rvFiles;
        V();
        // The grid shows five items per row. The adapter attached next is the fragment's single
        // photoAdapter, not a fresh one per view.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 5));
        recyclerView.setAdapter(this.photoAdapter);
        // Each value is observed with the owner from q(), and each observer is wrapped in an
        // ObserverWrapper with index 2. The type, date, times, fact flag and date range use
        // CreateForTimeObserver indices 6, 7, 0, 1, 2, 3 and 4 in that order.
        getViewModel().applicationType.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 6), 2));
        getViewModel().date.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 7), 2));
        getViewModel().startTime.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 0), 2));
        getViewModel().endTime.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 1), 2));
        getViewModel().isFact.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 2), 2));
        getViewModel().dateFrom.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 3), 2));
        getViewModel().dateTo.observe(q(), new ObserverWrapper(new CreateForTimeObserver(createLeaveCompanyBinding, this, 4), 2));
        // photoPath uses the CreateForTimeObserver constructor that takes the fragment first and
        // has no index.
        getViewModel().photoPath.observe(q(), new ObserverWrapper(new CreateForTimeObserver(this, createLeaveCompanyBinding), 2));
        // The photo list and the event stream go to CreateForTimeActionHandler indices 0 and 1,
        // not to CreateForTimeObserver.
        getViewModel().photos.observe(q(), new ObserverWrapper(new CreateForTimeActionHandler(this, 0), 2));
        getViewModel().events.observe(q(), new ObserverWrapper(new CreateForTimeActionHandler(this, 1), 2));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // Returns the same instance as getViewModel, typed as the base view model.
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Returns the same view model instance again, typed as the error handler.
        return getViewModel();
    }
}
