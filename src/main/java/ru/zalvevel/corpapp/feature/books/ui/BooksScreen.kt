/*
 * Renders the books screen from a BooksState: a top app bar with a back action, then a body chosen
 * by the load state. That body is a spinner while loading, the book list on success, or an error
 * message with a retry button. The screen keeps no state of its own. The back and retry callbacks
 * come from the caller. On success the books list goes to Content, which shows either a lazy list
 * of cards or an empty-list message.
 */
package ru.zalvevel.corpapp.feature.books.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import java.util.Locale

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.compose.components.TopRoundedAppBar
import ru.zalvevel.corpapp.compose.themes.customColors
import ru.zalvevel.corpapp.compose.util.getSdp
import ru.zalvevel.corpapp.core.network.api.books.Book
import ru.zalvevel.corpapp.feature.books.BooksState
import ru.zalvevel.slp.network.LoadState

/**
 * The hour has no leading zero and the month is written out with Russian month names, so a morning
 * time prints as "9:05, " followed by the day, month name and four-digit year. DateTimeFormatter
 * is immutable, so one instance at file level serves every card.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("H:mm, d MMMM yyyy", Locale("ru"))

@Composable
internal fun BooksScreen(
    state: BooksState,
    onBackClick: () -> Unit = {},
    onRetryClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.a())
    ) {
        TopRoundedAppBar(
            title = stringResource(R.string.feature_books_title),
            navigationIcon = R.drawable.images_back,
            onNavigationClick = onBackClick
        )
        // Each branch sits below the app bar in the same Column, so the bar stays visible while
        // loading, on success and on error.
        when (state.loadState) {
            LoadState.PROGRESS -> LoadProgress()
            // Success assumes books is non-null; a null list here throws a NullPointerException.
            LoadState.SUCCESS -> Content(state.books!!)
            LoadState.ERROR -> LoadError(onRetryClick)
        }
    }
}

@Composable
internal fun Content(
    books: List<Book>,
    modifier: Modifier = Modifier,
) {
    // An empty list falls through to NoBooks, which receives the same modifier the list would have
    // used.
    if (books.isNotEmpty()) LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(vertical = getSdp(7)),
    ) {
        for (book in books) {
            // Each key pairs the date with the title, so keys must be unique across the list. Two
            // books sharing both would give LazyColumn a duplicate key, which it rejects with an
            // exception.
            item(key = book.date to book.title) {
                ListItem(book)
            }
        }
    } else NoBooks(modifier)
}

@Composable
internal fun ListItem(
    book: Book,
    modifier: Modifier = Modifier,
) {
    // The current time is read on every composition of the card rather than remembered, so the
    // highlight only updates when the card recomposes.
    val date = LocalDateTime.now()
    // Books dated a month ago or earlier get the palette colour for their date
    val isOutdated = date.minusMonths(1) >= book.date
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSdp(14),
                vertical = getSdp(7),
            ),
        colors = CardDefaults.elevatedCardColors().copy(
            containerColor = MaterialTheme.colorScheme.v0()
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = getSdp(14),
                    vertical = getSdp(14),
                )
        ) {
            // Only this date line changes colour with isOutdated; the title and description keep
            // their default colour.
            Text(
                text = book.date.format(dateFormatter),
                style = MaterialTheme.typography.c(),
                color = if (isOutdated) MaterialTheme.customColors.accent
                else MaterialTheme.colorScheme.c0()
            )
            Spacer(modifier = Modifier.height(getSdp(4)))
            Text(
                text = book.title,
                style = MaterialTheme.typography.b()
            )
            Spacer(modifier = Modifier.height(getSdp(4)))
            Text(
                text = book.description,
                style = MaterialTheme.typography.o()
            )
        }
    }
}

@Composable
internal fun LoadError(
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = getSdp(14)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.feature_books_loadError),
            style = MaterialTheme.typography.a(),
            color = MaterialTheme.colorScheme.c0(),
        )
        // The button only forwards the click; any reload and change of load state must come from
        // the caller's onRetryClick.
        Button(
            onClick = onRetryClick,
            content = { Text(stringResource(R.string.feature_books_retry)) }
        )
    }
}

@Composable
internal fun LoadProgress(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

@Composable
internal fun NoBooks(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                horizontal = getSdp(14),
            ),
        contentAlignment = Alignment.Center
    ) {
        // TextAlign.Center keeps a message that wraps onto several lines centred line by line,
        // which contentAlignment alone would not do.
        Text(
            text = stringResource(R.string.feature_books_noBooks),
            style = MaterialTheme.typography.a(),
            color = MaterialTheme.colorScheme.c0(),
            textAlign = TextAlign.Center,
        )
    }
}
