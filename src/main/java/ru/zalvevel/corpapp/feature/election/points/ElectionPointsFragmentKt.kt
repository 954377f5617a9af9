/*
 * Builds the Compose UI for the election points screen: a search field, a pull-to-refresh list of
 * district headers and points with their free places, a loading spinner and a retry screen.
 * ScreenContent reads the view model's LiveData and picks which of these to show. It shows the
 * list whenever points exist, otherwise the spinner while loading, otherwise the retry screen on
 * error. User actions flow back to the model: every search edit sets model.query, a pull calls
 * model.refresh(), and the retry button calls model.reload(). Colors come from theme attributes
 * through resolveThemeColor.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.election.ElectionViewModel
import ru.zalvevel.slp.util.resolveThemeColor

/*=========== Search view ===========*/

@Composable
fun SearchPanel(onQueryChange: (String) -> Unit = {}) {
    // rememberSaveable keeps the typed text across activity recreation, but onQueryChange fires
    // only from edits, so a restored text is not sent again by this composable.
    var query: String by rememberSaveable { mutableStateOf("") }
    // Used by the Done key action below to take focus off the field.
    val focusManager = LocalFocusManager.current

    // Overrides selection colors for this field only: handles use the primary color, and the
    // selection highlight uses the primary color at 30% alpha.
    CompositionLocalProvider(
        LocalTextSelectionColors provides TextSelectionColors(handleColor = MaterialTheme.colors.primary, backgroundColor = MaterialTheme.colors.primary.copy(alpha = 0.3f))
    ) {
        // Needed because resolveThemeColor reads theme attributes from a Context; its int result
        // is wrapped in Color.
        val context = LocalContext.current
        OutlinedTextField(
            value = query,
            onValueChange = { query = it; onQueryChange(query) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.constraints_content_inset),
                    top = dimensionResource(id = R.dimen.spacing_content_small),
                    end = dimensionResource(id = R.dimen.constraints_content_inset),
                    bottom = dimensionResource(id = R.dimen.constraints_content_inset)
                ),
            textStyle = TextStyle(
                Color(context.resolveThemeColor(android.R.attr.textColorPrimary)),
                fontSize = dimensionResource(id = R.dimen.font_size_display).value.sp,
                fontFamily = FontFamily(Font(R.font.slemma_ui_400))
            ),
            placeholder = {
                Text(text = stringResource(id = R.string.search))
            },
            shape = MaterialTheme.shapes.medium.copy(
                CornerSize(dimensionResource(id = R.dimen.search_field_corner_radius))
            ),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color(
                    context.resolveThemeColor(R.attr.adapterGroupItem)
                ),
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                cursorColor = MaterialTheme.colors.primary
            ),
            singleLine = true,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {focusManager.clearFocus()})
        )
    }
}

/*=========== List view ===========*/

@Composable
fun ListItems(points: List<PointItem>, refreshing: Boolean = false, onPointClick: (PointItem.Point) -> Unit = {}, onRefresh: () -> Unit = {}) {
    // The indicator spins while refreshing is true; it stops only when the caller passes false
    // again after the reload ends.
    SwipeRefresh(
        state = rememberSwipeRefreshState(refreshing),
        onRefresh = onRefresh,
        indicator = { state, trigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = trigger,
                contentColor = MaterialTheme.colors.primary
            )
        }
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            // Keys are Point ids for points and district values for headers, and LazyColumn throws
            // on duplicate keys, so no two headers may share a district and no point id may equal
            // a district value.
            items(points.size, key = { index ->
                when (val it = points[index]) {
                    is PointItem.Point -> {
                        it.id
                    }

                    is PointItem.Header -> {
                        it.district
                    }
                }
            }) {
                // Read inside each item so theme attributes resolve against the current context.
                val context = LocalContext.current
                when (val pointItem = points[it]) {
                    is PointItem.Point -> {
                        // The clickable covers the padded content and the divider, and hands the
                        // tapped Point to onPointClick.
                        Column(modifier = Modifier.clickable { onPointClick(pointItem) }) {
                            Column(
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(
                                        id = R.dimen.constraints_content_inset
                                    )
                                )
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives name and address all width left after the
                                    // free-places column, which keeps its own width at the end of
                                    // the row.
                                    Column(
                                        modifier = Modifier.weight(1f),
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Spacer(
                                            modifier = Modifier.height(
                                                dimensionResource(
                                                    id = R.dimen.spacing_content_small
                                                )
                                            )
                                        )
                                        Text(
                                            text = pointItem.name,
                                            color = Color(context.resolveThemeColor(android.R.attr.textColorPrimary)),
                                            fontSize = dimensionResource(id = R.dimen.font_size_body).value.sp,
                                            fontFamily = FontFamily(Font(R.font.slemma_ui_400))
                                        )
                                        Spacer(
                                            modifier = Modifier.height(
                                                dimensionResource(
                                                    id = R.dimen.spacing_content_tiny
                                                )
                                            )
                                        )
                                        Text(
                                            text = pointItem.address,
                                            color = Color(context.resolveThemeColor(android.R.attr.textColor)),
                                            fontSize = dimensionResource(id = R.dimen.font_size_small).value.sp,
                                            fontFamily = FontFamily(Font(R.font.slemma_ui_700))
                                        )
                                        Spacer(
                                            modifier = Modifier.height(
                                                dimensionResource(
                                                    id = R.dimen.spacing_content_small
                                                )
                                            )
                                        )
                                    }
                                    Column(
                                        modifier = Modifier.padding(
                                            start = dimensionResource(
                                                id = R.dimen.constraints_content_inset
                                            )
                                        ),
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // Formats with %s, which gives the value's string form,
                                        // e.g. 12 becomes "12".
                                        Text(
                                            text = String.format("%s", pointItem.freePlaces),
                                            color = Color(context.resolveThemeColor(android.R.attr.textColorPrimary)),
                                            fontSize = dimensionResource(id = R.dimen.font_size_big).value.sp,
                                            fontFamily = FontFamily(Font(R.font.slemma_ui_400))
                                        )
                                        Text(
                                            text = stringResource(id = R.string.election_elector_capacity),
                                            color = Color(context.resolveThemeColor(android.R.attr.textColor)),
                                            fontSize = dimensionResource(id = R.dimen.font_size_micro).value.sp,
                                            fontFamily = FontFamily(Font(R.font.slemma_ui_700))
                                        )
                                    }
                                }
                            }
                            // Draws a divider under each point in the same group color that fills
                            // the header rows.
                            Divider(
                                color = Color(
                                    context.resolveThemeColor(R.attr.adapterGroupItem)
                                )
                            )
                        }
                    }
                    is PointItem.Header -> {
                        // A header is a full-width strip in the group color showing its district,
                        // with no click handler.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    Color(
                                        context.resolveThemeColor(
                                            R.attr.adapterGroupItem
                                        )
                                    )
                                )
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.constraints_content_inset),
                                    vertical = dimensionResource(id = R.dimen.margin_details_primary)
                                )
                        ) {
                            Text(
                                text = pointItem.district,
                                color = Color(context.resolveThemeColor(android.R.attr.textColor)),
                                fontSize = dimensionResource(id = R.dimen.font_size_micro).value.sp,
                                fontFamily = FontFamily(Font(R.font.slemma_ui_400))
                            )
                        }
                    }
                }
            }
            // Adds blank space after the last row so it can be scrolled past the floating button
            // that ScreenContent draws over the bottom end of the list.
            item {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.button_width_small))
                )
            }
        }
    }
}

/*=========== Loading screen ===========*/

@Composable
fun PointsLoading() {
    // Fills the area and centers a spinner in the primary color.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colors.primary)
    }
}

/*=========== Try again screen ===========*/

@Composable
fun LoadingError(onRetry: () -> Unit = {}) {
    // Centers a failure message above a retry button; the button only calls onRetry, so the caller
    // decides what reloading means.
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.loading_failure_explain),
            color = Color(context.resolveThemeColor(android.R.attr.textColor)),
            fontSize = dimensionResource(id = R.dimen.font_size_small).value.sp,
            fontFamily = FontFamily(Font(R.font.slemma_ui_400))
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_content_tiny)))
        Button(onClick = onRetry) {
            Text(
                stringResource(id = R.string.try_again), color = Color(
                    context.resolveThemeColor(
                        android.R.attr.textColor
                    )
                ), fontSize = dimensionResource(id = R.dimen.font_size_micro).value.sp, fontFamily = FontFamily(Font(R.font.slemma_ui_400))
            )
        }
    }
}

/*=========== Total view ===========*/

@Composable
fun ScreenContent(
    model: ElectionViewModel,
    onPointClick: (PointItem.Point) -> Unit,
    onFabClick: () -> Unit
) {
    // observeAsState yields null until each LiveData first has a value, which is why all four are
    // nullable and are treated as absent or false.
    val points: List<PointItem>? by model.pointItems.observeAsState()
    val error: Boolean? by model.hasError.observeAsState()
    val loading: Boolean? by model.loading6.observeAsState()
    val refreshing: Boolean? by model.refreshing.observeAsState()
    
    // A non-null list wins over loading and error, so with points present and hasError true the
    // list is still shown; an empty list also counts as present.
    points?.let {
        Column {
            // Every edit assigns the query text to model.query.
            SearchPanel(onQueryChange = { model.query = it })
            // BottomEnd places the floating button over the bottom-right corner of the list
            // instead of below it.
            Box(contentAlignment = Alignment.BottomEnd) {
                ListItems(
                    points = it, refreshing = refreshing ?: false,
                    onPointClick = onPointClick,
                    onRefresh = { model.refresh() }
                )
                FloatingActionButton(
                    onClick = onFabClick,
                    modifier = Modifier.padding(
                        end = dimensionResource(
                            id = R.dimen.constraints_content_inset
                        ), bottom = dimensionResource(id = R.dimen.margin_details_secondary)
                    )
                ) {
                    // The content description gives the icon-only button a label for accessibility
                    // services.
                    Image(
                        painter = painterResource(id = R.drawable.ic_add),
                        contentDescription = stringResource(id = R.string.election_start_meeting_tab)
                    )
                }
            }
        }
    } ?: kotlin.run {
        // Loading is checked before error, so if both are true the spinner shows; if neither is
        // true, nothing is drawn.
        if (loading == true) {
            PointsLoading()
        } else if (error == true) {
            // Retry calls reload(), a different model call from the refresh() used by the pull
            // gesture.
            LoadingError(onRetry = { model.reload() })
        }
    }
}
