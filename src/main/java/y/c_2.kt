package y

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

/** Compose animation-core's Animatable under its renamed name (app/meeting/sync/SyncTaskCoroutine names the type). */
typealias c_2<T, V> = Animatable<T, V>

/**
 * Animatable's constructor in the form R8 left it (app/data/dao/DaoDispatcher kind 11): bit 4 of [mask] takes the default
 * visibility threshold, bit 8 the default label.
 */
fun c_2(initialValue: Float, typeConverter: TwoWayConverter<Float, AnimationVector1D>, visibilityThreshold: Float?, mask: Int): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, typeConverter, if (mask and 4 != 0) null else visibilityThreshold)
