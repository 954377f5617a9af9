/*
 * Long-pressing the delete cell wipes the whole PIN through the adapter's PinLockHolder, while a
 * short tap in PinKeyClickListener removes only one digit.
 */
package app.pinlock;

import android.view.View;

import app.pinstate.PinLockHolder;

import ru.zalvevel.slp.ui.pinlock.PinLockView;

public final class DeleteLongClickListener implements View.OnLongClickListener {
    public final PinRowViewHolder holder;

    public DeleteLongClickListener(PinRowViewHolder pinRowViewHolder) {
        this.holder = pinRowViewHolder;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        PinLockHolder pinLockHolder = this.holder.adapter.pinLockHolder;
        // With no holder attached, the press is still consumed but has no effect.
        if (pinLockHolder != null) {
            ((PinLockView) pinLockHolder.pinLockView).clearPin();
        }
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
