/*
 * Wraps NavController calls so that each one runs only when the current destination matches the
 * expected id. A call made after the screen has already navigated away finds a different
 * destination and is dropped, and a null current destination also skips it. The file also starts
 * feature activities by class name, built from the package name with any trailing ".dev" removed.
 */
package ru.zalvevel.corpapp.core.ui.util

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateIfCurrent(
  @IdRes actionId: Int,
  currentDestinationId: Int
) {
  if (currentDestination?.id == currentDestinationId) {
    navigate(actionId)
  }
}

fun NavController.navigateWithDirectionsIfCurrent(
  directions: NavDirections,
  currentDestinationId: Int
) {
  if (currentDestination?.id == currentDestinationId) {
    navigate(directions.actionId, directions.arguments)
  }
}

fun NavController.navigateUpIfCurrent(currentDestinationId: Int) {
  if (currentDestination?.id == currentDestinationId) {
    navigateUp()
  }
}

fun NavController.popBackStackIfCurrent(
  destinationId: Int,
  inclusive: Boolean,
  currentDestinationId: Int
) {
  if (currentDestination?.id == currentDestinationId) {
    popBackStack(destinationId, inclusive)
  }
}

fun Activity.startAuth1cActivity() {
  // Example: package a.b.dev gives a.b.feature.auth_1c.Auth1cActivity, resolved inside this app's
  // package.
  val className = packageName.removeSuffix(".dev") + ".feature.auth_1c.Auth1cActivity"
  startActivity(Intent().setComponent(ComponentName(this, className)))
}

/**
 * By default the flags clear the existing task and start a new one.
 */
fun Activity.startAuthActivity(flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) {
  val className = packageName.removeSuffix(".dev") + ".feature.authentication.AuthActivity"
  startActivity(Intent().setComponent(ComponentName(this, className)).addFlags(flags))
}

fun Activity.startSurveyActivity(surveyUrls: List<String>) {
  val className = packageName.removeSuffix(".dev") + ".feature.survey.SurveyActivity"
  // The URLs travel as a String array extra under "urls", and SINGLE_TOP reuses an instance
  // already on top.
  startActivity(Intent().setComponent(ComponentName(this, className)).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("urls", surveyUrls.toTypedArray()))
}
