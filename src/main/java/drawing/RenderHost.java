package drawing;

import kotlin.jvm.functions.Function1;

/**
 * The holder of a graphics layer's release block (Compose's internal layer owner in
 * androidx.compose.ui.platform) as the merged kind 23 of app/birthdays/LazyDelegate reads it.
 */
public class RenderHost {
    public Function1 onRelease;
}
