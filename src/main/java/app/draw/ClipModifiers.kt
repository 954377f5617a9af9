package app.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

import t1.n_2
import t1.q_2

/** Compose's clip modifier under the name the decompiled composables use. */
object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): n_2 = q_2.of(modifier.clip(shape))
}
