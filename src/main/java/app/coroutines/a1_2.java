package app.coroutines;

import androidx.compose.ui.Modifier;

/**
 * Stands for Compose's focusable modifier node, a library internal type that R8 merged into
 * app/coroutines/BinaryAction (kind 0), SwitchAction and SuspendingTask (kind 1, which brings the
 * focused node into view); the program never constructs it.
 */
public abstract class a1_2 extends Modifier.Node {
}
