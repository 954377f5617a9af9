package app.books.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.modifier.ModifierChain;
import app.draw.DrawModifiers;
import app.tint.ColorDrawBlock;
import app.tint.ColorHolder;
import app.tint.ColorHolderLocals;

/**
 * The rest of BookCardLambda: the draw-modifier variant, which nothing builds
 * (BooksScreenContent builds variant 0). It reads a colour local and a draw block under renamed names
 * (app.tint.ColorHolder/ColorHolderLocals/ColorDrawBlock, app.draw.DrawModifiers) that no class of this version holds.
 * It goes back into invoke()'s switch as its default once those are settled.
 */
final class BookCardLambda {
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            default:
                {
                    Function0 function0 = (Function0) captured;
                    ModifierChain modifier = (ModifierChain) obj;
                    Composer composer2 = (Composer) obj2;
                    ((Integer) obj3).getClass();
                    composer2.startReplaceGroup(-196777734);
                    long color = ((ColorHolder) composer2.consume(ColorHolderLocals.localColorHolder)).color;
                    // Single | rather than || so every changed call runs and records its value,
                    // even after one already returned true.
                    boolean changed = composer2.changed(color) | composer2.changed(function0);
                    boolean value = flag;
                    boolean invalid = changed | composer2.changed(value);
                    Object remembered = composer2.rememberedValue();
                    // The marker means nothing is remembered yet, so the draw block is built on
                    // first composition too.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new ColorDrawBlock(color, function0, value);
                        composer2.updateRememberedValue(remembered);
                    }
                    ModifierChain result = DrawModifiers.withDrawCallback(modifier, (Function1) remembered);
                    composer2.endReplaceGroup();
                    return result;
                }
        }
    }
}
