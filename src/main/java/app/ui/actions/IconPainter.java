/*
 * A two-argument composable body that draws the stored Icon through its owner's drawIcon, with
 * flags from ChangedFlags.update(49). Both kind values take the same path.
 */
package app.ui.actions;

import android.graphics.drawable.Icon;

import app.continuation.ChangedFlags;
import app.continuation.Composer;
import app.functions.Function2;
import kotlin.Unit;

public final class IconPainter implements Function2 {

    public final int kind;

    public final IconRenderer owner;

    public final Icon icon;

    public IconPainter(IconRenderer iconRenderer, Icon icon, int i, int i2) {
        // Kind comes from the last constructor argument; the other int is not stored.
        this.kind = i2;
        this.owner = iconRenderer;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        Composer receiver = (Composer) p1;
        switch (this.kind) {
            case 0: {
                int width = ChangedFlags.update(49);
                this.owner.drawIcon(this.icon, receiver, width);
                return unit;
            }
            default: {
                int width2 = ChangedFlags.update(49);
                this.owner.drawIcon(this.icon, receiver, width2);
                return unit;
            }
        }
    }
}
