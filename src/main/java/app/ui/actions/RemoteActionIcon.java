/*
 * A composable body that draws a RemoteAction's icon through IconRenderer with flags 48 and
 * ignores the color argument. It skips to the group end when the change flags allow skipping.
 */
package app.ui.actions;

import android.app.RemoteAction;

import app.continuation.Composer;
import app.functions.Function3;
import app.render.ColorValue;
import kotlin.Unit;

public final class RemoteActionIcon implements Function3 {
    public final RemoteAction action;

    public RemoteActionIcon(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long color = ((ColorValue) obj).value;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            IconRenderer.INSTANCE.drawIcon(this.action.getIcon(), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
