/*
 * Immutable snapshot of the book screen: load status plus the fetched list.
 */
package ru.zalvevel.corpapp.feature.books

import ru.zalvevel.corpapp.core.network.api.books.Book
import ru.zalvevel.slp.network.LoadState

data class BooksState(
    val loadState: LoadState = LoadState.PROGRESS,
    val books: List<Book>? = null,
)
