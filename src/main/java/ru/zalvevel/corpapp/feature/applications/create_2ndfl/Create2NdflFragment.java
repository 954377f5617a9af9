/*
 * Drives the Create2Ndfl application form. onCreateView inflates the form layout, checks that all
 * twenty required child views exist and keeps ten of them in an OvertimeBinding. onViewCreated
 * attaches click, toggle, text, focus and item-click listeners. It then subscribes seven consumers
 * to ApplicationsViewModel streams: applicationType, dateFrom, dateTo, bankError, anyError,
 * dateValidation and items. All subscriptions use the view lifecycle owner, and the binding is
 * valid only from onCreateView until onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_2ndfl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import app.brirofen.ApplicationsViewModel;
import app.brirofen.Create2NdflBaseFragment;
import app.brirofen.Create2NdflBindingConsumer;
import app.brirofen.Create2NdflClickListener;
import app.brirofen.Create2NdflDateConsumer;
import app.brirofen.Create2NdflErrorConsumer;
import app.brirofen.Create2NdflTextWatcher;
import app.brirofen.ItemClickHandler;

import app.base.ui.BaseErrorHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.flow2.BaseViewModel;

import app.ui.dialog.FlagStore;

import app.disease.RadioCheckListener;

import app.factories.FactoryProvider;
import app.factories.GymRecordProvider;

import androidx.lifecycle.LifecycleOwner;

import app.notifications.groups.StoreLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import ru.zalvevel.corpapp.R;

import schedule3.ObserverDelegate;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import app.tasks.ChangePhoneFocusListener;

import app.util.MiscUtilsKt;

import app.viewholder.OvertimeBinding;

import util.ViewFinder;

public final class Create2NdflFragment extends Create2NdflBaseFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView. Its lettered fields hold the ten views
     * passed to its constructor.
     */
    public OvertimeBinding binding;
    public final ViewModelLazy viewModel;

    /**
     * Only wires up lazy producers. No view model or owner is resolved during construction, which
     * runs before the fragment is attached.
     */
    public Create2NdflFragment() {
        FactoryProvider factorySupplier = new FactoryProvider(3, this);
        GymRecordProvider ownerProducer = new GymRecordProvider(10, this);
        // The owner is computed once, on first access, without synchronization. The store and
        // extras producers both read it, so they agree on one owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new GymRecordProvider(11, ownerProducer));
        KClass cl = Reflection.getOrCreateKotlinClass(ApplicationsViewModel.class);
        StoreLambda storeSupplier = new StoreLambda(owner, 6);
        StoreLambda factoryProvider = new StoreLambda(owner, 7);
        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, extras
        // producer. Nothing is created until getValue runs.
        this.viewModel = new ViewModelLazy(cl, storeSupplier, factorySupplier, factoryProvider);
    }

    /**
     * Each call goes through the lazy holder. It creates the ApplicationsViewModel on first use
     * and returns the cached instance after that.
     */
    public final ApplicationsViewModel getViewModel9() {
        return (ApplicationsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = MiscUtilsKt.inflateView(inflater, "l", container, R.layout.f_applications_fragment_create_2ndfl,
                container);
        // missingId is advanced before each lookup. If, say, et_bank is absent, the nested checks
        // stop with missingId equal to R.id.et_bank, and the message names that view.
        int missingId = R.id.btn_from_date;
        MaterialButton btnFromDate = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_from_date);
        if (btnFromDate != null) {
            missingId = R.id.btn_send;
            MaterialButton btnSend = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_send);
            if (btnSend != null) {
                missingId = R.id.btn_to_date;
                MaterialButton btnToDate = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_to_date);
                if (btnToDate != null) {
                    missingId = R.id.btn_type_any;
                    // The two type buttons are only checked for presence; the toggle group that
                    // contains them is what gets stored.
                    if ((MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_type_any) != null) {
                        missingId = R.id.btn_type_bank;
                        if ((MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_type_bank) != null) {
                            missingId = R.id.et_bank;
                            MaterialAutoCompleteTextView etBank = (MaterialAutoCompleteTextView) ViewFinder
                                    .findChildViewById(root, R.id.et_bank);
                            // et_bank is kept as a MaterialAutoCompleteTextView, which lets
                            // onViewCreated attach an item-click handler to it as well as a text
                            // watcher.
                            if (etBank != null) {
                                missingId = R.id.et_comment;
                                TextInputEditText etComment = (TextInputEditText) ViewFinder.findChildViewById(root,
                                        R.id.et_comment);
                                if (etComment != null) {
                                    missingId = R.id.group_type;
                                    MaterialButtonToggleGroup groupType = (MaterialButtonToggleGroup) ViewFinder
                                            .findChildViewById(root, R.id.group_type);
                                    if (groupType != null) {
                                        missingId = R.id.input_bank;
                                        TextInputLayout inputBank = (TextInputLayout) ViewFinder.findChildViewById(root,
                                                R.id.input_bank);
                                        if (inputBank != null) {
                                            missingId = R.id.input_comment;
                                            TextInputLayout inputComment = (TextInputLayout) ViewFinder
                                                    .findChildViewById(root, R.id.input_comment);
                                            if (inputComment != null) {
                                                missingId = R.id.iv_close;
                                                ImageView ivClose = (ImageView) ViewFinder.findChildViewById(root,
                                                        R.id.iv_close);
                                                if (ivClose != null) {
                                                    missingId = R.id.scrollable;
                                                    NestedScrollView scrollable = (NestedScrollView) ViewFinder
                                                            .findChildViewById(root, R.id.scrollable);
                                                    if (scrollable != null) {
                                                        // From here on, the spaces, the top panel and the
                                                        // text labels are presence checks only and are not
                                                        // stored in the binding.
                                                        missingId = R.id.space_status_bar;
                                                        if ((Space) ViewFinder.findChildViewById(root,
                                                                R.id.space_status_bar) != null) {
                                                            missingId = R.id.space_title;
                                                            if ((Space) ViewFinder.findChildViewById(root,
                                                                    R.id.space_title) != null) {
                                                                missingId = R.id.top_panel;
                                                                if (ViewFinder.findChildViewById(root,
                                                                        R.id.top_panel) != null) {
                                                                    missingId = R.id.tv_from_date_label;
                                                                    if ((TextView) ViewFinder.findChildViewById(root,
                                                                            R.id.tv_from_date_label) != null) {
                                                                        missingId = R.id.tv_info;
                                                                        if ((TextView) ViewFinder.findChildViewById(
                                                                                root, R.id.tv_info) != null) {
                                                                            missingId = R.id.tv_period_label;
                                                                            if ((TextView) ViewFinder.findChildViewById(
                                                                                    root, R.id.tv_period_label) != null) {
                                                                                missingId = R.id.tv_title;
                                                                                if ((TextView) ViewFinder
                                                                                        .findChildViewById(root,
                                                                                                R.id.tv_title) != null) {
                                                                                    missingId = R.id.tv_to_date_label;
                                                                                    if ((TextView) ViewFinder
                                                                                            .findChildViewById(root,
                                                                                                    R.id.tv_to_date_label) != null) {
                                                                                        ConstraintLayout layout = (ConstraintLayout) root;
                                                                                        // Only reached when all twenty lookups succeeded.
                                                                                        // The ten views kept here are the ones onViewCreated
                                                                                        // later reads through the binding's lettered fields.
                                                                                        this.binding = new OvertimeBinding(
                                                                                                btnFromDate, btnSend,
                                                                                                btnToDate, etBank,
                                                                                                etComment, groupType,
                                                                                                inputBank, inputComment,
                                                                                                ivClose, scrollable);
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
        // Any failed lookup falls through to here. getResourceName renders the ID as a
        // package:id/name string for the message.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to avoid keeping destroyed
        // views. Listeners and observers added in onViewCreated keep the binding they captured at
        // that time.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        OvertimeBinding binding = this.binding;
        // Fails if onCreateView did not set binding for this view.
        NullChecks.checkNotNull(binding);
        // In the block that follows, the ImageView and the three MaterialButtons each get a
        // Create2NdflClickListener bound to this fragment, told apart only by index. The toggle
        // group gets a RadioCheckListener.
        FlagStore.setFlag(false);
        ((ImageView) binding.i).setOnClickListener(new Create2NdflClickListener(this, 1));
        ((MaterialButtonToggleGroup) binding.f).addOnButtonCheckedListener(new RadioCheckListener(2, this));
        ((MaterialButton) binding.a).setOnClickListener(new Create2NdflClickListener(this, 2));
        ((MaterialButton) binding.c).setOnClickListener(new Create2NdflClickListener(this, 3));
        ((MaterialButton) binding.b).setOnClickListener(new Create2NdflClickListener(this, 0));
        // The bank field gets three hooks: a text watcher bound to the fragment, and focus and
        // item-click handlers bound to the binding.
        MaterialAutoCompleteTextView etBank = (MaterialAutoCompleteTextView) binding.d;
        etBank.addTextChangedListener(new Create2NdflTextWatcher(this, 0));
        // The focus listener receives the binding rather than the fragment, so it works directly
        // on the stored views.
        etBank.setOnFocusChangeListener(new ChangePhoneFocusListener(4, binding));
        etBank.setOnItemClickListener(new ItemClickHandler(0, binding));
        ((TextInputEditText) binding.e).addTextChangedListener(new Create2NdflTextWatcher(this, 1));
        // Each subscription below passes a freshly fetched view lifecycle owner. Subscriptions are
        // therefore tied to this view, and a recreated view subscribes again with its own binding.
        i0_2 source = getViewModel9().applicationType;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The applicationType, dateFrom and dateTo consumers receive both the binding and the
        // fragment and differ only by index.
        Create2NdflBindingConsumer observer = new Create2NdflBindingConsumer(binding, this, 0);
        source.e(owner, new ObserverDelegate(observer, 16));
        i0_2 source2 = getViewModel9().dateFrom;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        Create2NdflBindingConsumer observer2 = new Create2NdflBindingConsumer(binding, this, 1);
        source2.e(owner2, new ObserverDelegate(observer2, 16));
        i0_2 source3 = getViewModel9().dateTo;
        LifecycleOwner owner3 = getViewLifecycleOwner();
        Create2NdflBindingConsumer observer3 = new Create2NdflBindingConsumer(binding, this, 2);
        source3.e(owner3, new ObserverDelegate(observer3, 16));
        i0_2 source4 = getViewModel9().bankError;
        LifecycleOwner owner4 = getViewLifecycleOwner();
        // The error consumers get only the binding, so they act on the views and not on the
        // fragment.
        Create2NdflErrorConsumer observer4 = new Create2NdflErrorConsumer(binding, 0);
        source4.e(owner4, new ObserverDelegate(observer4, 16));
        i0_2 source5 = getViewModel9().anyError;
        LifecycleOwner owner5 = getViewLifecycleOwner();
        Create2NdflErrorConsumer observer5 = new Create2NdflErrorConsumer(binding, 1);
        source5.e(owner5, new ObserverDelegate(observer5, 16));
        i0_2 source6 = getViewModel9().dateValidation;
        LifecycleOwner owner6 = getViewLifecycleOwner();
        // The date-validation consumer is given only the fragment, not the binding.
        Create2NdflDateConsumer observer6 = new Create2NdflDateConsumer(this, 2);
        source6.e(owner6, new ObserverDelegate(observer6, 16));
        i0_2 source7 = getViewModel9().items;
        LifecycleOwner owner7 = getViewLifecycleOwner();
        // Uses the two-argument constructor with the fragment first, unlike the three-argument
        // consumers above.
        Create2NdflBindingConsumer observer7 = new Create2NdflBindingConsumer(this, binding);
        source7.e(owner7, new ObserverDelegate(observer7, 16));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Both base-class hooks return the same ApplicationsViewModel instance through
        // getViewModel9.
        return getViewModel9();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getViewModel9();
    }
}
