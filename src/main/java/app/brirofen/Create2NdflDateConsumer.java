/*
 * Date-picker results and the close event end up here. Type 0 moves a chosen to-date to the last
 * day of its month, and type 1 moves a chosen from-date to the first day. Both write to view-model
 * live data only when the year or month differs from what is stored. Any other type pops the
 * screen once per RunOnce event.
 */
package app.brirofen;

import androidx.lifecycle.i0_2;

import kotlin.jvm.functions.Function1;

import app.draberel.LayoutUtilsKt;

import java.time.LocalDate;
import java.time.Month;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;
import ru.zalvevel.slp.helper.RunOnce;

import support2.NullChecks;
import app.util2.AppUtilsKt;

public final class Create2NdflDateConsumer implements Function1 {
   public final int type;
   public final Create2NdflFragment fragment;

   public Create2NdflDateConsumer(Create2NdflFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            LocalDate selected = (LocalDate) value;
            NullChecks.checkNotNullParameter(selected, "selected");
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithDate(logger, "Create2NdflFr", "toDate selected: ", selected));
            i0_2 dateTo = this.fragment.getViewModel9().dateTo;
            LocalDate current = (LocalDate) dateTo.d();
            // A write happens only when the stored value is null or the year or month differs, so
            // picking another day in the same month leaves observers untouched.
            if (current != null && current.getYear() == selected.getYear()) {
               current = (LocalDate) dateTo.d();
               Month currentMonth;
               if (current != null) {
                  currentMonth = current.getMonth();
               } else {
                  currentMonth = null;
               }

               if (currentMonth != selected.getMonth()) {
                  // This computes the month end. The 15th of February in a leap year becomes the
                  // 15th of March, then the 1st of March, then the 29th of February. The 31st of
                  // January becomes the last of February, then the 1st of February, then the 31st
                  // of January.
                  dateTo.j(selected.plusMonths(1L).withDayOfMonth(1).minusDays(1L));
               }
            } else {
               dateTo.j(selected.plusMonths(1L).withDayOfMonth(1).minusDays(1L));
            }

            return Unit.INSTANCE;
         }
         case 1: {
            LocalDate selected = (LocalDate) value;
            NullChecks.checkNotNullParameter(selected, "selected");
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithDate(logger, "Create2NdflFr", "fromDate selected: ", selected));
            i0_2 dateFrom = this.fragment.getViewModel9().dateFrom;
            LocalDate current = (LocalDate) dateFrom.d();
            if (current != null && current.getYear() == selected.getYear()) {
               current = (LocalDate) dateFrom.d();
               Month currentMonth;
               if (current != null) {
                  currentMonth = current.getMonth();
               } else {
                  currentMonth = null;
               }

               if (currentMonth != selected.getMonth()) {
                  // withDayOfMonth(1) always yields the first of the chosen month, and so is valid
                  // in every month.
                  dateFrom.j(selected.withDayOfMonth(1));
               }
            } else {
               dateFrom.j(selected.withDayOfMonth(1));
            }

            return Unit.INSTANCE;
         }
         default: {
            RunOnce event = (RunOnce) value;
            // The executed flag makes navigation happen once even if the same event object is
            // delivered again, for example to a new observer.
            if (!event.executed) {
               event.executed = true;
               Logger logger = LogProvider.logger;
               StringBuilder message = new StringBuilder();
               message.append("navigateToApplications");
               logger.tag("Create2NdflFr");
               logger.log(message.toString());
               Create2NdflFragment fragment = this.fragment;
               AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.create2NdflFragment);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
