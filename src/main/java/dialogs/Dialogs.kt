package dialogs

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import timber.log.Timber

/**
 * A question with a positive and a negative answer; only the positive one acts. The dialog is
 * returned unshown.
 */
fun Activity.showQuestionDialog(
    title: String,
    text: String,
    positiveActionText: String,
    negativeActionText: String,
    onPositiveAction: () -> Unit,
    tag: String
): Dialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(text)
    .setPositiveButton(positiveActionText) { _, _ ->
        Timber.tag(tag).i("dialog positive action: $title")
        onPositiveAction()
    }
    .setNegativeButton(negativeActionText) { _, _ -> Timber.tag(tag).i("dialog negative action: $title") }
    .create()

/** A message the user only acknowledges. The dialog is returned unshown. */
fun Activity.showExpiredAckDialog(
    title: String,
    text: String,
    acknowledgeText: String,
    tag: String
): Dialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(text)
    .setPositiveButton(acknowledgeText) { _, _ -> Timber.tag(tag).i("dialog acknowledged: $title") }
    .create()
