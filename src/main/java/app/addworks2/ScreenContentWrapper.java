/*
 * Serves as a restart lambda for two composables, with the variant field choosing which. Variant 0
 * reruns AddWorksScreen, and variant 1 reruns showTitledMessage. Both constructors put their
 * values into shared Object fields, so each field's real type depends on the variant, and invoke
 * casts it back.
 */
package app.addworks2;

import androidx.compose.runtime.Composer;
import app.continuation.ComposeUpdater;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.addworks.UiState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import alertdialog.PlaceholderComposables;

public final class ScreenContentWrapper implements Function2 {
    /**
     * 0 is set by the screen constructor and 1 by the message constructor; invoke dispatches on
     * it.
     */
    public final int variant;

    public final int changedFlags;
    public final Function0 onAction;
    public final Function0 onBack;
    public final Object onDismiss;
    public final Object onSecondClick;
    public final Object onThirdClick;
    public final Object onWorkTypeClick;
    public final Object state;

    /**
     * The changed argument is not stored. changedFlags holds the defaults mask, so a restart
     * re-applies the same left-out parameters and their remembered handlers.
     */
    public ScreenContentWrapper(UiState state, Function0 onBack, Function1 onWorkTypeClick, Function1 onSecondClick, Function1 onThirdClick, Function0 onAction, Function0 onDismiss, int changed, int changedFlags) {
        this.variant = 0;
        this.state = state;
        this.onBack = onBack;
        this.onWorkTypeClick = onWorkTypeClick;
        this.onSecondClick = onSecondClick;
        this.onThirdClick = onThirdClick;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ((Integer) changedArg).getClass();
                // The changed value passed is built from 1, which sets the force bit. With bit 0
                // set, the mask test in AddWorksScreen fails, so the body always reruns rather
                // than skipping.
                AddWorksScreenKt.AddWorksScreen((UiState) this.state, this.onBack, (Function1) this.onWorkTypeClick, (Function1) this.onSecondClick, (Function1) this.onThirdClick, this.onAction, (Function0) this.onDismiss, (Composer) composerArg, ComposeUpdater.updateChangedFlags(1), this.changedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).getClass();
                // For this variant, changedFlags holds the caller's changed value. Bit 0 is set
                // here so the message also recomposes fully.
                PlaceholderComposables.showTitledMessage(t1.q_2.of((Modifier) this.state), (String) this.onDismiss, (String) this.onWorkTypeClick, (String) this.onSecondClick, (String) this.onThirdClick, (Function0) this.onBack, (Function0) this.onAction, (Composer) composerArg, ComposeUpdater.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Field names do not match their contents in this variant: onDismiss holds the title,
     * onWorkTypeClick the message, onSecondClick and onThirdClick the two labels, and onBack and
     * onAction the confirm and cancel callbacks.
     */
    public ScreenContentWrapper(Modifier modifi, String title, String message, String confirmLabel, String dismissLabel, Function0 onConfirm, Function0 onCancel, int changed) {
        this.variant = 1;
        this.state = modifi;
        this.onDismiss = title;
        this.onWorkTypeClick = message;
        this.onSecondClick = confirmLabel;
        this.onThirdClick = dismissLabel;
        this.onBack = onConfirm;
        this.onAction = onCancel;
        this.changedFlags = changed;
    }
}
