package semantics;

/**
 * Compose's internal SemanticsNodeWithAdjustedBounds (androidx.compose.ui.platform) as the merged
 * accessibility scroll update of app/birthdays/LazyDelegate reads it: the node it holds.
 */
public class SemanticsNodeWithBounds {
    public SemanticsNode semanticsNode;
}
