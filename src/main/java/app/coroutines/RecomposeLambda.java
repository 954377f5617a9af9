package app.coroutines;

import androidx.compose.runtime.Composer;

import app.books.ui.BooksScreenContent;
import app.continuation.u_2;
import app.modifier.ModifierChain;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.core.network.api.books.Book;

/**
 * Restarts a part of the books screen with what it last ran with: kind 19 the list of books, any
 * other kind (20) one book's card.
 */
public final class RecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final Object value;
    public final ModifierChain modifier;
    public final int changed;
    public final int kind;

    public RecomposeLambda(Object value, ModifierChain modifier, int changed, int kind) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = u_2.D(changed | 1);
        if (kind == 19) {
            BooksScreenContent.BooksList((List) value, modifier, composer, flags);
        } else {
            BooksScreenContent.BookItem((Book) value, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
