/*
 * Type of PinLockView's listener, which PinKeyClickListener casts to LockPinCallback.
 */
package app.pinlock;

public interface PinPadCallback {
}
