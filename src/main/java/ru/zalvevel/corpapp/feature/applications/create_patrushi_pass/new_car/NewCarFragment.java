/*
 * Shows a form for adding a new car. It inflates a layout, wraps it in a BirthdaysSettingsBinding,
 * sets the title, the save-button text and a hidden label in code, and wires the brand and model
 * autocomplete fields plus a car-number field to the view model. Seven view-model values are
 * observed back into the form. Car-number input passes through a CarNumberMask that is created
 * once per fragment and attached to each new view. The view model is resolved lazily, and the
 * binding is valid only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.new_car;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseErrorHandler;
import app.coroutines.ClickAction;
import app.di.DelegatingObserver;
import app.flow2.BaseViewModel;
import app.galderen.ui.ProviderSupplier;
import app.passcard.ViewModelLazyGetter;
import ru.zalvevel.corpapp.core.common.util.CarNumberMask;

import applications.newcar.CarItemClickListener;
import applications.newcar.ClearOnFocusListener;
import applications.newcar.InjectableFragment;
import applications.newcar.NewCarClickListener;
import applications.newcar.NewCarEventObserver;
import applications.newcar.NewCarFormObserver;
import applications.newcar.NewCarTextWatcher;
import applications.newcar.NewCarViewModel;

import torsatix.BirthdaysSettingsBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.LazyKt;

import ru.zalvevel.corpapp.R;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class NewCarFragment extends InjectableFragment {
    public final ViewModelLazy viewModel$delegate;
    public BirthdaysSettingsBinding binding;
    /**
     * Belongs to the fragment instance rather than the view, so it outlives view recreation and is
     * re-attached in every onViewCreated.
     */
    public final CarNumberMask textFormatter;

    public NewCarFragment() {
        ClickAction clickAction = new ClickAction(24, this);
        ProviderSupplier providerSupplier = new ProviderSupplier(6, this);
        // LazyThreadSafetyMode.NONE computes the value once without locking. The two
        // ViewModelLazyGetter instances share it, so they resolve the same owner.
        Lazy value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderSupplier(7, providerSupplier));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(NewCarViewModel.class);
        ViewModelLazyGetter viewModelLazyGetter = new ViewModelLazyGetter(value, 4);
        // Arguments follow the ViewModelLazy order: class, store producer, factory producer,
        // extras producer.
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, viewModelLazyGetter, clickAction, new ViewModelLazyGetter(value, 5));
        // Built with a NewCarEventObserver at index 0, while the saving observer later uses index
        // 1 of the same class.
        this.textFormatter = new CarNumberMask(new NewCarEventObserver(this, 0));
    }

    public final NewCarViewModel getNewCarViewModel() {
        return (NewCarViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        // The view is inflated with a null parent and not attached, and the finished view tree is
        // then passed to the binding's inflate.
        this.binding = BirthdaysSettingsBinding.inflate(inflater.inflate(R.layout.f_applications_fragment_create_car_pass, (ViewGroup) null, false));
        // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) this.binding.root;
        NullChecks.checkExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so it does not hold the destroyed view tree.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        BirthdaysSettingsBinding birthdaysSettingsBinding = this.binding;
        NullChecks.checkNotNull(birthdaysSettingsBinding);
        ((TextView) birthdaysSettingsBinding.titleView).setText(R.string.applications_new_car_title);
        // The title, the save label and the hidden label's visibility (8 is View.GONE) are set
        // here, so the layout itself does not fix them.
        MaterialButton materialButton = (MaterialButton) birthdaysSettingsBinding.saveButton;
        materialButton.setText(R.string.save);
        ((TextView) birthdaysSettingsBinding.hiddenLabel).setVisibility(8);
        ((ImageView) birthdaysSettingsBinding.closeIcon).setOnClickListener(new NewCarClickListener(this, 0));
        materialButton.setOnClickListener(new NewCarClickListener(this, 1));
        MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) birthdaysSettingsBinding.brandInput;
        materialAutoCompleteTextView.addTextChangedListener(new NewCarTextWatcher(this, 0));
        materialAutoCompleteTextView.setOnFocusChangeListener(new ClearOnFocusListener(birthdaysSettingsBinding, 0));
        // Brand and model each get the same three listener kinds. Only the index differs: 0 and 1
        // for the watcher and focus listener, and 1 and 0 for the item-click listener.
        materialAutoCompleteTextView.setOnItemClickListener(new CarItemClickListener(1, birthdaysSettingsBinding, this));
        MaterialAutoCompleteTextView materialAutoCompleteTextView2 = (MaterialAutoCompleteTextView) birthdaysSettingsBinding.modelInput;
        materialAutoCompleteTextView2.addTextChangedListener(new NewCarTextWatcher(this, 1));
        materialAutoCompleteTextView2.setOnFocusChangeListener(new ClearOnFocusListener(birthdaysSettingsBinding, 1));
        materialAutoCompleteTextView2.setOnItemClickListener(new CarItemClickListener(0, birthdaysSettingsBinding, this));
        TextInputEditText textInputEditText = (TextInputEditText) birthdaysSettingsBinding.numberEdit;
        // The mask is attached to the current view's field on every onViewCreated, because the
        // field is recreated along with the view.
        this.textFormatter.bindEditText(textInputEditText);
        // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard offers Done on the last field.
        textInputEditText.setImeOptions(6);
        // The six form observers share the binding and the fragment and differ only by index. All
        // are tied to the view lifecycle owner, which matches the binding's lifetime.
        getNewCarViewModel().brands.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarFormObserver(0, birthdaysSettingsBinding, this), 18));
        getNewCarViewModel().resetEvent.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarFormObserver(1, birthdaysSettingsBinding, this), 18));
        getNewCarViewModel().brandError.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarFormObserver(2, birthdaysSettingsBinding, this), 18));
        getNewCarViewModel().modelError.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarFormObserver(3, birthdaysSettingsBinding, this), 18));
        getNewCarViewModel().numberError.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarFormObserver(4, birthdaysSettingsBinding, this), 18));
        getNewCarViewModel().pendingJob.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarFormObserver(5, birthdaysSettingsBinding, this), 18));
        getNewCarViewModel().saving.observe(getViewLifecycleOwner(), new DelegatingObserver(new NewCarEventObserver(this, 1), 18));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance as getErrorHandler, so both roles act on one object.
        return getNewCarViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getNewCarViewModel();
    }
}
