package app.compose.semantics

import androidx.compose.ui.semantics.Role

/** The accessibility roles the decompiled clickables pass (boxed), by Role's value (0 Button, 1 Checkbox, ...). */
object SemanticsConfig {
    @JvmStatic
    fun role(value: Int): Any =
        listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[value]
}
