/*
 * Shows a themes screen whose view model is created lazily on first access and then serves as both
 * the screen's view model and its error handler. onCreateView inflates the layout, checks that
 * every required view is present and keeps a binding to four of them. onViewCreated uses that
 * binding to attach click listeners, a vertical list backed by the fragment's long-lived adapter,
 * and observers of the view model's nightMode, modeChecked and themeItems values. The binding
 * exists only between onCreateView and onDestroyView, and onDestroyView also cancels any open
 * dialog.
 */
package ru.zalvevel.corpapp.feature.themes;

import app.employees.MultiTypeAdapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import appcompat.CancelableDialog;

import app.base.ui.BaseErrorHandler;

import bindings.WhEmployeeAdditionsBinding;

import app.di2.ComponentRefN1;

import app.continuation.ResumeDispatcher;

import app.ui.dialog.FlagStore;

import app.passcard.ViewModelLazyGetter;

import kotlin.LazyKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.util.MiscUtilsKt;

import app.di.DelegatingObserver;

import app.galderen.ui.ProviderSupplier;

import ru.zalvevel.corpapp.R;

import shared.FragmentProducer;

import kotlin.jvm.internal.ClassReference;
import support2.NullChecks;
import support2.Reflection;

import themes.ThemesBaseFragment;
import themes.ThemesClickListener;
import themes.ThemesDialogCallback;
import themes.ThemesViewModel;

import app.flow2.BaseViewModel;

import util.ViewFinder;

public final class ThemesFragment extends ThemesBaseFragment {
    public final ViewModelLazy viewModel;

    public WhEmployeeAdditionsBinding binding;

    public ComponentRefN1 viewModelFactory;

    public CancelableDialog dialog;
    public final MultiTypeAdapter adapter;

    public ThemesFragment() {
        FragmentProducer factoryProducer = new FragmentProducer(26, this);
        ProviderSupplier ownerProducer = new ProviderSupplier(14, this);

        // The owner producer is wrapped in one lazy with LazyThreadSafetyMode.NONE, so it is
        // resolved at most once and both getters below share that result; NONE adds no locking, so
        // first access must come from a single thread.
        Lazy lazyValue = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(15, ownerProducer));
        ClassReference kClassRef = Reflection.getOrCreateKotlinClass(ThemesViewModel.class);
        ViewModelLazyGetter viewModelLazyGetter = new ViewModelLazyGetter(lazyValue, 12);
        ViewModelLazyGetter viewModelLazyGetter2 = new ViewModelLazyGetter(lazyValue, 13);
        this.viewModel = new ViewModelLazy(kClassRef, viewModelLazyGetter, factoryProducer, viewModelLazyGetter2);
        // The adapter is built once per fragment instance rather than per view, so it survives
        // view recreation and is simply reattached to the new RecyclerView in onViewCreated.
        this.adapter = new MultiTypeAdapter(new ThemesDialogCallback(this, 2));
    }

    public final ThemesViewModel getThemesViewModel() {
        return (ThemesViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View viewInflate = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.themes_fragment, container);
        // invalidId is set to each view's ID just before that view is looked up, so when a lookup
        // returns null the exception names the missing view; if rv_themes is absent, the message
        // ends with the resource name of R.id.rv_themes.
        int invalidId = R.id.iv_close;
        ImageView imageView = (ImageView) ViewFinder.find(viewInflate, R.id.iv_close);
        if (imageView != null) {
            invalidId = R.id.rv_themes;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(viewInflate, R.id.rv_themes);
            if (recyclerView != null) {
                invalidId = R.id.space_status_bar;
                Space space = (Space) ViewFinder.find(viewInflate, R.id.space_status_bar);
                if (space != null) {
                    invalidId = R.id.space_title;
                    Space space2 = (Space) ViewFinder.find(viewInflate, R.id.space_title);
                    if (space2 != null) {
                        invalidId = R.id.top_panel;
                        View viewFind = ViewFinder.find(viewInflate, R.id.top_panel);
                        if (viewFind != null) {
                            invalidId = R.id.tv_mode;
                            TextView textView = (TextView) ViewFinder.find(viewInflate, R.id.tv_mode);
                            if (textView != null) {
                                invalidId = R.id.tv_mode_label;
                                TextView textView2 = (TextView) ViewFinder.find(viewInflate, R.id.tv_mode_label);
                                if (textView2 != null) {
                                    invalidId = R.id.tv_title;
                                    TextView textView3 = (TextView) ViewFinder.find(viewInflate, R.id.tv_title);
                                    if (textView3 != null) {
                                        ConstraintLayout rootLayout = (ConstraintLayout) viewInflate;
                                        // The two spaces, the top panel and the title are only
                                        // checked for presence; the binding keeps the close icon,
                                        // the list and the two mode texts.
                                        this.binding = new WhEmployeeAdditionsBinding(imageView, recyclerView, textView, textView2);
                                        return viewInflate;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(invalidId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancelling here stops a dialog from outliving the view it was opened from.
        Dialog cancelableDialog = this.dialog;
        if (cancelableDialog != null) {
            cancelableDialog.cancel();
        }
        // Clearing the binding drops references to the destroyed views; a new one is built on the
        // next onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.requireNotNullParam(view, "view");
        WhEmployeeAdditionsBinding requireBinding = this.binding;
        // The binding must already be set by onCreateView, otherwise this check throws.
        NullChecks.checkNotNull(requireBinding);
        FlagStore.setFlag(false);
        requireBinding.ivClose.setOnClickListener(new ThemesClickListener(this, 0));
        // One listener instance is shared, so tapping the mode label or the mode value triggers
        // the same action.
        ThemesClickListener themesClickListener = new ThemesClickListener(this, 2);
        requireBinding.tvModeLabel.setOnClickListener(themesClickListener);
        requireBinding.tvMode.setOnClickListener(themesClickListener);
        RecyclerView recyclerView = requireBinding.rvThemes;
        // A RecyclerView shows no items until it has a layout manager; this one lists the themes
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
        // The observers are bound to the view lifecycle owner, not the fragment, so they are
        // detached when the view is destroyed and do not pile up when the view is recreated.
        getThemesViewModel().nightMode.observe(getViewLifecycleOwner(), new DelegatingObserver(new ResumeDispatcher(7, this, requireBinding), 22));
        getThemesViewModel().modeChecked.observe(getViewLifecycleOwner(), new DelegatingObserver(new ThemesDialogCallback(this, 0), 22));
        getThemesViewModel().themeItems.observe(getViewLifecycleOwner(), new DelegatingObserver(new ThemesDialogCallback(this, 1), 22));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getThemesViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getThemesViewModel();
    }
}
