/*
 * Shows an e-mail change screen with one input field, a close icon and a send button, backed by a
 * lazily created ChangeEmailViewModel. onCreateView inflates the layout and stores the required
 * views in binding. onViewCreated wires the listeners, focuses the field and asks for the
 * keyboard, then observes the view model's current e-mail, e-mail error and saved event through
 * the view lifecycle. onDestroyView drops the binding.
 */
package ru.zalvevel.corpapp.feature.profile.change_email;

import app.coroutines.LambdaDispatcher;
import app.coroutines.ClickAction;

import sheet.RatingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.core2.ChangeEmailClickListener;
import app.core2.EmailFieldConsumer;
import app.core2.FieldTextWatcher;
import app.core2.ChangeEmailViewModel;
import app.core2.HiltFragmentBase;

import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;

import app.util.MiscUtilsKt;

import support2.NullChecks;
import support2.Reflection;

import app.ui.helpers.UiHelpers;

import app.shared.ComponentHolder;

import ru.zalvevel.corpapp.R;

import util.ViewFinder;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.di.DelegatingObserver;
import app.di.StoreOwnerLambda;

import app.ui.dialog.FlagStore;

import app.flow2.BaseViewModel;

import app.base.ui.BaseErrorHandler;

public final class ChangeEmailFragment extends HiltFragmentBase {
    /**
     * Created on the first getValue(); getChangeEmailViewModel, getViewModel and getErrorHandler
     * all return that one instance.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Holds the views only between onCreateView and onDestroyView and is null otherwise.
     */
    public ComponentHolder binding;

    public ChangeEmailFragment() {
        ClickAction clickAction = new ClickAction(5, this);
        RatingAdapter sheetDelegate = new RatingAdapter(6, this);
        Lazy lazyHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RatingAdapter(7, sheetDelegate));
        // The store and extras come from the owner in lazyHolder, and the factory comes from
        // clickAction. The view model is created on the first getValue(). LazyThreadSafetyMode.NONE
        // means no locking.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class), new StoreOwnerLambda(lazyHolder, 4), clickAction, new StoreOwnerLambda(lazyHolder, 5));
    }

    public final ChangeEmailViewModel getChangeEmailViewModel() {
        return (ChangeEmailViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View layoutInflater = MiscUtilsKt.inflateView(inflater, "i", container, R.layout.profile_fragment_change_email, container);
        // i tracks the last looked-up id, so the final exception names the first missing view; a
        // layout lacking et_email, for instance, fails with that id's resource name.
        int i = R.id.btn_send_phone;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(layoutInflater, i);
        if (materialButton != null) {
            i = R.id.et_email;
            EditText editText = (EditText) ViewFinder.find(layoutInflater, i);
            if (editText != null) {
                i = R.id.iv_close;
                ImageView imageView = (ImageView) ViewFinder.find(layoutInflater, i);
                if (imageView != null) {
                    // space_status_bar, top_panel, tv_input_email and tv_title only have to exist;
                    // they are not kept in binding.
                    i = R.id.space_status_bar;
                    Space space = (Space) ViewFinder.find(layoutInflater, i);
                    if (space != null) {
                        i = R.id.top_panel;
                        if (ViewFinder.find(layoutInflater, i) != null) {
                            i = R.id.tv_email_error;
                            TextView textView = (TextView) ViewFinder.find(layoutInflater, i);
                            if (textView != null) {
                                i = R.id.tv_input_email;
                                if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                    i = R.id.tv_title;
                                    if (((TextView) ViewFinder.find(layoutInflater, i)) != null) {
                                        // The cast requires the root to be a ConstraintLayout.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) layoutInflater;
                                        // Only the send button, the e-mail field, the close icon
                                        // and tv_email_error are kept for onViewCreated.
                                        this.binding = new ComponentHolder(materialButton, editText, imageView, textView, 12);
                                        return layoutInflater;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null.
        StringBuilder sb = new StringBuilder("Missing required view with ID: ");
        sb.append(layoutInflater.getResources().getResourceName(i));
        throw new NullPointerException(sb.toString());
    }

    @Override
    public final void onDestroyView() {
        // super.onDestroyView runs while binding still references the views.
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ComponentHolder componentHolder = this.binding;
        // Fails if onViewCreated is reached without a binding from onCreateView.
        NullChecks.checkNotNull(componentHolder);
        FlagStore.setFlag(false);
        ((ImageView) componentHolder.tertiary).setOnClickListener(new ChangeEmailClickListener(this, 0));
        // secondary holds et_email, the field that gets the text watcher, the focus and the
        // keyboard.
        EditText editText = (EditText) componentHolder.secondary;
        editText.addTextChangedListener(new FieldTextWatcher(0, this));
        // Focus is requested immediately and again through postShowKeyboard.
        editText.requestFocus();
        // The callback passed to postShowKeyboard does nothing beyond returning Unit.
        ru.zalvevel.slp.util.ViewExtKtKt.postShowKeyboard(editText, () -> kotlin.Unit.INSTANCE);
        ((MaterialButton) componentHolder.primary).setOnClickListener(new ChangeEmailClickListener(this, 1));
        // Observers are bound to the view lifecycle, so each new view registers them again and
        // receives the current values; a value still held in savedEventData is delivered again
        // too.
        getChangeEmailViewModel().currentEmailData.observe(getViewLifecycleOwner(), new DelegatingObserver(new EmailFieldConsumer(componentHolder, 0), 1));
        getChangeEmailViewModel().emailErrorData.observe(getViewLifecycleOwner(), new DelegatingObserver(new EmailFieldConsumer(componentHolder, 1), 1));
        getChangeEmailViewModel().savedEventData.observe(getViewLifecycleOwner(), new DelegatingObserver(new LambdaDispatcher(6, this), 1));
    }

    /**
     * getViewModel and getErrorHandler hand the base class the same view model instance.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return getChangeEmailViewModel();
    }

    @Override
    public final BaseErrorHandler getErrorHandler() {
        return getChangeEmailViewModel();
    }

}
