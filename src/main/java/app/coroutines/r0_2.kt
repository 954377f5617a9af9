package app.coroutines

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands for the collector of Compose's debug indication (SuspendingTask kind 0), a library internal
 * type; the program never constructs that kind. Kind 0 counts the presses, hovers and focuses that
 * are open (a, b, c) and redraws the node d when one of them starts or ends.
 */
class r0_2(
    @JvmField val a: lj.v_2,
    @JvmField val b: lj.v_2,
    @JvmField val c: lj.v_2,
    @JvmField val d: t0_2,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        check(kind == 0) { "kind $kind is not built" }
        when (value) {
            is PressInteraction.Press -> a.a++
            is PressInteraction.Release, is PressInteraction.Cancel -> a.a--
            is HoverInteraction.Enter -> b.a++
            is HoverInteraction.Exit -> b.a--
            is FocusInteraction.Focus -> c.a++
            is FocusInteraction.Unfocus -> c.a--
        }
        val pressed = a.a > 0
        val hovered = b.a > 0
        val focused = c.a > 0
        var changed = false
        if (d.isPressed != pressed) {
            d.isPressed = pressed
            changed = true
        }
        if (d.isHovered != hovered) {
            d.isHovered = hovered
            changed = true
        }
        if (d.isFocused != focused) {
            d.isFocused = focused
            changed = true
        }
        if (changed) d.invalidateDraw()
    }
}
