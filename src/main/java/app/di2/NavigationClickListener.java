/*
 * Handles taps on the main activity's bottom navigation, with one listener per destination chosen
 * by index. Each handler logs the click and looks up the controller for nav_host_main. It does
 * nothing when the current destination is already the target. Otherwise it first calls c with
 * eventsFragment, unless events is current, then follows an action starting from events. Every
 * handler except index 0 acts only when the user storage holds a barcode.
 */
package app.di2;

import android.view.View;

import java.util.Arrays;

import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import ru.zalvevel.corpapp.MainActivity;
import ru.zalvevel.corpapp.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 opens events, 1 the norleTia screens, 2 employers, and every other index extras.
 */
public final class NavigationClickListener implements View.OnClickListener {
  public final int index;
  public final MainActivity activity;

  public NavigationClickListener(MainActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    switch (index) {
      case 0: onClick0(view); break;
      case 1: onClick1(view); break;
      case 2: onClick2(view); break;
      default: onClick3(view); break;
    }
  }

  private void onClick0(View view) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    Intrinsics.checkNotNull(view);
    UiHelpers.logViewClick(view, "MainActivity");
    x5.y_2 navController = nj.a_2.q(activity, R.id.nav_host_main);
    x5.u_2 currentEntry = navController.b.f();
    // Unlike the other handlers, this one accepts a null current entry and needs no barcode. It
    // acts whenever the current destination is not eventsFragment.
    if (currentEntry == null || currentEntry.b.a != R.id.eventsFragment) {
      navController.c(R.id.eventsFragment, false);
    }
  }

  private void onClick1(View view) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    Intrinsics.checkNotNull(view);
    UiHelpers.logViewClick(view, "MainActivity");
    // A barcode and a user id are both required; if either is null the tap is ignored without any
    // message.
    if (this.activity.getUserStorage().getUserBarcode() != null) {
      String userId = this.activity.getUserStorage().getUserId();
      if (userId != null) {
        // A missing leader key reads as false, which leads to the user's own norleTiaFragment.
        boolean isLeader = this.activity.norleTiaStorage.preferences.getBoolean(
            "ru.zalvevel.prefs_storage.KEY_WH_EMPLOYEE_LEADER", false);
        x5.y_2 navController = nj.a_2.q(activity, R.id.nav_host_main);
        x5.u_2 currentEntry = navController.b.f();
        // The handlers from here on expect a current entry; a null entry makes checkNotNull throw.
        Intrinsics.checkNotNull(currentEntry);
        int destinationId = currentEntry.b.a;
        // Either norleTia destination counts as already there, so a repeated tap does nothing.
        if (destinationId != R.id.norleTiaFragment && destinationId != R.id.norleTiaListFragment) {
          // The step to eventsFragment comes before the action, which starts from events, and is
          // skipped when events is already current.
          if (destinationId != R.id.eventsFragment) {
            navController.c(R.id.eventsFragment, false);
          }
          // Leaders go through the action to the list screen, with arguments built from an empty
          // Pair array. Other users open their own screen through a deep link that carries their
          // id and isOpenedByLeader=false.
          if (isLeader) {
            navController.a(
                R.id.action_eventsFragment_to_norleTiaListFragment,
                nj.a_2.d(Arrays.copyOf(new kotlin.Pair[0], 0)), null);
          } else {
            AppUtilsKt.navigateDeepLink(
                navController,
                "sima-life://norleTiaFragment?employeeId=" + userId
                    + "&isOpenedByLeader=false",
                R.id.eventsFragment, 22);
          }
        }
      }
    }
  }

  private void onClick2(View view) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    Intrinsics.checkNotNull(view);
    UiHelpers.logViewClick(view, "MainActivity");
    if (this.activity.getUserStorage().getUserBarcode() != null) {
      x5.y_2 navController = nj.a_2.q(activity, R.id.nav_host_main);
      x5.u_2 currentEntry = navController.b.f();
      Intrinsics.checkNotNull(currentEntry);
      int destinationId = currentEntry.b.a;
      // A tap while on employersFragment does nothing. From anywhere else, the events step comes
      // first when needed, then the action to employers with no arguments.
      if (destinationId != R.id.employersFragment) {
        if (destinationId != R.id.eventsFragment) {
          navController.c(R.id.eventsFragment, false);
        }
        navController.a(R.id.action_eventsFragment_to_employersFragment,
            null, null);
      }
    }
  }

  private void onClick3(View view) {
    int FLAG_NONE = MainActivity.FLAG_NONE;
    Intrinsics.checkNotNull(view);
    UiHelpers.logViewClick(view, "MainActivity");
    if (this.activity.getUserStorage().getUserBarcode() != null) {
      x5.y_2 navController = nj.a_2.q(activity, R.id.nav_host_main);
      x5.u_2 currentEntry = navController.b.f();
      Intrinsics.checkNotNull(currentEntry);
      int destinationId = currentEntry.b.a;
      // Follows the same pattern as the employers handler, with extraFragment as the target.
      if (destinationId != R.id.extraFragment) {
        if (destinationId != R.id.eventsFragment) {
          navController.c(R.id.eventsFragment, false);
        }
        navController.a(R.id.action_eventsFragment_to_extraFragment, null,
            null);
      }
    }
  }
}
