/*
 * Animator listener that blocks a LockActivity's PIN view while an animation runs. When the
 * animation ends, it sets the block to the given visible flag and resets the view. Cancel and
 * repeat only null-check the animator. If pinLockView is not yet set, start and end throw through
 * throwUninitializedPropertyAccessException.
 */
package app.di2;

import android.animation.Animator;

import ru.zalvevel.corpapp.LockActivity;
import ru.zalvevel.slp.ui.pinlock.PinLockView;

import support2.NullChecks;

public final class LockScreenAnimatorListener implements Animator.AnimatorListener {
    public final LockActivity activity;
    /**
     * Block state applied when the animation ends; while it runs, the view is always blocked.
     */
    public final boolean visible;
    public LockScreenAnimatorListener(LockActivity lockActivity, boolean z) {
        this.activity = lockActivity;
        this.visible = z;
    }
    @Override
    public final void onAnimationCancel(Animator animation) {
        NullChecks.checkNotNullParameter(animation, "animation");
    }
    @Override
    public final void onAnimationEnd(Animator animation) {
        NullChecks.checkNotNullParameter(animation, "animation");
        LockActivity activity = this.activity;
        PinLockView pinLockView = activity.pinLockView;
        if (pinLockView != null) {
            activity.setBlocked(pinLockView, this.visible);
            // pinLockView is read again after setBlocked, so the view that gets reset is whatever
            // the field holds at that moment.
            PinLockView pinLockView2 = activity.pinLockView;
            if (pinLockView2 != null) {
                pinLockView2.resetPinLockView();
                return;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("pinLockView");
                throw null;
            }
        }
        NullChecks.throwUninitializedPropertyAccessException("pinLockView");
        throw null;
    }
    @Override
    public final void onAnimationRepeat(Animator animation) {
        NullChecks.checkNotNullParameter(animation, "animation");
    }
    @Override
    public final void onAnimationStart(Animator animation) {
        NullChecks.checkNotNullParameter(animation, "animation");
        LockActivity activity = this.activity;
        PinLockView pinLockView = activity.pinLockView;
        if (pinLockView != null) {
            activity.setBlocked(pinLockView, true);
        } else {
            NullChecks.throwUninitializedPropertyAccessException("pinLockView");
            throw null;
        }
    }
}
