/*
 * Shows a single added-shift record in a view-bound fragment. onCreateView inflates the record
 * layout, verifies each required child view and packs six of them into a FragmentRecordBinding.
 * onViewCreated then wires the close icon and cancel button and subscribes to the view model's
 * loadingState8 and errorEvents streams with the view lifecycle owner. The binding exists only
 * between onCreateView and onDestroyView. The lazily created AddShiftsRecordViewModel also serves
 * as the base class's error handler.
 */
package ru.zalvevel.corpapp.feature.addition_shifts.record;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.i0_2;

import com.google.android.material.button.MaterialButton;

import app.async.FactorySupplier;

import app.base.ui.BaseErrorHandler;

import app.flow2.BaseViewModel;

import app.coroutine2.CoroutineBody;

import app.di2.TicketRefHolder;

import app.ui.dialog.FlagStore;

import androidx.lifecycle.LifecycleOwner;

import java.time.format.DateTimeFormatter;

import java.util.Locale;

import app.lambda.MultiLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;
import navigation.ViewModelDelegate;

import databinding.FragmentRecordBinding;

import milarex.FragmentProviderLambda;

import ru.zalvevel.corpapp.R;

import schedule3.ArgumentsProvider;
import schedule3.ObserverDelegate;

import app.jaltanex.AddShiftsClickListener;
import app.jaltanex.AddShiftsRecordFragmentArgs;
import app.jaltanex.AddShiftsRecordFragmentBase;
import app.jaltanex.AddShiftsRecordViewModel;
import app.jaltanex.ViewModelStoreProvider;

import kotlin.reflect.KClass;
import support2.NullChecks;
import support2.Reflection;

import app.util.MiscUtilsKt;

import util.ViewFinder;

public final class AddShiftsRecordFragment extends AddShiftsRecordFragmentBase {
    public TicketRefHolder recordHelper;
    /**
     * Delegate typed on AddShiftsRecordFragmentArgs, whose ArgumentsProvider is bound to this
     * fragment.
     */
    public final ViewModelDelegate sharedViewModel = new ViewModelDelegate(
            Reflection.getOrCreateKotlinClass(AddShiftsRecordFragmentArgs.class),
            new ArgumentsProvider(2, this)
    );
    public final DateTimeFormatter dayOfWeekFormatter;
    public final DateTimeFormatter timeFormatter;
    public FragmentRecordBinding binding;
    public final ViewModelLazy viewModel;

    public AddShiftsRecordFragment() {
        FactorySupplier factorySupplier = new FactorySupplier(13, this);
        FragmentProviderLambda xProv = new FragmentProviderLambda(1, this);
        // The owner is computed once, on first access. NONE skips synchronization, so it must only
        // be touched from one thread, as fragment lifecycle calls are.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(2, xProv));
        KClass cl = Reflection.getOrCreateKotlinClass(AddShiftsRecordViewModel.class);
        ViewModelStoreProvider storeSupplier = new ViewModelStoreProvider(owner, 0);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(owner, 1);
        // Arguments follow ViewModelLazy's order: class, store producer, factory producer, extras
        // producer. The store and extras producers read the same lazy owner, so both refer to one
        // owner.
        this.viewModel = new ViewModelLazy(cl, storeSupplier, factorySupplier, factoryProvider);
        // Pattern E gives the abbreviated day-of-week name, rendered with Russian locale data.
        DateTimeFormatter dayOfWeekFormatter = DateTimeFormatter.ofPattern("E", new Locale("ru"));
        this.dayOfWeekFormatter = dayOfWeekFormatter;
        // H:mm prints hours without zero padding and minutes with it, so 09:05 becomes 9:05 and
        // 14:30 stays 14:30.
        DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("H:mm");
        this.timeFormatter = timeFormatter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = MiscUtilsKt.inflateView(inflater, "inflater", container, R.layout.f_add_shifts_fragment_record,
                container);
        // missingId is set to each ID just before that ID is looked up. When a lookup fails, the
        // exception below names that first absent view.
        int missingId = R.id.btn_cancel;
        MaterialButton btnCancel = (MaterialButton) ViewFinder.findChildViewById(root, R.id.btn_cancel);
        if (btnCancel != null) {
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(root, R.id.iv_close);
            if (ivClose != null) {
                missingId = R.id.space_status_bar;
                // The status-bar and title spaces, the top panel and the title text are only
                // checked for presence; they are not kept in the binding.
                if ((Space) ViewFinder.findChildViewById(root, R.id.space_status_bar) != null) {
                    missingId = R.id.space_title;
                    if ((Space) ViewFinder.findChildViewById(root, R.id.space_title) != null) {
                        missingId = R.id.top_panel;
                        if (ViewFinder.findChildViewById(root, R.id.top_panel) != null) {
                            missingId = R.id.tv_date;
                            TextView tvDate = (TextView) ViewFinder.findChildViewById(root, R.id.tv_date);
                            if (tvDate != null) {
                                missingId = R.id.tv_shift_type;
                                TextView tvShiftType = (TextView) ViewFinder.findChildViewById(root,
                                        R.id.tv_shift_type);
                                if (tvShiftType != null) {
                                    missingId = R.id.tv_status;
                                    TextView tvStatus = (TextView) ViewFinder.findChildViewById(root, R.id.tv_status);
                                    if (tvStatus != null) {
                                        missingId = R.id.tv_time;
                                        TextView tvTime = (TextView) ViewFinder.findChildViewById(root, R.id.tv_time);
                                        if (tvTime != null) {
                                            missingId = R.id.tv_title;
                                            if ((TextView) ViewFinder.findChildViewById(root, R.id.tv_title) != null) {
                                                ConstraintLayout layout = (ConstraintLayout) root;
                                                this.binding = new FragmentRecordBinding(btnCancel, ivClose, tvDate,
                                                        tvShiftType, tvStatus, tvTime);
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
        // Reached only when some lookup returned null. getResourceName turns the numeric ID into a
        // readable package:id/name string; for example, it ends in id/tv_status if that view was
        // absent.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so dropping the binding here stops it from holding
        // destroyed views. Any code that reads binding after this point finds null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        FragmentRecordBinding b = binding;
        // Relies on onCreateView having set binding for the current view.
        NullChecks.checkNotNull(b);
        FlagStore.setFlag(false);
        b.ivClose.setOnClickListener(new AddShiftsClickListener(this, 0));
        b.btnCancel.setOnClickListener(new AddShiftsClickListener(this, 1));
        i0_2 source = ((AddShiftsRecordViewModel) viewModel.getValue()).loadingState8;
        LifecycleOwner owner = getViewLifecycleOwner();
        // The observer captures this call's binding, so each recreated view gets observers that
        // act on its own views.
        CoroutineBody observer = new CoroutineBody(14, b, this);
        // Passing the view lifecycle owner ties the subscription to this view rather than to the
        // fragment instance.
        source.e(owner, new ObserverDelegate(observer, 2));
        i0_2 errors = ((AddShiftsRecordViewModel) viewModel.getValue()).errorEvents;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        MultiLambda bindingCallback = new MultiLambda(12, this);
        errors.e(owner2, new ObserverDelegate(bindingCallback, 2));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Both this method and getErrorHandler return the same lazily created view model instance.
        return (AddShiftsRecordViewModel) viewModel.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (AddShiftsRecordViewModel) viewModel.getValue();
    }
}
