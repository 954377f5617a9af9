package app.ui2;

import android.app.Dialog;

import analytics.AnalyticsTracker;

import app.employees.MultiTypeAdapter;

import kotlin.Lazy;

/**
 * Stands for the taxi form's SZS picker sheet as its base InjectableFragment, FragmentProvider,
 * app/ui2/ClickHandler kind 0 and SelectionCallback read it (nothing builds them, and no screen
 * opens the picker; the built picker is TaxiSelectSzFragment): its shown dialog, its list adapter,
 * the form's view model and the injected analytics; its log tag is BaseFragment's.
 */
public abstract class SelectSzsFragment extends InjectableFragment {
    public Dialog D0;
    public MultiTypeAdapter adapter;
    public Lazy viewModel;
    public AnalyticsTracker analytics;
}
