/*
 * Shows a list of apps from AppsViewModel and, on top of it, a download progress dialog and a
 * download error dialog. AppsContent observes four LiveData streams from the model and turns them
 * into the list and dialogs. List taps, Cancel, Retry and dismiss all go back to the model as
 * calls. Both dialogs ignore back presses and outside taps, so only their buttons close them.
 */
package ru.zalvevel.corpapp.feature.apps

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.network.api.common.AppResp
import ru.zalvevel.slp.helper.DownloadProgress
import ru.zalvevel.slp.util.getColorRes

/**
 * Each observeAsState value stays null until its LiveData emits, so the list is not drawn before
 * the first value arrives. The values are delegated properties, which Kotlin cannot smart cast
 * after a null check, so the code uses `!!` after checking for null.
 */
@Composable
private fun AppsContent(model: AppsViewModel) {
    val apps by model.getApps().observeAsState()
    if (apps != null) {
        AppsList(apps!!, onAppClick = { model.onAppClicked(it) })
    }

    // A null value counts as not downloading. Progress is observed only inside this branch, so its
    // observation leaves composition together with the dialog.
    val isDownloading by model.getDownloadInProgress().observeAsState()
    if (isDownloading == true) {
        val progress by model.getDownloadProgress().observeAsState()
        DownloadDialog(progress) {
            model.cancelDownload()
        }
    }

    // The failed value itself is captured and handed back to retryDownload, so the model gets back
    // the same object it emitted.
    val failedDownload by model.getFailedDownload().observeAsState()
    if (failedDownload != null) {
        DownloadErrorDialog(
            onDismiss = { model.dismissDownloadError() },
            onRetry = { model.retryDownload(failedDownload!!) },
        )
    }
}

/**
 * onAppClick gets the app's position in the list, not its id. Rows are keyed by app.id, so row
 * state follows the app when the list is reordered.
 */
@Composable
private fun AppsList(list: List<AppResp>, onAppClick: (Int) -> Unit = {}) {
    LazyColumn {
        // A divider sits above the first row and another follows each row, so every row is framed
        // by a line above and below.
        item { Divider() }
        itemsIndexed(list, key = { _, app -> app.id }) { index, app ->
            Row(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.gap))
                    .fillMaxWidth()
                    .clickable { onAppClick(index) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The Surface clips the icon to rounded corners using the icon_radius dimension.
                Surface(
                    shape = MaterialTheme.shapes.medium.copy(
                        all = CornerSize(
                            dimensionResource(
                                id = R.dimen.icon_radius
                            )
                        )
                    )
                ) {
                    // Coil loads iconUrl asynchronously with a crossfade. The colorPrimaryVariant
                    // background shows through while the image loads or if it fails, and Crop
                    // fills the square without distortion.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(app.iconUrl)
                                .crossfade(true)
                                .build()
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.img_size))
                            .background(Color(LocalContext.current.getColorRes(R.attr.colorPrimaryVariant))),
                        contentScale = ContentScale.Crop
                    )
                }
                Column(
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.gap))
                ) {
                    // dimensionResource returns Dp, and `.value.sp` reuses the same number as sp.
                    // For example, a 20dp dimension becomes 20sp, which scales with the user's
                    // font size setting.
                    Text(
                        text = app.name,
                        color = Color(LocalContext.current.getColorRes(android.R.attr.textColorPrimary)),
                        fontSize = dimensionResource(id = R.dimen.bigger_text).value.sp,
                        fontFamily = FontFamily(Font(R.font.ruberoid_bold)),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.smaller_gap)))
                    Text(
                        text = app.description,
                        color = Color(LocalContext.current.getColorRes(android.R.attr.textColor)),
                        fontSize = dimensionResource(id = R.dimen.smallest_text).value.sp,
                        fontFamily = FontFamily(Font(R.font.ruberoid_normal))
                    )
                }
            }
            Divider()
        }
    }
}

/**
 * Shows download progress as whole thousands of the units in DownloadProgress. The default (5000
 * of 15000) shows 5 of 15 and a bar about one third full. A null progress shows the preparations
 * text with an empty bar.
 */
@Composable
private fun DownloadDialog(
    progress: DownloadProgress? = DownloadProgress(5_000L, 15_000L),
    onDismiss: () -> Unit = {},
) {
    // Multiplying by 0.001 and then calling toInt truncates, so a value of 5999 shows as 5. A null
    // progress gives 0 for both values.
    val currentProgress = progress?.current?.let { (it * 0.001).toInt() } ?: 0
    val total = progress?.total?.let { (it * 0.001).toInt() } ?: 0
    // Dividing by a Float avoids integer division, which would give 0 for 5 / 15. When progress is
    // null, this computes 0 / 0f, which is NaN.
    val progressPercent = currentProgress / total.toFloat()
    // Back press and outside taps are disabled in the properties below, so onDismissRequest is not
    // fired by them and Cancel is the way to close the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Both formatted numbers are the truncated values, so the text and the bar stay
                // consistent with each other.
                Text(
                    text = progress?.let {
                        stringResource(
                            id = R.string.download_progress,
                            currentProgress,
                            total
                        )
                    } ?: stringResource(
                        id = R.string.preparations,
                    ),
                    color = Color(LocalContext.current.getColorRes(android.R.attr.textColorPrimary)),
                    fontSize = dimensionResource(id = R.dimen.smallest_text).value.sp,
                    fontFamily = FontFamily(Font(R.font.ruberoid_normal)),
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.smaller_gap)))
                LinearProgressIndicator(
                    progress = if (progressPercent.isNaN()) 0f else {
                        progressPercent
                    },
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.primary
                )
            }
        },
        buttons = {
            Column {
                Divider()
                // In AppsContent, onDismiss is mapped to cancelDownload, so this button cancels
                // the download and does not just hide the dialog.
                Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            }
        },
        shape = MaterialTheme.shapes.medium.copy(
            all = CornerSize(
                dimensionResource(
                    id = R.dimen.smallest_radius
                )
            )
        ),
        backgroundColor = Color(LocalContext.current.getColorRes(R.attr.backgroundColor)),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

/**
 * Asks whether to retry a failed download. It has Retry and Cancel buttons and, like
 * DownloadDialog, ignores back presses and outside taps.
 */
@Composable
private fun DownloadErrorDialog(
    onDismiss: () -> Unit = {},
    onRetry: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        buttons = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Divider()
                // Retry is listed first. AppsContent passes the failed download back to the model
                // through this callback.
                Button(
                    onClick = { onRetry() },
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(text = stringResource(id = R.string.download))
                }
                Divider()
                // In AppsContent, Cancel calls dismissDownloadError, which is expected to clear
                // the failed value so the dialog leaves composition.
                Button(
                    onClick = onDismiss,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    Text(text = stringResource(id = R.string.cancel))
                }
            }
        },
        text = {
            Text(text = stringResource(id = R.string.download_error))
        },
        shape = MaterialTheme.shapes.medium.copy(
            all = CornerSize(
                dimensionResource(
                    id = R.dimen.smallest_radius
                )
            )
        ),
        backgroundColor = Color(LocalContext.current.getColorRes(R.attr.backgroundColor)),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}
