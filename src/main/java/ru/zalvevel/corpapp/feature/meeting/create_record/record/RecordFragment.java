/*
 * Shows and edits one meeting record: a date and time, a place, a link, a participant list and a
 * decline-reason switch, plus save, delete and add-participant buttons. onCreateView looks up
 * every required view by id and packs them into a binding, throwing if any is absent.
 * onViewCreated attaches click, refresh, swipe and back-press handlers, then binds view model
 * streams for saving state, the record, participants, errors and finish to the view lifecycle
 * owner. The view model is created lazily on first use, and the record arguments come from a
 * delegate.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.record;

import android.view.LayoutInflater;
import app.di2.DependencyHolderQ1;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.foodrecord.ui.ArgumentsProvider;

import app.support.BackPressedHelper;

import promotions.layout.PromotionLayoutViews;

import employee.selection.TaggedCallback;

import app.di2.ObserverFunctionAdapter;

import app.base.ui.BaseErrorHandler;

import app.factory.FragmentFactory;

import androidx.fragment.app.FragmentActivity;

import app.callables.EmployeeFragmentCheckListener;

import meeting.MeetingAdapter;

import app.di.viewmodels.MeetingViewModel;
import app.di.viewmodels.RecordActionHandler;
import app.di.viewmodels.RecordClickListener;
import app.di.viewmodels.RecordFragmentArgs;
import app.di.viewmodels.RecordFragmentBase;
import app.di.viewmodels.RecordViewBinder;
import app.di.viewmodels.ViewModelOwnerProvider;

import app.coroutines2.FragmentProviderLambda;

import app.birthdays.SwipeActions;

import app.ui.helpers.UiHelpers;

import app.flow2.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;

import support2.Reflection;
import support2.NullChecks;

import navigation.ViewModelDelegate;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import util.ViewFinder;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

/**
 * getViewModel and getErrorHandler both return the meeting view model, so the base class reaches
 * it through either role.
 */
public final class RecordFragment extends RecordFragmentBase {
    /**
     * Set in onCreateView and cleared in onDestroyView; its fields are cast by position, so the
     * field names do not describe the views they hold.
     */
    public PromotionLayoutViews binding;

    public final ViewModelLazy viewModel;
    public final MeetingAdapter participantsAdapter;

    /**
     * Full month name in the default locale without a leading zero on the day; an instant on the
     * fifth of March at local time formats as "5 March". The zone is captured once when the
     * fragment is constructed.
     */
    public final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("d MMMM").withZone(ZoneId.systemDefault());
    /**
     * 24-hour clock without a leading zero on the hour, so nine past five in the morning becomes
     * "5:09" and half past two in the afternoon becomes "14:30".
     */
    public final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());
    public DependencyHolderQ1 viewModelFactory;
    /**
     * Supplies the RecordFragmentArgs object for this screen.
     */
    public final ViewModelDelegate sharedViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(RecordFragmentArgs.class), new ArgumentsProvider(25, this));

    public final MeetingViewModel getRecordViewModel() {
        return (MeetingViewModel) this.viewModel.getValue();
    }

    public RecordFragment() {
        FragmentFactory factory = new FragmentFactory(27, this);
        FragmentProviderLambda provider = new FragmentProviderLambda(5, this);
        // NONE means no locking, so this lazy value should stay on one thread; both owner
        // providers below share it and therefore resolve the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(6, provider));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MeetingViewModel.class), new ViewModelOwnerProvider(lazy, 0), factory, new ViewModelOwnerProvider(lazy, 1));
        // One adapter lives for the whole fragment and is reattached to each new RecyclerView; row
        // actions go to a RecordActionHandler.
        this.participantsAdapter = new MeetingAdapter(true, (kotlin.jvm.functions.Function1) new RecordActionHandler(this, 1), 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so no parent layout parameters are applied and attaching the
        // root is left to the caller.
        View view = inflater.inflate(R.layout.meeting_fragment_record, null, false);
        // Always holds the id being looked up, so when a lookup fails the error message names
        // exactly that view.
        int i = R.id.btn_add_participant;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findView(view, R.id.btn_add_participant);
        // Each lookup nests inside the previous success, so the first missing view ends the chain
        // and control skips straight to the throw.
        if (materialButton != null) {
            i = R.id.btn_delete;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findView(view, R.id.btn_delete);
            if (floatingActionButton != null) {
                i = R.id.btn_link;
                MaterialButton materialButton2 = (MaterialButton) ViewFinder.findView(view, R.id.btn_link);
                if (materialButton2 != null) {
                    i = R.id.btn_save;
                    MaterialButton materialButton3 = (MaterialButton) ViewFinder.findView(view, R.id.btn_save);
                    if (materialButton3 != null) {
                        i = R.id.container_link;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(view, R.id.container_link);
                        if (linearLayout != null) {
                            i = R.id.iv_close;
                            ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.iv_close);
                            if (imageView != null) {
                                i = R.id.refresher;
                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.refresher);
                                if (swipeRefreshLayout != null) {
                                    i = R.id.rv_participants;
                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(view, R.id.rv_participants);
                                    if (recyclerView != null) {
                                        i = R.id.scroll_container;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findView(view, R.id.scroll_container);
                                        if (nestedScrollView != null) {
                                            i = R.id.space_status_bar;
                                            Space space = (Space) ViewFinder.findView(view, R.id.space_status_bar);
                                            if (space != null) {
                                                i = R.id.space_title;
                                                Space space2 = (Space) ViewFinder.findView(view, R.id.space_title);
                                                if (space2 != null) {
                                                    i = R.id.sw_decline_reason;
                                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findView(view, R.id.sw_decline_reason);
                                                    if (materialSwitch != null) {
                                                        i = R.id.top_panel;
                                                        // Several views such as this panel and the labels
                                                        // are only checked for presence and are not stored
                                                        // in the binding.
                                                        if (ViewFinder.findView(view, R.id.top_panel) != null) {
                                                            i = R.id.tv_datetime;
                                                            TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_datetime);
                                                            if (textView != null) {
                                                                i = R.id.tv_datetime_label;
                                                                if (((TextView) ViewFinder.findView(view, R.id.tv_datetime_label)) != null) {
                                                                    i = R.id.tv_link;
                                                                    TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tv_link);
                                                                    if (textView2 != null) {
                                                                        i = R.id.tv_link_label;
                                                                        if (((TextView) ViewFinder.findView(view, R.id.tv_link_label)) != null) {
                                                                            i = R.id.tv_participants_label;
                                                                            if (((TextView) ViewFinder.findView(view, R.id.tv_participants_label)) != null) {
                                                                                i = R.id.tv_place;
                                                                                TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tv_place);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.tv_place_label;
                                                                                    if (((TextView) ViewFinder.findView(view, R.id.tv_place_label)) != null) {
                                                                                        i = R.id.tv_record_name;
                                                                                        TextView textView4 = (TextView) ViewFinder.findView(view, R.id.tv_record_name);
                                                                                        if (textView4 != null) {
                                                                                            i = R.id.tv_title;
                                                                                            if (((TextView) ViewFinder.findView(view, R.id.tv_title)) != null) {
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                // Constructor arguments are positional, and later
                                                                                                // code reads them back by field and cast, so
                                                                                                // changing this order requires changing those casts
                                                                                                // too.
                                                                                                this.binding = new PromotionLayoutViews(root, materialButton, floatingActionButton, materialButton2, materialButton3, linearLayout, imageView, swipeRefreshLayout, recyclerView, materialSwitch, textView, textView2, textView3, textView4);
                                                                                                NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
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
        // Reached only when a lookup returned null. The resource name has the form
        // "package:id/entry", for example "ru.zalvevel.corpapp:id/btn_save".
        String resourceName = view.getResources().getResourceName(i);
        // The message is the fixed prefix plus the resource name, for example "Missing required
        // view with ID: ru.zalvevel.corpapp:id/btn_save".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // The progress field holds the participants RecyclerView; detaching the adapter first
        // keeps the long-lived adapter from referencing a destroyed view.
        super.onDestroyView();
        ((RecyclerView) this.binding.progress).setAdapter(null);
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        CreateMeetingRecordActivity activity;
        NullChecks.checkNotNullParameter(view, "view");
        PromotionLayoutViews promotionLayoutViews = this.binding;
        NullChecks.checkNotNull(promotionLayoutViews);
        RecyclerView rvParticipants = (RecyclerView) promotionLayoutViews.progress;
        FragmentActivity itemInBackStack = getActivity();
        // The toolbar is hidden only when the host is a CreateMeetingRecordActivity; any other
        // host, or no host at all, leaves it untouched.
        if (itemInBackStack instanceof CreateMeetingRecordActivity) {
            activity = (CreateMeetingRecordActivity) itemInBackStack;
        } else {
            activity = null;
        }
        if (activity != null) {
            activity.setToolbarVisible(false);
        }
        // Handlers are tagged 0 to 4, and each button gets a distinct tag so RecordClickListener
        // can tell which button was pressed.
        promotionLayoutViews.image.setOnClickListener(new RecordClickListener(this, 0));
        ((MaterialButton) promotionLayoutViews.card).setOnClickListener(new RecordClickListener(this, 1));
        ((MaterialSwitch) promotionLayoutViews.progressBar).setOnCheckedChangeListener(new EmployeeFragmentCheckListener(4, this));
        SwipeRefreshLayout previewIcon = (SwipeRefreshLayout) promotionLayoutViews.previewIcon;
        // false leaves the spinner unscaled; it stops at a height taken from a dimension resource,
        // so the value in pixels depends on the screen density.
        previewIcon.setProgressViewEndTarget(false, previewIcon.getResources().getDimensionPixelSize(R.dimen._38sdp));
        // Spinner colours come from theme attributes, so they follow the active theme rather than
        // fixed values.
        previewIcon.setColorSchemeColors(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary));
        previewIcon.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.cardBgColor));
        // A pull on the refresh layout is handled by a TaggedCallback tagged 9, which holds a
        // reference to this fragment.
        previewIcon.setOnRefreshListener(new TaggedCallback(9, this));
        ((MaterialButton) promotionLayoutViews.root).setOnClickListener(new RecordClickListener(this, 2));
        ((FloatingActionButton) promotionLayoutViews.favoriteIcon).setOnClickListener(new RecordClickListener(this, 3));
        ((MaterialButton) promotionLayoutViews.editIcon).setOnClickListener(new RecordClickListener(this, 4));
        getContext();
        rvParticipants.setLayoutManager(new LinearLayoutManager(getContext()));
        rvParticipants.setAdapter(this.participantsAdapter);
        // Swipe handling is set up on the participants list together with this fragment.
        new SwipeActions(4, rvParticipants, this);
        // The back-press handler is registered against the view lifecycle owner, so its
        // registration is tied to this view rather than to the whole fragment.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), new RecordActionHandler(this, 0));
        // Every observer below uses the view lifecycle owner, so recreating the view registers
        // fresh observers tied to the new view; the first two also receive this binding.
        getRecordViewModel().getSavingStateView().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(new RecordViewBinder(this, promotionLayoutViews, 0), 17));
        getRecordViewModel().recordLiveData.observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(new RecordViewBinder(this, promotionLayoutViews, 1), 17));
        getRecordViewModel().getParticipants().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(new RecordActionHandler(this, 4), 17));
        getRecordViewModel().errors.e(getViewLifecycleOwner(), new ObserverFunctionAdapter(new RecordActionHandler(this, 5), 17));
        getRecordViewModel().getFinishEvent().observe(getViewLifecycleOwner(), new ObserverFunctionAdapter(new RecordActionHandler(this, 6), 17));
    }

    /**
     * Returns the same instance as getErrorHandler.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getRecordViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getRecordViewModel();
    }
}
