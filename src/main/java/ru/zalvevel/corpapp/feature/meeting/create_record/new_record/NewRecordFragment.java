/*
 * Builds the form for a new meeting record. It shows a date and time range, a name, an optional
 * link block and a participant list, and it hooks the close icon, name field, three buttons and a
 * decline-reason switch to handlers. Screen values come from lazily read arguments, and the view
 * model is a RecordViewModel. C creates the shared BirthdaysSettingsBinding. O then fills texts,
 * attaches listeners, the list adapter and four view model observers. E detaches the adapter and
 * clears the binding. A CreateMeetingRecordActivity host has its bottom navigation hidden while
 * the form is shown.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.new_record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.foodrecord.ui.ArgumentsProvider;

import torsatix.BirthdaysSettingsBinding;

import app.callables.EmployeeFragmentCheckListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch.StateDispatcher;

import app.base.ui.BaseErrorHandler;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;

import android.app.Activity;
import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.Reflection;
import support2.f;

import meeting.MeetingAdapter;

import app.meeting2.ArgumentSupplier;
import app.meeting2.HiltNewRecordFragment;
import app.meeting2.NewRecordFragmentArgs;
import app.meeting2.RecordActionHandler;
import app.meeting2.RecordClickListener;
import app.meeting2.RecordViewModel;

import app.di2.DependencyHolderR0;
import app.di2.ObserverFunctionAdapter;

import sheet.RatingAdapter;

import r.e_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import app.applications.workplace.ViewModelStoreSupplier;

import app.birthdays.SwipeActions;

import tj.n_2;

import app.flow2.BaseViewModel;

import util.ViewFinder;

import app.core2.FieldTextWatcher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class NewRecordFragment extends HiltNewRecordFragment {
    /**
     * Non-null only between C and E. O requires it, while E also copes with it already being null.
     */
    public BirthdaysSettingsBinding binding;
    public DependencyHolderR0 assistedFactory;
    /**
     * Resolves a NewRecordFragmentArgs value lazily through an ArgumentsProvider with selector 19
     * bound to this fragment; getParentViewModel casts its getValue result.
     */
    public final e_2 parentViewModelLazy = new e_2(Reflection.getOrCreateKotlinClass(NewRecordFragmentArgs.class), new ArgumentsProvider(19, this));
    /**
     * Each argument-derived value comes from an ArgumentSupplier with its own selector and is
     * computed at most once, using LazyKt.lazy's default synchronized mode. O reads selector 4 as
     * a String name, 0 as a Boolean link flag, 1 as a LocalDateTime and 2 as a LocalTime; selector
     * 3 is the view model factory.
     */
    public final Lazy nameLazy = LazyKt.lazy(new ArgumentSupplier(this, 4));
    public final Lazy linkVisibleLazy = LazyKt.lazy(new ArgumentSupplier(this, 0));
    public final Lazy dateTimeLazy = LazyKt.lazy(new ArgumentSupplier(this, 1));
    public final Lazy timeLazy = LazyKt.lazy(new ArgumentSupplier(this, 2));
    /**
     * Built from the RecordViewModel class with store, factory and extras producers; getViewModel
     * casts its getValue result.
     */
    public final c1_2 viewModelLazy;
    public final DateTimeFormatter dateFormatter;
    public final DateTimeFormatter timeFormatter;
    public final MeetingAdapter participantsAdapter;

    public NewRecordFragment() {
        ArgumentSupplier factoryProducer = new ArgumentSupplier(this, 3);
        // The owner lazy uses LazyThreadSafetyMode.NONE, so it has no locking. Both
        // ViewModelStoreSupplier instances below, selectors 14 and 15, read that same owner.
        RatingAdapter ownerProducer = new RatingAdapter(23, this);
        // The view model store owner is resolved lazily on first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(24, ownerProducer));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(RecordViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(owner, 14);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(owner, 15);
        viewModelLazy = new c1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Both formatters use the default zone and default locale. "d MMMM" prints the day without
        // padding and the full month name. "H:mm" prints 24-hour time without a leading zero, so
        // 09:05 prints as 9:05 and 21:05 as 21:05.
        dateFormatter = DateTimeFormatter.ofPattern("d MMMM").withZone(ZoneId.systemDefault());
        timeFormatter = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());
        // Created once per fragment with false, a RecordActionHandler selector 0 callback and 0;
        // the same handler class with selectors 3, 4 and 5 observes view model data in O.
        participantsAdapter = new MeetingAdapter(false, (kotlin.jvm.functions.Function1) new RecordActionHandler(this, 0), 0);
    }

    public final NewRecordFragmentArgs getParentViewModel() {
        return (NewRecordFragmentArgs) parentViewModelLazy.getValue();
    }

    public final RecordViewModel getViewModel() {
        return (RecordViewModel) viewModelLazy.getValue();
    }

    // Inflates the layout and binds the required child views.
    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.meeting_fragment_new_record, null, false);
        // missingId is advanced before every lookup, so a null result falls through all the nested
        // ifs to the throw with that view's ID; for example a layout lacking btn_save ends with
        // missingId equal to R.id.btn_save.
        int missingId = R.id.btn_add_participant;
        MaterialButton addParticipantButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_add_participant);
        if (addParticipantButton != null) {
            missingId = R.id.btn_link;
            MaterialButton linkButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_link);
            if (linkButton != null) {
                missingId = R.id.btn_save;
                MaterialButton saveButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_save);
                if (saveButton != null) {
                    missingId = R.id.container_link;
                    LinearLayout linkContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.container_link);
                    if (linkContainer != null) {
                        missingId = R.id.et_name;
                        TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.et_name);
                        if (nameInput != null) {
                            missingId = R.id.input_name;
                            // input_name, scroll_container, the two spaces, top_panel and the
                            // label TextViews only have to exist; the binding receives just the
                            // twelve views passed to its constructor.
                            if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.input_name) != null) {
                                missingId = R.id.iv_close;
                                ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
                                if (closeIcon != null) {
                                    missingId = R.id.rv_participants;
                                    RecyclerView participantsList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_participants);
                                    if (participantsList != null) {
                                        missingId = R.id.scroll_container;
                                        if ((NestedScrollView) ViewFinder.findChildViewById(view, R.id.scroll_container) != null) {
                                            missingId = R.id.space_status_bar;
                                            if ((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar) != null) {
                                                missingId = R.id.space_title;
                                                if ((Space) ViewFinder.findChildViewById(view, R.id.space_title) != null) {
                                                    missingId = R.id.sw_decline_reason;
                                                    MaterialSwitch declineReasonSwitch = (MaterialSwitch) ViewFinder.findChildViewById(view,
                                                            R.id.sw_decline_reason);
                                                    if (declineReasonSwitch != null) {
                                                        missingId = R.id.top_panel;
                                                        if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                                                            missingId = R.id.tv_datetime;
                                                            TextView dateTimeText = (TextView) ViewFinder.findChildViewById(view,
                                                                    R.id.tv_datetime);
                                                            if (dateTimeText != null) {
                                                                missingId = R.id.tv_datetime_label;
                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_datetime_label)
                                                                        != null) {
                                                                    missingId = R.id.tv_link;
                                                                    TextView linkText = (TextView) ViewFinder.findChildViewById(view,
                                                                            R.id.tv_link);
                                                                    if (linkText != null) {
                                                                        missingId = R.id.tv_link_label;
                                                                        if ((TextView) ViewFinder.findChildViewById(view,
                                                                                R.id.tv_link_label) != null) {
                                                                            missingId = R.id.tv_participants_label;
                                                                            if ((TextView) ViewFinder.findChildViewById(view,
                                                                                    R.id.tv_participants_label) != null) {
                                                                                missingId = R.id.tv_place;
                                                                                TextView placeText = (TextView) ViewFinder.findChildViewById(view,
                                                                                        R.id.tv_place);
                                                                                if (placeText != null) {
                                                                                    missingId = R.id.tv_place_label;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view,
                                                                                            R.id.tv_place_label) != null) {
                                                                                        missingId = R.id.tv_title;
                                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title)
                                                                                                != null) {
                                                                                            ConstraintLayout root;
                                                                                            // The root cast requires the layout's top-level
                                                                                            // element to be a ConstraintLayout, otherwise a
                                                                                            // ClassCastException is thrown.
                                                                                            binding = new BirthdaysSettingsBinding(root = (ConstraintLayout) view,
                                                                                                    addParticipantButton, linkButton, saveButton, linkContainer, nameInput,
                                                                                                    closeIcon, participantsList, declineReasonSwitch, dateTimeText, linkText, placeText);
                                                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // getResourceName yields the package:type/entry form, so a missing tv_place gives a
        // message ending in ":id/tv_place".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        super.E();
        // When the binding was never created or was already cleared, the adapter step is skipped.
        // Otherwise the long-lived participantsAdapter is detached from the discarded RecyclerView
        // before the binding is dropped.
        if (binding != null) {
            ((RecyclerView) binding.h).setAdapter(null);
        }
        binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BirthdaysSettingsBinding binding = this.binding;
        // Throws if C has not stored a binding before O runs.
        Intrinsics.checkNotNull(binding);
        RecyclerView participantsList = (RecyclerView) binding.h;
        // Only a CreateMeetingRecordActivity host has its bottom navigation hidden; any other
        // host, or none, skips that step.
        Activity fragmentActivity = i();
        CreateMeetingRecordActivity activity;
        if (fragmentActivity instanceof CreateMeetingRecordActivity) {
            activity = (CreateMeetingRecordActivity) fragmentActivity;
        } else {
            activity = null;
        }
        // Stays 0 (View.VISIBLE) and is used when the link flag is true; a false flag gives 8
        // (View.GONE) for the link container.
        int visibility = 0;
        if (activity != null) {
            activity.setBottomNavigationVisible(false);
        }
        // The date part and the start time both come from the single LocalDateTime in
        // dateTimeLazy, while the end time is the separate LocalTime from timeLazy.
        Lazy dateTimeLazy = this.dateTimeLazy;
        Object dateValue = dateTimeLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(dateValue, "getValue(...)");
        LocalDateTime date = (LocalDateTime) dateValue;
        String datePart = dateFormatter.format(date);
        Object startValue = dateTimeLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(startValue, "getValue(...)");
        LocalDateTime start = (LocalDateTime) startValue;
        DateTimeFormatter timeFormatter = this.timeFormatter;
        String startPart = timeFormatter.format(start);
        Object endValue = timeLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(endValue, "getValue(...)");
        // With a start of 5 March 9:00 and an end of 10:30, the text becomes "5 March, 9:00 -
        // 10:30", the month name following the default locale. This string goes to binding.j. The
        // name value is passed through n_2.x0 and set on binding.l.
        String dateTimeText = datePart + ", " + startPart + " - " + timeFormatter.format((LocalTime) endValue);
        ((TextView) binding.j).setText(dateTimeText);
        ((TextView) binding.l).setText(n_2.x0((String) nameLazy.getValue()).toString());
        ((LinearLayout) binding.e).setVisibility(!((Boolean) linkVisibleLazy.getValue()).booleanValue() ? 8 : visibility);
        ((ImageView) binding.g).setOnClickListener(new RecordClickListener(this, 0));
        ((TextInputEditText) binding.f).addTextChangedListener(new FieldTextWatcher(5, this));
        ((MaterialButton) binding.c).setOnClickListener(new RecordClickListener(this, 1));
        ((MaterialSwitch) binding.i).setOnCheckedChangeListener(new EmployeeFragmentCheckListener(2, this));
        ((MaterialButton) binding.b).setOnClickListener(new RecordClickListener(this, 2));
        ((MaterialButton) binding.d).setOnClickListener(new RecordClickListener(this, 3));
        // By this point four RecordClickListener instances (selectors 0 to 3), a FieldTextWatcher
        // with selector 5 on the name input and an EmployeeFragmentCheckListener with selector 2
        // on the switch are attached, each bound to this fragment.
        k();
        // Each new RecyclerView gets its own LinearLayoutManager, while the same
        // participantsAdapter is reattached after every view recreation.
        participantsList.setLayoutManager(new LinearLayoutManager(getContext()));
        participantsList.setAdapter(participantsAdapter);
        // Constructed with selector 2, the participant list and this fragment; no reference to it
        // is kept here.
        new SwipeActions(2, participantsList, this);
        // Four view model sources are registered through e with the owner from q(). link goes to a
        // StateDispatcher with selector 3 that holds this view's binding. selectedParticipants,
        // messages and navigation go to RecordActionHandler selectors 3, 4 and 5. All are wrapped
        // in ObserverFunctionAdapter with selector 5.
        i0_2 stateData = getViewModel().link;
        w0_2 stateOwner = q();
        StateDispatcher stateObserver = new StateDispatcher(3, this, binding);
        stateData.e(stateOwner, new ObserverFunctionAdapter(stateObserver, 5));
        i0_2 vibrateData = getViewModel().selectedParticipants;
        w0_2 vibrateOwner = q();
        RecordActionHandler vibrateObserver = new RecordActionHandler(this, 3);
        vibrateData.e(vibrateOwner, new ObserverFunctionAdapter(vibrateObserver, 5));
        i0_2 removeParticipantData = getViewModel().messages;
        w0_2 removeParticipantOwner = q();
        RecordActionHandler removeParticipantObserver = new RecordActionHandler(this, 4);
        removeParticipantData.e(removeParticipantOwner, new ObserverFunctionAdapter(removeParticipantObserver, 5));
        i0_2 toastData = getViewModel().navigation;
        w0_2 toastOwner = q();
        RecordActionHandler toastObserver = new RecordActionHandler(this, 5);
        toastData.e(toastOwner, new ObserverFunctionAdapter(toastObserver, 5));
    }

    /**
     * Returns the same RecordViewModel as getBaseViewModel, so error handling and base view model
     * behaviour go to one instance.
     */
    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        return getViewModel();
    }
}
