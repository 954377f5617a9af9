package ru.zalvevel.corpapp.feature.taxi.create;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.ui.BaseActivity;
import app.confirmsms.ObserverWrapper;
import app.flow2.ActivityEventHandler;
import app.flow2.CameraScanFragment;
import app.listing.ActivityActionDispatcher;
import app.navigation.NavHostSetup;
import app.taxi.create.CreateTaxiRecordViewModel;
import app.taxi.create.TaxiActivityValueProvider;
import app.taxi.create.TaxiNavigationCallback;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

/**
 * Hosts the navigation for ordering a taxi: the record form, its routes and its passengers. The
 * record's view model lives here, shared by the three screens; once the record is sent the
 * activity closes.
 */
public final class CreateTaxiRecordActivity extends BaseActivity {
    public static final int TAG = 0;
    public static final int DEFAULT_FLAG = 0;
    public View contentView;
    public final Lazy routerLazy = LazyKt.lazy(new NavHostSetup(12, this));
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateTaxiRecordViewModel.class), new TaxiActivityValueProvider(this, 0), new TaxiActivityValueProvider(this, 1), new TaxiActivityValueProvider(this, 2));

    public CreateTaxiRecordActivity() {
        // Any kind past the listed ones runs this activity's injectDependencies once the context is available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 24));
    }

    // The view model producers: the activity's store, factory and creation extras.
    public final Object getPrimaryValue() {
        return getViewModelStore();
    }

    public final Object getSecondaryValue() {
        return getDefaultViewModelProviderFactory();
    }

    public final Object getTertiaryValue() {
        return getDefaultViewModelCreationExtras();
    }

    public final CreateTaxiRecordViewModel getTaxiViewModel() {
        return (CreateTaxiRecordViewModel) this.viewModelLazy.getValue();
    }

    public final NavController getRouter() {
        return (NavController) this.routerLazy.getValue();
    }

    public final String getLogTag() {
        return "CreateTaxiRecordActivity";
    }

    @Override
    public final View getContentView() {
        return this.contentView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.contentView = getLayoutInflater().inflate(R.layout.activity_create_taxi_record, null, false);
        setContentView(this.contentView);
        // The record is sent (TaxiRecordSubmitCoroutine): the activity closes.
        getTaxiViewModel().messageEvent.observe(this, new ObserverWrapper(new TaxiNavigationCallback(this, 1), 9));
        // The route steps' close and back events (TaxiRouteStepSwitcher).
        getTaxiViewModel().finishEvent.observe(this, new ObserverWrapper(new TaxiNavigationCallback(this, 1), 9));
        getTaxiViewModel().navigateBackEvent.observe(this, new ObserverWrapper(new TaxiNavigationCallback(this, 0), 9));
        // The checks' alerts (onNextClicked) are events: each shows once, as the screen's own alert, and not again when a screen is drawn again.
        getTaxiViewModel().alertEvent.observe(this, alert -> new ActivityEventHandler((CameraScanFragment) ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_create_taxi_record)).getChildFragmentManager().getPrimaryNavigationFragment(), 5).invoke(alert));
    }
}
