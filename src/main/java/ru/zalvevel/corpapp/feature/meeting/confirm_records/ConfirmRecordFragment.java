/*
 * Shows one meeting record for confirmation. The constructor prepares lazy navigation arguments,
 * the view model and the participant adapter. C inflates the layout into a binding of fourteen
 * views, and O wires buttons, a clickable link, pull-to-refresh, the participant list, back
 * handling and six LiveData streams. The view model pushes the record, participants, progress,
 * navigation events, confirmation state and messages, and each observer gets the binding, the
 * fragment or both to act on. The binding lives only between C and E, while the adapter and the
 * static formatters outlive it.
 */
package ru.zalvevel.corpapp.feature.meeting.confirm_records;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.foodrecord.ui.ArgumentsProvider;

import torsatix.FakeUserChanger;

import com.google.android.material.button.MaterialButton;

import app.galderen.ui.ProviderSupplier;

import app.meeting.sync.ConfirmRecordBinder;
import app.meeting.sync.ConfirmRecordClickListener;
import app.meeting.sync.ConfirmRecordFragmentArgs;
import app.meeting.sync.ConfirmRecordHandler;
import app.meeting.sync.ConfirmRecordProvider;
import app.meeting.sync.ConfirmRecordViewModel;
import app.meeting.sync.HiltConfirmRecordFragment;
import app.meeting.sync.ParticipantAdapter;

import app.di2.ScopeHolder;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import app.passcard.ViewModelLazyGetter;

import app.disease.ForwardingCallback;
import app.disease.ActionDispatcher;

import app.di.DelegatingObserver;

import fb.h_2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import support2.NullChecks;
import support2.Reflection;

import app.ui.helpers.UiHelpers;

import androidx.navigation.NavArgsLazy;

import ru.zalvevel.corpapp.R;

import prefs.ContactsPrefs;
import prefs.UserStorage;

import app.ui.dialog.FlagStore;

import app.flow2.BaseViewModel;
import app.base.ui.BaseErrorHandler;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import util.ViewFinder;

@AndroidEntryPoint
public final class ConfirmRecordFragment extends HiltConfirmRecordFragment {
    /**
     * Pattern E gives the short day-of-week text in the default locale, e.g. a Monday prints as
     * Mon in English; the zone lets it format an Instant, which carries no zone of its own.
     */
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("E").withZone(ZoneId.systemDefault());
    /**
     * H:mm prints a 0–23 hour without padding and two-digit minutes, so 9:05 gives 9:05 and 21:30
     * gives 21:30; the system zone is read once when the class loads, so later zone changes are
     * not picked up.
     */
    public static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault());
    public FakeUserChanger binding;

    @Inject
    public UserStorage participantAdapter;
    /**
     * Reads ConfirmRecordFragmentArgs on the first getValue and caches them.
     */
    public final NavArgsLazy stateViewModel;
    public final ViewModelLazy viewModel;
    /**
     * Created once per fragment and kept across view recreation; E detaches it from the
     * RecyclerView and O attaches it again.
     */
    public final ParticipantAdapter participantsAdapter;

    @Inject
    public ScopeHolder dateFactory;
    @Inject
    public ContactsPrefs organizerAdapter;

    public ConfirmRecordFragment() {
        ConfirmRecordProvider ownerProducer = new ConfirmRecordProvider(this, 0);
        ProviderSupplier factoryProducer = new ProviderSupplier(22, this);
        // NONE mode caches without locking, so it must be used from a single thread; both
        // ViewModelLazyGetter instances below read the same cached value.
        Lazy fragmentViewModelLazies = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(23, factoryProducer));
        this.stateViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfirmRecordFragmentArgs.class), new ArgumentsProvider(14, this));
        // Nothing is created yet; the view model is built or fetched from its store on the first
        // getValue.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfirmRecordViewModel.class), new ViewModelLazyGetter(fragmentViewModelLazies, 20), ownerProducer, new ViewModelLazyGetter(fragmentViewModelLazies, 21));
        this.participantsAdapter = new ParticipantAdapter(new ConfirmRecordHandler(this, 1));
    }

    /**
     * The single cast point for the lazy view model; getViewModel and getErrorHandler return this
     * same instance, so it also takes the base class's errors.
     */
    public final ConfirmRecordViewModel getConfirmRecordViewModel() {
        return (ConfirmRecordViewModel) viewModel.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getConfirmRecordViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getConfirmRecordViewModel();
    }

    @Override
    public final View C(LayoutInflater layoutInflaterNulls, ViewGroup viewGroup) {
        // Inflates the record layout; each required child is checked for null before it is cast.
        View view = MiscUtilsKt.inflateView(layoutInflaterNulls, "i", viewGroup, R.layout.meeting_fragment_confirm_record, viewGroup);
        // id tracks the last lookup so the exception can name the missing view; e.g. if
        // btn_confirm and btn_decline exist but btn_no_participants does not, the message names
        // btn_no_participants.
        int id = R.id.btn_confirm;
        View child1 = ViewFinder.find(view, R.id.btn_confirm);
        if (child1 != null) {
            MaterialButton btnConfirm = (MaterialButton) child1;
            id = R.id.btn_decline;
            View child2 = ViewFinder.find(view, R.id.btn_decline);
            if (child2 != null) {
                MaterialButton btnDecline = (MaterialButton) child2;
                id = R.id.btn_no_participants;
                View child3 = ViewFinder.find(view, R.id.btn_no_participants);
                if (child3 != null) {
                    MaterialButton btnNoParticipants = (MaterialButton) child3;
                    id = R.id.btn_open;
                    View child4 = ViewFinder.find(view, R.id.btn_open);
                    if (child4 != null) {
                        MaterialButton btnOpen = (MaterialButton) child4;
                        id = R.id.iv_close;
                        View child5 = ViewFinder.find(view, R.id.iv_close);
                        if (child5 != null) {
                            ImageView ivClose = (ImageView) child5;
                            id = R.id.no_participants;
                            View child6 = ViewFinder.find(view, R.id.no_participants);
                            if (child6 != null) {
                                LinearLayout llNoParticipants = (LinearLayout) child6;
                                id = R.id.refresher;
                                View child7 = ViewFinder.find(view, R.id.refresher);
                                if (child7 != null) {
                                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) child7;
                                    id = R.id.rv_participants;
                                    View child8 = ViewFinder.find(view, R.id.rv_participants);
                                    if (child8 != null) {
                                        RecyclerView rvParticipants = (RecyclerView) child8;
                                        id = R.id.space_status_bar;
                                        // space_status_bar, space_title, top_panel and
                                        // tv_participant_label must exist but are not kept in the
                                        // binding.
                                        View child9 = ViewFinder.find(view, R.id.space_status_bar);
                                        if (child9 != null) {
                                            id = R.id.space_title;
                                            View child10 = ViewFinder.find(view, R.id.space_title);
                                            if (child10 != null) {
                                                id = R.id.top_panel;
                                                View child11 = ViewFinder.find(view, R.id.top_panel);
                                                if (child11 != null) {
                                                    id = R.id.tv_date;
                                                    View child12 = ViewFinder.find(view, R.id.tv_date);
                                                    if (child12 != null) {
                                                        TextView tvDate = (TextView) child12;
                                                        id = R.id.tv_link;
                                                        View child13 = ViewFinder.find(view, R.id.tv_link);
                                                        if (child13 != null) {
                                                            TextView tvLink = (TextView) child13;
                                                            id = R.id.tv_organizer;
                                                            View child14 = ViewFinder.find(view, R.id.tv_organizer);
                                                            if (child14 != null) {
                                                                TextView tvOrganizer = (TextView) child14;
                                                                id = R.id.tv_participant_label;
                                                                View child15 = ViewFinder.find(view, R.id.tv_participant_label);
                                                                if (child15 != null) {
                                                                    id = R.id.tv_status;
                                                                    View child16 = ViewFinder.find(view, R.id.tv_status);
                                                                    if (child16 != null) {
                                                                        TextView tvStatus = (TextView) child16;
                                                                        id = R.id.tv_time;
                                                                        View child17 = ViewFinder.find(view, R.id.tv_time);
                                                                        if (child17 != null) {
                                                                            TextView tvTime = (TextView) child17;
                                                                            id = R.id.tv_title;
                                                                            View child18 = ViewFinder.find(view, R.id.tv_title);
                                                                            if (child18 != null) {
                                                                                TextView tvTitle = (TextView) child18;
                                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                                // The fourteen views are handed to the binding in
                                                                                // this order, and O and E read them back through the
                                                                                // binding's fields.
                                                                                binding = new FakeUserChanger(btnConfirm, btnDecline, btnNoParticipants, btnOpen, ivClose, llNoParticipants, swipeRefresh, rvParticipants, tvDate, tvLink, tvOrganizer, tvStatus, tvTime, tvTitle);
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
        // Only a null lookup gets here; a view of the wrong type throws ClassCastException at its
        // cast instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The RecyclerView drops the adapter first so the adapter, which lives as long as the
     * fragment, no longer references this view; the binding is nulled before the base-class call
     * runs.
     */
    @Override
    public final void E() {
        ((RecyclerView) binding.incomingCallStorage).setAdapter(null);
        binding = null;
        super.E();
    }

    @Override
    public final void O(View view) {
        NullChecks.checkParam(view, "view");
        FakeUserChanger bindingNullChecks = binding;
        // O needs the binding that C built for this view; null means C has not run or E has
        // already cleared it.
        NullChecks.checkNonNull(bindingNullChecks);
        FlagStore.setFlag(false);
        ((ImageView) bindingNullChecks.mainTokenProvider).setOnClickListener(new ConfirmRecordClickListener(this, 2));
        ((MaterialButton) bindingNullChecks.authApi).setOnClickListener(new ConfirmRecordClickListener(this, 3));
        ((MaterialButton) bindingNullChecks.prefsStorage).setOnClickListener(new ConfirmRecordClickListener(this, 4));

        // The clickable part of the link text comes from a string resource, guarded against null,
        // and is passed on with the primary theme color and a ConfirmRecordProvider callback.
        TextView tvLink = (TextView) bindingNullChecks.db;
        String clickableText = o(R.string.meeting_link_clickable);
        NullChecks.checkValue(clickableText, "getString(...)");
        UiHelpers.linkifyText(tvLink, clickableText, UiHelpers.resolveThemeColor(V(), R.attr.colorPrimary), null, new ConfirmRecordProvider(this, 1), 28);

        ((MaterialButton) bindingNullChecks.userStorage).setOnClickListener(new ConfirmRecordClickListener(this, 0));
        ((MaterialButton) bindingNullChecks.lockScreenStorage).setOnClickListener(new ConfirmRecordClickListener(this, 1));

        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindingNullChecks.themeSettings;
        // The spinner's resting offset comes from a dimension resource in pixels; passing false to
        // setProgressViewEndTarget keeps the spinner from scaling as it is pulled.
        int size = swipeRefresh.getResources().getDimensionPixelSize(R.dimen._38sdp);
        swipeRefresh.setProgressViewEndTarget(false, size);
        // Spinner and spinner-background colors come from theme attributes, so they follow the
        // current theme.
        int mainColor = UiHelpers.resolveThemeColor(V(), R.attr.colorPrimary);
        swipeRefresh.setColorSchemeColors(mainColor);
        int backgroundColor = UiHelpers.resolveThemeColor(V(), R.attr.cardBgColor);
        swipeRefresh.setProgressBackgroundColorSchemeColor(backgroundColor);
        // Pulling down invokes a ForwardingCallback that holds this fragment.
        swipeRefresh.setOnRefreshListener(new ForwardingCallback(11, this));
        RecyclerView publicParticipantsAdapter = (RecyclerView) bindingNullChecks.incomingCallStorage;
        V();
        // requireContext throws IllegalStateException when the fragment has no context.
        publicParticipantsAdapter.setLayoutManager(new LinearLayoutManager(requireContext()));
        publicParticipantsAdapter.setAdapter(participantsAdapter);
        ConfirmRecordHandler observer = new ConfirmRecordHandler(this, 0);
        h_2.c(requireActivity().getOnBackPressedDispatcher(), q(), observer);
        // Record and participant updates both use ConfirmRecordBinder, but with the binding and
        // fragment in opposite orders, which selects different constructors.
        DelegatingObserver observerTrainingScheduleAdapter = new DelegatingObserver(
                new ConfirmRecordBinder(bindingNullChecks, this),
                25
        );
        getConfirmRecordViewModel().recordLive.observe(q(), observerTrainingScheduleAdapter);
        DelegatingObserver observerChanges = new DelegatingObserver(
                new ConfirmRecordBinder(this, bindingNullChecks),
                25
        );
        getConfirmRecordViewModel().participantsLive.observe(q(), observerChanges);
        DelegatingObserver observerState = new DelegatingObserver(
                new ActionDispatcher(3, bindingNullChecks),
                25
        );
        // All observers are tied to the owner from q(), so LiveData delivers only while it is at
        // least started and drops them when it is destroyed; a fresh set is registered each time O
        // runs for a new view.
        getConfirmRecordViewModel().progressLive.observe(q(), observerState);

        DelegatingObserver observerNavigation = new DelegatingObserver(
                new ConfirmRecordHandler(this, 2),
                25
        );
        // Navigation, confirmation and message events go to ConfirmRecordHandler instances that
        // receive only the fragment, not the binding.
        getConfirmRecordViewModel().navigationEvents.observe(q(), observerNavigation);
        DelegatingObserver observerStatus = new DelegatingObserver(
                new ConfirmRecordHandler(this, 3),
                25
        );
        getConfirmRecordViewModel().confirmationLive.observe(q(), observerStatus);
        DelegatingObserver observerInfo = new DelegatingObserver(
                new ConfirmRecordHandler(this, 4),
                25
        );
        getConfirmRecordViewModel().messageLive.observe(q(), observerInfo);
    }
}
