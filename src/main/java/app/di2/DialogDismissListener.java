/*
 * When a dialog is dismissed, clears a pending view-model value of the main activity. Index 0
 * passes null to pendingDialog and any other index passes null to pendingRetry.
 */
package app.di2;

import android.content.DialogInterface;

import ru.zalvevel.corpapp.MainActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final int index;
  public final MainActivity activity;

  public DialogDismissListener(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface it) {
    // The DialogInterface argument is ignored; only the index decides which value is cleared.
    switch (index) {
      case 0: onDismiss0(it); break;
      default: onDismiss1(it); break;
    }
  }

  private void onDismiss0(DialogInterface it) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    this.activity.getViewModel().pendingDialog.j(null);
  }

  private void onDismiss1(DialogInterface it) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    this.activity.getViewModel().pendingRetry.j(null);
  }
}
