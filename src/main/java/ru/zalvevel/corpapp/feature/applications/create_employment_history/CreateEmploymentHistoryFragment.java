/*
 * Builds the create-employment-history screen and connects it to its view model. C inflates the
 * layout, checks that every required child view is present, and keeps the send button, comment
 * field and close image in a FormViews holder. O attaches click and text listeners to those views
 * and observes the view model's navigation event. E clears the holder. O reads the holder without
 * a null check, so it must run after C and before E. The view model comes from a ViewModelLazy
 * built in the constructor and is returned both as the base view model and as the error handler.
 */
package ru.zalvevel.corpapp.feature.applications.create_employment_history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.birthdays.DelegatingObserver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.holders.FormViews;
import app.util.MiscUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.dispatch.CallbackDispatcher;

import ru.zalvevel.corpapp.R;

import app.factories.FactoryProvider;

import app.healthyfood.records.FragmentProvider;

import applications.ViewModelOwnerProvider;
import applications.BaseEmploymentHistoryFragment;
import applications.CreateEmploymentHistoryViewModel;
import applications.EmploymentHistoryClickListener;

import app.ui.dialog.FlagStore;

import app.core2.FieldTextWatcher;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

public final class CreateEmploymentHistoryFragment extends BaseEmploymentHistoryFragment {

    /**
     * Set by C and cleared by E. It is null before C runs and after E runs, and O dereferences it
     * directly.
     */
    public FormViews binding;

    /**
     * Final and built once per fragment instance. ViewModelLazy caches the instance after its
     * first getValue, so every later call returns that same object.
     */
    public final ViewModelLazy viewModelLazy;

    public CreateEmploymentHistoryFragment() {
        // View model scoped to this fragment, created lazily on first access
        FactoryProvider factoryProducer = new FactoryProvider(20, this);
        FragmentProvider ownerProducer = new FragmentProvider(6, this);
        // With LazyThreadSafetyMode.NONE the owner lazy has no synchronization, so its first
        // resolution must not race across threads. The store and extras producers below share this
        // one lazy, so both read from the same resolved owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(7, ownerProducer));
        // Tells the factory which view model class to build, so the cast in getViewModel and
        // getErrorHandler matches what the provider returns.
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateEmploymentHistoryViewModel.class);
        ViewModelOwnerProvider storeProducer = new ViewModelOwnerProvider(owner, 0);
        ViewModelOwnerProvider extrasProducer = new ViewModelOwnerProvider(owner, 1);
        // The arguments are positional: class, then store producer, then factory producer, then
        // extras producer. Swapping the two ViewModelOwnerProvider instances would still compile.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        View inflate = MiscUtilsKt.inflate(inflater, "i", container, R.layout.f_applications_fragment_create_employment_history, container);
        // i2 is set to each id just before that id is looked up. When the chain stops, i2 names
        // the first view that was not found.
        int i2 = R.id.btn_send;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_send);
        if (materialButton != null) {
            i2 = R.id.et_comment;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.et_comment);
            if (textInputEditText != null) {
                i2 = R.id.input_comment;
                // The input layout, scroll view, both spaces, top panel and both text views are
                // only checked for presence and are not kept. Removing any of them from the layout
                // still makes C throw.
                if (((TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.input_comment)) != null) {
                    i2 = R.id.iv_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close);
                    if (imageView != null) {
                        i2 = R.id.scrollable;
                        if (((NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.scrollable)) != null) {
                            i2 = R.id.space_status_bar;
                            if (((Space) ViewBindings.findChildViewById(inflate, R.id.space_status_bar)) != null) {
                                i2 = R.id.space_title;
                                if (((Space) ViewBindings.findChildViewById(inflate, R.id.space_title)) != null) {
                                    i2 = R.id.top_panel;
                                    if (ViewBindings.findChildViewById(inflate, R.id.top_panel) != null) {
                                        i2 = R.id.tv_info;
                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_info)) != null) {
                                            i2 = R.id.tv_title;
                                            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title)) != null) {
                                                // The layout root must be a ConstraintLayout, or
                                                // this cast throws ClassCastException.
                                                ConstraintLayout root = (ConstraintLayout) inflate;
                                                // Only these three views go into the holder. O later
                                                // reads them as button (send), input (comment field)
                                                // and image (close).
                                                this.binding = new FormViews(materialButton, textInputEditText, imageView);
                                                return inflate;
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
        // For example, if et_comment is absent, the send button lookup passes, i2 becomes
        // R.id.et_comment, and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void E() {
        // The superclass teardown runs first. Then the holder is dropped, so the fragment keeps no
        // references to the destroyed views.
        super.E();
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        FormViews binding = this.binding;
        // Called on the FlagStore class with false each time O runs, before any listener is
        // attached.
        FlagStore.setFlag(false);
        // Both views use EmploymentHistoryClickListener; the index picks which action it runs. The
        // close image gets 0 and the send button gets 1.
        binding.image.setOnClickListener(new EmploymentHistoryClickListener(this, 0));
        binding.button.setOnClickListener(new EmploymentHistoryClickListener(this, 1));
        // Each edit of the comment field reaches a FieldTextWatcher that holds this fragment.
        binding.input.addTextChangedListener(new FieldTextWatcher(10, this));
        ((CreateEmploymentHistoryViewModel) this.viewModelLazy.getValue()).navigationEvent.e(q(), new DelegatingObserver(new CallbackDispatcher(23, this), 13));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The first call to this method or getErrorHandler creates the view model. Later calls
        // return the cached instance.
        return (CreateEmploymentHistoryViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        // The same view model instance as getViewModel, cast to the error handler type.
        return (CreateEmploymentHistoryViewModel) this.viewModelLazy.getValue();
    }
}
