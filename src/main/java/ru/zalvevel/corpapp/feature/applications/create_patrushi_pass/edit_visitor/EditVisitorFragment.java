/*
 * Shows a form for editing one visitor on a pass application. onCreateView inflates a fixed
 * layout, checks that every required child view exists, and stores eight of them with the root in
 * a d_2 binding. onViewCreated sends clicks, text edits and radio changes to the view model, and
 * observes five of its values to write state back into the same views. The view model is created
 * lazily through ViewModelLazy. The base class gets it both as its view model and as its error
 * handler. The binding is set in onCreateView, read in onViewCreated and cleared in onDestroyView,
 * so it is usable only between those calls.
 */
package ru.zalvevel.corpapp.feature.applications.create_patrushi_pass.edit_visitor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.base.ui.BaseErrorHandler;
import app.coroutines.ClickAction;
import app.coroutines.LambdaDispatcher;
import app.core2.FieldTextWatcher;
import app.di.DelegatingObserver;
import app.di.StoreOwnerLambda;
import app.di2.FactoryHolder;
import app.flow2.BaseViewModel;
import app.foodrecord.ui.ArgumentsProvider;
import sheet.RatingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.LazyKt;

import navigation.ViewModelDelegate;

import ru.zalvevel.corpapp.R;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import ui.editvisitor.EditVisitorArgs;
import ui.editvisitor.EditVisitorBaseFragment;
import ui.editvisitor.EditVisitorCallback;
import ui.editvisitor.EditVisitorClickListener;
import ui.editvisitor.EditVisitorViewModel;
import ui.editvisitor.VisitorFieldBinder;
import ui.editvisitor.VisitorTypeListener;

import util.ViewFinder;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class EditVisitorFragment extends EditVisitorBaseFragment {
    public FactoryHolder viewModelFactory;
    /**
     * Resolved on the first getValue call, not at construction, so building the fragment creates
     * no view model.
     */
    public final ViewModelLazy viewModel$delegate;
    /**
     * Built at field initialisation from the EditVisitorArgs class and a provider bound to this
     * fragment. It needs no view, so it exists before onCreateView.
     */
    public final ViewModelDelegate activityViewModel = new ViewModelDelegate(Reflection.getOrCreateKotlinClass(EditVisitorArgs.class), new ArgumentsProvider(6, this));
    /**
     * Non-null only between onCreateView and onDestroyView. onViewCreated relies on it being set.
     */
    public d_2 binding;

    public EditVisitorFragment() {
        ClickAction clickAction = new ClickAction(19, this);
        RatingAdapter sheetAction = new RatingAdapter(25, this);
        // With LazyThreadSafetyMode.NONE the value is computed once without locking, so its first
        // read must happen on a single thread. Both StoreOwnerLambda instances below share this
        // one lazy, so they resolve the same owner.
        Lazy value = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(26, sheetAction));
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(EditVisitorViewModel.class);
        StoreOwnerLambda storeOwnerLambda = new StoreOwnerLambda(value, 24);
        // The argument order follows the ViewModelLazy constructor: view model class, store
        // producer, factory producer, extras producer. Swapping the two StoreOwnerLambda instances
        // would pass the wrong producer into each slot.
        this.viewModel$delegate = new ViewModelLazy(orCreateKotlinClass, storeOwnerLambda, clickAction, new StoreOwnerLambda(value, 25));
    }

    /**
     * Every call goes through the lazy. The first call creates or fetches the instance and later
     * calls return that same object.
     */
    public final EditVisitorViewModel getEditVisitorViewModel() {
        return (EditVisitorViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter(inflater, "inflater");
        // With a null parent and attachToRoot false, container is ignored, and the inflated tree
        // is returned detached for the fragment to attach.
        View inflate = inflater.inflate(R.layout.f_applications_fragment_patrushi_pass_edit_visitor, (ViewGroup) null, false);
        // missingId is reassigned before each lookup, so when a lookup returns null it still names
        // the view that failed. For example, if btn_save is absent, the chain exits with missingId
        // equal to R.id.btn_save and the final throw reports that id.
        int missingId = R.id.btn_birthdate;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.btn_birthdate);
        if (materialButton != null) {
            missingId = R.id.btn_save;
            MaterialButton materialButton2 = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.btn_save);
            if (materialButton2 != null) {
                missingId = R.id.container_car;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.container_car);
                if (linearLayout != null) {
                    missingId = R.id.et_full_name;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewFinder.findChildViewById(inflate, R.id.et_full_name);
                    if (textInputEditText != null) {
                        missingId = R.id.input_full_name;
                        // Some views, such as this one, are only checked for presence and not
                        // kept. The binding receives just the root plus eight views.
                        if (((TextInputLayout) ViewFinder.findChildViewById(inflate, R.id.input_full_name)) != null) {
                            missingId = R.id.iv_close;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.iv_close);
                            if (imageView != null) {
                                missingId = R.id.rb_driver;
                                if (((RadioButton) ViewFinder.findChildViewById(inflate, R.id.rb_driver)) != null) {
                                    missingId = R.id.rb_group_type;
                                    RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(inflate, R.id.rb_group_type);
                                    if (radioGroup != null) {
                                        missingId = R.id.rb_on_foot;
                                        if (((RadioButton) ViewFinder.findChildViewById(inflate, R.id.rb_on_foot)) != null) {
                                            missingId = R.id.rb_passenger;
                                            if (((RadioButton) ViewFinder.findChildViewById(inflate, R.id.rb_passenger)) != null) {
                                                missingId = R.id.scrollable;
                                                if (((NestedScrollView) ViewFinder.findChildViewById(inflate, R.id.scrollable)) != null) {
                                                    missingId = R.id.space_status_bar;
                                                    if (((Space) ViewFinder.findChildViewById(inflate, R.id.space_status_bar)) != null) {
                                                        missingId = R.id.space_title;
                                                        if (((Space) ViewFinder.findChildViewById(inflate, R.id.space_title)) != null) {
                                                            missingId = R.id.top_panel;
                                                            // This lookup has no cast, so top_panel may be any
                                                            // View type as long as it exists.
                                                            if (ViewFinder.findChildViewById(inflate, R.id.top_panel) != null) {
                                                                missingId = R.id.tv_add_car;
                                                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_add_car);
                                                                if (textView != null) {
                                                                    missingId = R.id.tv_birthdate_label;
                                                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_birthdate_label)) != null) {
                                                                        missingId = R.id.tv_car;
                                                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tv_car);
                                                                        if (textView2 != null) {
                                                                            missingId = R.id.tv_car_label;
                                                                            if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_car_label)) != null) {
                                                                                missingId = R.id.tv_title;
                                                                                if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                                                    missingId = R.id.tv_type_label;
                                                                                    if (((TextView) ViewFinder.findChildViewById(inflate, R.id.tv_type_label)) != null) {
                                                                                        // Reached only when all seventeen lookups succeeded.
                                                                                        // The cast requires the layout's root element to be
                                                                                        // a ConstraintLayout, otherwise it throws
                                                                                        // ClassCastException.
                                                                                        ConstraintLayout root = (ConstraintLayout) inflate;
                                                                                        this.binding = new d_2(root, materialButton, materialButton2, linearLayout, textInputEditText, imageView, radioGroup, textView, textView2);
                                                                                        NullChecks.checkExpression(root, "getRoot(...)");
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null. The exception names the resource of the first
        // missing view, not all missing ones.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops it from keeping the destroyed view tree alive. Any later
        // binding access must first pass through a new onCreateView.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkParameter(view, "view");
        d_2 viewBinding = this.binding;
        // Throws if onViewCreated runs outside the window in which onCreateView has set the
        // binding.
        NullChecks.checkNotNull(viewBinding);
        ((ImageView) viewBinding.e).setOnClickListener(new EditVisitorClickListener(this, 0));
        ((TextInputEditText) viewBinding.d).addTextChangedListener(new FieldTextWatcher(1, this));
        ((MaterialButton) viewBinding.a).setOnClickListener(new EditVisitorClickListener(this, 1));
        ((RadioGroup) viewBinding.f_2).setOnCheckedChangeListener(new VisitorTypeListener(viewBinding, this));
        // One listener instance is shared by the two text views below, so tapping either one
        // triggers the same action.
        EditVisitorClickListener editVisitorClickListener = new EditVisitorClickListener(this, 2);
        ((TextView) viewBinding.g).setOnClickListener(editVisitorClickListener);
        ((TextView) viewBinding.h).setOnClickListener(editVisitorClickListener);
        ((MaterialButton) viewBinding.b).setOnClickListener(new EditVisitorClickListener(this, 3));
        // Each observer is registered with the view lifecycle owner, not the fragment itself,
        // which matches the span in which binding is non-null.
        getEditVisitorViewModel().visitorName.observe(getViewLifecycleOwner(), new DelegatingObserver(new VisitorFieldBinder(viewBinding, this), 12));
        getEditVisitorViewModel().birthdate.observe(getViewLifecycleOwner(), new DelegatingObserver(new VisitorFieldBinder(this, viewBinding, 1), 12));
        // Unlike the other observers, this one receives only the binding and not the fragment.
        getEditVisitorViewModel().visitorType.observe(getViewLifecycleOwner(), new DelegatingObserver(new LambdaDispatcher(16, viewBinding), 12));
        getEditVisitorViewModel().selectedCar.observe(getViewLifecycleOwner(), new DelegatingObserver(new VisitorFieldBinder(this, viewBinding, 2), 12));
        getEditVisitorViewModel().navigateBack.observe(getViewLifecycleOwner(), new DelegatingObserver(new EditVisitorCallback(this, 2), 12));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same instance as getErrorHandler, so the base class's view-model access and
        // error handling act on one object.
        return getEditVisitorViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getEditVisitorViewModel();
    }
}
