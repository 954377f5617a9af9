/*
 * Collects digits from PinLockAdapter keys into a PIN of at most four and keeps the dots and the
 * adapter's pin length in step through setPin. A digit key calls addDigit, delete trims one digit,
 * and a long press on delete clears the PIN. The listener gets onPinAction after each change short
 * of four digits and onPinEntered when the fourth arrives. After that, further digits are ignored
 * until the PIN is shortened or reset.
 */
package ru.zalvevel.slp.ui.pinlock;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PIN pad: a three-column grid of PinLockAdapter keys. Digits are collected into {@link #pin},
 * shown on the attached IndicatorDots and handed to the listener once the PIN is complete.
 */
public class PinLockView extends RecyclerView {
    private static final int PIN_LENGTH = 4;

    public String pin = "";
    public IndicatorDots indicatorDots;
    public PinLockListener pinLockListener;
    public final PinLockAdapter keypadAdapter = new PinLockAdapter();
    private final CustomizationOptionsBundle customization = new CustomizationOptionsBundle();

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp scaled by density, for example 28 dp at density 2.0 gives 56 px text.
        float density = getResources().getDisplayMetrics().density;
        customization.setTextColor(Color.BLACK);
        customization.setTextSize(Math.round(28 * density));
        customization.setNumberSize(Math.round(72 * density));
        customization.setIconSize(Math.round(32 * density));
        customization.setPressedColor(Color.GRAY);
        customization.setDeleteVisible(true);
        keypadAdapter.setCustomization(customization);
        keypadAdapter.setNumberClickListener(this::addDigit);
        keypadAdapter.setDeleteClickListener(new PinLockAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                // Delete on an empty PIN does nothing and calls no listener.
                if (pin.isEmpty()) return;
                setPin(pin.substring(0, pin.length() - 1));
                // Reports the shorter PIN, for example deleting from "123" gives onPinAction(2,
                // "12").
                if (pinLockListener != null) pinLockListener.onPinAction(pin.length(), pin);
            }

            @Override
            public void onDeleteLongClick() {
                // Clears without any listener call.
                resetPinLockView();
            }
        });
        // The fingerprint key opens the biometric prompt, which the lock screens start in onCancel.
        keypadAdapter.setFingerprintClickListener(() -> {
            if (pinLockListener != null) pinLockListener.onCancel();
        });
        // With three columns, position 11 used below is the last cell of the fourth row.
        setLayoutManager(new GridLayoutManager(context, 3));
        addItemDecoration(new ItemSpaceDecoration(Math.round(16 * density), Math.round(8 * density), 3, false));
        setAdapter(keypadAdapter);
    }

    private void addDigit(int digit) {
        // Presses after the fourth digit are dropped, so pin never exceeds PIN_LENGTH.
        if (pin.length() >= PIN_LENGTH) return;
        setPin(pin + digit);
        if (pinLockListener == null) return;
        // The fourth digit fires only onPinEntered; "123" plus 4 gives onPinEntered("1234").
        if (pin.length() == PIN_LENGTH) pinLockListener.onPinEntered(pin);
        else pinLockListener.onPinAction(pin.length(), pin);
    }

    private void setPin(String newPin) {
        // Taken before pin changes; true only between empty and non-empty, as from "" to "1" or
        // "1" to "".
        boolean emptyChanged = pin.isEmpty() != newPin.isEmpty();
        pin = newPin;
        if (indicatorDots != null) indicatorDots.updateDots(pin.length());
        keypadAdapter.setPinLength(pin.length());
        // The last cell switches between the delete and fingerprint keys when it is bound again.
        if (emptyChanged) keypadAdapter.notifyItemChanged(11);
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        // Dots attached later show the current length at once.
        indicatorDots.updateDots(pin.length());
    }

    public void setShowFingerprintButton(boolean show) {
        customization.setFingerprintVisible(show);
        // Rebinds the last cell so the new visibility shows without waiting for the PIN to change.
        keypadAdapter.notifyItemChanged(11);
    }

    public void resetPinLockView() {
        setPin("");
    }
}
