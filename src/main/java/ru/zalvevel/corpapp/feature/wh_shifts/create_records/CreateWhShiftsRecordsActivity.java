/*
 * Hosts one CreateRecordsFragment2 inside a FrameLayout container and keeps the
 * ShiftsRecordsViewModel's selected position across activity recreation. The constructor registers
 * a context-available listener and prepares a view model that is created only when first read.
 * injectDependencies fills the base class's analytics, appUpdater and feedbackHelper from the
 * AppComponent. onCreate inflates the container, keeps the binding that getContentView returns,
 * and then either restores the position from the saved bundle or adds the fragment on a fresh
 * start. onSaveInstanceState writes the position back under the same "SELECTED_POSITION" key that
 * onCreate reads.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.create_records;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseActivity;
import app.di2.AppComponent;
import app.di2.AppGraph;
import app.flow2.SlpBaseMainActivity;
import app.layout.FrameLayoutHolder;
import app.listing.ActivityActionDispatcher;

import calendar.DayAdapter;

import java.util.Objects;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import ru.zalvevel.corpapp.R;

import schedule2.ScheduleInjector;
import schedule2.ActivityProviderFunction;
import schedule2.CreateRecordsFragment2;
import schedule2.ShiftsRecordsViewModel;

public final class CreateWhShiftsRecordsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreate before setContentView; getContentView throws if it is called while this is
     * still null.
     */
    public FrameLayoutHolder binding;
    /**
     * Makes injectDependencies a one-time operation, so repeated calls do not replace already
     * injected objects.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;

    public CreateWhShiftsRecordsActivity() {
        super();
        // Registered in the constructor so the listener is already attached when the context
        // becomes available during creation.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 1));
        ActivityProviderFunction factoryProducer = new ActivityProviderFunction(this, 0);
        // Per ViewModelLazy's parameter order, ActivityProviderFunction mode 1 supplies the store,
        // mode 0 the factory and mode 2 the creation extras; the view model is built on the first
        // getValue.
        ViewModelLazy lazy = new ViewModelLazy(y_2.a(ShiftsRecordsViewModel.class), new ActivityProviderFunction(this, 1), factoryProducer, new ActivityProviderFunction(this, 2));
        this.viewModel = lazy;
    }

    @Override
    public final void injectDependencies() {
        if (this.injected) {
            return;
        }
        // The flag is set before the lookups, so a second call returns at once even if this one is
        // still running.
        this.injected = true;
        // The generated component must be both a ScheduleInjector and an AppGraph, otherwise these
        // casts throw ClassCastException.
        ScheduleInjector entryPoint = (ScheduleInjector) generatedComponent();
        AppComponent component = ((AppGraph) entryPoint).component;
        this.analytics = (Analytics) component.analyticsTrackerProvider.get();
        this.appUpdater = (DayAdapter) component.dayAdapterProvider.get();
        this.feedbackHelper = component.createCommonRepository();
    }

    @Override
    public final View getContentView() {
        FrameLayoutHolder binding = this.binding;
        if (binding != null) {
            FrameLayout root = binding.layout;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // This call throws, so the throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent and without attaching; the root must be a FrameLayout because of
        // the cast below.
        View view = getLayoutInflater().inflate(R.layout.cu_activity_container, null, false);
        Objects.requireNonNull(view, "rootView");

        FrameLayout layout = (FrameLayout) view;

        FrameLayoutHolder localBinding = new FrameLayoutHolder(layout);
        this.binding = localBinding;

        setContentView(layout);

        // On recreation the fragment manager restores the fragment itself, so only the position is
        // copied back; -1 and any other negative value mean nothing was stored, and the view
        // model's index is then left unchanged.
        if (savedInstanceState != null) {
            int positionValue = savedInstanceState.getInt("SELECTED_POSITION", -1);
            Integer boxedPosition = Integer.valueOf(positionValue);
            if (positionValue < 0) {
                boxedPosition = null;
            }
            if (boxedPosition != null) {
                int intPos = boxedPosition.intValue();
                ViewModelLazy lazy = this.viewModel;
                ((ShiftsRecordsViewModel) lazy.getValue()).selectedIndex = intPos;
            }
        } else {
            // Only on a fresh start: adding the fragment again after recreation would put a second
            // one over the restored one.
            FragmentManager fm = getSupportFragmentManager();

            Objects.requireNonNull(fm);
            FragmentTransaction trans = fm.beginTransaction();
            CreateRecordsFragment2 fragment1 = (CreateRecordsFragment2) new CreateRecordsFragment2();
            trans.add(R.id.fragment_container, fragment1, null);
            trans.commit();
        }
        // Runs on every creation, whether or not state was restored.
        SlpBaseMainActivity.refreshSilently(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        Object viewModel = this.viewModel.getValue();
        int selected = ((ShiftsRecordsViewModel) viewModel).selectedIndex;
        Integer intPos = Integer.valueOf(selected);
        // A negative index means nothing is selected, so the key is left out; for example, -1
        // saves nothing, and the restore branch in onCreate then leaves the view model untouched.
        if (selected < 0) intPos = null;

        if (intPos != null) {
            int position = intPos.intValue();
            outState.putInt("SELECTED_POSITION", position);
        }
        super.onSaveInstanceState(outState);
    }

}
