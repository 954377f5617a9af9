/*
 * Turns Animator events into state changes for several kinds of targets, chosen by variant.
 * Variants 0 to 6 raise a flag on a view holder at animation start and lower it on cancel or end.
 * Variant 7 runs a Function0 when the animation ends. Any other value ties a fireworks sound to
 * the animation on EventsFragment, all through its mediaPlayer field: start creates and plays a
 * player; repeat stops, releases and replaces it; cancel stops, releases and clears it; end stops
 * and releases it.
 */
package app.events.list;

import android.animation.Animator;
import android.media.MediaPlayer;

import equipment.GroupViewHolder2;
import equipment.ItemViewHolder;
import equipment.ItemViewHolder2;
import equipment.MovementsHeaderViewHolder;
import equipment.OfUserHeaderViewHolder;

import kotlin.jvm.functions.Function0;

import restaurant.menu.HeaderHolder;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.events.EventsFragment;

import support2.NullChecks;

public final class AnimationCallbacks implements Animator.AnimatorListener {
    /**
     * Picks the branch in every callback and fixes the runtime type target must have: 0
     * EventHeaderViewHolder, 1 HeaderHolder, 2 GroupViewHolder2, 3 ItemViewHolder, 4
     * ItemViewHolder2, 5 MovementsHeaderViewHolder, 6 OfUserHeaderViewHolder, 7 Function0, any
     * other value EventsFragment.
     */
    public final int variant;
    public final Object target;

    /**
     * A variant that does not match the target's type is not caught here; it fails with
     * ClassCastException only when a callback reaches the cast.
     */
    public AnimationCallbacks(int n, Object object) {
        this.variant = n;
        this.target = object;
    }


    @Override
    public final void onAnimationCancel(Animator animator) {
        // Cancel resets the same flags as end, so a cancelled animation does not leave a holder
        // marked as animating.
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((EventHeaderViewHolder) this.target).expanded = false;
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((HeaderHolder) this.target).animating = false;
                return;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((GroupViewHolder2) this.target).animating = false;
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ItemViewHolder) this.target).animating = false;
                return;
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ItemViewHolder2) this.target).animating = false;
                return;
            case 5:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((MovementsHeaderViewHolder) this.target).animating = false;
                return;
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((OfUserHeaderViewHolder) this.target).animating = false;
                return;
            // Variant 7 does nothing on cancel, start and repeat; its action runs only from
            // onAnimationEnd.
            case 7:
                break;
            default:
                {
                    NullChecks.checkNotNullParameter(animator, "animation");
                    EventsFragment fragment = (EventsFragment) this.target;
                    // Stops and releases, then clears the field so the end that follows finds no
                    // player. Start and repeat replace it with a freshly created one before playing.
                    MediaPlayer player = fragment.mediaPlayer;
                    // Each step re-reads the field and skips when no player is held, for example
                    // after an earlier cancel has already cleared it.
                    if (player != null) {
                        player.stop();
                    }
                    MediaPlayer player2 = fragment.mediaPlayer;
                    if (player2 != null) {
                        player2.release();
                    }
                    fragment.mediaPlayer = null;
                    break;
                }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((EventHeaderViewHolder) this.target).expanded = false;
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((HeaderHolder) this.target).animating = false;
                return;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((GroupViewHolder2) this.target).animating = false;
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ItemViewHolder) this.target).animating = false;
                return;
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ItemViewHolder2) this.target).animating = false;
                return;
            case 5:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((MovementsHeaderViewHolder) this.target).animating = false;
                return;
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((OfUserHeaderViewHolder) this.target).animating = false;
                return;
            case 7:
                {
                    ((Function0) this.target).invoke();
                    return;
                }
            default:
                {
                    NullChecks.checkNotNullParameter(animator, "animation");
                    EventsFragment fragment = (EventsFragment) this.target;
                    // Unlike cancel, end leaves the released player in mediaPlayer; the next start
                    // or repeat overwrites the field with a new one.
                    MediaPlayer player = fragment.mediaPlayer;
                    if (player != null) {
                        player.stop();
                    }
                    MediaPlayer player2 = fragment.mediaPlayer;
                    if (player2 != null) {
                        player2.release();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        // For variants 0 to 6 only the parameter is checked, so the flags keep the values set at
        // start across repeats.
        switch (variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                return;
            case 7:
                break;
            default:
                {
                    NullChecks.checkNotNullParameter(animator, "animation");
                    EventsFragment fragment = (EventsFragment) this.target;
                    // The previous cycle's player is stopped and released before its replacement
                    // is created, so one player is held at a time.
                    MediaPlayer player = fragment.mediaPlayer;
                    if (player != null) {
                        player.stop();
                    }
                    MediaPlayer player2 = fragment.mediaPlayer;
                    if (player2 != null) {
                        player2.release();
                    }
                    // restart the sound for the next animation cycle
                    MediaPlayer newPlayer = MediaPlayer.create(fragment.requireContext(), R.raw.sound_fireworks);
                    fragment.mediaPlayer = newPlayer;
                    // MediaPlayer.create returns null when it cannot prepare the resource, so the
                    // new player may be null at this point.
                    NullChecks.checkNotNull(newPlayer);
                    newPlayer.start();
                    break;
                }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (variant) {
            case 0:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((EventHeaderViewHolder) this.target).expanded = true;
                return;
            case 1:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((HeaderHolder) this.target).animating = true;
                return;
            case 2:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((GroupViewHolder2) this.target).animating = true;
                return;
            case 3:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ItemViewHolder) this.target).animating = true;
                return;
            case 4:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((ItemViewHolder2) this.target).animating = true;
                return;
            case 5:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((MovementsHeaderViewHolder) this.target).animating = true;
                return;
            case 6:
                NullChecks.checkNotNullParameter(animator, "animation");
                ((OfUserHeaderViewHolder) this.target).animating = true;
                return;
            case 7:
                break;
            default:
                {
                    NullChecks.checkNotNullParameter(animator, "animation");
                    EventsFragment fragment = (EventsFragment) this.target;
                    // Start creates a fresh player each time and stores it on the fragment, so
                    // repeat, cancel and end can reach it there.
                    MediaPlayer player = MediaPlayer.create(fragment.requireContext(), R.raw.sound_fireworks);
                    fragment.mediaPlayer = player;
                    NullChecks.checkNotNull(player);
                    player.start();
                    break;
                }
        }
    }
}
