/*
 * Re-runs BooksScreen with the state and the back and retry callbacks captured at construction,
 * handing over the Composer it receives and returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.books.ui.BooksScreenContent;
import app.continuation.u_2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.books.BooksState;

/** Restarts the books screen (kind 3) with the state and callbacks it last ran with. */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final BooksState state;
    public final Function0 onBackClick;
    public final Function0 onRetryClick;
    public final int changed;
    public final int kind;

    public RestartLambda(BooksState state, Function0 onBackClick, Function0 onRetryClick, int changed, int kind) {
        this.state = state;
        this.onBackClick = onBackClick;
        this.onRetryClick = onRetryClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The OR sets bit 0 of the stored changed flags before they go through u_2.D; the Integer
        // argument passed to invoke is not read.
        BooksScreenContent.BooksScreen(state, onBackClick, onRetryClick, composer, u_2.D(changed | 1));
        return Unit.INSTANCE;
    }
}
