/*
 * Hosts the shift-records creation screen. onCreate inflates a container layout and shows it, and
 * on a fresh start it adds a CreateBrileVelRecordsFragment into the fragment_container slot. A
 * lazily created CreateBrileVelRecordsViewModel holds the selected index: onSaveInstanceState
 * writes it to the bundle, and onCreate reads it back after recreation. injectDependencies fills
 * the inherited analytics, appUpdater and feedbackHelper fields from the app component.
 * getContentView hands the base class the root view that onCreate stored in binding.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.create_records;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import brilevel.CreateShiftsRecordsFunction;
import brilevel.BrileVelInjector;

import ru.zalvevel.corpapp.core.analytics.Analytics;

import app.base.ui.BaseActivity;

import calendar.DayAdapter;

import app.layout.FrameLayoutHolder;

import app.flow2.SlpBaseMainActivity;

import app.di2.AppComponent;
import app.di2.AppGraph;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.listing.ActivityActionDispatcher;

import ru.zalvevel.corpapp.R;

import support2.NullChecks;
import support2.Reflection;

public final class CreateBrileVelRecordsActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public FrameLayoutHolder binding;
    /**
     * Guards injectDependencies so the component lookups and field assignments happen at most once
     * per instance.
     */
    public boolean injected75 = false;
    public final ViewModelLazy viewModel3;

    public CreateBrileVelRecordsActivity() {
        super();
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 13));
        // Nothing is created here until getValue is first called. The three functions fill the
        // store, factory and extras slots of ViewModelLazy, and the resulting view model is cached
        // for later calls.
        viewModel3 = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(CreateBrileVelRecordsViewModel.class),
                new CreateShiftsRecordsFunction(this, 1),
                new CreateShiftsRecordsFunction(this, 0),
                new CreateShiftsRecordsFunction(this, 2)
        );
    }

    @Override
    public final View getContentView() {
        FrameLayoutHolder holder = binding;
        // binding is only set in onCreate, so calling this earlier fails with an
        // uninitialized-property error naming binding.
        if (holder == null) {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout root = holder.layout;
        NullChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void injectDependencies() {
        if (injected75) return;
        injected75 = true;

        AppComponent component = ((AppGraph) (BrileVelInjector) generatedComponent()).component;
        analytics = (Analytics) component.analyticsProvider.get();
        appUpdater = (DayAdapter) component.dayAdapterProvider.get();
        feedbackHelper = component.createCommonRepository();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(R.layout.f_add_shifts_activity_container, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout root = (FrameLayout) view;
        FrameLayoutHolder holder = new FrameLayoutHolder(root);
        this.binding = holder;

        setContentView(root);

        // A non-null bundle means the activity is being recreated. The fragment manager restores
        // the fragment added earlier by itself, so only the selection is restored here; adding the
        // fragment again would stack a second one.
        if (savedInstanceState != null) {
            Integer position = savedInstanceState.getInt("SELECTED_POSITION", -1);
            // getInt returns -1 when the key is absent, and any negative value maps to null, so
            // nothing is applied. A saved 3 comes back as 3 and is passed to setSelectedIndex.
            Number nonNegative = (Number) (position < 0 ? null : position);
            if (nonNegative != null) {
                int intPos = nonNegative.intValue();
                CreateBrileVelRecordsViewModel vm = (CreateBrileVelRecordsViewModel) viewModel3.getValue();
                int selected = intPos;
                vm.setSelectedIndex(selected);
            }
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            int containerId = R.id.fragment_container;
            String tag = null;
            transaction.add(containerId, new CreateBrileVelRecordsFragment(), tag);
            transaction.commit();
        }

        SlpBaseMainActivity.refreshSilently(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        NullChecks.checkNotNullParameter(outState, "outState");
        int current = ((CreateBrileVelRecordsViewModel) viewModel3.getValue()).getSelectedIndex();
        // Negative indices are not written, which matches the -1 default that onCreate reads when
        // the key is missing.
        Number toSave = (Number) (current < 0 ? null : current);
        if (toSave != null) {
            int intIndex = toSave.intValue();
            outState.putInt("SELECTED_POSITION", intIndex);
        }
        super.onSaveInstanceState(outState);
    }
}
