/*
 * Shows a list screen driven by one view model. The constructor sets up lazy access to the
 * navigation arguments and the view model. C inflates the layout and gathers the required views
 * into a binding, O wires clicks, the RecyclerView and LiveData observers, and E tears that view
 * state down. Whether parentUuid is present in the arguments picks the mode: without it the screen
 * sets its own title and shows one more text view, and with it the view model's selected group and
 * empty event are also observed. The binding is valid only between C and E, while the adapter and
 * both lazies last as long as the fragment.
 */
package ru.zalvevel.corpapp.feature.job_promotions.list;

import app.coroutines.ClickAction;

import sheet.RatingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.foodrecord.ui.ArgumentsProvider;

import com.google.android.material.button.MaterialButton;

import app.galderen.ui.HiltListFragmentBase;
import app.galderen.ui.ListFragmentCallback;
import app.galderen.ui.ListFragmentClickListener;
import app.galderen.ui.ListFragmentStateObserver;
import app.galderen.ui.GaldeRenAdapter;
import app.galderen.ui.ProviderSupplier;
import app.galderen.ui.ListFragmentArgs;
import app.galderen.ui.GaldeRenViewModel;

import app.di2.DispatcherHolder;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import app.di.DelegatingObserver;
import app.di.StoreOwnerLambda;

import support2.NullChecks;
import support2.Reflection;

import app.support.ReportingComponents;

import androidx.navigation.NavArgsLazy;

import ru.zalvevel.corpapp.R;

import app.flow2.BaseViewModel;
import app.base.ui.BaseErrorHandler;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import util.ViewFinder;

@AndroidEntryPoint
public final class ListFragment extends HiltListFragmentBase {
    /**
     * Set by C and cleared by E, so any read outside that window sees null; O checks it before
     * touching any view.
     */
    public ReportingComponents binding;

    /**
     * Filled by the injector after construction, not by the constructor, so the constructor must
     * not read it.
     */
    @Inject
    public DispatcherHolder factory;
    /**
     * Reads ListFragmentArgs on the first getValue and returns the cached result afterwards; O
     * reads parentUuid from it twice.
     */
    public final NavArgsLazy stateViewModel;
    public final ViewModelLazy viewModel;

    public ListFragment() {
        ClickAction ownerProducer = new ClickAction(21, this);
        RatingAdapter factoryProducer = new RatingAdapter(29, this);
        // NONE mode caches without locking, so this lazy must only be touched from one thread;
        // because it caches, both StoreOwnerLambda producers below share one resolved value.
        Lazy fragmentViewModelLazies = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(0, factoryProducer));
        this.stateViewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ListFragmentArgs.class), new ArgumentsProvider(8, this));
        // Nothing is created here: ViewModelLazy builds or fetches the view model from its store
        // on the first getValue, with the shared lazy feeding the store and extras positions.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(GaldeRenViewModel.class), new StoreOwnerLambda(fragmentViewModelLazies, 28), ownerProducer, new StoreOwnerLambda(fragmentViewModelLazies, 29));
    }

    /**
     * Every accessor goes through this cast, so the view model is resolved once and the same
     * instance is returned each time afterwards.
     */
    public final GaldeRenViewModel getGaldeRenViewModel() {
        return (GaldeRenViewModel) viewModel.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getGaldeRenViewModel();
    }

    /**
     * The view model also serves as the error handler, so errors passed to the base class reach
     * the object that drives this screen.
     */
    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getGaldeRenViewModel();
    }

    /**
     * Field initializers run before the constructor body, so the adapter exists before any view;
     * it outlives each view, is attached in O and detached in E.
     */
    public final GaldeRenAdapter adapter = new GaldeRenAdapter(
            new ListFragmentCallback(this, 0),
            new ListFragmentCallback(this, 1)
    );

    @Override
    public final View C(LayoutInflater layoutInflaterNulls, ViewGroup viewGroup) {
        // Inflates the list layout into the container; the lookups below check that every required
        // child exists before casting it.
        View view = MiscUtilsKt.inflateView(layoutInflaterNulls, "i", viewGroup, R.layout.job_promotion_fragment_list, viewGroup);
        // id always holds the id looked up last, so a failed lookup leaves the missing view's id
        // for the exception message; e.g. if btn_retry is found but group_placeholder is not, the
        // message names group_placeholder.
        int id = R.id.btn_retry;
        View child1 = ViewFinder.find(view, R.id.btn_retry);
        if (child1 != null) {
            MaterialButton btnRetry = (MaterialButton) child1;
            id = R.id.group_placeholder;
            View child2 = ViewFinder.find(view, R.id.group_placeholder);
            if (child2 != null) {
                Group groupPlaceholder = (Group) child2;
                id = R.id.iv_close;
                View child3 = ViewFinder.find(view, R.id.iv_close);
                if (child3 != null) {
                    ImageView ivClose = (ImageView) child3;
                    id = R.id.progress;
                    View child4 = ViewFinder.find(view, R.id.progress);
                    if (child4 != null) {
                        ProgressBar progress = (ProgressBar) child4;
                        id = R.id.rv_items;
                        View child5 = ViewFinder.find(view, R.id.rv_items);
                        if (child5 != null) {
                            RecyclerView rvItems = (RecyclerView) child5;
                            id = R.id.space_status_bar;
                            // space_status_bar, space_title, top_panel and tv_placeholder only
                            // have to exist; they are not passed into the binding.
                            View child6 = ViewFinder.find(view, R.id.space_status_bar);
                            if (child6 != null) {
                                id = R.id.space_title;
                                View child7 = ViewFinder.find(view, R.id.space_title);
                                if (child7 != null) {
                                    id = R.id.top_panel;
                                    View child8 = ViewFinder.find(view, R.id.top_panel);
                                    if (child8 != null) {
                                        id = R.id.tv_hint;
                                        View child9 = ViewFinder.find(view, R.id.tv_hint);
                                        if (child9 != null) {
                                            TextView tvHint = (TextView) child9;
                                            id = R.id.tv_placeholder;
                                            View child10 = ViewFinder.find(view, R.id.tv_placeholder);
                                            if (child10 != null) {
                                                id = R.id.tv_title;
                                                View child11 = ViewFinder.find(view, R.id.tv_title);
                                                if (child11 != null) {
                                                    TextView tvTitle = (TextView) child11;
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    // Seven views go into the binding, and O and E read
                                                    // them back through its fields.
                                                    binding = new ReportingComponents(btnRetry, groupPlaceholder, ivClose, progress, rvItems, tvHint, tvTitle);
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
        // Reached only when a lookup returned null; a view of the wrong type fails earlier, with a
        // ClassCastException at its cast.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void E() {
        // The base-class call runs first, then the RecyclerView drops the adapter so the
        // long-lived adapter no longer holds on to the old view, and only then is the binding
        // cleared.
        super.E();
        ((RecyclerView) binding.config).setAdapter(null);
        binding = null;
    }

    @Override
    public final void O(View view) {
        NullChecks.checkParam(view, "view");
        ReportingComponents reportingComponents = binding;
        // O depends on C having run for this view; a null binding fails here instead of later
        // inside a listener.
        NullChecks.checkNonNull(reportingComponents);
        RecyclerView recyclerView = (RecyclerView) reportingComponents.config;
        // Without a parentUuid the title comes from resources and another text view is made
        // visible (0 is View.VISIBLE); with one, the layout defaults stay and the binding is
        // handed to the selected-group observer below.
        if (((ListFragmentArgs) stateViewModel.getValue()).parentUuid == null) {
            ((TextView) reportingComponents.executor).setText(R.string.job_promotions_title);
            ((TextView) reportingComponents.state).setVisibility(0);
        }
        ((ImageView) reportingComponents.primaryDependency).setOnClickListener(new ListFragmentClickListener(this, 0));
        ((MaterialButton) reportingComponents.apiClient).setOnClickListener(new ListFragmentClickListener(this, 1));
        k();
        // Attaches the fragment-wide adapter with a vertical linear layout; E detaches it again.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // Only a list opened with a parentUuid subscribes to the selected group and the empty
        // event; without it these two observers are never registered.
        if (((ListFragmentArgs) stateViewModel.getValue()).parentUuid != null) {
            DelegatingObserver observer = new DelegatingObserver(
                    new ListFragmentStateObserver(0, reportingComponents),
                    15
            );
            // Each observer is bound to the lifecycle owner from q(), so LiveData delivers only
            // while that owner is at least started and removes the observer when it is destroyed.
            getGaldeRenViewModel().getSelectedGroup().observe(q(), observer);
            DelegatingObserver observerEmpty = new DelegatingObserver(
                    new ListFragmentCallback(this, 2),
                    15
            );
            getGaldeRenViewModel().getEmptyEvent().observe(q(), observerEmpty);
        }
        DelegatingObserver observerItemsUpdates = new DelegatingObserver(
                new ListFragmentCallback(this, 3),
                15
        );
        // Items, the empty flag and the loading flag are observed in both modes; the last two
        // observers get the binding and act on its views directly.
        getGaldeRenViewModel().getItems().observe(q(), observerItemsUpdates);
        DelegatingObserver observerEmptyPlaceholder = new DelegatingObserver(
                new ListFragmentStateObserver(1, reportingComponents),
                15
        );
        getGaldeRenViewModel().isEmpty().observe(q(), observerEmptyPlaceholder);
        DelegatingObserver observerLoading = new DelegatingObserver(
                new ListFragmentStateObserver(2, reportingComponents),
                15
        );
        getGaldeRenViewModel().isLoading().observe(q(), observerLoading);
    }
}
