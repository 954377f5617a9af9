/*
 * Holds reusable composable lambdas for the election point screen: a themed pull-to-refresh
 * indicator, a hint inside a background box, two text labels for Row-based slots, a centered
 * title, and a confirmation dialog drawn with fixed values. Colors mostly come from theme
 * attributes resolved through the current Context, so each lambda must run inside a composition
 * that provides LocalContext. Font sizes are read from dimension resources and converted to sp.
 */
package ru.zalvevel.corpapp.feature.election.point

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.SwipeRefreshState
import ru.zalvevel.corpapp.R
import ru.zalvevel.slp.util.resolveThemeColor

internal object ComposableSingletonsElectionPointFragmentKt {
  /**
   * Passes the refresh state and trigger distance through unchanged and sets only the colors: the
   * background from a theme attribute, the content from the Material primary color.
   */
  val `lambda-1`: @Composable (SwipeRefreshState, Dp) -> Unit = { state, trigger ->
      SwipeRefreshIndicator(
          state = state,
          refreshTriggerDistance = trigger,
          backgroundColor = Color(LocalContext.current.resolveThemeColor(R.attr.colorSwipeRefreshIndicator)),
          contentColor = MaterialTheme.colors.primary,
      )
  }
  var `lambda-2`: @Composable () -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .background(Color(LocalContext.current.resolveThemeColor(R.attr.colorBackgroundSecond)))
        ) {
            // The Box has no size modifier, so it wraps the hint and the background covers only
            // that area.
            showSelectionHint()
        }
    }
  /**
   * The RowScope receiver lets this label sit in a Row-based slot. It uses the primary color,
   * while lambda-4 uses the theme text color at the same 14-size dimension.
   */
  val `lambda-3`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.election_agree_record_back),
                color = MaterialTheme.colors.primary,
                fontFamily = FontFamily(Font(R.font.sf_regular)),
                fontSize = dimensionResource(us.spreadapp.questcomponents.R.dimen.font_14).value.sp
            )
        }
  var `lambda-4`: @Composable RowScope.() -> Unit = {
            Text(
                text = stringResource(R.string.reg_fragment_details_save),
                color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColor)),
                fontFamily = FontFamily(Font(R.font.sf_regular)),
                fontSize = dimensionResource(us.spreadapp.questcomponents.R.dimen.font_14).value.sp
            )
        }
  /**
   * The full width is needed so that TextAlign.Center centers the title across the available width
   * rather than within the text's own bounds.
   */
  val `lambda-5`: @Composable () -> Unit = {
            Text(
                text = stringResource(R.string.election_agree_record_choose_point_title),
                color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
                fontFamily = FontFamily(Font(R.font.sf_bold)),
                fontSize = dimensionResource(us.spreadapp.questcomponents.R.dimen.font_18).value.sp,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
  /**
   * Passes fixed string literals, so this lambda always shows the same point number and working
   * hours.
   */
  var `lambda-6`: @Composable () -> Unit = {
        showConfirmRecordDialog(pointNumber = "№ 2638", workingHours = "9:00 - 16:00")
    }
}
