/*
 * Holds the views of a form layout (a root linear layout, a send button, a text input with its
 * surrounding input layout, and an attachments list) so that callers reach them through fields
 * instead of repeated lookups.
 */
package app.bindings;

import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton sendButton;

  @NonNull
  public final TextInputEditText inputInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final RecyclerView attachmentsList;

  /**
   * Assigns the views to final fields once; the object keeps no other state and does no lookups of
   * its own.
   */
  public FormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton sendButton,
      @NonNull TextInputEditText inputInput, @NonNull TextInputLayout inputLayout,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView attachmentsList) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.inputInput = inputInput;
    this.inputLayout = inputLayout;
    this.attachmentsList = attachmentsList;
  }
}
