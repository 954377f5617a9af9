/*
 * These observers push view-model state into the form's binding. Type 0 shows or hides the bank
 * field and changes the comment helper text for the chosen application kind. Types 1 and 2 label
 * the from and to buttons with a month name and year. Any other type, including 3, which the
 * two-argument constructor fixes, fills the bank dropdown. Every case logs its input under the
 * "Create2NdflFr" tag first.
 */
package app.brirofen;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.functions.Function1;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.core.common.util.DateTimeExtKt;

import kotlin.NoWhenBranchMatchedException;


import java.time.LocalDate;

import java.util.List;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;

import support2.NullChecks;
import androidx.transition.TransitionManager;
import app.viewholder.OvertimeBinding;

public final class Create2NdflBindingConsumer implements Function1 {
   public final int type;
   public final OvertimeBinding binding;
   public final Create2NdflFragment fragment;

   public Create2NdflBindingConsumer(OvertimeBinding binding, Create2NdflFragment fragment, int type) {
      this.type = type;
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            ApplicationKind applicationType = (ApplicationKind) value;
            NullChecks.checkNotNullParameter(applicationType, "type");
            Logger logger = LogProvider.logger;
            logger.tag("Create2NdflFr");
            logger.log("type=" + applicationType);
            OvertimeBinding binding = this.binding;
            NestedScrollView scrollView = (NestedScrollView) binding.j;
            TextInputLayout commentLayout = (TextInputLayout) binding.h;
            View bankLayout = (TextInputLayout) binding.g;
            // A delayed transition starts on the scroll container before the visibility change, so
            // the change animates instead of jumping.
            TransitionManager.beginDelayedTransition(scrollView, null);
            int ordinal = applicationType.ordinal();
            Create2NdflFragment host = this.fragment;
            // Ordinal 0 makes the bank field VISIBLE (0) and marks the comment not required.
            // Ordinal 1 makes it GONE (8) and marks the comment required. Other ordinals throw.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new NoWhenBranchMatchedException();
               }
               bankLayout.setVisibility(8);
               commentLayout.setHelperText(host.getString(R.string.field_required));
            } else {
               bankLayout.setVisibility(0);
               commentLayout.setHelperText(host.getString(R.string.field_not_required));
            }
            return Unit.INSTANCE;
         }
         case 1: {
            LocalDate date = (LocalDate) value;
            NullChecks.checkNotNullParameter(date, "date");
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithDate(logger, "Create2NdflFr", "fromDate=", date));
            ((MaterialButton) this.binding.a).setText(DateTimeExtKt.getMonthName(date, this.fragment.getContext()) + " " + date.getYear());
            break;
         }
         case 2: {
            LocalDate date = (LocalDate) value;
            NullChecks.checkNotNullParameter(date, "date");
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithDate(logger, "Create2NdflFr", "toDate=", date));
            ((MaterialButton) this.binding.c).setText(DateTimeExtKt.getMonthName(date, this.fragment.getContext()) + " " + date.getYear());
            break;
         }
         default: {
            List banks = (List) value;
            NullChecks.checkNotNullParameter(banks, "banks");
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithList(logger, "Create2NdflFr", "banksData=", banks));
            // requireContext throws if the fragment is detached, whereas the date cases above pass
            // a possibly null getContext.
            ArrayAdapter adapter = new ArrayAdapter<>(this.fragment.requireContext(), android.R.layout.simple_dropdown_item_1line, banks);
            ((MaterialAutoCompleteTextView) this.binding.d).setAdapter(adapter);
            break;
         }
      }

      return Unit.INSTANCE;
   }

   /**
    * This constructor takes its arguments in the reverse order and always builds the bank-list
    * observer (type 3).
    */
   public Create2NdflBindingConsumer(Create2NdflFragment fragment, OvertimeBinding binding) {
      this.type = 3;
      this.fragment = fragment;
      this.binding = binding;
   }
}
