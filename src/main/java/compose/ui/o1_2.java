package compose.ui;

import androidx.compose.ui.platform.ViewCompositionStrategy;

/**
 * Compose's view composition strategy for a fragment's ComposeView under its renamed name
 * (CompensationFragment): b disposes the composition when the view tree's lifecycle is destroyed.
 */
public final class o1_2 {
    public static final ViewCompositionStrategy b = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;

    private o1_2() {
    }
}
