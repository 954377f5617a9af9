/*
 * Shows the certificates list with pull-to-refresh and an error group with a retry button, and
 * sets screen brightness while certificates hold a value. The constructor prepares the lazily
 * created CertificatesViewModel, a date formatter and an adapter that lives as long as the
 * fragment. onCreateView inflates the layout, requires every listed view and keeps eleven of them
 * in the binding. onViewCreated then wires clicks, the list and refresh, and observes loadState,
 * certificates and refreshing with the view lifecycle. The binding is non-null only between
 * onCreateView and onDestroyView, and onResume and onPause pair up to set and reset brightness.
 */
package ru.zalvevel.corpapp.feature.certificates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.ui.BaseActivity;
import app.base.ui.BaseErrorHandler;

import app.certificates.CertificatesClickListener;
import app.certificates.CertificatesHiltBase;
import app.certificates.CertificatesAdapter;
import app.certificates.CertificatesStateObserver;
import ru.zalvevel.corpapp.feature.certificates.CertificatesViewModel;

import app.database2.LambdaDispatcher;

import app.factories.FactoryProvider;

import app.flow2.BaseViewModel;

import app.healthyfood.records.FragmentProvider;

import app.ui.dialog.FlagStore;

import app.ui.helpers.UiHelpers;

import app.util.MiscUtilsKt;

import applications.CallbackDispatcher;
import applications.ViewModelOwnerProvider;

import torsatix.BirthdaysSettingsBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.time.format.DateTimeFormatter;

import kotlin.LazyKt;


import schedule3.ObserverDelegate;

import support2.NullChecks;
import support2.Reflection;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
public final class CertificatesFragment extends CertificatesHiltBase {

    /**
     * Creates CertificatesViewModel on the first getValue and returns that same instance
     * afterwards; getCertificatesViewModel is the only place that reads it.
     */
    public final ViewModelLazy viewModelLazy;

    /**
     * Built once per fragment; with H the hour has no leading zero (nine o'clock renders as
     * 9:...), while dd and MM are always two digits.
     */
    public final DateTimeFormatter dateFormatter;

    public final CertificatesAdapter certificatesAdapter;

    /**
     * Set in onCreateView and cleared in onDestroyView; the observers added in onViewCreated
     * capture the instance that was current at that time.
     */
    public BirthdaysSettingsBinding binding;

    /** The current date source that the loaded-at line is shown with (the fragment's members injector sets it). */
    public ru.zalvevel.corpapp.core.storage.CurrentDateWrapper currentDateWrapper;

    public CertificatesFragment() {
        FactoryProvider viewModelProducer = new FactoryProvider(21, this);
        FragmentProvider ownerProducer = new FragmentProvider(8, this);
        // One lazy owner shared by the store and extras producers.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(9, ownerProducer));
        this.viewModelLazy = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CertificatesViewModel.class),
                new ViewModelOwnerProvider(owner, 2),
                viewModelProducer,
                new ViewModelOwnerProvider(owner, 3)
        );
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("H:mm:ss dd.MM.yyyy");
        NullChecks.checkNotNullExpressionValue(ofPattern, "ofPattern(...)");
        this.dateFormatter = ofPattern;
        // The adapter lives as long as the fragment, not the view, and onViewCreated attaches it again
        // to each new RecyclerView.
        this.certificatesAdapter = new CertificatesAdapter(CertificatesAdapter.DIFF_CALLBACK);
    }

    public final CertificatesViewModel getCertificatesViewModel() {
        return (CertificatesViewModel) viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Starts at the first view checked, so a missing retry button is reported as
        // btn_retry_load; each later check reassigns viewId before its lookup, so if tv_loaded_at
        // is missing, the condition stops with viewId holding R.id.tv_loaded_at.
        int viewId = R.id.btn_retry_load;
        View inflate = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.cert_fragment_list, container);
        SwipeRefreshLayout swipeRefreshLayout;
        NestedScrollView nestedScrollView;
        Group group;
        ImageView imageView;
        ImageView imageView2;
        ProgressBar progressBar;
        RecyclerView recyclerView;
        TextView textView;
        TextView textView2;
        TextView textView3;
        // Eleven of the looked-up views go into the binding; the rest, such as divider, qr_panel,
        // tv_title and tv_barcode, only have to exist.
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(inflate, R.id.btn_retry_load);
        // Fails with the id of the first required view that is missing.
        if (materialButton == null || (swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.find(inflate, (viewId = R.id.container))) == null || (nestedScrollView = (NestedScrollView) ViewFinder.find(inflate, (viewId = R.id.content))) == null || ViewFinder.find(inflate, (viewId = R.id.divider)) == null || (group = (Group) ViewFinder.find(inflate, (viewId = R.id.group_error))) == null || (imageView = (ImageView) ViewFinder.find(inflate, (viewId = R.id.iv_close))) == null || (imageView2 = (ImageView) ViewFinder.find(inflate, (viewId = R.id.iv_qr))) == null || (progressBar = (ProgressBar) ViewFinder.find(inflate, (viewId = R.id.progress))) == null || ((MaterialCardView) ViewFinder.find(inflate, (viewId = R.id.qr_panel))) == null || (recyclerView = (RecyclerView) ViewFinder.find(inflate, (viewId = R.id.rv_certs))) == null || ((Space) ViewFinder.find(inflate, (viewId = R.id.space_status_bar))) == null || ((Space) ViewFinder.find(inflate, (viewId = R.id.space_title))) == null || ViewFinder.find(inflate, (viewId = R.id.top_panel)) == null || ((TextView) ViewFinder.find(inflate, (viewId = R.id.tv_barcode))) == null || ((TextView) ViewFinder.find(inflate, (viewId = R.id.tv_error))) == null || (textView = (TextView) ViewFinder.find(inflate, (viewId = R.id.tv_loaded_at))) == null || (textView2 = (TextView) ViewFinder.find(inflate, (viewId = R.id.tv_no_data))) == null || ((TextView) ViewFinder.find(inflate, (viewId = R.id.tv_title))) == null || (textView3 = (TextView) ViewFinder.find(inflate, (viewId = R.id.tv_total_sum))) == null) {
            // getResourceName yields the package:type/name form, so a missing tv_total_sum
            // produces a message ending in id/tv_total_sum.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
        }
        // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) inflate;
        // Arguments are positional, and onViewCreated reads the binding's fields through casts
        // that depend on this order, so reordering them breaks those casts.
        this.binding = new BirthdaysSettingsBinding(materialButton, swipeRefreshLayout, nestedScrollView, group, imageView, imageView2, progressBar, recyclerView, textView, textView2, textView3);
        return inflate;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding refers to the destroyed hierarchy; clearing it stops the fragment holding
        // old views until the next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Brightness is forced only while certificates holds a value; with no value this method
        // changes nothing.
        if (getCertificatesViewModel().getCertificates().getValue() != null) {
            // getActivity returns null once the fragment is detached, and the cast assumes the
            // host is a BaseActivity.
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (baseActivity == null) {
                return;
            }
            baseActivity.setScreenBrightness(1.0f);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs on every pause, even when onResume left brightness untouched, so -1.0f is set
        // whenever an activity is present.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity == null) {
            return;
        }
        baseActivity.setScreenBrightness(-1.0f);
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        BirthdaysSettingsBinding birthdaysSettingsBinding = this.binding;
        // onViewCreated depends on onCreateView having filled the binding, and it must not run after
        // onDestroyView clears it.
        NullChecks.checkNotNull(birthdaysSettingsBinding);
        FlagStore.setFlag(false);
        ((ImageView) birthdaysSettingsBinding.e).setOnClickListener(new CertificatesClickListener(this, 0));
        // A fresh LinearLayoutManager is needed for each new RecyclerView, because a layout
        // manager can be attached to only one RecyclerView at a time.
        RecyclerView recyclerView = (RecyclerView) birthdaysSettingsBinding.h;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(certificatesAdapter);
        ((MaterialButton) birthdaysSettingsBinding.a).setOnClickListener(new CertificatesClickListener(this, 1));
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) birthdaysSettingsBinding.b;
        swipeRefreshLayout.setColorSchemeColors(UiHelpers.resolveThemeColor(requireContext(), R.attr.colorPrimary));
        swipeRefreshLayout.setProgressBackgroundColorSchemeColor(UiHelpers.resolveThemeColor(requireContext(), R.attr.cardBgColor));
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(5, this));
        // Observing with getViewLifecycleOwner removes these observers when the view is destroyed,
        // so they don't pile up across recreations; LiveData also re-delivers its current value,
        // so already loaded certificates reappear on a new view.
        getCertificatesViewModel().getLoadState().observe(getViewLifecycleOwner(), new ObserverDelegate(new CertificatesStateObserver(birthdaysSettingsBinding, 0), 29));
        getCertificatesViewModel().getCertificates().observe(getViewLifecycleOwner(), new ObserverDelegate(new LambdaDispatcher(27, this, birthdaysSettingsBinding), 29));
        getCertificatesViewModel().getRefreshing().observe(getViewLifecycleOwner(), new ObserverDelegate(new CertificatesStateObserver(birthdaysSettingsBinding, 1), 29));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Although each call builds a new provider, the fragment's store keeps one
        // BaseErrorHandler, so repeated calls return the same instance.
        return getErrorHandler();
    }

    /**
     * NewInstanceFactory builds the handler through its no-argument constructor on the first get;
     * later gets return the stored one until the fragment's store is cleared.
     */
    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The screen's view model is the built Kotlin one (an AppBaseViewModel, not a BaseErrorHandler); the
        // base's dialog and state channels get a plain BaseErrorHandler of this fragment's store.
        return new androidx.lifecycle.ViewModelProvider(this, new androidx.lifecycle.ViewModelProvider.NewInstanceFactory()).get(BaseErrorHandler.class);
    }
}
