/*
 * Builds a form with from and to date buttons, a send button, a comment field, a radio group and a
 * close icon, and wires them to a lazily created CreateAverageSalaryViewModel. onCreateView
 * inflates the layout, checks that every required child view exists, and keeps eight of them in a
 * d_2 binding. onViewCreated then reads that binding to attach listeners and LiveData observers,
 * so it must run after onCreateView. A MultiHolder is shared with the hosting BaseActivity while
 * the view exists. onDestroyView clears the binding and removes the holder from the activity only
 * if the activity still holds this fragment's own holder.
 */
package ru.zalvevel.corpapp.feature.applications.create_average_salary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import applications.averagesalary.AverageSalaryDateCallback;
import applications.averagesalary.CreateAverageSalaryClickListener;
import applications.averagesalary.CreateAverageSalaryFragmentBase;
import applications.averagesalary.CreateAverageSalaryViewModel;
import applications.averagesalary.DatePickerCallback;
import applications.averagesalary.TargetCheckedListener;

import app.base.ui.BaseActivity;
import app.base.ui.BaseErrorHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.LazyKt;

import app.core2.FieldTextWatcher;

import app.ui.dialog.FlagStore;

import app.factories.FactoryProvider;
import sheet.RatingAdapter;

import app.flow2.BaseViewModel;

import equipment.MultiHolder;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import app.notifications.groups.StoreLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import schedule3.ObserverDelegate;

import ru.zalvevel.corpapp.R;

import app.util.MiscUtilsKt;

import util.ViewFinder;

public final class CreateAverageSalaryFragment extends CreateAverageSalaryFragmentBase {
    /**
     * Non-null only between the end of onCreateView and onDestroyView; onViewCreated fails its
     * null check if it is read outside that window.
     */
    public d_2 binding;
    /**
     * Only the lazy wrapper is built in the constructor; the view model itself is resolved on the
     * first getValue call, made through getSalaryViewModel.
     */
    public final ViewModelLazy viewModel;
    /**
     * The holder this fragment put on the activity, kept so onDestroyView can check by identity
     * whether the activity still holds it.
     */
    private MultiHolder stateHolder;

    public CreateAverageSalaryFragment() {
        FactoryProvider factoryProducer = new FactoryProvider(8, this);
        RatingAdapter ownerProducer = new RatingAdapter(20, this);
        // LazyThreadSafetyMode.NONE does no locking, so the owner is resolved once by whichever
        // thread reads it first, with no guard against concurrent first reads.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(21, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CreateAverageSalaryViewModel.class);
        StoreLambda storeProducer = new StoreLambda(owner, 12);
        StoreLambda extrasProducer = new StoreLambda(owner, 13);
        // The store producer and the extras producer share the same owner lazy, so the view model
        // store and the creation extras come from one owner; the factory comes from
        // factoryProducer.
        viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final BaseViewModel getViewModel() {
        return getSalaryViewModel();
    }

    public final CreateAverageSalaryViewModel getSalaryViewModel() {
        // The cast matches the KClass given to the ViewModelLazy in the constructor.
        return (CreateAverageSalaryViewModel) this.viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        // The root of this layout must be a ConstraintLayout, because it is cast to one just
        // before the binding is built.
        View view = MiscUtilsKt.inflateView(inflater, "i", group, R.layout.f_applications_fragment_create_average_salary, group);
        // Binds the layout; on a missing view, reports the name of the first one not found
        int id = R.id.btn_from_date;
        MaterialButton btnFromDate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_from_date);
        if (btnFromDate != null) {
            id = R.id.btn_send;
            MaterialButton btnSend = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_send);
            if (btnSend != null) {
                id = R.id.btn_to_date;
                MaterialButton btnToDate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.btn_to_date);
                if (btnToDate != null) {
                    id = R.id.et_comment;
                    TextInputEditText etComment = (TextInputEditText) ViewFinder.findChildViewById(view, R.id.et_comment);
                    if (etComment != null) {
                        id = R.id.input_comment;
                        // Views whose result is not kept, such as this one and the other radio
                        // buttons, spaces and labels, are still checked, so a layout without them
                        // fails here with their name.
                        if ((TextInputLayout) ViewFinder.findChildViewById(view, R.id.input_comment) != null) {
                            id = R.id.iv_close;
                            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_close);
                            if (ivClose != null) {
                                id = R.id.rb_credit;
                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rb_credit) != null) {
                                    id = R.id.rb_group;
                                    RadioGroup rbGroup = (RadioGroup) ViewFinder.findChildViewById(view, R.id.rb_group);
                                    if (rbGroup != null) {
                                        id = R.id.rb_other;
                                        if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rb_other) != null) {
                                            id = R.id.rb_tax;
                                            if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rb_tax) != null) {
                                                id = R.id.rb_visa;
                                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rb_visa) != null) {
                                                    id = R.id.scrollable;
                                                    NestedScrollView scrollable = (NestedScrollView) ViewFinder.findChildViewById(view,
                                                            R.id.scrollable);
                                                    if (scrollable != null) {
                                                        id = R.id.space_status_bar;
                                                        if ((Space) ViewFinder.findChildViewById(view, R.id.space_status_bar) != null) {
                                                            id = R.id.space_title;
                                                            if ((Space) ViewFinder.findChildViewById(view, R.id.space_title) != null) {
                                                                id = R.id.top_panel;
                                                                if (ViewFinder.findChildViewById(view, R.id.top_panel) != null) {
                                                                    id = R.id.tv_from_date_label;
                                                                    if ((TextView) ViewFinder.findChildViewById(view,
                                                                            R.id.tv_from_date_label) != null) {
                                                                        id = R.id.tv_info;
                                                                        TextView tvInfo = (TextView) ViewFinder.findChildViewById(view,
                                                                                R.id.tv_info);
                                                                        if (tvInfo != null) {
                                                                            id = R.id.tv_period_label;
                                                                            if ((TextView) ViewFinder.findChildViewById(view,
                                                                                    R.id.tv_period_label) != null) {
                                                                                id = R.id.tv_target_label;
                                                                                if ((TextView) ViewFinder.findChildViewById(view,
                                                                                        R.id.tv_target_label) != null) {
                                                                                    id = R.id.tv_title;
                                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_title)
                                                                                            != null) {
                                                                                        id = R.id.tv_to_date_label;
                                                                                        if ((TextView) ViewFinder.findChildViewById(view,
                                                                                                R.id.tv_to_date_label) != null) {
                                                                                            // A ClassCastException is thrown here if the layout
                                                                                            // root is changed to another type.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            // The eight views are passed in a fixed order that
                                                                                            // must match the d_2 constructor; the fields read
                                                                                            // later (a to f_2) depend on that order.
                                                                                            binding = new d_2(btnFromDate, btnSend, btnToDate, etComment,
                                                                                                    ivClose, rbGroup, scrollable, tvInfo);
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
        // Reached only when a lookup returned null. Because id was updated before each lookup, it
        // names the missing view, e.g. "Missing required view with ID:
        // ru.zalvevel.corpapp:id/btn_send".
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        // Throwing rather than returning null stops view creation, so onViewCreated never runs
        // with a partial binding.
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding after the superclass call stops the fragment from holding views of
        // a destroyed hierarchy.
        super.onDestroyView();
        this.binding = null;
        // Uses a reference comparison: if another screen has since installed its own holder on the
        // activity, that holder is left in place.
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).stateHolder == stateHolder) {
            ((BaseActivity) getActivity()).stateHolder = null;
        }
        stateHolder = null;
    }

    @Override
    public void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        d_2 binding = this.binding;
        // Throws if onCreateView did not complete, since the binding is set only after every view
        // lookup succeeds.
        NullChecks.checkNotNull(binding);

        FlagStore.setFlag(false);

        ((ImageView) binding.e).setOnClickListener(new CreateAverageSalaryClickListener(this, 0));
        ((MaterialButton) binding.a).setOnClickListener(new CreateAverageSalaryClickListener(this, 1));
        ((MaterialButton) binding.c).setOnClickListener(new CreateAverageSalaryClickListener(this, 2));
        ((RadioGroup) binding.f_2).setOnCheckedChangeListener(new TargetCheckedListener(this));
        ((MaterialButton) binding.b).setOnClickListener(new CreateAverageSalaryClickListener(this, 3));

        ((TextInputEditText) binding.d).addTextChangedListener(new FieldTextWatcher(8, this));
        // The cast throws if the host is not a BaseActivity, unlike the instanceof check in
        // onDestroyView; a null activity skips the holder setup.
        BaseActivity base = (BaseActivity) getActivity();
        if (base != null) {
            // Replaces any holder the activity already had and remembers it locally for the
            // identity check in onDestroyView.
            MultiHolder new_holder = new MultiHolder(4, binding, this);
            base.stateHolder = new_holder;
            stateHolder = new_holder;
        }

        // Observers use the view lifecycle owner, so they stop with the view and never run after
        // the binding is cleared; from and to dates share DatePickerCallback, told apart by index
        // 0 and 1.
        getSalaryViewModel().fromDate.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new DatePickerCallback(binding, this, 0), 20));
        getSalaryViewModel().toDate.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new DatePickerCallback(binding, this, 1), 20));

        // The creation event is handled by AverageSalaryDateCallback with index 1 and tied to the
        // same view lifecycle.
        getSalaryViewModel().createdEvent.observe(this.getViewLifecycleOwner(),
                new ObserverDelegate(new AverageSalaryDateCallback(this, 1), 20));
    }

    @Override
    public BaseErrorHandler getErrorHandler() {
        // The declared return type shows that the view model also implements BaseErrorHandler, so
        // errors are routed to the same instance the form uses.
        var viewModel = getSalaryViewModel();
        return viewModel;
    }
}
