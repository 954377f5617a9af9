/*
 * Builds a form screen with a close icon, a comment field and a send button. onCreateView inflates
 * through MiscUtilsKt.inflateView, verifies that the required children exist and keeps the three
 * views it uses in a FormViews holder. onViewCreated resets a FlagStore flag, wires two click
 * listeners and a text watcher, and observes the view model's doneEvent. The WorkPlaceViewModel is
 * created on first access through ViewModelLazy and acts as both view model and error handler. The
 * holder is valid only between onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_work_place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.flow2.BaseViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialog.FlagStore;

import app.disease.ActionDispatcher;

import app.base.ui.BaseErrorHandler;

import app.factory.FragmentFactory;

import app.ui.holders.FormViews;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import app.di.DelegatingObserver;

import app.replay.ui.ProviderLambda;

import ru.zalvevel.corpapp.R;

import app.core2.FieldTextWatcher;

import app.util.MiscUtilsKt;

import app.applications.workplace.HiltBaseFragment;
import app.applications.workplace.ViewModelStoreSupplier;
import app.applications.workplace.WorkPlaceClickListener;
import app.applications.workplace.WorkPlaceViewModel;

public final class CreateWorkPlaceFragment extends HiltBaseFragment {

    /**
     * Holds only the send button, comment field and close icon; it is null before onCreateView and
     * after onDestroyView.
     */
    public FormViews binding;

    /**
     * Unlike the visitor screens, there is no typed getter, so each use below calls getValue and
     * casts the result.
     */
    public final ViewModelLazy viewModel;

    public CreateWorkPlaceFragment() {
        final FragmentFactory factoryProducer = new FragmentFactory(4, this);
        final ProviderLambda ownerProducer = new ProviderLambda(3, this);
        // The view model owner is resolved lazily, only when the view model is first requested.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(4, ownerProducer));
        // Following the ViewModelLazy argument order, ViewModelStoreSupplier 0 provides the store,
        // 1 provides the extras, and factoryProducer provides the factory.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WorkPlaceViewModel.class), new ViewModelStoreSupplier(owner, 0), factoryProducer, new ViewModelStoreSupplier(owner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.f_applications_fragment_create_work_place, container);
        // Each required child view is looked up in turn; the id that failed is reported below.
        int i2 = R.id.btn_send;
        MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(view, i2);
        if (btnSend != null) {
            i2 = R.id.et_comment;
            TextInputEditText etComment = (TextInputEditText) ViewBindings.findChildViewById(view, i2);
            if (etComment != null) {
                i2 = R.id.input_comment;
                // input_comment, scrollable, both spaces, top_panel, tv_info and tv_title are
                // checked only for presence and are never stored.
                if (((TextInputLayout) ViewBindings.findChildViewById(view, i2)) != null) {
                    i2 = R.id.iv_close;
                    ImageView itemCrossLarge = (ImageView) ViewBindings.findChildViewById(view, i2);
                    if (itemCrossLarge != null) {
                        i2 = R.id.scrollable;
                        if (((NestedScrollView) ViewBindings.findChildViewById(view, i2)) != null) {
                            i2 = R.id.space_status_bar;
                            if (((Space) ViewBindings.findChildViewById(view, i2)) != null) {
                                i2 = R.id.space_title;
                                if (((Space) ViewBindings.findChildViewById(view, i2)) != null) {
                                    i2 = R.id.top_panel;
                                    if (ViewBindings.findChildViewById(view, i2) != null) {
                                        i2 = R.id.tv_info;
                                        if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                                            i2 = R.id.tv_title;
                                            if (((TextView) ViewBindings.findChildViewById(view, i2)) != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // The holder does not keep the root; the method
                                                // returns the inflated view itself.
                                                this.binding = new FormViews(btnSend, etComment, itemCrossLarge);
                                                return view;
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
        // i2 holds the id of the first missing view, so for example a layout without tv_info
        // reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the form views so the destroyed hierarchy can be collected.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        FormViews binding = this.binding;
        // This runs on every view creation, so the flag is reset to false again each time the view
        // is recreated.
        FlagStore.setFlag(false);
        // Listener 0 goes on the close icon and listener 1 on the send button; both are bound to
        // this fragment.
        binding.image.setOnClickListener(new WorkPlaceClickListener(this, 0));
        binding.button.setOnClickListener(new WorkPlaceClickListener(this, 1));
        TextInputEditText textInputEditText = binding.input;
        // Every edit of the comment text is reported to a FieldTextWatcher bound to this fragment.
        textInputEditText.addTextChangedListener(new FieldTextWatcher(2, this));
        LiveData messages = ((WorkPlaceViewModel) this.viewModel.getValue()).doneEvent;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Because the observer uses the view lifecycle owner, doneEvent is delivered only while
        // the form view exists.
        messages.observe(lifecycleOwner, new DelegatingObserver(new ActionDispatcher(9, this), 3));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // After the first call, ViewModelLazy returns its cached instance, so this and
        // getErrorHandler yield the same object.
        return (WorkPlaceViewModel) this.viewModel.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (WorkPlaceViewModel) this.viewModel.getValue();
    }
}
