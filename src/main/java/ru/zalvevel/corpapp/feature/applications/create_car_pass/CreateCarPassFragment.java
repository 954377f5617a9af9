/*
 * Builds a vehicle pass form with brand and model autocomplete inputs, a formatted car number
 * field, a close icon and an action button, backed by a lazily created CreateCarPassViewModel.
 * onCreateView binds the layout through BirthdaysSettingsBinding.bind, and onViewCreated first
 * attaches input listeners and then observes the view model's lists, errors and events. The
 * CarNumberMask is created once per fragment in the constructor and is attached to the number
 * field each time a view is created. The binding exists only between onCreateView and
 * onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_car_pass;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelLazy;

import app.brirofen.ItemClickHandler;

import torsatix.BirthdaysSettingsBinding;

import app.base.ui.BaseErrorHandler;

import app.ui.base.BaseHiltFragment;
import app.ui.base.CreateCarPassAdapterBinder;
import app.ui.base.CreateCarPassClickListener;
import app.ui.base.CreateCarPassErrorBinder;
import app.ui.base.CreateCarPassNavigation;
import app.ui.base.CreateCarPassTextWatcher;
import app.ui.base.CreateCarPassViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.LazyKt;

import app.ui.dialog.FlagStore;

import app.factories.FactoryProvider;
import sheet.RatingAdapter;

import app.filter.ItemClickListener;

import app.flow2.BaseViewModel;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import app.notifications.groups.StoreLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import applications.newcar.ClearOnFocusListener;

import schedule3.ObserverDelegate;

import ru.zalvevel.corpapp.R;

import ru.zalvevel.corpapp.core.common.util.CarNumberMask;

import app.util.MiscUtilsKt;

public final class CreateCarPassFragment extends BaseHiltFragment {
    /**
     * Lives as long as the fragment instance, not the view, so the same mask is bound to each new
     * number field.
     */
    public final CarNumberMask inputFormatter;
    public final ViewModelLazy viewModel;
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated fails its null check if it
     * is unset.
     */
    public BirthdaysSettingsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        View view = MiscUtilsKt.inflateView(inflater, "i", group, R.layout.f_applications_fragment_create_car_pass, group);
        BirthdaysSettingsBinding binding = BirthdaysSettingsBinding.bind(view);
        this.binding = binding;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        BirthdaysSettingsBinding binding = this.binding;
        NullChecks.checkNotNull(binding);
        FlagStore.setFlag(false);
        // Listeners are attached before observers are registered, so the inputs are already wired
        // when view model values are first delivered.
        this.setupListeners(binding);
        this.observeViewModel(binding);
    }

    private final void observeViewModel(BirthdaysSettingsBinding binding) {

        // Brands and models share CreateCarPassAdapterBinder, told apart by index 1 and 0; every
        // observer here uses the view lifecycle owner and so stops when the binding is cleared.
        this.getCarPassViewModel().brands.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassAdapterBinder(this, binding, 1), 23));
        this.getCarPassViewModel().models.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassAdapterBinder(this, binding, 0), 23));
        // The three error LiveData and the clear-model event share CreateCarPassErrorBinder with
        // indexes 0 to 3, each bound to the current binding.
        this.getCarPassViewModel().brandError.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassErrorBinder(binding, 0), 23));
        this.getCarPassViewModel().modelError.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassErrorBinder(binding, 1), 23));
        this.getCarPassViewModel().carNumberError.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassErrorBinder(binding, 2), 23));
        this.getCarPassViewModel().clearModelEvent.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassErrorBinder(binding, 3), 23));
        this.getCarPassViewModel().navigateEvent.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new CreateCarPassNavigation(this, 1), 23));
    }

    private final void setupListeners(BirthdaysSettingsBinding binding) {

        ((ImageView) binding.closeButton).setOnClickListener(new CreateCarPassClickListener(this, 0));
        ((MaterialButton) binding.actionButton).setOnClickListener(new CreateCarPassClickListener(this, 1));

        // Brand and model inputs are wired the same way: text watcher index 0 or 1 and focus
        // listener index 2 or 3; item clicks, though, go to two different handler classes.
        MaterialAutoCompleteTextView brandInput = (MaterialAutoCompleteTextView) binding.brandInput;
        brandInput.addTextChangedListener(new CreateCarPassTextWatcher(this, 0));
        brandInput.setOnFocusChangeListener(new ClearOnFocusListener(binding, 2));
        brandInput.setOnItemClickListener(new ItemClickListener(1, binding, this));

        MaterialAutoCompleteTextView modelInput = (MaterialAutoCompleteTextView) binding.modelInput;
        modelInput.addTextChangedListener(new CreateCarPassTextWatcher(this, 1));
        modelInput.setOnFocusChangeListener(new ClearOnFocusListener(binding, 3));
        modelInput.setOnItemClickListener(new ItemClickHandler(1, binding));
        // Rebinds the mask created in the constructor to this view's number field; the mask
        // outlives the view.
        this.inputFormatter.bindEditText((TextInputEditText) binding.formattedInput);
    }

    public final CreateCarPassViewModel getCarPassViewModel() {
        // The cast matches the KClass given to the ViewModelLazy in the constructor.
        return (CreateCarPassViewModel) this.viewModel.getValue();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getCarPassViewModel();
    }

    @Override
    public BaseErrorHandler getErrorHandler() {
        // Returns the view model as the error handler; its declared return type shows that it
        // implements BaseErrorHandler.
        var viewModel = getCarPassViewModel();
        return viewModel;
    }

    public CreateCarPassFragment() {
        super();

        FactoryProvider factoryProducer = new FactoryProvider(16, this);
        RatingAdapter ownerProducer = new RatingAdapter(27, this);
        // LazyThreadSafetyMode.NONE does no locking; the owner is resolved on the first read, and
        // the store and extras producers share it.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(28, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateCarPassViewModel.class);
        StoreLambda storeProducer = new StoreLambda(owner, 20);
        StoreLambda extrasProducer = new StoreLambda(owner, 21);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The mask is built last, around a CreateCarPassNavigation that holds this fragment, so it
        // is ready before any view exists.
        this.inputFormatter = new CarNumberMask(new CreateCarPassNavigation(this, 0));
    }
}
