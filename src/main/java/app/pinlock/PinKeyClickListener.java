/*
 * Handles taps on the keypad's last cell, which serves as both the delete key and the fingerprint
 * key. The adapter's pinLength and style decide at tap time which of the two runs. A delete trims
 * one character off PinLockView's pin and updates the dots, and a fingerprint tap reaches
 * LockActivity through the lock holder's listener chain.
 */
package app.pinlock;

import android.view.View;

import app.core.AdapterBase;
import app.lockcallbacks.LockPinCallback;
import app.lockhost.LockActivityHolder;
import app.pinstate.PinLockHolder;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.slp.ui.pinlock.IndicatorDots;
import ru.zalvevel.slp.ui.pinlock.PinLockView;

public final class PinKeyClickListener implements View.OnClickListener {
    /**
     * 0 for a delete cell and 1 for a fingerprint-only cell, as set by PinRowViewHolder.
     */
    public final int action;
    public final PinRowViewHolder holder;

    public PinKeyClickListener(PinRowViewHolder pinRowViewHolder, int i) {
        this.action = i;
        this.holder = pinRowViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PinRowViewHolder holder = this.holder;
        // The cell keeps the listener it was created with, so the PIN's length now picks the key:
        // fingerprint while the PIN is empty and it is shown, else delete; a fingerprint-only
        // cell does nothing while digits are entered.
        int action = this.action;
        if (holder.adapter.pinLength == 0 && holder.adapter.style.showFingerprint) {
            // Example: a delete cell with pinLength 0 and fingerprint enabled gets action 1, so
            // the fingerprint path runs.
            action = 1;
        } else if (action != 0) {
            return;
        }
        switch (action) {
            case 0:
                {
                    // delete the last entered digit
                    PinLockHolder pinLockHolder = holder.adapter.pinLockHolder;
                    if (pinLockHolder != null) {
                        PinLockView pinLockView = (PinLockView) pinLockHolder.pinLockView;
                        // An empty pin makes the tap a no-op, so substring is never given a
                        // negative end.
                        if (pinLockView.pin.length() > 0) {
                            String pin = pinLockView.pin;
                            // Example: "1234" becomes "123", and the dots are redrawn for three.
                            String shortened = pinLockView.pin = pin.substring(0, pin.length() - 1);
                            IndicatorDots indicatorDots = pinLockView.indicatorDots;
                            if (indicatorDots != null) {
                                indicatorDots.updateDots(shortened.length());
                            }
                            // The adapter's pinLength is only reset here, once the pin is empty;
                            // rebinding position 11 then lets onBindViewHolder swap the delete
                            // icon for the fingerprint icon or hide both.
                            if (pinLockView.pin.length() == 0) {
                                pinLockView.keypadAdapter.pinLength = pinLockView.pin.length();
                                AdapterBase keypadAdapter = pinLockView.keypadAdapter;
                                keypadAdapter.getClass();
                                keypadAdapter.notifyItemChanged(11);
                            }
                            if (pinLockView.pinLockListener != null) {
                                if (pinLockView.pin.length() == 0) {
                                    pinLockView.pinLockListener.getClass();
                                    pinLockView.pin = "";
                                } else {
                                    PinPadCallback listener = pinLockView.pinLockListener;
                                    pinLockView.pin.getClass();
                                    listener.getClass();
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // fingerprint button
                    LockActivityHolder lockActivityHolder = holder.adapter.lockActivityHolder;
                    if (lockActivityHolder != null) {
                        // Each cast assumes the holder's view is a PinLockView whose listener is a
                        // LockPinCallback holding a LockActivity; any other type throws
                        // ClassCastException.
                        LockActivity activity = (LockActivity) ((LockPinCallback) ((PinLockView) lockActivityHolder.pinLockView).pinLockListener).activity;
                        int lockMode = LockActivity.lockMode;
                        activity.startFingerprintAuth();
                    }
                    return;
                }
        }
    }
}
