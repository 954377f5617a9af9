/*
 * Drives the employee stats screen. onCreateView inflates the layout, checks that each required
 * child view is present and packs 25 of them into WhEmployeeBinding. onViewCreated configures
 * those views and subscribes them to the view model's LiveData streams. The NorleTiaViewModel is
 * created lazily through statsViewModel$delegate on first access via getStatsViewModel,
 * getViewModel or getErrorHandler. The isOpenedByLeader argument switches the close icon, the
 * bottom inset, FlagStore and EventStore, and pagerAdapter must be set before onViewCreated for
 * the pager and tabs to be wired.
 */
package ru.zalvevel.corpapp.feature.wh_employee;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.ui.dispatch.CallbackDispatcher;
import databinding.WhEmployeeBinding;
import app.base.ui.BaseErrorHandler;
import app.ui.dialog.EventStore;
import events.EventType;
import events.EventType;
import app.ui.dialog.FlagStore;
import kotlin.LazyKt;
import app.flow3.v0_2;
import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation.NavArgsLazy;
import sheet.RatingAdapter;
import equipment.DelegatingConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import support2.Reflection;
import app.notifications.groups.StoreLambda;
import app.ui.helpers.UiHelpers;
import app.util.MiscUtilsKt;
import app.flow2.BaseViewModel;
import util.ViewFinder;
import app.norletia.NorleTiaBaseFragment;
import app.norletia.NorleTiaViewStateBinder;
import norletia.FragmentBindingObserver;
import app.norletia.NorleTiaFragmentActions;
import app.di2.ComponentRefJ1;
import app.norletia.NorleTiaClickListener;
import app.norletia.NorleTiaFragmentArgs;
import app.norletia.NorleTiaRatingsAdapter;
import app.norletia.NorleTiaViewModel;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar;
import ru.zalvevel.corpapp.core.ui.custom_view.WrapViewPager;

/**
 * Main employee stats screen. It binds profile fields, the rating pager and the loading, error and
 * no-data states to NorleTiaViewModel's LiveData. The same view model also serves as the base
 * view model and the error handler.
 */
public final class NorleTiaFragment extends NorleTiaBaseFragment {

    /**
     * Builds the NorleTiaViewModel on the first getValue from the store, factory and extras
     * producers set up in the constructor, and returns that same instance on later reads.
     */
    public final ViewModelLazy statsViewModel$delegate;
    /**
     * Despite its name, this field holds the navigation arguments (NorleTiaFragmentArgs), not a
     * view model.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(NorleTiaFragmentArgs.class), new ArgumentsProvider(12, this));
    public ComponentRefJ1 assistedFactory;
    /**
     * Non-null from a successful onCreateView until onDestroyView; onViewCreated hands this
     * instance to the click handlers and observers it creates.
     */
    public WhEmployeeBinding binding;
    /**
     * Read once in onViewCreated; if it is still null then, the pager gets no adapter and the tabs
     * are not linked to it.
     */
    public NorleTiaRatingsAdapter pagerAdapter;

    public NorleTiaFragment() {
        NorleTiaFragmentActions factoryProducer = new NorleTiaFragmentActions(this, 0);
        RatingAdapter ownerProducer = new RatingAdapter(6, this);
        // The owner is a lazy value with LazyThreadSafetyMode.NONE, which assumes it is first read
        // from a single thread. The store and extras producers share this one lazy owner, so both
        // take their values from the same owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(7, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NorleTiaViewModel.class);
        StoreLambda storeProducer = new StoreLambda(owner, 4);
        StoreLambda extrasProducer = new StoreLambda(owner, 5);
        // Nothing is created here; ViewModelLazy calls the producers only on its first getValue.
        this.statsViewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * The cast is needed because the NavArgsLazy field is a raw type whose getValue returns
     * Object.
     */
    public final NorleTiaFragmentArgs getArgs() {
        return (NorleTiaFragmentArgs) this.viewModel.getValue();
    }

    /**
     * The cast is needed because the ViewModelLazy field is a raw type; each call returns the
     * instance cached by the delegate.
     */
    public final NorleTiaViewModel getStatsViewModel() {
        return (NorleTiaViewModel) this.statsViewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout's root must be a ConstraintLayout, since it is cast to one after all lookups
        // succeed.
        View root = MiscUtilsKt.inflateView(inflater, "inflater", container, R.layout.wh_employee_fragment, container);
        // missingId is updated before each lookup, so a null result leaves it naming the absent
        // view; for example, a layout without iv_calendar makes the exception name iv_calendar,
        // not btn_no_data.
        int missingId = R.id.btn_no_data;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildView(root, R.id.btn_no_data);
        if (materialButton != null) {
            missingId = R.id.iv_calendar;
            ImageView imageView = (ImageView) ViewFinder.findChildView(root, R.id.iv_calendar);
            if (imageView != null) {
                missingId = R.id.iv_close;
                ImageView imageView2 = (ImageView) ViewFinder.findChildView(root, R.id.iv_close);
                if (imageView2 != null) {
                    missingId = R.id.iv_indicator_rating;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildView(root, R.id.iv_indicator_rating);
                    if (imageView3 != null) {
                        missingId = R.id.iv_rating_error;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildView(root, R.id.iv_rating_error);
                        if (imageView4 != null) {
                            missingId = R.id.no_data_layout;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(root, R.id.no_data_layout);
                            if (linearLayout != null) {
                                missingId = R.id.pager;
                                // If a view of another class sits under this id, the cast fails
                                // with ClassCastException here rather than with the missing-view
                                // exception; the same holds for every typed lookup in this chain.
                                WrapViewPager wrapViewPager = (WrapViewPager) ViewFinder.findChildView(root, R.id.pager);
                                if (wrapViewPager != null) {
                                    missingId = R.id.progress;
                                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(root, R.id.progress);
                                    if (progressBar != null) {
                                        missingId = R.id.progress_rating;
                                        // This id and nine others in the chain (space_status_bar,
                                        // space_title, top_panel, tv_experience_label,
                                        // tv_hours_label, tv_level_label, tv_rating_place_label,
                                        // tv_shifts_label and tv_title) are only checked for
                                        // presence and not stored in the binding.
                                        if (((ProgressBar) ViewFinder.findChildView(root, R.id.progress_rating)) != null) {
                                            missingId = R.id.rating;
                                            CircularProgressBar circularProgressBar = (CircularProgressBar) ViewFinder.findChildView(root, R.id.rating);
                                            if (circularProgressBar != null) {
                                                missingId = R.id.rating_group;
                                                Group group = (Group) ViewFinder.findChildView(root, R.id.rating_group);
                                                if (group != null) {
                                                    missingId = R.id.refresher;
                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(root, R.id.refresher);
                                                    if (swipeRefreshLayout != null) {
                                                        missingId = R.id.space_bottom_inset;
                                                        Space space = (Space) ViewFinder.findChildView(root, R.id.space_bottom_inset);
                                                        if (space != null) {
                                                            missingId = R.id.space_helper;
                                                            Space space2 = (Space) ViewFinder.findChildView(root, R.id.space_helper);
                                                            if (space2 != null) {
                                                                missingId = R.id.space_status_bar;
                                                                if (((Space) ViewFinder.findChildView(root, R.id.space_status_bar)) != null) {
                                                                    missingId = R.id.space_title;
                                                                    if (((Space) ViewFinder.findChildView(root, R.id.space_title)) != null) {
                                                                        missingId = R.id.tabs;
                                                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(root, R.id.tabs);
                                                                        if (tabLayout != null) {
                                                                            missingId = R.id.top_panel;
                                                                            if (ViewFinder.findChildView(root, R.id.top_panel) != null) {
                                                                                missingId = R.id.tv_area;
                                                                                TextView textView = (TextView) ViewFinder.findChildView(root, R.id.tv_area);
                                                                                if (textView != null) {
                                                                                    missingId = R.id.tv_experience;
                                                                                    TextView textView2 = (TextView) ViewFinder.findChildView(root, R.id.tv_experience);
                                                                                    if (textView2 != null) {
                                                                                        missingId = R.id.tv_experience_label;
                                                                                        if (((TextView) ViewFinder.findChildView(root, R.id.tv_experience_label)) != null) {
                                                                                            missingId = R.id.tv_hours;
                                                                                            TextView textView3 = (TextView) ViewFinder.findChildView(root, R.id.tv_hours);
                                                                                            if (textView3 != null) {
                                                                                                missingId = R.id.tv_hours_label;
                                                                                                if (((TextView) ViewFinder.findChildView(root, R.id.tv_hours_label)) != null) {
                                                                                                    missingId = R.id.tv_level;
                                                                                                    TextView textView4 = (TextView) ViewFinder.findChildView(root, R.id.tv_level);
                                                                                                    if (textView4 != null) {
                                                                                                        missingId = R.id.tv_level_label;
                                                                                                        if (((TextView) ViewFinder.findChildView(root, R.id.tv_level_label)) != null) {
                                                                                                            missingId = R.id.tv_next_level;
                                                                                                            TextView textView5 = (TextView) ViewFinder.findChildView(root, R.id.tv_next_level);
                                                                                                            if (textView5 != null) {
                                                                                                                missingId = R.id.tv_next_level_label;
                                                                                                                // tv_next_level_label is the only label view kept in
                                                                                                                // the binding; the other label views in this chain
                                                                                                                // are only checked for presence.
                                                                                                                TextView textView6 = (TextView) ViewFinder.findChildView(root, R.id.tv_next_level_label);
                                                                                                                if (textView6 != null) {
                                                                                                                    missingId = R.id.tv_position;
                                                                                                                    TextView textView7 = (TextView) ViewFinder.findChildView(root, R.id.tv_position);
                                                                                                                    if (textView7 != null) {
                                                                                                                        missingId = R.id.tv_rating_place;
                                                                                                                        TextView textView8 = (TextView) ViewFinder.findChildView(root, R.id.tv_rating_place);
                                                                                                                        if (textView8 != null) {
                                                                                                                            missingId = R.id.tv_rating_place_label;
                                                                                                                            if (((TextView) ViewFinder.findChildView(root, R.id.tv_rating_place_label)) != null) {
                                                                                                                                missingId = R.id.tv_shifts;
                                                                                                                                TextView textView9 = (TextView) ViewFinder.findChildView(root, R.id.tv_shifts);
                                                                                                                                if (textView9 != null) {
                                                                                                                                    missingId = R.id.tv_shifts_label;
                                                                                                                                    if (((TextView) ViewFinder.findChildView(root, R.id.tv_shifts_label)) != null) {
                                                                                                                                        missingId = R.id.tv_test_mode_message;
                                                                                                                                        TextView textView10 = (TextView) ViewFinder.findChildView(root, R.id.tv_test_mode_message);
                                                                                                                                        if (textView10 != null) {
                                                                                                                                            missingId = R.id.tv_title;
                                                                                                                                            if (((TextView) ViewFinder.findChildView(root, R.id.tv_title)) != null) {
                                                                                                                                                missingId = R.id.tv_username;
                                                                                                                                                TextView textView11 = (TextView) ViewFinder.findChildView(root, R.id.tv_username);
                                                                                                                                                if (textView11 != null) {
                                                                                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) root;
                                                                                                                                                    // The 25 views are passed in lookup order, leaving
                                                                                                                                                    // out the presence-only ids; adding a view to the
                                                                                                                                                    // binding needs both a lookup above and an argument
                                                                                                                                                    // here.
                                                                                                                                                    this.binding = new WhEmployeeBinding(materialButton, imageView, imageView2, imageView3, imageView4, linearLayout, wrapViewPager, progressBar, circularProgressBar, group, swipeRefreshLayout, space, space2, tabLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the full resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Cleared before super.onDestroyView. The observers from onViewCreated are tied to the
        // view lifecycle owner, so they stop with the view and do not feed this cleared binding.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        WhEmployeeBinding norleTiaBinding = this.binding;
        // Throws if onViewCreated runs without a successful onCreateView, since everything below
        // goes through this binding.
        Intrinsics.checkNotNull(norleTiaBinding);
        ImageView ivClose = norleTiaBinding.ivClose;
        Space spaceBottomInset = norleTiaBinding.spaceBottomInset;
        // When opened by a leader, the shared flag is cleared and the bottom inset collapses (8 is
        // View.GONE). Otherwise the flag is set, the inset is shown (0 is View.VISIBLE) and
        // EventStore receives EventType.STATS.
        if (getArgs().isOpenedByLeader) {
            FlagStore.setFlag(false);
            spaceBottomInset.setVisibility(8);
        } else {
            FlagStore.setFlag(true);
            spaceBottomInset.setVisibility(0);
            v0_2 eventState = EventStore.eventState;
            EventStore.setEvent(EventType.STATS);
        }
        // The close icon is shown only in the leader case, the reverse of the bottom inset, so the
        // one args flag controls both.
        ivClose.setVisibility(getArgs().isOpenedByLeader ? 0 : 8);
        // The integers 0 to 3 passed to NorleTiaClickListener select which action runs. Each
        // view must keep its own index: close 0, calendar 1, no-data button 2, rating error 3.
        ivClose.setOnClickListener(new NorleTiaClickListener(this, 0));
        ImageView ivCalendar = norleTiaBinding.ivCalendar;
        ivCalendar.setOnClickListener(new NorleTiaClickListener(this, 1));
        MaterialButton btnNoData = norleTiaBinding.btnNoData;
        btnNoData.setOnClickListener(new NorleTiaClickListener(this, 2));
        SwipeRefreshLayout swipeRefreshLayout = norleTiaBinding.refresher;
        Resources resources = swipeRefreshLayout.getResources();
        // false keeps the refresh spinner unscaled while it is pulled; it stops at the _38sdp
        // dimension, converted to pixels.
        swipeRefreshLayout.setProgressViewEndTarget(false, resources.getDimensionPixelSize(R.dimen._38sdp));
        Context contextRequireContext = requireContext();
        // The spinner and its background colors are resolved from theme attributes, so they follow
        // the current theme.
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(contextRequireContext, R.attr.colorPrimary));
        Context contextRequireContext2 = requireContext();
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(contextRequireContext2, R.attr.cardBgColor));
        swipeRefreshLayout.setOnRefreshListener(new DelegatingConsumer(20, this));
        norleTiaBinding.ivRatingError.setOnClickListener(new NorleTiaClickListener(this, 3));
        WrapViewPager pager = norleTiaBinding.pager;
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not rebuild them.
        pager.setOffscreenPageLimit(3);
        NorleTiaRatingsAdapter norleTiaRatingsAdapter = this.pagerAdapter;
        // Without an adapter the tabs are not set up at all, because setupWithViewPager builds its
        // tabs from the adapter's pages.
        if (norleTiaRatingsAdapter != null) {
            pager.setAdapter(norleTiaRatingsAdapter);
            TabLayout tabs = norleTiaBinding.tabs;
            // setupWithViewPager creates one tab per adapter page and keeps tab selection and page
            // position in sync in both directions.
            tabs.setupWithViewPager(pager);
        }
        // Each stream is observed with getViewLifecycleOwner, so updates stop at onDestroyView and
        // a newly created view subscribes again here. Each observer is wrapped in ObserverDelegate
        // with the same second argument, 15.
        getStatsViewModel().employeeInfo.observe(getViewLifecycleOwner(), new ObserverDelegate(new FragmentBindingObserver(norleTiaBinding, this, 2), 15));
        // The NorleTiaViewStateBinder observers are built alike and differ only in index: rating
        // 0, loading 1, errorMessage 2, noData 3. The index is what separates them, so keep each
        // stream paired with its own index.
        getStatsViewModel().rating.observe(getViewLifecycleOwner(), new ObserverDelegate(new NorleTiaViewStateBinder(norleTiaBinding, 0), 15));
        getStatsViewModel().loading.observe(getViewLifecycleOwner(), new ObserverDelegate(new NorleTiaViewStateBinder(norleTiaBinding, 1), 15));
        getStatsViewModel().errorMessage.observe(getViewLifecycleOwner(), new ObserverDelegate(new NorleTiaViewStateBinder(norleTiaBinding, 2), 15));
        // FragmentBindingObserver gets the fragment as well as the binding, with indices snackbar
        // 0, navigation 1 and employeeInfo 2; as with the other binders, each stream keeps its own
        // index.
        getStatsViewModel().snackbar.observe(getViewLifecycleOwner(), new ObserverDelegate(new FragmentBindingObserver(norleTiaBinding, this, 0), 15));
        getStatsViewModel().navigation.observe(getViewLifecycleOwner(), new ObserverDelegate(new FragmentBindingObserver(norleTiaBinding, this, 1), 15));
        getStatsViewModel().noData.observe(getViewLifecycleOwner(), new ObserverDelegate(new NorleTiaViewStateBinder(norleTiaBinding, 3), 15));
        // shiftNumberEvent goes to a CallbackDispatcher that receives only this fragment, not the
        // binding.
        getStatsViewModel().shiftNumberEvent.observe(getViewLifecycleOwner(), new ObserverDelegate(new CallbackDispatcher(8, this), 15));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the lazily created NorleTiaViewModel, so a call here creates it if no earlier
        // access has.
        return getStatsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // Returns the same instance as getViewModel, so errors go to the view model whose streams
        // the observers above watch.
        return getStatsViewModel();
    }
}
