package app.click;

import app.animation.UserAction;

/**
 * The rest of ClickDispatcher (lead's decision B, 16:50): kind 1, which no caller builds, is Lottie's
 * LottieAnimationView.playAnimation inlined by R8 (the view's private drawable h and user-action set n, the
 * renamed UserActionTaken.PLAY_OPTION); it goes back into ClickDispatcher.onClick's switch at its number once
 * those reads are settled (isAnimating()/playAnimation() are the public calls doing that work).
 */
final class ClickDispatcher {
    public final void onClick(View v) {
        switch (this.kind) {
            case 1: {
                DishItemBinding binding = (DishItemBinding) target;
                NullChecks.checkNotNull(v);
                UiHelpers.logViewClick(v, "EventsFragment");
                LottieAnimationView lottie = (LottieAnimationView) binding.d;
                // Playback starts and the play option is recorded only when the h.j() check on the
                // animation is false. Otherwise the click is just logged.
                if (!lottie.h.j()) {
                    ((LottieAnimationView) binding.d).n.add(UserAction.PLAY_OPTION);
                    ((LottieAnimationView) binding.d).h.m();
                    return;
                }
                return;
            }
        }
    }
}
