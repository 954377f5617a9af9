/*
 * Draws the themed content. When Compose invokes it with a composer and change flags, it renders
 * SurfaceKt.Surface with the stored color scheme, the app typography and the stored content
 * lambda.
 */
package compose.theme;

import m1.e_2;

import kotlin.Unit;

import app.theme.AppTypography;

import kotlin.jvm.functions.Function2;

import app.animation.ColorScheme;
import androidx.compose.material3.Typography;
import app.animation.SurfaceKt;

import androidx.compose.runtime.Composer;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final ColorScheme colors;
    public final e_2 content;

    public ThemedContentLambda(ColorScheme colorScheme, e_2 composableLambda, int kind) {
        this.kind = kind;
        this.colors = colorScheme;
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer;
        int changed;
        // Every kind casts the two arguments the same way, so the drawing below does not depend on
        // kind.
        switch (this.kind) {
            case 0:
                composer = (Composer) composerObject;
                changed = ((Integer) changedObject).intValue();
                break;
            case 1:
                composer = (Composer) composerObject;
                changed = ((Integer) changedObject).intValue();
                break;
            case 2:
                composer = (Composer) composerObject;
                changed = ((Integer) changedObject).intValue();
                break;
            default:
                composer = (Composer) composerObject;
                changed = ((Integer) changedObject).intValue();
                break;
        }
        // The lowest two bits of changed decide skipping: only a value of 2 on a skipping composer
        // goes to skipToGroupEnd. For example, changed = 2 while skipping draws nothing new, while
        // changed = 0 or 3 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            Typography contentSlot = AppTypography.typography;
            SurfaceKt.Surface(this.colors, null, contentSlot, this.content, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
