/*
 * Runs a screen backed by TwoFactorAuthViewModel with a close icon, confirm, decline and retry
 * buttons, a circular progress timer and pull-to-refresh. The constructor builds the view model
 * lazily through an unsynchronized owner lazy. C inflates the layout, checks that each expected
 * view is present and builds the binding. O asserts the binding, so C must run first. O attaches
 * the click and refresh handlers, then observes the status, error and timer streams with handlers
 * that hold the binding. E hands off to super.E() and then drops the binding.
 */
package ru.zalvevel.corpapp.feature.two_factor_auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import torsatix.BirthdaysSettingsBinding;

import app.flow2.BaseViewModel;

import app.transport3.CallbackAdapter;

import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;

import app.base.ui.BaseErrorHandler;

import app.async.FactorySupplier;

import app.ui.dialog.FlagStore;

import app.lambda.MultiLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import sheet.RatingAdapter;

import schedule3.ObserverDelegate;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.ui.custom_view.CircularProgressBar;

import app.jaltanex.ViewModelStoreProvider;

import app.twofactor.TwoFactorActionClickListener;
import app.base.ui.BaseFragment;
import app.twofactor.TwoFactorAuthViewModel;
import app.twofactor.TwoFactorRequestCollector;

import app.ui.helpers.UiHelpers;

import util.ViewFinder;

public final class TwoFactorAuthFragment extends BaseFragment {
    /**
     * Set by C only after all lookups succeed, read by O through checkNotNull, and set to null by
     * E.
     */
    public BirthdaysSettingsBinding binding;
    /**
     * Resolved on first getValue, not at construction, so creating the fragment does not touch the
     * view-model store.
     */
    public final ViewModelLazy viewModel;

    public TwoFactorAuthFragment() {
        FactorySupplier factoryProducer = new FactorySupplier(23, this);
        RatingAdapter ownerProducer = new RatingAdapter(16, this);
        // The owner lazy wraps ownerProducer and uses LazyThreadSafetyMode.NONE, so it is computed
        // once without locking and must first be read from one thread.
        kotlin.Lazy lazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new RatingAdapter(17, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(TwoFactorAuthViewModel.class);
        // Both ViewModelStoreProvider objects share the one lazy, so they work from the same
        // owner.
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(lazy, 16);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(lazy, 17);
        // The arguments follow ViewModelLazy order: class, store-slot provider 16,
        // factoryProducer, extras-slot provider 17.
        this.viewModel = new ViewModelLazy(viewModelClass, viewModelStoreProvider, factoryProducer, viewModelStoreProvider2);
    }

    /**
     * The first call creates or fetches the view model. Later calls, including those from
     * getViewModel and getErrorHandler, return the same cached object.
     */
    public final TwoFactorAuthViewModel getTwoFactorViewModel() {
        return (TwoFactorAuthViewModel) this.viewModel.getValue();
    }

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // With a null parent and attachToRoot false, the root is returned detached and no
        // container layout params are applied to it.
        View view = layoutInflater.inflate(R.layout.two_factor_auth_fragment, null, false);
        // missingId is advanced before each lookup, so a failure reports the exact view. For
        // example, if btn_confirm and btn_decline are found but btn_retry is not, the message
        // names btn_retry.
        int missingId = R.id.btn_confirm;
        MaterialButton btn_confirm = (MaterialButton) ViewFinder.findView(view, R.id.btn_confirm);
        if (btn_confirm != null) {
            missingId = R.id.btn_decline;
            MaterialButton btn_decline = (MaterialButton) ViewFinder.findView(view, R.id.btn_decline);
            if (btn_decline != null) {
                missingId = R.id.btn_retry;
                MaterialButton btn_retry = (MaterialButton) ViewFinder.findView(view, R.id.btn_retry);
                if (btn_retry != null) {
                    missingId = R.id.group_content;
                    Group group_content = (Group) ViewFinder.findView(view, R.id.group_content);
                    if (group_content != null) {
                        missingId = R.id.group_no_data;
                        Group group = (Group) ViewFinder.findView(view, R.id.group_no_data);
                        if (group != null) {
                            missingId = R.id.iv_close;
                            ImageView iv_close = (ImageView) ViewFinder.findView(view, R.id.iv_close);
                            if (iv_close != null) {
                                missingId = R.id.progress_timer;
                                CircularProgressBar circularProgressBar = (CircularProgressBar) ViewFinder.findView(view, R.id.progress_timer);
                                if (circularProgressBar != null) {
                                    missingId = R.id.refresher;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findView(view, R.id.refresher);
                                    if (swipeRefreshLayout != null) {
                                        missingId = R.id.space_status_bar;
                                        View view_status = ViewFinder.findView(view, R.id.space_status_bar);
                                        if (view_status != null) {
                                            missingId = R.id.space_title;
                                            View view_layoutMarginBottom = ViewFinder.findView(view, R.id.space_title);
                                            if (view_layoutMarginBottom != null) {
                                                missingId = R.id.top_panel;
                                                View view_top_panel = ViewFinder.findView(view, R.id.top_panel);
                                                if (view_top_panel != null) {
                                                    missingId = R.id.tv_no_data;
                                                    TextView textView = (TextView) ViewFinder.findView(view, R.id.tv_no_data);
                                                    if (textView != null) {
                                                        missingId = R.id.tv_request_message;
                                                        TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tv_request_message);
                                                        if (textView2 != null) {
                                                            missingId = R.id.tv_timer;
                                                            TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tv_timer);
                                                            if (textView3 != null) {
                                                                missingId = R.id.tv_title;
                                                                View view_appBar = ViewFinder.findView(view, R.id.tv_title);
                                                                if (view_appBar != null) {
                                                                    // The root is cast to ConstraintLayout, so the
                                                                    // layout's top-level element must be one, or this
                                                                    // throws ClassCastException before the binding is
                                                                    // stored.
                                                                    this.binding = new BirthdaysSettingsBinding(
                                                                            (ConstraintLayout) view,
                                                                            btn_confirm,
                                                                            btn_decline,
                                                                            btn_retry,
                                                                            group_content,
                                                                            group,
                                                                            iv_close,
                                                                            circularProgressBar,
                                                                            swipeRefreshLayout,
                                                                            textView2,
                                                                            textView3);
                                                                    // The root is cast again for return.
                                                                    // checkNotNullExpressionValue throws if it is null,
                                                                    // although the lookups above already dereferenced
                                                                    // it.
                                                                    ConstraintLayout view2 = (ConstraintLayout) view;
                                                                    Intrinsics.checkNotNullExpressionValue(view2, "getRoot(...)");
                                                                    return view2;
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
        // Reached only on a failed lookup. getResourceName gives the package:type/name string used
        // in the exception text.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * No adapters have to be detached here, so super.E() runs first and the binding is cleared
     * afterwards.
     */
    @Override
    public final void E() {
        super.E();
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BirthdaysSettingsBinding binding = this.binding;
        // Fails fast if C has not built the binding or E has already cleared it.
        Intrinsics.checkNotNull(binding);
        // Sets the FlagStore flag to false on every view setup, before any listener is attached.
        FlagStore.setFlag(false);
        ((ImageView) binding.g).setOnClickListener(new TwoFactorActionClickListener(this, 0));
        // The refresh layout is taken from the binding's i field.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding.i;
        // Spinner colours come from the colorPrimary and cardBgColor theme attributes, resolved
        // with V() at setup time.
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(V(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(V(), R.attr.cardBgColor));
        // Pull-to-refresh is handled by CallbackAdapter with selector 28, bound to this fragment.
        swipeRefreshLayout.setOnRefreshListener(new CallbackAdapter(28, this));
        ((MaterialButton) binding.d).setOnClickListener(new TwoFactorActionClickListener(this, 1));
        ((MaterialButton) binding.b).setOnClickListener(new TwoFactorActionClickListener(this, 2));
        ((MaterialButton) binding.c).setOnClickListener(new TwoFactorActionClickListener(this, 3));
        // The status and error observers get both the fragment and the binding, while selector 0
        // or 1 picks each handler's role. All three streams use the owner from q().
        getTwoFactorViewModel().getStatusLive().observe(q(), new ObserverDelegate(new TwoFactorRequestCollector(this, binding, 0), 9));
        getTwoFactorViewModel().getErrorLive().observe(q(), new ObserverDelegate(new TwoFactorRequestCollector(this, binding, 1), 9));
        // The timer observer wraps a MultiLambda that holds only the binding, so its handler can
        // reach views but not the fragment.
        getTwoFactorViewModel().getTimerLive().observe(q(), new ObserverDelegate(new MultiLambda(19, binding), 9));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getTwoFactorViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getTwoFactorViewModel();
    }
}
