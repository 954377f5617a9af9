@file:JvmName("Paddings")

package app.ui3

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import t1.n_2
import t1.q_2

// foundation's padding modifiers with the sizes in dp, for the Java helpers (BoxLayoutHelper),
// which cannot name Compose's own functions taking Dp.

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): n_2 =
    q_2.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): n_2 =
    q_2.of(modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

fun padding(modifier: Modifier, all: Float): n_2 = q_2.of(modifier.padding(all = all.dp))
