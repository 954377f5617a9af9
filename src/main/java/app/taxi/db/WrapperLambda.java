/*
 * Holds the modifier and changed flags that one call of BooksScreenContent.EmptyState received, so
 * that invoking this lambda with a composer calls EmptyState again with those same values.
 */
package app.taxi.db;

import androidx.compose.runtime.Composer;

import app.books.ui.BooksScreenContent;
import app.continuation.u_2;
import app.modifier.ModifierChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts the books screen's empty state with the modifier it last ran with. */
public final class WrapperLambda implements Function2<Composer, Integer, Unit> {
    public final ModifierChain modifier;
    public final int changed;

    public WrapperLambda(ModifierChain modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is ignored; changed is passed on with its lowest bit set, through
        // u_2.D.
        BooksScreenContent.EmptyState(modifier, composer, u_2.D(changed | 1));
        return Unit.INSTANCE;
    }
}
