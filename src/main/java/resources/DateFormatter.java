/*
 * Calls Compose's painterResource with a composer typed as Object, which must be a Composer, and
 * always passes 0 as its changed-flags argument.
 */
package resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Compose's painterResource under the name these composables use. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static Painter painterResource(int id, Object composer) {
        return PainterResources_androidKt.painterResource(id, (Composer) composer, 0);
    }
}
