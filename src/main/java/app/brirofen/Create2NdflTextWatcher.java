/*
 * Edited text is copied into the view model, into bankName for type 0 and into anyName for any
 * other type. The field's validator re-runs only when the text really changed. beforeTextChanged
 * and onTextChanged do nothing.
 */
package app.brirofen;

import android.text.Editable;
import android.text.TextWatcher;

import ru.zalvevel.corpapp.feature.applications.create_2ndfl.Create2NdflFragment;

import support2.NullChecks;

public final class Create2NdflTextWatcher implements TextWatcher {
   public final int type;
   public final Create2NdflFragment fragment;

   public Create2NdflTextWatcher(Create2NdflFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.type) {
         case 0:
            String bankText;
            if (editable != null) {
               bankText = editable.toString();
            } else {
               bankText = null;
            }

            // A null Editable becomes "", so the view model never stores null and the equality
            // check compares strings.
            if (bankText == null) {
               bankText = "";
            }

            ApplicationsViewModel bankViewModel = this.fragment.getViewModel9();
            // Equal text is skipped, so an unchanged value does not trigger validation again.
            if (!NullChecks.areEqual(bankViewModel.bankName, bankText)) {
               bankViewModel.bankName = bankText;
               bankViewModel.validateBank();
            }

            return;
         default:
            String commentText;
            if (editable != null) {
               commentText = editable.toString();
            } else {
               commentText = null;
            }

            if (commentText == null) {
               commentText = "";
            }

            ApplicationsViewModel commentViewModel = this.fragment.getViewModel9();
            if (!NullChecks.areEqual(commentViewModel.anyName, commentText)) {
               commentViewModel.anyName = commentText;
               commentViewModel.validateAny();
            }

            return;
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      int type = this.type;
   }

   @Override
   public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
      int type = this.type;
   }
}
