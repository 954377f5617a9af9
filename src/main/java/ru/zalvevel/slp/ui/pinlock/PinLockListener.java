/*
 * Callback interface for PIN entry events with four methods; implementers receive entered strings,
 * integer action codes with a pin, or argument-free requests.
 */
package ru.zalvevel.slp.ui.pinlock;

public interface PinLockListener {
    void onPinEntered(String pin);

    void onPinAction(int action, String pin);

    void onFingerprintRequested();

    void onCancel();
}
