/*
 * Shows one gym record on its own screen. C inflates the layout, checks that every required view
 * exists and keeps seven of them in a binding. O wires two click listeners, a back-pressed
 * callback and observers on the view model's recordData and closeEvent, and E drops the binding
 * again. O reads the binding through a non-null check, so C must have run and E must not yet have
 * run. The view model is created lazily on first use and serves as both the base view model and
 * the error handler.
 */
package ru.zalvevel.corpapp.feature.gym.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import com.google.android.material.button.MaterialButton;

import app.support.BackPressedHelper;

import app.ui.dialog.FlagStore;

import app.di2.RepositoryHolder;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import app.flow2.BaseViewModel;

import l5.w0_2;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import app.jaltanex.ViewModelStoreProvider;

import androidx.navigation.NavArgsLazy;

import app.database2.LambdaDispatcher;

import ru.zalvevel.corpapp.R;

import app.factories.FactoryProvider;
import app.factories.GymRecordBackCallback;
import app.factories.GymRecordClickListener;
import app.factories.GymRecordFragmentArgs;
import app.factories.GymRecordFragmentBase;
import app.factories.GymRecordProvider;
import app.factories.GymRecordViewModel;

import util.ViewFinder;

import bindings.StopBinding;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.base.ui.BaseErrorHandler;

public final class GymRecordFragment extends GymRecordFragmentBase {
    /**
     * Set by C and cleared by E, so it holds views only while the fragment has a view. O fails its
     * null check if it is called outside that window.
     */
    public StopBinding binding;
    public RepositoryHolder repositoryHolder;
    /**
     * The navigation arguments are resolved lazily against GymRecordFragmentArgs, with an
     * ArgumentsProvider over this fragment supplying the bundle.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(GymRecordFragmentArgs.class),
            new ArgumentsProvider(10, this));
    public final ViewModelLazy viewModelLazy;

    public GymRecordFragment() {
        FactoryProvider factoryProvider = new FactoryProvider(0, this);
        GymRecordProvider ownerProvider = new GymRecordProvider(0, this);
        // Uses LazyThreadSafetyMode.NONE, so there is no locking and the first read must happen on
        // one thread. The store supplier and the extras supplier share this lazy, so both resolve
        // against the same owner.
        kotlin.Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(1, ownerProvider));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(GymRecordViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(ownerLazy, 28);
        ViewModelStoreProvider extrasProvider = new ViewModelStoreProvider(ownerLazy, 29);
        // The view model is not built here. ViewModelLazy only stores the class and its three
        // suppliers, and it resolves them on the first getValue.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, factoryProvider, extrasProvider);
    }

    public final GymRecordViewModel getViewModel() {
        // The first call creates the view model, or fetches it from the owner's store. Later calls
        // return the same instance.
        return (GymRecordViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup group) {
        // Inflates gym_fragment_record. Its root is later cast to ConstraintLayout, which throws
        // ClassCastException if the layout root is any other type.
        View view = MiscUtilsKt.inflate(inflater, "i", group, R.layout.gym_fragment_record, group);
        // Look up every required view; the last id tried names the missing one.
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_cancel);
        if (btnCancel != null) {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
            if (ivClose != null) {
                id = R.id.space_status_bar;
                // space_status_bar, space_title, top_panel and tv_title are only checked for
                // presence and are never stored in the binding.
                if ((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar) != null) {
                    id = R.id.space_title;
                    if ((Space) ViewFinder.findChildViewById(view, R.id.space_title) != null) {
                        id = R.id.top_panel;
                        if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                            id = R.id.tv_date;
                            TextView tvDate = (TextView) ViewFinder.findChildViewById(view, R.id.tv_date);
                            if (tvDate != null) {
                                id = R.id.tv_description;
                                TextView tvDescription = (TextView) ViewFinder.findChildViewById(view, R.id.tv_description);
                                if (tvDescription != null) {
                                    id = R.id.tv_gym_name;
                                    TextView tvGymName = (TextView) ViewFinder.findChildViewById(view, R.id.tv_gym_name);
                                    if (tvGymName != null) {
                                        id = R.id.tv_intervals;
                                        TextView tvIntervals = (TextView) ViewFinder.findChildViewById(view, R.id.tv_intervals);
                                        if (tvIntervals != null) {
                                            id = R.id.tv_status;
                                            TextView tvStatus = (TextView) ViewFinder.findChildViewById(view, R.id.tv_status);
                                            if (tvStatus != null) {
                                                id = R.id.tv_title;
                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title) != null) {
                                                    ConstraintLayout layout = (ConstraintLayout) view;
                                                    // Only these seven views are kept, and they are
                                                    // passed in this order. Views that are not listed
                                                    // are reachable only through the inflated layout.
                                                    binding = new StopBinding(btnCancel, ivClose, tvDate, tvDescription,
                                                            tvGymName, tvIntervals, tvStatus);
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
        // id always holds the last id that was tried. For example, if tv_date is absent, the chain
        // stops right after id was set to R.id.tv_date, and the message ends with that resource's
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void E() {
        // The binding is cleared before the superclass teardown runs, so code in super.E sees a
        // null binding.
        binding = null;
        super.E();
    }

    @Override
    public final void O(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        StopBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        FlagStore.setFlag(false);
        ((ImageView) binding.retryButton).setOnClickListener(new GymRecordClickListener(this, 0));
        ((MaterialButton) binding.cancelButton).setOnClickListener(new GymRecordClickListener(this, 1));
        // The back callback is registered with the activity's dispatcher under the owner returned
        // by q(). The two observers below use the same kind of owner.
        BackPressedHelper.addCallback(requireActivity().getOnBackPressedDispatcher(), q(), new GymRecordBackCallback(this, 0));
        i0_2 viewState = getViewModel().recordData;
        w0_2 viewStateOwner = q();
        // This observer holds both the binding and the fragment, so each recordData update is
        // written into this view's widgets.
        LambdaDispatcher viewStateObserver = new LambdaDispatcher(6, binding, this);
        viewState.e(viewStateOwner, new ObserverDelegate(viewStateObserver, 12));
        i0_2 events = getViewModel().closeEvent;
        w0_2 eventsOwner = q();
        // A second GymRecordBackCallback, this time with argument 1, handles each closeEvent
        // emission.
        GymRecordBackCallback eventsObserver = new GymRecordBackCallback(this, 1);
        events.e(eventsOwner, new ObserverDelegate(eventsObserver, 12));
    }

    @Override
    public final BaseViewModel getBaseViewModel() {
        // Returns the same instance that getErrorHandler returns, so both roles share one view
        // model's state.
        return getViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel();
    }
}
