/*
 * On each animation frame, every listed button gets the animator's current value as its background
 * tint colour.
 */
package app.restaurant.cart

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton

class ButtonTintUpdater (
    val buttons: ArrayList<MaterialButton>,
    val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * All buttons share one colour per frame; a non-Int animated value makes the cast throw.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) =
        buttons.forEachIndexed { index, button ->
            button.backgroundTintList = ColorStateList.valueOf(animator.animatedValue as Int)
        }
}
