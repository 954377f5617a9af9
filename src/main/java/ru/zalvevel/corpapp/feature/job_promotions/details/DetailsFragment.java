/*
 * Shows one job promotion chosen by the promotionUuid navigation argument, which also keys the
 * DetailsViewModel built by the shared factory's kind 34 together with the injected ClockHolder.
 * onCreateView inflates the layout and wraps it in a binding holder. onViewCreated wires three
 * click listeners and observes the promotion, error and loading streams, and onDestroyView drops
 * the binding. The same view model serves as both the screen's view model and its error handler.
 */
package ru.zalvevel.corpapp.feature.job_promotions.details;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import analytics.AnalyticsTracker;
import app.base.ui.BaseErrorHandler;
import app.confirmsms.ObserverWrapper;
import app.coroutines.DispatchingLambda;
import app.di2.ClockHolder;
import app.foodrecord.ui.ArgumentsProvider;
import bindings.ViewBindingHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import promotions.details.DetailsClickListener;
import promotions.details.DetailsFragmentArgs;
import promotions.details.DetailsFragmentBase;
import promotions.details.DetailsViewModel;
import promotions.details.DetailsVisibilityConsumer;

import ru.zalvevel.corpapp.R;

/**
 * One job promotion: its title, description and rewards, and the way on to recommending someone
 * for it (SendPromotionFragment). DetailsViewModel finds it in the loaded promotions, loading them
 * first when needed.
 */
public final class DetailsFragment extends DetailsFragmentBase {
    public AnalyticsTracker analytics;
    public ClockHolder factory;
    /**
     * Parsed on the first getArgs call; the view model's factory reads promotionUuid from it, so
     * the fragment's arguments must be set before the view model is first requested.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DetailsFragmentArgs.class), new ArgumentsProvider(4, this));
    /**
     * The factory lambda reads the factory field only when the view model is first requested, so
     * injection must come before the first getDetailsViewModel call.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DetailsViewModel.class), () -> getViewModelStore(), () -> new app.birthdays.selection.ViewModelFactory(34, factory, getArgs().promotionUuid), () -> getDefaultViewModelCreationExtras());
    public ViewBindingHolder binding;

    public final DetailsFragmentArgs getArgs() {
        return (DetailsFragmentArgs) this.args.getValue();
    }

    public final DetailsViewModel getDetailsViewModel() {
        return (DetailsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final DetailsViewModel getViewModel() {
        return getDetailsViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getDetailsViewModel();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.job_promotion_fragment_details, container, false);
        this.binding = new ViewBindingHolder(view);
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Cleared before the super call because the fragment can outlive its view on the back
        // stack; until the next onCreateView the field is null.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listeners and observers below all capture this one holder, the one made by the
        // current onCreateView.
        ViewBindingHolder binding = this.binding;
        DetailsViewModel viewModel = getDetailsViewModel();
        view.findViewById(R.id.iv_close).setOnClickListener(new DetailsClickListener(this, 0));
        view.findViewById(R.id.btn_retry).setOnClickListener(new DetailsClickListener(this, 1));
        binding.button.setOnClickListener(new DetailsClickListener(this, 2));
        // Observing with the view's lifecycle owner stops delivery at onDestroyView, so a
        // recreated view does not pile up duplicate observers.
        viewModel.promotion.observe(getViewLifecycleOwner(), new ObserverWrapper(new DispatchingLambda(22, binding, this), 9));
        // A failed load shows the placeholder with its retry button; loading shows the progress.
        viewModel.error.observe(getViewLifecycleOwner(), new ObserverWrapper(new DetailsVisibilityConsumer(binding, 0), 9));
        viewModel.loading.observe(getViewLifecycleOwner(), new ObserverWrapper(new DetailsVisibilityConsumer(binding, 1), 9));
    }
}
