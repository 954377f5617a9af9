/*
 * Fills in the default url for getBorrowed and then calls booksApi.getBooks. A non-null last
 * argument throws UnsupportedOperationException, and bit 0 of the mask means the url becomes the
 * base URL plus "userBorrowed".
 */
package ru.zalvevel.corpapp.core.network.api.books;

import kotlin.coroutines.Continuation;

public abstract class BooksApiDefaults {
    static {
        BooksApi.Companion companion = BooksApi.Companion;
    }

    public static Object getBorrowed$default(BooksApi booksApi, String str, Continuation continuation, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getBorrowed");
        }
        if ((i2 & 1) != 0) {
            str = BooksApi.Companion.getBASE_URL() + "userBorrowed";
        }
        return booksApi.getBooks(str, continuation);
    }
}
