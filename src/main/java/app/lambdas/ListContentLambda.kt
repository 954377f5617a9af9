package app.lambdas

import alertdialog.AlertDialogButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The composable body that the alert dialog (alertdialog/AlertDialogContent) remembers for its
 * buttons (kind 1, the only kind built): the buttons in one row at the end, each a text button
 * in its colour that runs its onClick.
 */
class ListContentLambda(@JvmField val kind: Int, @JvmField val items: Any?) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val buttons = items as List<AlertDialogButton>
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            buttons.forEach { button ->
                TextButton(onClick = { button.onClick.invoke() }) {
                    Text(button.text, color = Color(button.color.toULong()))
                }
            }
        }
    }

    /** A composable lambda is a Function2 of the composer and the changed flags once compiled. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
