package ui.books;

import java.util.List;

import ru.zalvevel.slp.network.LoadState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an immutable snapshot of the books screen: a non-null load state and an optional book
 * list. It has value equality and a hash over both fields.
 */
public final class BooksState {
    public final LoadState loadState;
    public final List books;

    public BooksState(LoadState loadState, List list) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        this.loadState = loadState;
        // books may be null, as in the initial PROGRESS state built by the view model.
        this.books = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooksState)) {
            return false;
        }
        BooksState booksState = (BooksState) obj;
        // loadState is compared by reference and books through Intrinsics.areEqual.
        if (this.loadState != booksState.loadState) {
            return false;
        }
        return Intrinsics.areEqual(this.books, booksState.books);
    }

    public final int hashCode() {
        // The hash is loadState's hash times 31 plus the list's hash. A null list adds 0, so a
        // state with a loadState hash of 2 and no books hashes to 62.
        int hashCode = this.loadState.hashCode() * 31;
        List list = this.books;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    public final String toString() {
        return "BooksState(loadState=" + this.loadState + ", books=" + this.books + ")";
    }
}
