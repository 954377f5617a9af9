package anim;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp under its renamed name (start, fraction, end): the int between start and end at fraction. */
public final class AnimationMath {
    private AnimationMath() {
    }

    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
