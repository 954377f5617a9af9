/*
 * Shows a shift's calendar as a list. C inflates wh_employee_fragment_calendar, checks that every
 * required child view is present and keeps seven of them in a ReportingComponents binding. O fills
 * the title with the shift number from the navigation arguments, wires the close and retry clicks,
 * attaches the adapter to the RecyclerView and subscribes the binding to the CalendarViewModel's
 * days, placeholderVisible and progressVisible streams. The binding exists only between C and E,
 * so O must run after C and before E. The view model and the navigation arguments are both
 * resolved lazily on first use.
 */
package ru.zalvevel.corpapp.feature.wh_employee.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.di2.ComponentRefJ1;

import app.factories.FactoryProvider;
import app.factories.GymRecordProvider;

import app.notifications.groups.StoreLambda;

import app.norletia.NorleTiaAdapter;

import app.calendar.BaseCalendarFragment;
import app.calendar.CalendarClickListener;
import app.calendar.CalendarFragmentArgs;
import app.calendar.CalendarViewModel;
import app.calendar.VisibilityHandler;

import app.support.ReportingComponents;

import app.util.MiscUtilsKt;

import app.ui.dialog.FlagStore;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

import app.database2.LambdaDispatcher;

import app.zalvevel.dispatch.EmptyLists;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;
import app.di2.ViewModelFactoryHolder;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import ru.zalvevel.corpapp.R;

/**
 * Per-view state lives in binding, while adapter and viewModel are final fields built once in the
 * constructor, so they persist across every C and E cycle of this fragment.
 */
public final class NorleTiaCalendarFragment extends BaseCalendarFragment {
    /**
     * Null before C and after E; O reads it through checkNotNull, so touching it outside that
     * window fails at once with an exception.
     */
    public ReportingComponents binding;
    /**
     * CalendarFragmentArgs are read only when getValue is first called; O uses their shiftNumber
     * for the title.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CalendarFragmentArgs.class), new ArgumentsProvider(14, this));
    public ComponentRefJ1 dayFormatter;
    public ViewModelFactoryHolder viewModelFactoryHolder;
    /**
     * Created once and reused for every view the fragment inflates, so each new RecyclerView in O
     * is handed this same adapter.
     */
    public final NorleTiaAdapter adapter;
    /**
     * Nothing is built here; getCalendarViewModel triggers the lookup on its first call.
     */
    public final ViewModelLazy viewModel;

    public NorleTiaCalendarFragment() {
        FactoryProvider factoryProvider = new FactoryProvider(5, this);
        final GymRecordProvider owner = new GymRecordProvider(14, this);
        // The owner is resolved once and shared by both StoreLambda producers below, so the store
        // and the creation extras come from the same owner; NONE mode skips locking, so this lazy
        // must not be first read from two threads at once.
        final Lazy lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(15, owner));
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer, in that order, with factoryProvider supplying the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CalendarViewModel.class), new StoreLambda(lazyDelegate, 10), factoryProvider, new StoreLambda(lazyDelegate, 11));
        NorleTiaAdapter norleTiaAdapter = new NorleTiaAdapter(1);
        // The adapter starts with an empty item list rather than null, so it holds no rows until
        // its items are replaced.
        norleTiaAdapter.items = EmptyLists.EMPTY;
        this.adapter = norleTiaAdapter;
    }
    @Override
    public final View C(LayoutInflater inflater, ViewGroup layoutContainer) {
        View view = MiscUtilsKt.inflateView(inflater, "i", layoutContainer, R.layout.wh_employee_fragment_calendar, layoutContainer);
        // i always holds the ID being checked, so the exception names the view that failed: if
        // tv_friday is absent, i is R.id.tv_friday when control falls through to the throw.
        int i = R.id.btn_retry;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_retry);
        if (materialButton != null) {
            i = R.id.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (constraintLayout != null) {
                i = R.id.guide_vertical;
                // This guideline, the day and night icons, the labels, the weekday TextViews and
                // the header views are only checked for presence and not kept in the binding, yet
                // a missing one still aborts view creation.
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guide_vertical)) != null) {
                    i = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
                    if (imageView != null) {
                        i = R.id.iv_day_icon;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_day_icon)) != null) {
                            i = R.id.iv_night_icon;
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_night_icon)) != null) {
                                i = R.id.placeholder;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.placeholder);
                                if (linearLayout != null) {
                                    i = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                    if (progressBar != null) {
                                        i = R.id.rv_calendar;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_calendar);
                                        if (recyclerView != null) {
                                            i = R.id.space_status_bar;
                                            if (((Space) ViewBindings.findChildViewById(view, R.id.space_status_bar)) != null) {
                                                i = R.id.top_panel;
                                                if (ViewBindings.findChildViewById(view, R.id.top_panel) != null) {
                                                    i = R.id.tv_day_label;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_day_label)) != null) {
                                                        i = R.id.tv_friday;
                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_friday)) != null) {
                                                            i = R.id.tv_monday;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_monday)) != null) {
                                                                i = R.id.tv_night_label;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_night_label)) != null) {
                                                                    i = R.id.tv_saturday;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_saturday)) != null) {
                                                                        i = R.id.tv_screen_title;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_screen_title);
                                                                        if (textView != null) {
                                                                            i = R.id.tv_sunday;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_sunday)) != null) {
                                                                                i = R.id.tv_thursday;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_thursday)) != null) {
                                                                                    i = R.id.tv_tuesday;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_tuesday)) != null) {
                                                                                        i = R.id.tv_wednesday;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.tv_wednesday)) != null) {
                                                                                            i = R.id.weekdays_header;
                                                                                            if (ViewBindings.findChildViewById(view, R.id.weekdays_header) != null) {
                                                                                                // The cast requires the layout's root to be a
                                                                                                // ConstraintLayout and throws ClassCastException
                                                                                                // otherwise.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                // Only the retry button, content layout, close icon,
                                                                                                // placeholder, progress bar, list and title are
                                                                                                // kept; O reaches them through the binding's own
                                                                                                // fields.
                                                                                                this.binding = new ReportingComponents(materialButton, constraintLayout, imageView, linearLayout, progressBar, recyclerView, textView);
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
        // Reached only when one of the lookups above returned null; getResourceName turns the
        // numeric ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    @Override
    public final void E() {
        // Clearing the binding before the superclass call releases this view's references; a later
        // O without a new C would then fail its checkNotNull.
        this.binding = null;
        super.E();
    }
    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ReportingComponents reportingComponents = this.binding;
        // Throws if O runs while no view is bound, rather than failing later on a field access.
        Intrinsics.checkNotNull(reportingComponents);
        // This screen passes false to FlagStore.setFlag, while NorleTiaListFragment passes true.
        FlagStore.setFlag(false);
        TextView textView = (TextView) reportingComponents.state;
        Object[] objArr = new Object[1];
        // The title comes from wh_employee_calendar_title with the shift number as its single
        // format argument, so for shift 3 that slot is filled with 3.
        objArr[0] = Integer.valueOf(((CalendarFragmentArgs) this.navArgs.getValue()).shiftNumber);
        textView.setText(p(R.string.wh_employee_calendar_title, objArr));
        // The values 0 and 1 each select a mode twice: 0 goes to the close icon's
        // CalendarClickListener and to the placeholder VisibilityHandler, 1 to the retry button's
        // listener and to the progress VisibilityHandler.
        final int i = 0;
        ((ImageView) reportingComponents.primaryDependency).setOnClickListener(new CalendarClickListener(this, i));
        final int i2 = 1;
        ((MaterialButton) reportingComponents.apiClient).setOnClickListener(new CalendarClickListener(this, i2));
        final RecyclerView recyclerView = (RecyclerView) reportingComponents.executor;
        V();
        // A new LinearLayoutManager is made for each view because a layout manager can be attached
        // to only one RecyclerView.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // days is handled by LambdaDispatcher, which receives both the binding and the fragment,
        // while the two visibility streams below go to VisibilityHandler with the binding alone,
        // all wrapped in ObserverDelegate.
        getCalendarViewModel().days.e(q(), new ObserverDelegate(new LambdaDispatcher(13, reportingComponents, this), 19));
        getCalendarViewModel().placeholderVisible.e(q(), new ObserverDelegate(new VisibilityHandler(i, reportingComponents), 19));
        getCalendarViewModel().progressVisible.e(q(), new ObserverDelegate(new VisibilityHandler(i2, reportingComponents), 19));
    }
    @Override
    public final BaseViewModel getViewModel() {
        // Both hooks return the same CalendarViewModel instance, so it serves as the base view
        // model and as the error handler.
        return getCalendarViewModel();
    }
    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getCalendarViewModel();
    }
    public final CalendarViewModel getCalendarViewModel() {
        // The first call creates or fetches the view model through ViewModelLazy; later calls
        // return the same instance.
        return (CalendarViewModel) this.viewModel.getValue();
    }
}
