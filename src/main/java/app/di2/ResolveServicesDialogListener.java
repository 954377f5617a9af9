/*
 * Reacts to three main-activity values, chosen by index. Index 0 is a one-shot error message shown
 * as a toast, 1 is a Google services result code and any other index is a Huawei services result
 * code. For a non-null code it builds an error dialog, makes it non-cancelable, shows it and
 * stores it in activity.dialog. The dialog's dismiss listener then clears the matching pending
 * value on the view model.
 */
package app.di2;

import android.app.Dialog;

import com.huawei.hms.api.HuaweiApiAvailability;

import app.ui.helpers.UiHelpers;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.slp.helper.OneShotValue;

public final class ResolveServicesDialogListener implements kotlin.jvm.functions.Function1 {
  public final int index;
  public final MainActivity activity;

  public ResolveServicesDialogListener(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object value) {
    switch (index) {
      case 0: return invoke0((OneShotValue) value);
      case 1: return invoke1((Integer) value);
      default: return invoke2((Integer) value);
    }
  }

  private Object invoke0(OneShotValue it) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    // When take() yields null, nothing is logged or shown.
    String error = (String) it.take();
    if (error != null) {
      qv.a_2 logger = qv.c_2.a;
      logger.i("MainActivity");
      logger.e("error showed: ".concat(error));
      UiHelpers.showErrorToast(activity, error, false, 6);
    }
    return kotlin.Unit.INSTANCE;
  }

  private Object invoke1(Integer result) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    qv.a_2 logger = qv.c_2.a;
    logger.i("MainActivity");
    logger.e("resolveGoogleServicesDialog showed: " + result);
    Dialog dialog = null;
    if (result != null) {
      Dialog it = ta.e_2.e.c(activity, result, 0, null);
      if (it != null) {
        it.setOnDismissListener(new DialogDismissListener(activity, 0));
        it.setCancelable(false);
        it.show();
        dialog = it;
      }
      // activity.dialog is set even when no dialog came back, so a null dialog replaces any
      // earlier reference.
      this.activity.dialog = dialog;
    } else {
      // A null code cancels any previously stored dialog; the Huawei branch has no such step.
      Dialog d = activity.dialog;
      if (d != null) d.cancel();
    }
    return kotlin.Unit.INSTANCE;
  }

  private Object invoke2(Integer result) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    qv.a_2 logger = qv.c_2.a;
    logger.i("MainActivity");
    logger.e("resolveHuaweiServicesDialog showed: " + result);
    Dialog dialog = null;
    if (result != null) {
      Dialog it = HuaweiApiAvailability.getInstance().getErrorDialog(activity, result, 0);
      if (it != null) {
        it.setOnDismissListener(new DialogDismissListener(activity, 1));
        it.setCancelable(false);
        it.show();
        dialog = it;
      }
      this.activity.dialog = dialog;
    }
    return kotlin.Unit.INSTANCE;
  }
}
