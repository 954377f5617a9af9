/*
 * Builds the screen for creating an overtime entry backed by CreateApplicationViewModel.
 * onCreateView inflates the layout, confirms that every required child view exists and packs ten
 * of them into an OvertimeBinding, failing with the ID of the first missing view. onViewCreated
 * then attaches click listeners and text watchers and observes the view model's date, time,
 * selection, error and done fields. validateDateTimeInterval and updateDescription write to the
 * same text view, binding field j: one shows an interval error in the theme's error color, the
 * other restores normal color with the formatted range. The binding exists only between
 * onCreateView and onDestroyView.
 */
package ru.zalvevel.corpapp.feature.applications.create_overtime;

import app.coroutines.ClickAction;

import sheet.RatingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import app.di.BaseHiltFragment;
import app.di.CauseErrorHandler;
import app.di.DateTimeBindingCallback;
import app.di.OvertimeTextWatcher;
import app.di.DelegatingObserver;
import app.di.SubmitClickListener;
import app.di.CreateApplicationViewModel;
import app.di.StoreOwnerLambda;
import app.di.OvertimePickerCallback;

import app.viewholder.OvertimeBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import l5.w0_2;

import kotlin.jvm.internal.Intrinsics;
import support2.y_2;

import app.ui.helpers.UiHelpers;

import ru.zalvevel.corpapp.R;

import kotlin.Lazy;

import app.ui.dialog.FlagStore;

import util.g_2;

import app.flow2.BaseViewModel;
import app.base.ui.BaseErrorHandler;

public final class CreateOvertimeFragment extends BaseHiltFragment {

    public OvertimeBinding binding;
    public final ViewModelLazy viewModel;
    public final String[] times;

    public CreateOvertimeFragment() {
        // LazyThreadSafetyMode.NONE computes the owner once without locking; both StoreOwnerLambda
        // instances read this same Lazy, so store and extras come from one owner.
        Lazy ownerProducer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RatingAdapter(3, new RatingAdapter(2, this)));
        // Arguments are class, store producer, factory producer and extras producer, in
        // ViewModelLazy order; getValue() creates the view model once and then returns the same
        // instance.
        this.viewModel = new ViewModelLazy(y_2.a(CreateApplicationViewModel.class), new StoreOwnerLambda(ownerProducer, 0), new ClickAction(3, this), new StoreOwnerLambda(ownerProducer, 1));
        this.times = new String[]{"00", "30", "00", "30"};
    }

    /**
     * Every view-model access in this class goes through here, so this is where the lazy instance
     * is first created.
     */
    public final CreateApplicationViewModel getOvertimeViewModel() {
        return (CreateApplicationViewModel) this.viewModel.getValue();
    }

    // An interval whose start equals its end is rejected.
    public final boolean validateDateTimeInterval() {
        // date, startTime and endTime must all hold values; if any is null, checkNotNull throws a
        // NullPointerException instead of returning false.
        LocalDate date = (LocalDate) getOvertimeViewModel().date.d();
        Intrinsics.checkNotNull(date);
        Object startTime = getOvertimeViewModel().startTime.d();
        Intrinsics.checkNotNull(startTime);
        // Both endpoints use the same date, so the comparison reduces to the two times: 09:00 and
        // 09:00 give false, while 18:00 and 20:00 give true.
        LocalDateTime startDateTime = date.atTime((LocalTime) startTime);
        Intrinsics.checkNotNullExpressionValue(startDateTime, "atTime(...)");
        LocalDate date2 = (LocalDate) getOvertimeViewModel().date.d();
        Intrinsics.checkNotNull(date2);
        Object endTime = getOvertimeViewModel().endTime.d();
        Intrinsics.checkNotNull(endTime);
        LocalDateTime endDateTime = date2.atTime((LocalTime) endTime);
        Intrinsics.checkNotNullExpressionValue(endDateTime, "atTime(...)");
        if (endDateTime.equals(startDateTime)) {
            // The error text replaces whatever field j showed; only updateDescription puts the
            // formatted range back.
            OvertimeBinding overtimeBinding = this.binding;
            Intrinsics.checkNotNull(overtimeBinding);
            ((TextView) overtimeBinding.j).setText(R.string.applications_datetime_interval_error);
            // The color is resolved from the theme's colorError attribute, so it follows the
            // active theme.
            OvertimeBinding overtimeBinding2 = this.binding;
            Intrinsics.checkNotNull(overtimeBinding2);
            ((TextView) overtimeBinding2.j).setTextColor(UiHelpers.resolveThemeColor(V(), R.attr.colorError));
            return false;
        }
        return true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout R.layout.f_applications_fragment_create_overtime is inflated here before any
        // child lookup.
        View view = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.f_applications_fragment_create_overtime, container);
        // Each lookup below first records its ID in missingId, so when a lookup returns null the
        // variable already names that view; for example, an absent btn_send leaves missingId equal
        // to R.id.btn_send.
        int missingId = R.id.btn_date;
        MaterialButton materialButton = (MaterialButton) g_2.l(view, R.id.btn_date);
        if (materialButton != null) {
            missingId = R.id.btn_from_time;
            MaterialButton materialButton2 = (MaterialButton) g_2.l(view, R.id.btn_from_time);
            if (materialButton2 != null) {
                missingId = R.id.btn_send;
                MaterialButton materialButton3 = (MaterialButton) g_2.l(view, R.id.btn_send);
                if (materialButton3 != null) {
                    missingId = R.id.btn_to_time;
                    MaterialButton materialButton4 = (MaterialButton) g_2.l(view, R.id.btn_to_time);
                    if (materialButton4 != null) {
                        missingId = R.id.et_cause;
                        TextInputEditText textInputEditText = (TextInputEditText) g_2.l(view, R.id.et_cause);
                        if (textInputEditText != null) {
                            missingId = R.id.et_urgency_cause;
                            TextInputEditText textInputEditText2 = (TextInputEditText) g_2.l(view, R.id.et_urgency_cause);
                            if (textInputEditText2 != null) {
                                missingId = R.id.input_cause;
                                TextInputLayout textInputLayout = (TextInputLayout) g_2.l(view, R.id.input_cause);
                                if (textInputLayout != null) {
                                    missingId = R.id.input_urgency_cause;
                                    TextInputLayout textInputLayout2 = (TextInputLayout) g_2.l(view, R.id.input_urgency_cause);
                                    if (textInputLayout2 != null) {
                                        missingId = R.id.iv_close;
                                        ImageView imageView = (ImageView) g_2.l(view, R.id.iv_close);
                                        if (imageView != null) {
                                            missingId = R.id.scrollable;
                                            // scrollable, both spaces, top_panel, the labels and
                                            // tv_title are only checked for presence and are not
                                            // kept in the binding.
                                            if (((NestedScrollView) g_2.l(view, R.id.scrollable)) != null) {
                                                missingId = R.id.space_status_bar;
                                                if (((Space) g_2.l(view, R.id.space_status_bar)) != null) {
                                                    missingId = R.id.space_title;
                                                    if (((Space) g_2.l(view, R.id.space_title)) != null) {
                                                        missingId = R.id.top_panel;
                                                        if (g_2.l(view, R.id.top_panel) != null) {
                                                            missingId = R.id.tv_date_label;
                                                            if (((TextView) g_2.l(view, R.id.tv_date_label)) != null) {
                                                                missingId = R.id.tv_description;
                                                                TextView textView = (TextView) g_2.l(view, R.id.tv_description);
                                                                if (textView != null) {
                                                                    missingId = R.id.tv_from_label;
                                                                    if (((TextView) g_2.l(view, R.id.tv_from_label)) != null) {
                                                                        missingId = R.id.tv_title;
                                                                        if (((TextView) g_2.l(view, R.id.tv_title)) != null) {
                                                                            missingId = R.id.tv_to_label;
                                                                            if (((TextView) g_2.l(view, R.id.tv_to_label)) != null) {
                                                                                // This cast throws ClassCastException if the layout
                                                                                // root is not a ConstraintLayout.
                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                // Ten views go into the binding, in this order:
                                                                                // date, from-time, send and to-time buttons, the two
                                                                                // edit texts, the two input layouts, the close icon
                                                                                // and tv_description.
                                                                                OvertimeBinding overtimeBinding = new OvertimeBinding(materialButton, materialButton2, materialButton3, materialButton4, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, imageView, textView);
                                                                                this.binding = overtimeBinding;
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
        // getResourceName returns the full name, for example "ru.zalvevel.corpapp:id/btn_send", so
        // the message says which layout ID is missing.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Throwing here aborts view creation, so onViewCreated never runs with a partial binding.
        throw new NullPointerException(message);
    }

    /**
     * getViewModel and getErrorHandler both hand out the same CreateApplicationViewModel instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getOvertimeViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getOvertimeViewModel();
    }

    /**
     * Undoes the error state set by validateDateTimeInterval: field j gets the theme's
     * android:textColor again and the text from the view model's formatTimeRange(); it needs a
     * live binding.
     */
    public final void updateDescription() {
        OvertimeBinding overtimeBinding = this.binding;
        Intrinsics.checkNotNull(overtimeBinding);
        ((TextView) overtimeBinding.j).setTextColor(UiHelpers.resolveThemeColor(V(), android.R.attr.textColor));
        OvertimeBinding overtimeBinding2 = this.binding;
        Intrinsics.checkNotNull(overtimeBinding2);
        ((TextView) overtimeBinding2.j).setText(getOvertimeViewModel().formatTimeRange());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed views are not held; validateDateTimeInterval or
        // updateDescription called after this throws at checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        OvertimeBinding overtimeBinding = this.binding;
        // Requires onCreateView to have set the binding first.
        Intrinsics.checkNotNull(overtimeBinding);
        // After this flag call, the close icon, the buttons in fields a, b and d, and the send
        // button in c get SubmitClickListener instances differing only by index 0 to 4, and the
        // two edit texts get OvertimeTextWatcher indices 0 and 1.
        FlagStore.setFlag(false);
        ((ImageView) overtimeBinding.i).setOnClickListener(new SubmitClickListener(this, 0));
        ((MaterialButton) overtimeBinding.a).setOnClickListener(new SubmitClickListener(this, 1));
        ((MaterialButton) overtimeBinding.b).setOnClickListener(new SubmitClickListener(this, 2));
        ((MaterialButton) overtimeBinding.d).setOnClickListener(new SubmitClickListener(this, 3));
        ((TextInputEditText) overtimeBinding.e).addTextChangedListener(new OvertimeTextWatcher(this, 0));
        ((TextInputEditText) overtimeBinding.f).addTextChangedListener(new OvertimeTextWatcher(this, 1));
        ((MaterialButton) overtimeBinding.c).setOnClickListener(new SubmitClickListener(this, 4));
        // Observers are registered again for each view; date, startTime and endTime each feed a
        // DateTimeBindingCallback holding the binding and this fragment, indices 0 to 2.
        w0_2 lifecycleOwner = q();
        getOvertimeViewModel().date.e(lifecycleOwner, new DelegatingObserver(new DateTimeBindingCallback(overtimeBinding, this, 0), 0));
        w0_2 lifecycleOwner2 = q();
        getOvertimeViewModel().startTime.e(lifecycleOwner2, new DelegatingObserver(new DateTimeBindingCallback(overtimeBinding, this, 1), 0));
        w0_2 lifecycleOwner3 = q();
        getOvertimeViewModel().endTime.e(lifecycleOwner3, new DelegatingObserver(new DateTimeBindingCallback(overtimeBinding, this, 2), 0));
        w0_2 lifecycleOwner4 = q();
        // selectedDate and errorMessage2 go to CauseErrorHandler indices 0 and 1, which receive
        // only the binding, not the fragment.
        getOvertimeViewModel().selectedDate.e(lifecycleOwner4, new DelegatingObserver(new CauseErrorHandler(overtimeBinding, 0), 0));
        w0_2 lifecycleOwner5 = q();
        getOvertimeViewModel().errorMessage2.e(lifecycleOwner5, new DelegatingObserver(new CauseErrorHandler(overtimeBinding, 1), 0));
        w0_2 lifecycleOwner6 = q();
        // doneEvent is handled by OvertimePickerCallback index 3, which receives this fragment.
        getOvertimeViewModel().doneEvent.e(lifecycleOwner6, new DelegatingObserver(new OvertimePickerCallback(this, 3), 0));
    }
}
