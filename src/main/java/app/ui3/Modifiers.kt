@file:JvmName("Modifiers")

package app.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import t1.n_2
import t1.q_2

// foundation's modifiers that take Dp, Color or Role, for the Java helpers (BoxLayoutHelper,
// ThemeUtilsKt), which cannot name Compose's own functions taking such values. Sizes are in dp,
// colours packed as Color keeps them.

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): n_2 =
    q_2.of(modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): n_2 =
    q_2.of(modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp))

fun padding(modifier: Modifier, all: Float): n_2 = q_2.of(modifier.padding(all = all.dp))

fun background(modifier: Modifier, color: Long, shape: Shape): n_2 =
    q_2.of(modifier.background(Color(color.toULong()), shape))

fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit): n_2 =
    q_2.of(modifier.clickable(enabled = enabled, onClickLabel = label, role = role as Role?, onClick = onClick))
