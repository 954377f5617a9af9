/*
 * Connects the dorla_ren_fragment_create layout to typed view references. inflate expands the
 * layout and hands its root to bind. bind looks up eleven required children by id in a fixed order
 * and either builds a holder of final fields or throws at the first absent view. Callers read the
 * public fields and getRoot; nothing is reassigned after construction, so a binding stays tied to
 * the one view tree it was built from.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;

import ru.zalvevel.corpapp.R;

/**
 * Binding for dorla_ren_fragment_create. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class DorlaRenFragmentCreateBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other class fails with ClassCastException instead of
   * producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field gets the view whose id matches its name in snake case, e.g. btnSend from
   * btn_send and swAnonymously from sw_anonymously.
   */
  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final MaterialButtonToggleGroup groupReceiverType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvReceivers;

  @NonNull
  public final MaterialSwitch swAnonymously;

  @NonNull
  public final TextView tvEmployeeLabel;

  @NonNull
  public final TextView tvSelectReceiver;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in exactly the order bind looks the views up. A new view in the layout needs
   * a matching field, parameter, assignment and lookup, all kept in the same position.
   */
  private DorlaRenFragmentCreateBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton btnSend, @NonNull final MaterialCardView cardImage, @NonNull final EditText etMessage, @NonNull final MaterialButtonToggleGroup groupReceiverType, @NonNull final ImageView ivClose, @NonNull final ImageView ivImage, @NonNull final RecyclerView rvReceivers, @NonNull final MaterialSwitch swAnonymously, @NonNull final TextView tvEmployeeLabel, @NonNull final TextView tvSelectReceiver, @NonNull final TextView tvTitle) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cardImage = cardImage;
    this.etMessage = etMessage;
    this.groupReceiverType = groupReceiverType;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rvReceivers = rvReceivers;
    this.swAnonymously = swAnonymously;
    this.tvEmployeeLabel = tvEmployeeLabel;
    this.tvSelectReceiver = tvSelectReceiver;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static DorlaRenFragmentCreateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. A non-null parent is then used only to build the
   * root's layout params, and attaching is a separate addView call.
   */
  @NonNull
  public static DorlaRenFragmentCreateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.dorla_ren_fragment_create, parent, false);
    // addView is called directly on parent, so passing attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, such as a fragment's view. Each lookup searches below
   * rootView. The first null result leaves the labeled block, so control skips the return and
   * reaches the throw.
   */
  @NonNull
  public static DorlaRenFragmentCreateBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_send;
      // findChildViewById is generic and the assignment fixes the expected class. A view of
      // another class at btn_send therefore fails here with ClassCastException, not with the
      // missing-view message.
      final MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.card_image;
      final MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.et_message;
      final EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.group_receiver_type;
      final MaterialButtonToggleGroup groupReceiverType = ViewBindings.findChildViewById(rootView, id);
      if (groupReceiverType == null) {
        break missingId;
      }

      id = R.id.iv_close;
      final ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_receivers;
      final RecyclerView rvReceivers = ViewBindings.findChildViewById(rootView, id);
      if (rvReceivers == null) {
        break missingId;
      }

      id = R.id.sw_anonymously;
      final MaterialSwitch swAnonymously = ViewBindings.findChildViewById(rootView, id);
      if (swAnonymously == null) {
        break missingId;
      }

      id = R.id.tv_employee_label;
      final TextView tvEmployeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeLabel == null) {
        break missingId;
      }

      id = R.id.tv_select_receiver;
      final TextView tvSelectReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReceiver == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The cast of the root happens only
      // now, after every child check has passed.
      return new DorlaRenFragmentCreateBinding((ConstraintLayout) rootView, btnSend, cardImage, etMessage, groupReceiverType, ivClose, ivImage, rvReceivers, swAnonymously, tvEmployeeLabel, tvSelectReceiver, tvTitle);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry. For example,
    // if both btn_send and tv_title are absent, only btn_send is named, because it is searched
    // first.
    final String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying that name, so a caller never receives a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
