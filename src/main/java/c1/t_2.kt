package c1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshState

/**
 * Stands for material3's internal pull-to-refresh state that R8 merged into
 * app.data.dao.DaoDispatcher kind 11; the program never constructs that kind. It is the public
 * PullToRefreshState over the [animatable] distance fraction: 1 at the refresh threshold, 0 hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
class t_2(private val animatable: Animatable<Float, AnimationVector1D>) : PullToRefreshState {
    override val distanceFraction: Float
        get() = animatable.value

    override val isAnimating: Boolean
        get() = animatable.isRunning

    override suspend fun animateToThreshold() {
        animatable.animateTo(1f)
    }

    override suspend fun animateToHidden() {
        animatable.animateTo(0f)
    }

    override suspend fun snapTo(targetValue: Float) {
        animatable.snapTo(targetValue)
    }
}
