/*
 * Click handlers for the create screen, chosen by type. Type 0 validates the form and posts either
 * an error dialog or a yes/no confirmation to view-model live data. Type 1 leaves the screen.
 * Types 2 and 3 open a month picker seeded with the current from or to date, whose result goes to
 * a Create2NdflDateConsumer. Every case logs the click first.
 */
package app.brirofen;

import android.view.View;

import androidx.lifecycle.i0_2;

import com.google.android.gms.internal.measurement.b4_2;

import app.di2.AppBase;

import app.flow2.DialogData;

import androidx.fragment.app.FragmentManager;

import java.time.LocalDate;
import java.time.chrono.ChronoLocalDate;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;
import ru.zalvevel.slp.helper.StringResolver;

import support2.NullChecks;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;

public final class Create2NdflClickListener implements View.OnClickListener {
   public final int type;
   public final Create2NdflFragment fragment;

   public Create2NdflClickListener(Create2NdflFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Create2NdflFragment fragment = this.fragment;
      switch (this.type) {
         case 0: {
            NullChecks.checkNotNull(view);
            UiHelpers.logViewClick(view, "Create2NdflFr");
            ApplicationsViewModel viewModel = fragment.getViewModel9();
            i0_2 successState = viewModel.successState;
            // Both validators run before the && test, so each field's error message is refreshed
            // even when the first check fails.
            boolean validBank = viewModel.validateBank();
            boolean validAny = viewModel.validateAny();
            if (validBank && validAny) {
               Object date = viewModel.dateFrom.d();
               NullChecks.checkNotNull(date);
               // The from date must be strictly before the to date; equal dates go to the interval
               // error dialog.
               if (!((LocalDate) date).isBefore((ChronoLocalDate) viewModel.dateTo.d())) {
                  StringResolver resolver = AppBase.appHelper;
                  String title = b4_2.C().a(R.string.error);
                  String text = b4_2.C().a(R.string.applications_datetime_interval_error);
                  // Error dialogs go to successState and the confirmation goes to updateState, so
                  // whatever observes them tells them apart by stream.
                  successState.j(new DialogData(text, title, 0, null, null, null, null, null, 1020));
               } else {
                  i0_2 updateState = viewModel.updateState;
                  StringResolver resolver = AppBase.appHelper;
                  String title = b4_2.C().a(R.string.attention);
                  String text = b4_2.C().a(R.string.applications_2ndfl_confirmation);
                  String okBtn = b4_2.C().a(R.string.applications_yes_create);
                  String cancelBtn = b4_2.C().a(R.string.cancel);
                  updateState.j(new DialogData(text, title, 1, null, okBtn, cancelBtn, null, null, 936));
               }
            } else {
               StringResolver resolver = AppBase.appHelper;
               String title = b4_2.C().a(R.string.error);
               String text = b4_2.C().a(R.string.applications_fields_error);
               successState.j(new DialogData(text, title, 0, null, null, null, null, null, 1020));
            }
            break;
         }
         case 1:
            NullChecks.checkNotNull(view);
            UiHelpers.logViewClick(view, "Create2NdflFr");
            // The back stack is popped only while create2NdflFragment is the current destination,
            // so a repeated click cannot pop another screen.
            AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.create2NdflFragment);
            break;
         case 2: {
            NullChecks.checkNotNull(view);
            UiHelpers.logViewClick(view, "Create2NdflFr");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Object fromDate = fragment.getViewModel9().dateFrom.d();
            NullChecks.checkNotNull(fromDate);
            // The from button pairs with consumer type 1 and the to button with type 0; swapping
            // these would write the pick into the wrong date.
            UiHelpers.showDatePickerDialog(fragmentManager, (LocalDate) fromDate, null, null, new Create2NdflDateConsumer(fragment, 1), 14);
            break;
         }
         default: {
            NullChecks.checkNotNull(view);
            UiHelpers.logViewClick(view, "Create2NdflFr");
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Object toDate = fragment.getViewModel9().dateTo.d();
            NullChecks.checkNotNull(toDate);
            UiHelpers.showDatePickerDialog(fragmentManager, (LocalDate) toDate, null, null, new Create2NdflDateConsumer(fragment, 0), 14);
         }
      }
   }
}
