/*
 * Validation messages reach the form here: type 0 sets the bank field's error and any other type
 * sets the comment field's, each logged first.
 */
package app.brirofen;

import kotlin.jvm.functions.Function1;

import com.google.android.material.textfield.TextInputLayout;

import app.draberel.LayoutUtilsKt;

import logging.LogProvider;
import logging.Logger;

import kotlin.Unit;

import app.viewholder.OvertimeBinding;

public final class Create2NdflErrorConsumer implements Function1 {
   public final int type;
   public final OvertimeBinding binding;

   public Create2NdflErrorConsumer(OvertimeBinding binding, int type) {
      this.type = type;
      this.binding = binding;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.type) {
         case 0: {
            String bankError = (String) value;
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithSuffix(logger, "Create2NdflFr", "bankError=", bankError));
            TextInputLayout bankLayout = (TextInputLayout) this.binding.g;
            // TextInputLayout shows the message under the field; a null message clears the error.
            bankLayout.setError(bankError);
            break;
         }
         default: {
            String commentError = (String) value;
            Logger logger = LogProvider.logger;
            logger.log(LayoutUtilsKt.buildWithSuffix(logger, "Create2NdflFr", "commentError=", commentError));
            TextInputLayout commentLayout = (TextInputLayout) this.binding.h;
            commentLayout.setError(commentError);
         }
      }

      return Unit.INSTANCE;
   }
}
