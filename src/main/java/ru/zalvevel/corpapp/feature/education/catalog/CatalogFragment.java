/*
 * Shows an education catalog as a list, with a close icon, a no-data button and an optional
 * subtitle taken from the fragment arguments. C inflates the layout, looks up every required view
 * and stores the kept ones in a ComponentHolder; if any view is missing it throws. O wires the
 * click listeners, attaches the list and observes five LiveData streams on the catalog view model.
 * Item and loading updates redraw the held views, and selection updates are passed on to
 * navigation handlers. E detaches the list and drops the holder, so binding is non-null only
 * between C and E. Both base hooks receive the same view model.
 */
package ru.zalvevel.corpapp.feature.education.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.disease.ActionDispatcher;
import app.employees.MultiTypeAdapter;
import app.foodrecord.ui.ArgumentsProvider;
import app.base.ui.BaseErrorHandler;
import app.education.catalog.CatalogClickListener;
import app.education.catalog.CatalogFragmentArgs;
import app.education.catalog.CatalogFragmentBase;
import app.education.catalog.CatalogNavigationHandler;
import app.education.catalog.EducationCatalogViewModel;
import com.google.android.material.button.MaterialButton;
import app.di2.DependencyHolderR1;
import app.di2.ObserverFunctionAdapter;
import app.ui.dialog.FlagStore;
import app.dispatch.StateDispatcher;
import app.factory.FragmentFactory;
import app.viewholder.ComponentHolder;
import kotlin.LazyKt;
import l5.w0_2;
import support2.f;
import kotlin.jvm.internal.Intrinsics;
import support2.y_2;
import app.replay.ui.ProviderLambda;
import r.e_2;
import ru.zalvevel.corpapp.R;
import util.g_2;
import app.util.MiscUtilsKt;
import app.flow2.BaseViewModel;
import app.applications.workplace.ViewModelStoreSupplier;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class CatalogFragment extends CatalogFragmentBase {
    /**
     * Non-null only from C until E. O and E assert it is set, so calling them outside that window
     * throws.
     */
    public ComponentHolder binding;
    public DependencyHolderR1 dateFormatter;
    /**
     * Created once for the fragment instance, so it outlives each view and O reattaches it to
     * every newly built list.
     */
    public final MultiTypeAdapter adapter;
    public final ViewModelLazy viewModelProvider;
    /**
     * Holds this fragment's arguments typed as CatalogFragmentArgs. O reads the subtitle from it.
     */
    public final e_2 viewModelLazy = new e_2(y_2.a(CatalogFragmentArgs.class), new ArgumentsProvider(18, this));

    public CatalogFragment() {
        FragmentFactory fragmentFactory = new FragmentFactory(11, this);
        ProviderLambda providerLambda = new ProviderLambda(21, this);
        // NONE means the lazy value is computed without any locking, so it must be read from only
        // one thread.
        Lazy lazyK = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(22, providerLambda));
        f orCreateKotlinClass = y_2.a(EducationCatalogViewModel.class);
        ViewModelStoreSupplier viewModelStoreSupplier = new ViewModelStoreSupplier(lazyK, 12);
        ViewModelStoreSupplier viewModelStoreSupplier2 = new ViewModelStoreSupplier(lazyK, 13);
        // The arguments follow ViewModelLazy's order: view model class, store producer, factory
        // producer, then extras producer. Both suppliers draw on the same lazy value.
        this.viewModelProvider = new ViewModelLazy(orCreateKotlinClass, viewModelStoreSupplier, fragmentFactory, viewModelStoreSupplier2);
        // CatalogNavigationHandler case 0 goes to the adapter. Cases 1 to 3 are used for the
        // selection observers in O.
        this.adapter = new MultiTypeAdapter(new CatalogNavigationHandler(this, 0));
    }

    /**
     * ViewModelLazy resolves the view model on the first call and caches it, so every later call
     * returns the same instance.
     */
    public final EducationCatalogViewModel getCatalogViewModel() {
        return (EducationCatalogViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup viewGroup) {
        View viewInflateView = MiscUtilsKt.inflateView(inflater, "i", viewGroup, R.layout.edu_fragment_catalog, viewGroup);
        // i2 is updated before each lookup, so when the chain stops the exception below names the
        // first view that was not found.
        int i2 = R.id.btn_no_data;
        MaterialButton materialButton = (MaterialButton) g_2.l(viewInflateView, R.id.btn_no_data);
        if (materialButton != null) {
            i2 = R.id.iv_close;
            ImageView imageView = (ImageView) g_2.l(viewInflateView, R.id.iv_close);
            if (imageView != null) {
                i2 = R.id.progress;
                ProgressBar progressBar = (ProgressBar) g_2.l(viewInflateView, R.id.progress);
                if (progressBar != null) {
                    i2 = R.id.rv_catalog;
                    RecyclerView recyclerView = (RecyclerView) g_2.l(viewInflateView, R.id.rv_catalog);
                    if (recyclerView != null) {
                        i2 = R.id.space_status_bar;
                        // The two spaces, the top panel and the title are only checked for
                        // presence and are not kept in the holder.
                        if (((Space) g_2.l(viewInflateView, R.id.space_status_bar)) != null) {
                            i2 = R.id.space_title;
                            if (((Space) g_2.l(viewInflateView, R.id.space_title)) != null) {
                                i2 = R.id.top_panel;
                                if (g_2.l(viewInflateView, R.id.top_panel) != null) {
                                    i2 = R.id.tv_no_data;
                                    TextView textView = (TextView) g_2.l(viewInflateView, R.id.tv_no_data);
                                    if (textView != null) {
                                        i2 = R.id.tv_sub_title;
                                        TextView textView2 = (TextView) g_2.l(viewInflateView, R.id.tv_sub_title);
                                        if (textView2 != null) {
                                            i2 = R.id.tv_title;
                                            if (((TextView) g_2.l(viewInflateView, R.id.tv_title)) != null) {
                                                ConstraintLayout fourth = (ConstraintLayout) viewInflateView;
                                                // Later code reads the holder by field with casts:
                                                // first as the MaterialButton, second as a TextView,
                                                // fourth as the close ImageView, and sixth as the
                                                // RecyclerView.
                                                ComponentHolder componentHolder = new ComponentHolder(materialButton, imageView, progressBar, recyclerView, textView, textView2);
                                                this.binding = componentHolder;
                                                return fourth;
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
        // Reached only when a lookup returns null. getResourceName turns the id kept in i2 into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i2)));
    }

    @Override
    public final void E() {
        // The layout manager is removed while the binding still exists, and the binding is cleared
        // before the base E runs. After this, O needs C to run again before it can be used.
        ComponentHolder componentHolder = this.binding;
        Intrinsics.checkNotNull(componentHolder);
        ((RecyclerView) componentHolder.sixth).setLayoutManager(null);
        this.binding = null;
        super.E();
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ComponentHolder componentHolder = this.binding;
        Intrinsics.checkNotNull(componentHolder);
        TextView textView = (TextView) componentHolder.second;
        // The case numbers given to CatalogClickListener are 0 for the close icon and 1 for the
        // no-data button.
        final int i2 = 1;
        FlagStore.setFlag(false);
        // When the subtitle is null, the text view keeps the visibility set in the layout. When it
        // is non-null, the text is set and the view is made visible (0 is View.VISIBLE).
        String subtitle = ((CatalogFragmentArgs) this.viewModelLazy.getValue()).subtitle;
        if (subtitle != null) {
            textView.setText(subtitle);
            textView.setVisibility(0);
        }
        final int i3 = 0;
        ((ImageView) componentHolder.fourth).setOnClickListener(new CatalogClickListener(this, i3));
        ((MaterialButton) componentHolder.first).setOnClickListener(new CatalogClickListener(this, i2));
        RecyclerView recyclerView = (RecyclerView) componentHolder.sixth;
        recyclerView.getContext();
        // A fresh LinearLayoutManager is needed each time because E sets the list's manager to
        // null.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // Catalog items are sent to StateDispatcher case 2, which receives both the fragment and
        // the holder. The loading state is sent to ActionDispatcher case 18, which receives only
        // the holder.
        i0_2 mutableLiveData = getCatalogViewModel().catalogItems;
        w0_2 lifecycleOwner_q = q();
        StateDispatcher stateDispatcher = new StateDispatcher(2, this, componentHolder);
        mutableLiveData.e(lifecycleOwner_q, new ObserverFunctionAdapter(stateDispatcher, 3));
        i0_2 mutableLiveData2 = getCatalogViewModel().loadingState;
        w0_2 lifecycleOwner_q2 = q();
        ActionDispatcher actionDispatcher = new ActionDispatcher(18, componentHolder);
        mutableLiveData2.e(lifecycleOwner_q2, new ObserverFunctionAdapter(actionDispatcher, 3));
        i0_2 mutableLiveData3 = getCatalogViewModel().groupSelected;
        w0_2 lifecycleOwner_q3 = q();
        // Group, curriculum and course selections are routed to CatalogNavigationHandler cases 1,
        // 2 and 3 respectively.
        CatalogNavigationHandler catalogNavigationHandler = new CatalogNavigationHandler(this, i2);
        mutableLiveData3.e(lifecycleOwner_q3, new ObserverFunctionAdapter(catalogNavigationHandler, 3));
        i0_2 mutableLiveData4 = getCatalogViewModel().curriculumSelected;
        w0_2 lifecycleOwner_q4 = q();
        CatalogNavigationHandler catalogNavigationHandler2 = new CatalogNavigationHandler(this, 2);
        mutableLiveData4.e(lifecycleOwner_q4, new ObserverFunctionAdapter(catalogNavigationHandler2, 3));
        i0_2 mutableLiveData5 = getCatalogViewModel().courseSelected;
        w0_2 lifecycleOwner_q5 = q();
        CatalogNavigationHandler catalogNavigationHandler3 = new CatalogNavigationHandler(this, 3);
        mutableLiveData5.e(lifecycleOwner_q5, new ObserverFunctionAdapter(catalogNavigationHandler3, 3));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The catalog view model is returned here and also serves as the error handler below.
        return getCatalogViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getCatalogViewModel();
    }
}
