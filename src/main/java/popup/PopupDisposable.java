package popup;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What app/render/TaskLambda (kind 8) hands back after moving a popup to its position provider.
 * As in Compose's popup, leaving that effect has nothing to undo (the library's onDispose for it is
 * empty), so dispose leaves the popup where it is.
 */
public final class PopupDisposable implements DisposableEffectResult {
    @Override
    public void dispose() {
        // The position set by kind 8 stays until the provider changes again.
    }
}
