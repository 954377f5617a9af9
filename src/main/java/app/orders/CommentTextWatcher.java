/*
 * Copies each edit of the review sheet's comment field into the comment cell, then asks
 * AppUtilsKt.updateSendButton to re-check the send button from the star count, binding and comment
 * cells. The cells are Ref holders, so a write here is seen by anything else holding the same
 * cell.
 */
package app.orders;

import android.text.Editable;
import android.text.TextWatcher;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Ref;

/** The review sheet's comment field (AppUtilsKt.buildReviewSheet): keeps the text and updates the send button. */
public final class CommentTextWatcher implements TextWatcher {
    public final Ref.IntRef estimate;
    public final Ref.ObjectRef comment;
    public final Ref.ObjectRef binding;

    public CommentTextWatcher(Ref.IntRef estimate, Ref.ObjectRef comment, Ref.ObjectRef binding) {
        this.estimate = estimate;
        this.comment = comment;
        this.binding = binding;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // A null Editable is stored as "", so the comment cell never holds null after an edit; it
        // is written before updateSendButton so the button is judged on the new text.
        comment.element = s == null ? "" : s.toString();
        AppUtilsKt.updateSendButton(estimate, binding, comment);
    }

    /**
     * Both other callbacks do nothing; all work happens once the edit is applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
