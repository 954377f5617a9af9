package ru.zalvevel.corpapp.feature.gym.create_records;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseActivity;
import app.di.viewmodels.ViewModelFactory;
import app.gym.records.CreateGymRecordsViewModel;
import app.listing.ActivityActionDispatcher;
import app.di2.AppGraph;
import kotlin.jvm.internal.Reflection;

import ru.zalvevel.corpapp.R;

/**
 * Hosts the gym booking screen (CreateGymRecordsFragment) for the gym of the "ARG_GYM_ID" extra.
 * The booking's view model lives here: the fragment takes it from the activity.
 */
public final class CreateGymRecordsActivity extends BaseActivity {
    public static final int INIT_MARKER = 0;
    public AppGraph viewModelFactory;
    public View contentView;
    // Built with ViewModelFactory's gym kind; the fragment's activityViewModels() finds it in this store.
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CreateGymRecordsViewModel.class), () -> getViewModelStore(),
            () -> new ViewModelFactory(this.viewModelFactory, getIntent().getLongExtra("ARG_GYM_ID", 0L), this, 2), () -> getDefaultViewModelCreationExtras());

    public CreateGymRecordsActivity() {
        // Kind 16 runs BaseActivity's injectDependencies once the context is available.
        addOnContextAvailableListener(new ActivityActionDispatcher(this, 16));
    }

    @Override
    public final void injectDependencies() {
        super.injectDependencies();
        // The activity's component builds the booking's view model (ViewModelFactory's gym kind).
        this.viewModelFactory = (AppGraph) generatedComponent();
    }

    public final CreateGymRecordsViewModel getViewModel() {
        return (CreateGymRecordsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View getContentView() {
        return this.contentView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Created before the fragment asks the activity for it.
        getViewModel();
        this.contentView = getLayoutInflater().inflate(R.layout.activity_create_gym_records, null, false);
        setContentView(this.contentView);
    }
}
