/*
 * Holds two one-argument bodies chosen by variant. Variant 0 fills a LazyColumn with one keyed
 * item per book, and any other variant tests whether a string is absent from items.
 * BooksScreenContent.BooksList remembers a variant-0 instance for each list instance.
 */
package app.books.ui;

import app.composable.ComposableLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import app.ui.compose.ComposeLambda;

import java.util.List;

import ru.zalvevel.corpapp.core.network.api.books.Book;

import support2.NullChecks;

public final class BooksListLambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    public final List items;

    public BooksListLambda(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                {
                    LazyListScope lazyColumn = (LazyListScope) obj;
                    NullChecks.checkParameterNotNull(lazyColumn, "$this$LazyColumn");
                    // Keys pair date and title, and a lazy list rejects repeated keys, so no two
                    // books in the list may share both.
                    for (Book book : (List<Book>) items) {
                        Pair key = new Pair(book.getDate(), book.getTitle());
                        ComposeLambda content = new ComposeLambda(7, book);
                        lazyColumn.item(key, null, new ComposableLambda(1042156345, true, content));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String value = (String) obj;
                    NullChecks.checkParameterNotNull(value, "it");
                    // Gives true only when value is not in items: "a" checked against ["b"] yields
                    // true.
                    return !items.contains(value);
                }
        }
    }
}
