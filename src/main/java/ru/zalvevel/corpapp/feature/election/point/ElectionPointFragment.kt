/*
 * Builds the Compose UI that shows the PointInterval entries of an ElectionPointViewModel in a
 * pull-to-refresh list, along with a two-button confirmation dialog. PointContent turns the
 * model's pointIntervals and pointLoading LiveData into State. It passes the list to Intervals,
 * which draws one row per interval and reports taps only on rows that still have free places. A
 * pull gesture calls model.reload(), and pointLoading drives the spinner. Colours come from theme
 * attributes through resolveThemeColor, so light and dark themes follow the current Context.
 */
package ru.zalvevel.corpapp.feature.election.point

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

/**
 * Confirmation dialog whose message is the check_selection_message string formatted with firstArg
 * and secondArg in that order. The caller owns visibility and must stop showing it from inside
 * onDismiss or onConfirm.
 */
@Composable
private fun ConfirmRecordDialog(
    firstArg: String,
    secondArg: String,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Because dismissOnClickOutside and dismissOnBackPress are both false, an outside tap or the
    // back key does not close the dialog, so the two buttons are the normal way out.
    AlertDialog(
        onDismissRequest = onConfirm,
        shape =
            MaterialTheme.shapes.medium.copy(
                all = CornerSize(dimensionResource(id = R.dimen.spacing_big))
            ),
        properties = DialogProperties(dismissOnClickOutside = false, dismissOnBackPress = false),
        buttons = {
            Column {
                // A divider sits above each button, so the two actions appear as full-width
                // stacked rows rather than side-by-side buttons.
                Divider()
                // The first button (not_elect) reports onDismiss, and the second (elect) reports
                // onConfirm, so the order on screen matches the order of the parameters.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(id = R.string.not_elect))
                }
                Divider()
                TextButton(
                    onClick = onConfirm,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = stringResource(id = R.string.elect))
                }
            }
        },
        title = {
            Text(
                modifier = Modifier.fillMaxWidth(),
                color = Color(LocalContext.current.resolveThemeColor(R.attr.colorOnBackgroundActive)),
                textAlign = TextAlign.Center,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.semibold)),
                text = stringResource(id = R.string.selection_check_title)
            )
        },
        text = {
            Text(
                text = stringResource(id = R.string.check_selection_message, firstArg, secondArg),
                color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
                fontSize = dimensionResource(
                    id = R.dimen.font_4
                ).value.sp,
                fontFamily = FontFamily(Font(R.font.normal)),
                textAlign = TextAlign.Center
            )
        },
        backgroundColor = Color(
            LocalContext.current.resolveThemeColor(
                R.attr.colorBackground
            )
        )
    )
}

/**
 * Draws one row per PointInterval, showing the name on the left and the free-place count with its
 * label on the right, and separates rows with a divider.
 */
@Composable
private fun Intervals(
    list: List<PointInterval>,
    onClick: (PointInterval) -> Unit = {}
) {
    LazyColumn(
        modifier = Modifier.fillMaxHeight()
    ) {
        // Rows are keyed by PointInterval.id, so Compose keeps each row's state across list
        // updates. LazyColumn rejects duplicate keys, so ids in the list must be unique.
        items(list.size, key = {
            list[it].id
        }) { index: Int ->
            val pointInterval = list[index]
            // A row is active only while freePlaces is above zero. For example, 3 gives an active
            // row, while 0 or any negative value gives a greyed, inert row.
            val isActive = pointInterval.freePlaces > 0
            // The whole row stays clickable, so it still shows a ripple, but an inactive row's tap
            // is swallowed and onClick is never called for it.
            Column(
                modifier = Modifier.clickable {
                    if (isActive) {
                        onClick(pointInterval)
                    }
                }
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_interval)
                        )
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the name take all width left over after the fixed-size
                        // free-places column, so long names wrap instead of pushing the count off
                        // screen.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(
                                    vertical = dimensionResource(id = R.dimen.spacing_between_text)
                                ),
                            color = Color(
                                LocalContext.current.resolveThemeColor(
                                    if (isActive) {
                                        android.R.attr.textColorPrimary
                                    } else {
                                        android.R.attr.textColorSecondary
                                    }
                                )
                            ),
                            fontSize = dimensionResource(id = R.dimen.font_interval).value.sp,
                            fontFamily = FontFamily(Font(R.font.normal)),
                            text = pointInterval.name
                        )
                        // The count and its label are stacked and centred on each other, and their
                        // colour follows the same active/inactive rule as the name.
                        Column(
                            modifier = Modifier.padding(
                                start = dimensionResource(id = R.dimen.spacing_interval),
                                top = dimensionResource(id = R.dimen.spacing_between_text),
                                end = dimensionResource(id = R.dimen.spacing_interval),
                                bottom = dimensionResource(id = R.dimen.spacing_between_text)
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                color = Color(
                                    LocalContext.current.resolveThemeColor(
                                        if (isActive) {
                                            android.R.attr.textColorPrimary
                                        } else {
                                            android.R.attr.textColorSecondary
                                        }
                                    )
                                ),
                                fontSize = dimensionResource(id = R.dimen.font_interval_control).value.sp,
                                fontFamily = FontFamily(Font(R.font.normal)),
                                text = pointInterval.freePlaces.toString()
                            )
                            Text(
                                color = Color(
                                    LocalContext.current.resolveThemeColor(
                                        if (isActive) {
                                            android.R.attr.textColorPrimary
                                        } else {
                                            android.R.attr.textColorSecondary
                                        }
                                    )
                                ),
                                fontSize = dimensionResource(id = R.dimen.font_3_small).value.sp,
                                fontFamily = FontFamily(Font(R.font.semibold)),
                                text = stringResource(id = R.string.interval_free_places)
                            )
                        }
                    }
                }
                // Each divider lies outside the padded inner column, so it spans the full row
                // width.
                Divider(color = Color(LocalContext.current.resolveThemeColor(R.attr.colorBackgroundControl)))
            }
        }
    }
}

/**
 * Shows Intervals on the theme background with the default no-op click handler, so rows render but
 * taps do nothing.
 */
@Composable
private fun IntervalsPreview(intervals: List<PointInterval>) {
    Box(
        modifier = Modifier
            .background(Color(LocalContext.current.resolveThemeColor(R.attr.colorBackground)))
    ) {
        Intervals(intervals)
    }
}

/**
 * Screen body. It reads intervals and the loading flag from the model, and forwards taps on active
 * intervals to onIntervalClick unchanged.
 */
@Composable
private fun PointContent(model: ElectionPointViewModel, onIntervalClick: (PointInterval) -> Unit) {
    // Both LiveData are read as State, so a new list or loading value from the model recomposes
    // this content.
    val intervals = model.pointIntervals.observeAsState()
    val ref = model.pointLoading.observeAsState()
    // observeAsState gives null until pointLoading first emits, which counts as not refreshing. The
    // state is re-synced with the latest value on every recomposition, so the spinner follows
    // pointLoading rather than only the swipe.
    val refreshState = rememberSwipeRefreshState(readRefreshing(ref) ?: false)
    // The indicator is pushed down by point_swipe_padding and drawn on the theme background
    // colour. Scale and fade make it grow in and fade out with the pull distance.
    SwipeRefresh(
        indicatorPadding = PaddingValues(top = dimensionResource(id = R.dimen.point_swipe_padding)),
        indicator = { state, refreshTrigger ->
            SwipeRefreshIndicator(
                state = state,
                refreshTriggerDistance = refreshTrigger,
                scale = true,
                fade = true,
                backgroundColor = Color(
                    LocalContext.current.resolveThemeColor(
                        R.attr.colorBackground
                    )
                )
            )
        },
        state = refreshState,
        onRefresh = {
            model.reload()
        },
        content = {
            Column {
                SelectionHint()
                // Until pointIntervals first emits, the value is null, and an empty list is shown
                // so that only the hint is visible.
                val intervalList = readIntervalList(intervals) ?: emptyList()
                Intervals(intervalList, onIntervalClick)
            }
        }
    )
}

/**
 * Returns the current value, which is null before the LiveData's first emission; callers supply
 * the fallback.
 */
private fun readIntervalList(state: State<List<PointInterval>?>) = state.value

/**
 * Returns the loading flag as is, so a null before the first emission reaches PointContent, which
 * treats it as not refreshing.
 */
private fun readRefreshing(state: State<Boolean?>): Boolean? {
    return state.value
}

/**
 * Full-width banner above the list that shows the swipe_refresh_hint string on the control
 * background colour. Its bottom padding differs from its top padding, so the text does not sit
 * centred vertically.
 */
@Composable
private fun SelectionHint() {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(LocalContext.current.resolveThemeColor(R.attr.colorBackgroundControl)))
            .padding(
                start = dimensionResource(id = R.dimen.spacing_interval),
                end = dimensionResource(id = R.dimen.spacing_interval),
                top = dimensionResource(id = R.dimen.spacing_between_2),
                bottom = dimensionResource(id = R.dimen.spacing_big_hor)
            ),
        color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColor)),
        fontSize = dimensionResource(id = R.dimen.font_4).value.sp,
        fontFamily = FontFamily(Font(R.font.semibold)),
        text = stringResource(id = R.string.swipe_refresh_hint)
    )
}
