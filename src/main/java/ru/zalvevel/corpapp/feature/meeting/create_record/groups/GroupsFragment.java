/*
 * Shows a pull-to-refresh list of groups and keeps it in step with a GroupsViewModel. C inflates
 * the layout and stores a StopBinding. O reads that binding to wire click listeners, the refresh
 * spinner, the list adapter and three view model sources. E detaches the adapter and clears the
 * binding. The binding field is the state these three overrides share, so O must run after C and
 * before E, and the one view model instance is returned both as error handler and as base view
 * model.
 */
package ru.zalvevel.corpapp.feature.meeting.create_record.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bindings.StopBinding;

import app.instrumentation.CallbackDispatcher;

import com.google.android.material.button.MaterialButton;

import app.base.ui.BaseErrorHandler;

import factory.FactoryProducer;

import kotlin.LazyKt;

import android.app.Activity;
import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.Reflection;
import support2.f;

import zenvonia.GroupsAdapter;
import zenvonia.GroupsClickListener;
import zenvonia.GroupsFragmentBase;
import zenvonia.GroupsFragmentLambda;
import zenvonia.GroupsStateObserver;
import zenvonia.GroupsViewModel;

import app.di2.ObserverFunctionAdapter;

import sheet.RatingAdapter;

import qv.a_2;
import qv.c_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.meeting.create_record.CreateMeetingRecordActivity;

import app.applications.workplace.ViewModelStoreSupplier;

import app.ui.helpers.UiHelpers;

import app.flow2.BaseViewModel;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
public final class GroupsFragment extends GroupsFragmentBase {
    /**
     * Set by C and set back to null by E. O stops with checkNotNull if it is still null, so it is
     * only usable between those two calls.
     */
    public StopBinding binding;
    /**
     * Built from the GroupsViewModel class plus store, factory and extras producers. getViewModel
     * casts whatever its getValue returns to GroupsViewModel.
     */
    public final c1_2 viewModelLazy;
    /**
     * Created once in the constructor, so it lives as long as the fragment rather than one view: O
     * attaches it to each new RecyclerView and E detaches it again.
     */
    public final GroupsAdapter groupsAdapter;

    public GroupsFragment() {
        // Both producers are bound to this fragment. The two ViewModelStoreSupplier instances
        // below share the same lazy owner and differ only by selector, 8 and 9.
        FactoryProducer factoryProducer = new FactoryProducer(7, this);
        RatingAdapter ownerProducer = new RatingAdapter(15, this);
        // The view model store owner is resolved lazily on first access.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(16, ownerProducer));
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(GroupsViewModel.class);
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(owner, 8);
        ViewModelStoreSupplier extrasProducer = new ViewModelStoreSupplier(owner, 9);
        viewModelLazy = new c1_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // GroupsFragmentLambda with selector 0 is the adapter's callback; the same class with
        // selector 1 becomes the groups observer in O.
        groupsAdapter = new GroupsAdapter(new GroupsFragmentLambda(this, 0));
    }

    public final GroupsViewModel getViewModel() {
        return (GroupsViewModel) viewModelLazy.getValue();
    }

    // Inflates the layout and binds the required child views.
    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.meeting_fragment_groups, null, false);
        // missingId is set to the ID about to be looked up before every lookup, so when any lookup
        // returns null the nested ifs fall through to the throw with that view's ID; for example a
        // layout without iv_close leaves missingId at R.id.iv_close.
        int missingId = R.id.btn_load;
        MaterialButton loadButton = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_load);
        if (loadButton != null) {
            missingId = R.id.container_content;
            SwipeRefreshLayout contentContainer = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.container_content);
            if (contentContainer != null) {
                missingId = R.id.container_error;
                LinearLayout errorContainer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.container_error);
                if (errorContainer != null) {
                    missingId = R.id.iv_add;
                    ImageView addIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_add);
                    if (addIcon != null) {
                        missingId = R.id.iv_close;
                        ImageView closeIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
                        if (closeIcon != null) {
                            missingId = R.id.load_progress;
                            ProgressBar loadProgress = (ProgressBar) ViewFinder.findChildViewById(view, R.id.load_progress);
                            if (loadProgress != null) {
                                missingId = R.id.rv_groups;
                                RecyclerView groupsList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_groups);
                                if (groupsList != null) {
                                    missingId = R.id.space_bottom_inset;
                                    // The three Space views, top_panel and tv_title are only
                                    // checked for presence and are not passed into the binding.
                                    if ((Space) ViewFinder.findChildViewById(view, R.id.space_bottom_inset) != null) {
                                        missingId = R.id.space_status_bar;
                                        if ((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar) != null) {
                                            missingId = R.id.space_title;
                                            if ((Space) ViewFinder.findChildViewById(view, R.id.space_title) != null) {
                                                missingId = R.id.top_panel;
                                                if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                                                    missingId = R.id.tv_title;
                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title) != null) {
                                                        ConstraintLayout root;
                                                        // The inflated view itself is cast to
                                                        // ConstraintLayout and becomes the binding root, so
                                                        // the layout's top-level element must be a
                                                        // ConstraintLayout or the cast throws
                                                        // ClassCastException.
                                                        binding = new StopBinding(root = (ConstraintLayout) view, loadButton, contentContainer,
                                                                errorContainer, addIcon, closeIcon, loadProgress, groupsList);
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
        // getResourceName returns the full package:type/entry form, so a missing rv_groups gives a
        // message ending in ":id/rv_groups".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void E() {
        // After the superclass teardown, the list's adapter is set to null so the long-lived
        // groupsAdapter stops being registered with the discarded RecyclerView, and only then is
        // the binding dropped; binding must be non-null on entry here.
        super.E();
        ((RecyclerView) binding.tvPlaceholder).setAdapter(null);
        binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        StopBinding binding = this.binding;
        // Throws if O is reached before C has stored a binding.
        Intrinsics.checkNotNull(binding);
        RecyclerView groupsList = (RecyclerView) binding.tvPlaceholder;
        // The host is used only when it is a CreateMeetingRecordActivity; any other host, or none,
        // skips the navigation styling below.
        Activity fragmentActivity = i();
        CreateMeetingRecordActivity activity;
        if (fragmentActivity instanceof CreateMeetingRecordActivity) {
            activity = (CreateMeetingRecordActivity) fragmentActivity;
        } else {
            activity = null;
        }
        // For that host the bottom navigation is shown, and the activity's binding must already be
        // set, otherwise throwUninitializedPropertyAccessException reports the "binding" property.
        if (activity != null) {
            activity.setBottomNavigationVisible(true);
            c1_2 activityBinding = activity.binding;
            if (activityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // After logging under the activity's log tag, the icons in fields e and d of the
            // activity binding get the inactive color and the icon in c gets activeColor, matching
            // the "groups item selected" log line.
            a_2 logger = c_2.a;
            logger.i(activity.getLogTag());
            logger.e("groups item selected");
            ((ImageView) activityBinding.e).setColorFilter(activity.getInactiveColor());
            ((ImageView) activityBinding.d).setColorFilter(activity.getInactiveColor());
            ((ImageView) activityBinding.c).setColorFilter(((Number) activity.activeColor.getValue()).intValue());
        }
        ((ImageView) binding.progress).setOnClickListener(new GroupsClickListener(this, 0));
        ((ImageView) binding.ivClose).setOnClickListener(new GroupsClickListener(this, 1));
        ((MaterialButton) binding.btnRetryLoad).setOnClickListener(new GroupsClickListener(this, 2));
        // The three click listeners just attached are all GroupsClickListener, told apart by
        // selectors 0, 1 and 2. The refresh spinner's end offset is 38sdp, and its colors come
        // from the theme attributes colorPrimary and cardBgColor, read each time the view is
        // built.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.btnUploadImage;
        swipeRefreshLayout.setProgressViewEndTarget(false, swipeRefreshLayout.getResources().getDimensionPixelSize(R.dimen._38sdp));
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(V(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(V(), R.attr.cardBgColor));
        // A pull gesture runs CallbackDispatcher with selector 27, bound to this fragment.
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(27, this));
        k();
        // Each new RecyclerView gets its own LinearLayoutManager, while the same groupsAdapter is
        // reattached every time the view is rebuilt.
        groupsList.setLayoutManager(new LinearLayoutManager(getContext()));
        groupsList.setAdapter(groupsAdapter);
        // Three view model sources are registered through e with the owner from q(). loadState and
        // refreshing go to GroupsStateObserver holding this view's binding (selectors 0 and 1).
        // groups goes to GroupsFragmentLambda selector 1. Each is wrapped in
        // ObserverFunctionAdapter with selector 1.
        i0_2 stateData = getViewModel().loadState;
        w0_2 stateOwner = q();
        GroupsStateObserver stateObserver = new GroupsStateObserver(this, binding, 0);
        stateData.e(stateOwner, new ObserverFunctionAdapter(stateObserver, 1));
        i0_2 toastData = getViewModel().refreshing;
        w0_2 toastOwner = q();
        GroupsStateObserver toastObserver = new GroupsStateObserver(this, binding, 1);
        toastData.e(toastOwner, new ObserverFunctionAdapter(toastObserver, 1));
        i0_2 parentData = getViewModel().groups;
        w0_2 parentOwner = q();
        GroupsFragmentLambda parentObserver = new GroupsFragmentLambda(this, 1);
        parentData.e(parentOwner, new ObserverFunctionAdapter(parentObserver, 1));
    }

    /**
     * Returns the same GroupsViewModel as getBaseViewModel, so error handling and base view model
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
