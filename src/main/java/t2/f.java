package t2;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * ComposeUiNode under its short name: Q is its companion, whose node factory and setters e_2 holds under their short
 * names.
 */
public interface f {
    ComposeUiNode.Companion Q = ComposeUiNode.Companion;
}
