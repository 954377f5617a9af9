/*
 * Shows one warehouse shift record in a fragment. The constructor prepares a
 * WhShiftsRecordViewModel that is created when first read and whose owner comes from a shared lazy
 * chain of ProviderSupplier objects, an "H:mm" time formatter, and an e_2 holder for the
 * WhShiftsRecordFragmentArgs. onCreateView inflates the layout, checks that every required view is
 * present and fills the binding. onViewCreated wires the close and cancel clicks and subscribes to
 * the view model's records and loading values with the owner from q(). onDestroyView clears the
 * binding, so the binding exists only between those two calls.
 */
package ru.zalvevel.corpapp.feature.wh_shifts.record;

import app.coroutines.ClickAction;
import app.storage.AppClock;
import app.di2.ComponentRefI1;
import app.di.DelegatingObserver;
import app.disease.ActionDispatcher;
import app.continuation.ResumeDispatcher;
import app.galderen.ui.ProviderSupplier;
import app.foodrecord.ui.ArgumentsProvider;
import app.passcard.ViewModelLazyGetter;
import app.sync.WhShiftsRecordBaseFragment;
import app.sync.WhShiftsRecordClickListener;
import app.sync.WhShiftsRecordFragmentArgs;
import app.sync.WhShiftsRecordViewModel;
import app.base.ui.BaseErrorHandler;
import app.flow2.BaseViewModel;
import app.ui.dialog.FlagStore;
import app.util.MiscUtilsKt;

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

import databinding.FragmentRecordBinding;

import kotlin.LazyKt;

import java.time.format.DateTimeFormatter;

import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import r.e_2;

import ru.zalvevel.corpapp.R;

import util.g_2;

import kotlin.Lazy;

public final class WhShiftsRecordFragment extends WhShiftsRecordBaseFragment {
    /**
     * Holds an e_2 built for WhShiftsRecordFragmentArgs, with an ArgumentsProvider over this
     * fragment.
     */
    public final e_2 shiftsViewModel;
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated asserts that it is set.
     */
    public FragmentRecordBinding binding;
    public final ViewModelLazy recordViewModel;
    /**
     * Pattern "H:mm" prints the hour without a leading zero, for example 9:05 or 14:30.
     */
    public final DateTimeFormatter timeFormatter;
    public ComponentRefI1 navigator;
    public AppClock router;

    public WhShiftsRecordFragment() {
        super();
        ClickAction factoryProducer = new ClickAction(27, this);
        ProviderSupplier disease_activity = new ProviderSupplier(16, this);

        // NONE applies no locking, so the owner lazy must only be read from one thread.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // The store producer and the extras producer share this one lazy, so both resolve the same
        // owner.
        Lazy ownerLazy = LazyKt.lazy(mode, new ProviderSupplier(17, disease_activity));

        ViewModelLazyGetter storeProducer = new ViewModelLazyGetter(ownerLazy, 14);
        ViewModelLazyGetter warehouse_shift = new ViewModelLazyGetter(ownerLazy, 15);
        // Argument order is class, store, factory, extras: ViewModelLazyGetter mode 14 supplies
        // the store, ClickAction 27 the factory and ViewModelLazyGetter mode 15 the extras.
        ViewModelLazy viewModelLazy = new ViewModelLazy(y_2.a(WhShiftsRecordViewModel.class), storeProducer, factoryProducer, warehouse_shift);

        this.recordViewModel = viewModelLazy;
        DateTimeFormatter disease = DateTimeFormatter.ofPattern("H:mm");
        this.timeFormatter = disease;
        e_2 argsLazy = new e_2(y_2.a(WhShiftsRecordFragmentArgs.class), new ArgumentsProvider(13, this));
        this.shiftsViewModel = argsLazy;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // getViewModel and getErrorHandler return the same instance, so WhShiftsRecordViewModel
        // must be both a BaseViewModel and a BaseErrorHandler.
        return (BaseViewModel) (WhShiftsRecordViewModel) this.recordViewModel.getValue();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return (BaseErrorHandler) (WhShiftsRecordViewModel) this.recordViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = MiscUtilsKt.inflateView(inflater, "inflater", container, R.layout.wh_shifts_fragment_record, container);
        // missingId always holds the id that is about to be looked up, so a failed lookup reports
        // that view; for example, if tv_status is absent, the lookup stops with missingId set to
        // R.id.tv_status.
        int missingId = R.id.btn_cancel;
        MaterialButton btn_cancel = (MaterialButton) g_2.l(view, R.id.btn_cancel);
        if (btn_cancel != null) {
            missingId = R.id.iv_close;
            ImageView iv_close = (ImageView) g_2.l(view, R.id.iv_close);
            if (iv_close != null) {
                missingId = R.id.space_status_bar;
                Space space_status_bar = (Space) g_2.l(view, R.id.space_status_bar);
                if (space_status_bar != null) {
                    missingId = R.id.space_title;
                    Space space_title = (Space) g_2.l(view, R.id.space_title);
                    if (space_title != null) {
                        missingId = R.id.top_panel;
                        // The top panel is only checked for presence and is not kept.
                        if (g_2.l(view, R.id.top_panel) != null) {
                            missingId = R.id.tv_date;
                            TextView tv_date = (TextView) g_2.l(view, R.id.tv_date);
                            if (tv_date != null) {
                                missingId = R.id.tv_shift_type;
                                TextView tv_shift_type = (TextView) g_2.l(view, R.id.tv_shift_type);
                                if (tv_shift_type != null) {
                                    missingId = R.id.tv_status;
                                    TextView tv_status = (TextView) g_2.l(view, R.id.tv_status);
                                    if (tv_status != null) {
                                        missingId = R.id.tv_time;
                                        TextView tv_time = (TextView) g_2.l(view, R.id.tv_time);
                                        if (tv_time != null) {
                                            missingId = R.id.tv_title;
                                            TextView tv_title = (TextView) g_2.l(view, R.id.tv_title);
                                            if (tv_title != null) {
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                // Only six views go into the binding; the two
                                                // spaces, the top panel and the title are checked
                                                // for presence only.
                                                FragmentRecordBinding localBinding = new FragmentRecordBinding(btn_cancel, iv_close, tv_date, tv_shift_type, tv_status, tv_time);
                                                this.binding = localBinding;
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
        // getResourceName gives the full "package:id/name" form of the first id that failed the
        // lookup.
        String resultName = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(resultName);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment holding destroyed views; any code running after
        // this must not read it.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentRecordBinding local = this.binding;
        // Throws if this runs outside the period between onCreateView and onDestroyView.
        Intrinsics.checkNotNull(local);

        // The flag is cleared each time the view is created.
        FlagStore.setFlag(false);

        // One listener class serves both controls and tells them apart by mode: 0 for the close
        // icon, 1 for the cancel button.
        local.ivClose.setOnClickListener(new WhShiftsRecordClickListener(this, 0));
        local.btnCancel.setOnClickListener(new WhShiftsRecordClickListener(this, 1));

        ViewModelLazy viewModelLazy = this.recordViewModel;
        i0_2 records = ((WhShiftsRecordViewModel) viewModelLazy.getValue()).records;
        w0_2 shifts1 = q();
        ResumeDispatcher shifts = new ResumeDispatcher(8, local, this);
        // The observer gets this binding and fragment, so each records update acts on the views of
        // the current view; it is registered with the owner from q().
        records.e(shifts1, new DelegatingObserver(shifts, 23));

        i0_2 loading = ((WhShiftsRecordViewModel) viewModelLazy.getValue()).loading;
        w0_2 loadingOwner = q();
        ActionDispatcher shifts2 = new ActionDispatcher(1, this);
        // Loading changes are observed under the same owner and passed to an ActionDispatcher in
        // mode 1 for this fragment.
        loading.e(loadingOwner, new DelegatingObserver(shifts2, 23));
    }
}
