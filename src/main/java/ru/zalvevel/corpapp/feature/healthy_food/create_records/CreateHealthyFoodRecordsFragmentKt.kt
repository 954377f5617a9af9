package ru.zalvevel.corpapp.feature.healthy_food.create_records

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Animates the height of a view from one value to another.
 *
 * @param view The view to animate the height of.
 * @param from The starting height.
 * @param to The ending height.
 */
fun animateHeight(view: View, from: Int, to: Int, onEnd: () -> Unit) {
    startHeightAnimation(view, from, to, onEnd)
}

/**
 * Height runs from `from` to `to` over 150 ms, eased in and out.
 */
private fun startHeightAnimation(view: View, from: Int, to: Int, onEnd: () -> Unit) {
    ValueAnimator.ofInt(from, to).apply animator@{
        duration = 150

        addUpdateListener { applyAnimatedHeight(view, this) }

        // Setting the interpolator on the set also applies it to the animator played inside it.
        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // onAnimationEnd also fires after a cancel, so onEnd runs either way.
                override fun onAnimationEnd(animation: Animator) {
                    onEnd()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            interpolator = AccelerateDecelerateInterpolator()
            play(this@animator)
        }.start()
    }
}

private fun applyAnimatedHeight(view: View, valueAnimator: ValueAnimator) {
    (valueAnimator.animatedValue as Int).let {
        // The new height only takes effect after requestLayout.
        view.layoutParams.height = it
        view.requestLayout()
    }
}
