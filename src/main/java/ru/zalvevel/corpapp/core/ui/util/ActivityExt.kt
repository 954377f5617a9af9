/*
 * Builds Material dialogs and a bottom sheet for an Activity. Each builder inflates a layout,
 * fills in its texts and wires click listeners that run the caller's callback and then close the
 * dialog. It then wraps the view either through createDialog or in a BottomSheetDialog. The alert
 * and confirm builders return the dialog without showing it, while the list sheet and the
 * edit-text dialog show it themselves. Dialogs from createDialog cannot be cancelled, so only
 * their buttons close them.
 */
package ru.zalvevel.corpapp.core.ui.util

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zalvevel.corpapp.core.ui.R
import ru.zalvevel.slp.util.applyBottomInsets
import ru.zalvevel.slp.util.inflateLayout
import ru.zalvevel.slp.util.showKeyboard
import timber.log.Timber

fun Activity.showAlertDialog(
  title: String?,
  message: String,
  onOkClick: ((Int, Any?) -> Unit)? = null,
  code: Int = 0,
  data: Any? = null,
  buttonText: String? = null,
  logTag: String?
): Dialog {
  val contentView = View.inflate(this, R.layout.b, null)
  with(contentView) {
    findViewById<TextView>(R.id.w).text = title ?: getString(R.string.d)
    findViewById<TextView>(R.id.u).text = message
  }
  // The dialog is returned unshown, so the caller has to call show(). On click, the callback runs
  // before cancel() and gets back the code and data passed in: code 3 with null data gives
  // invoke(3, null).
  return createDialog(contentView).apply {
    setCancelable(false)
    val confirmButton = contentView.findViewById<TextView>(R.id.f)
    if (buttonText != null) {
      confirmButton.setText(buttonText)
    }
    confirmButton.setOnClickListener {
      // A log line is written only when a tag was given.
      logTag?.let {
        Timber.tag(it).i("AlertDialog ok clicked")
      }
      onOkClick?.invoke(code, data)
      cancel()
    }
  }
}

fun Activity.showConfirmDialog(
  title: String?,
  message: String,
  onNoClick: ((code: Int, data: Any?) -> Unit)? = null,
  onYesClick: (code: Int, data: Any?) -> Unit,
  code: Int = 0,
  data: Any? = null,
  yesText: String?,
  noText: String?,
  logTag: String?
): Dialog {
  val contentView = View.inflate(this, R.layout.c, null)
  with(contentView) {
    findViewById<TextView>(R.id.w).text = title ?: getString(R.string.e)
    findViewById<TextView>(R.id.u).text = message
  }
  // Both buttons pass the same code and data, so a caller that shares one handler can tell dialogs
  // apart by code. Each callback runs before the dialog is cancelled.
  return createDialog(contentView).apply {
    setCancelable(false)
    contentView.findViewById<TextView>(R.id.i).apply {
      if (yesText != null) {
        setText(yesText)
      }
      setOnClickListener {
        logTag?.let {
          Timber.tag(it).i("ConfirmDialog yes clicked")
        }
        onYesClick(code, data)
        cancel()
      }
    }
    contentView.findViewById<TextView>(R.id.e).apply {
      if (noText != null) {
        setText(noText)
      }
      setOnClickListener {
        logTag?.let {
          Timber.tag(it).i("ConfirmDialog no clicked")
        }
        onNoClick?.invoke(code, data)
        cancel()
      }
    }
  }
}

/**
 * Cancelable is false on the builder, so back presses and outside taps do not close the dialog.
 */
fun Activity.createDialog(contentView: View): Dialog =
  MaterialAlertDialogBuilder(this)
    .setView(contentView)
    .setCancelable(false)
    .create()

fun Activity.showListBottomSheet(
  items: List<String>,
  title: String? = null,
  actionText: String? = null,
  onActionClick: (() -> Unit)? = null,
  onItemClick: (Int) -> Unit
): Dialog {
  val contentView = View.inflate(this, R.layout.a, null).apply {
    // This evaluates to 10f pixels of elevation.
    elevation = 20f / 2
  }
  // The variable is declared before the listeners so they can capture it. It is assigned before
  // show(), so it is non-null by the time any click arrives.
  var dialog: Dialog? = null

  with(contentView) {
    val action = findViewById<TextView>(R.id.d)

    val titleView = findViewById<TextView>(R.id.w)
    val divider = findViewById<View>(R.id.j)

    if (actionText != null) {
      action.text = actionText
      action.setOnClickListener {
        // The action closes the sheet first and then runs its callback, which is the reverse of
        // the order used for item clicks below.
        dialog?.cancel()
        onActionClick?.invoke()
      }
      action.isVisible = true
    } else {
      action.isVisible = false
    }

    titleView.text = title
    titleView.isVisible = !title.isNullOrBlank()
    // With no action text and a blank title, both views and the divider are hidden. If either one
    // is visible, the divider shows.
    divider.isVisible = action.isVisible || titleView.isVisible

    val itemsContainer: LinearLayout = findViewById(R.id.l)
    // Each row reports its position in items, so tapping the first string calls onItemClick(0).
    items.forEachIndexed { index, item ->
      itemsContainer.addView(
        inflateLayout(R.layout.i, itemsContainer).apply {
          findViewById<TextView>(R.id.v).text = item
          setOnClickListener {
            onItemClick(index)
            dialog?.cancel()
          }
        }
      )
    }
  }

  contentView.applyBottomInsets()

  dialog = BottomSheetDialog(this, R.style.a).apply {
    setContentView(contentView)
    show()
  }

  return dialog
}

@Suppress("LongMethod")
fun Activity.showEditTextDialog(
  initialText: String? = null,
  title: String? = null,
  onCompleted: (resultText: String) -> Unit
) {
  val contentView = View.inflate(this, R.layout.g, null)

  title?.let {
    contentView.findViewById<TextView>(R.id.w).text = it
  }
  val etText = contentView.findViewById<EditText>(R.id.k)
  etText.setText(initialText)

  var dialog: Dialog? = null

  with(contentView) {
    findViewById<TextView>(R.id.f).setOnClickListener {
      // The result is trimmed, and null text becomes an empty string.
      onCompleted(etText.text?.toString()?.trim() ?: "")
      dialog?.cancel()
    }

    // This button closes the dialog without calling onCompleted.
    findViewById<TextView>(R.id.b).setOnClickListener {
      dialog?.cancel()
    }
  }

  dialog = createDialog(contentView).apply {
    setOnShowListener {
      etText.requestFocus()
      // This puts the cursor after the initial text: text of length 5 gives position 5, and null
      // gives 0. The keyboard is requested only once the dialog is on screen.
      etText.setSelection(initialText?.length ?: 0)
      etText.showKeyboard()
    }
  }

  dialog.show()
}
