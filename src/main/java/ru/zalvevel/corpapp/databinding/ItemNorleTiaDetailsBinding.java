/*
 * Binds the item_norle_tia_details layout, whose ConstraintLayout root holds paired current and
 * previous amount TextViews, a date TextView and constraint Groups. inflate expands the layout and
 * hands the root to bind. bind looks up all 55 children by id and stops at the first absent one to
 * throw with its resource name; otherwise it passes them, in lookup order, to the private
 * constructor. The current and previous runs use the same suffix set, so each currentAmountN has a
 * previousAmountN with the same N. The Groups sit between the two runs in field, lookup and
 * constructor order.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

/**
 * Binding for item_norle_tia_details. Every field is required: bind throws rather than returning a binding
 * with a null view.
 */
public final class ItemNorleTiaDetailsBinding implements ViewBinding {
  /**
   * Exposed by getRoot. bind casts the supplied view to ConstraintLayout only after every child is
   * found, so a root of another class fails last, with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to current_amount, which has no suffix. Suffixed fields drop the underscore, so
   * currentAmount10 comes from current_amount_10.
   */
  @NonNull
  public final TextView currentAmount;

  /**
   * The suffixes in use are 1, 2, 3, 6, 8, 9, 10 and 12 through 21. No field exists for 4, 5, 7 or
   * 11, so code mapping a number to a field cannot assume a continuous range.
   */
  @NonNull
  public final TextView currentAmount1;

  /**
   * Fields follow the ids in text order, where _10 precedes _2, and both the lookups and the
   * constructor arguments use that same order.
   */
  @NonNull
  public final TextView currentAmount10;

  @NonNull
  public final TextView currentAmount12;

  @NonNull
  public final TextView currentAmount13;

  @NonNull
  public final TextView currentAmount14;

  @NonNull
  public final TextView currentAmount15;

  @NonNull
  public final TextView currentAmount16;

  @NonNull
  public final TextView currentAmount17;

  @NonNull
  public final TextView currentAmount18;

  @NonNull
  public final TextView currentAmount19;

  /**
   * In that text order currentAmount2 is the twelfth field of the current run, coming right after
   * currentAmount19.
   */
  @NonNull
  public final TextView currentAmount2;

  @NonNull
  public final TextView currentAmount20;

  /**
   * currentAmount21 has the highest suffix and is followed by currentAmount3, so no id above 21 is
   * searched.
   */
  @NonNull
  public final TextView currentAmount21;

  @NonNull
  public final TextView currentAmount3;

  @NonNull
  public final TextView currentAmount6;

  @NonNull
  public final TextView currentAmount8;

  @NonNull
  public final TextView currentAmount9;

  /**
   * A lone TextView placed between the current run and the Groups; it has no previous counterpart
   * and no Group field of its own.
   */
  @NonNull
  public final TextView date;

  /**
   * The eighteen Group fields, groupCards through groupWeight, are ConstraintLayout helpers whose
   * visibility setting is applied to every view they reference, so one call can show or hide a set
   * of views together.
   */
  @NonNull
  public final Group groupCards;

  @NonNull
  public final Group groupClients;

  @NonNull
  public final Group groupCount;

  @NonNull
  public final Group groupHours;

  @NonNull
  public final Group groupInvoices;

  @NonNull
  public final Group groupJolts;

  @NonNull
  public final Group groupLiftings;

  @NonNull
  public final Group groupLines;

  @NonNull
  public final Group groupOrders;

  @NonNull
  public final Group groupPallets;

  @NonNull
  public final Group groupPayment;

  @NonNull
  public final Group groupPlaces;

  @NonNull
  public final Group groupReplenishments;

  @NonNull
  public final Group groupRoutes;

  /**
   * groupSum comes from group_sum. Like every Group here, it is found by id under the root rather
   * than created in code.
   */
  @NonNull
  public final Group groupSum;

  @NonNull
  public final Group groupSupplies;

  @NonNull
  public final Group groupVolume;

  @NonNull
  public final Group groupWeight;

  /**
   * Start of the previous run, bound to previous_amount. Its eighteen fields mirror the current
   * run suffix for suffix, so previousAmount6 pairs with currentAmount6.
   */
  @NonNull
  public final TextView previousAmount;

  @NonNull
  public final TextView previousAmount1;

  @NonNull
  public final TextView previousAmount10;

  @NonNull
  public final TextView previousAmount12;

  @NonNull
  public final TextView previousAmount13;

  @NonNull
  public final TextView previousAmount14;

  @NonNull
  public final TextView previousAmount15;

  @NonNull
  public final TextView previousAmount16;

  @NonNull
  public final TextView previousAmount17;

  @NonNull
  public final TextView previousAmount18;

  @NonNull
  public final TextView previousAmount19;

  /**
   * Sorted after previousAmount19 by the same text order, so the two runs line up position by
   * position: the twelfth field of each run carries suffix 2.
   */
  @NonNull
  public final TextView previousAmount2;

  @NonNull
  public final TextView previousAmount20;

  @NonNull
  public final TextView previousAmount21;

  @NonNull
  public final TextView previousAmount3;

  @NonNull
  public final TextView previousAmount6;

  @NonNull
  public final TextView previousAmount8;

  @NonNull
  public final TextView previousAmount9;

  /**
   * Takes 56 views: the root, 18 current amounts, date, 18 Groups and 18 previous amounts.
   * Neighbouring parameters share a type, so a swapped pair still compiles. Any new view must be
   * inserted at matching positions in the fields, this signature, the assignments and the call in
   * bind.
   */
  private ItemNorleTiaDetailsBinding(@NonNull final ConstraintLayout rootView, @NonNull final TextView currentAmount, @NonNull final TextView currentAmount1, @NonNull final TextView currentAmount10, @NonNull final TextView currentAmount12, @NonNull final TextView currentAmount13, @NonNull final TextView currentAmount14, @NonNull final TextView currentAmount15, @NonNull final TextView currentAmount16, @NonNull final TextView currentAmount17, @NonNull final TextView currentAmount18, @NonNull final TextView currentAmount19, @NonNull final TextView currentAmount2, @NonNull final TextView currentAmount20, @NonNull final TextView currentAmount21, @NonNull final TextView currentAmount3, @NonNull final TextView currentAmount6, @NonNull final TextView currentAmount8, @NonNull final TextView currentAmount9, @NonNull final TextView date, @NonNull final Group groupCards, @NonNull final Group groupClients, @NonNull final Group groupCount, @NonNull final Group groupHours, @NonNull final Group groupInvoices, @NonNull final Group groupJolts, @NonNull final Group groupLiftings, @NonNull final Group groupLines, @NonNull final Group groupOrders, @NonNull final Group groupPallets, @NonNull final Group groupPayment, @NonNull final Group groupPlaces, @NonNull final Group groupReplenishments, @NonNull final Group groupRoutes, @NonNull final Group groupSum, @NonNull final Group groupSupplies, @NonNull final Group groupVolume, @NonNull final Group groupWeight, @NonNull final TextView previousAmount, @NonNull final TextView previousAmount1, @NonNull final TextView previousAmount10, @NonNull final TextView previousAmount12, @NonNull final TextView previousAmount13, @NonNull final TextView previousAmount14, @NonNull final TextView previousAmount15, @NonNull final TextView previousAmount16, @NonNull final TextView previousAmount17, @NonNull final TextView previousAmount18, @NonNull final TextView previousAmount19, @NonNull final TextView previousAmount2, @NonNull final TextView previousAmount20, @NonNull final TextView previousAmount21, @NonNull final TextView previousAmount3, @NonNull final TextView previousAmount6, @NonNull final TextView previousAmount8, @NonNull final TextView previousAmount9) {
    this.rootView = rootView;
    this.currentAmount = currentAmount;
    this.currentAmount1 = currentAmount1;
    this.currentAmount10 = currentAmount10;
    this.currentAmount12 = currentAmount12;
    this.currentAmount13 = currentAmount13;
    this.currentAmount14 = currentAmount14;
    this.currentAmount15 = currentAmount15;
    this.currentAmount16 = currentAmount16;
    this.currentAmount17 = currentAmount17;
    this.currentAmount18 = currentAmount18;
    this.currentAmount19 = currentAmount19;
    this.currentAmount2 = currentAmount2;
    this.currentAmount20 = currentAmount20;
    this.currentAmount21 = currentAmount21;
    this.currentAmount3 = currentAmount3;
    this.currentAmount6 = currentAmount6;
    this.currentAmount8 = currentAmount8;
    this.currentAmount9 = currentAmount9;
    this.date = date;
    this.groupCards = groupCards;
    this.groupClients = groupClients;
    this.groupCount = groupCount;
    this.groupHours = groupHours;
    this.groupInvoices = groupInvoices;
    this.groupJolts = groupJolts;
    this.groupLiftings = groupLiftings;
    this.groupLines = groupLines;
    this.groupOrders = groupOrders;
    this.groupPallets = groupPallets;
    this.groupPayment = groupPayment;
    this.groupPlaces = groupPlaces;
    this.groupReplenishments = groupReplenishments;
    this.groupRoutes = groupRoutes;
    this.groupSum = groupSum;
    this.groupSupplies = groupSupplies;
    this.groupVolume = groupVolume;
    this.groupWeight = groupWeight;
    this.previousAmount = previousAmount;
    this.previousAmount1 = previousAmount1;
    this.previousAmount10 = previousAmount10;
    this.previousAmount12 = previousAmount12;
    this.previousAmount13 = previousAmount13;
    this.previousAmount14 = previousAmount14;
    this.previousAmount15 = previousAmount15;
    this.previousAmount16 = previousAmount16;
    this.previousAmount17 = previousAmount17;
    this.previousAmount18 = previousAmount18;
    this.previousAmount19 = previousAmount19;
    this.previousAmount2 = previousAmount2;
    this.previousAmount20 = previousAmount20;
    this.previousAmount21 = previousAmount21;
    this.previousAmount3 = previousAmount3;
    this.previousAmount6 = previousAmount6;
    this.previousAmount8 = previousAmount8;
    this.previousAmount9 = previousAmount9;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemNorleTiaDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false. A non-null parent contributes only layout params, and
   * attaching is done afterwards by addView.
   */
  @NonNull
  public static ItemNorleTiaDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_norle_tia_details, parent, false);
    // addView is invoked on parent itself, so attachToParent true is only valid together with a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs 55 lookups in a single labeled block. Each step assigns id before searching, so on a
   * break id still holds the value that failed, and the local views found so far are dropped.
   */
  @NonNull
  public static ItemNorleTiaDetailsBinding bind(@NonNull final View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // First lookup. If the view passed in comes from some other layout entirely, the throw names
      // current_amount, because nothing later is tried.
      id = R.id.current_amount;
      final TextView currentAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount == null) {
        break missingId;
      }

      // current_amount_1 is searched second, before current_amount_10. The lookup order is text
      // order, not numeric order.
      id = R.id.current_amount_1;
      final TextView currentAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount1 == null) {
        break missingId;
      }

      id = R.id.current_amount_10;
      final TextView currentAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount10 == null) {
        break missingId;
      }

      id = R.id.current_amount_12;
      final TextView currentAmount12 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount12 == null) {
        break missingId;
      }

      id = R.id.current_amount_13;
      final TextView currentAmount13 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount13 == null) {
        break missingId;
      }

      id = R.id.current_amount_14;
      final TextView currentAmount14 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount14 == null) {
        break missingId;
      }

      id = R.id.current_amount_15;
      final TextView currentAmount15 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount15 == null) {
        break missingId;
      }

      id = R.id.current_amount_16;
      final TextView currentAmount16 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount16 == null) {
        break missingId;
      }

      id = R.id.current_amount_17;
      final TextView currentAmount17 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount17 == null) {
        break missingId;
      }

      id = R.id.current_amount_18;
      final TextView currentAmount18 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount18 == null) {
        break missingId;
      }

      id = R.id.current_amount_19;
      final TextView currentAmount19 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount19 == null) {
        break missingId;
      }

      // current_amount_2 is reached only after current_amount_19 has been found, the twelfth step
      // of the block.
      id = R.id.current_amount_2;
      final TextView currentAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount2 == null) {
        break missingId;
      }

      id = R.id.current_amount_20;
      final TextView currentAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount20 == null) {
        break missingId;
      }

      id = R.id.current_amount_21;
      final TextView currentAmount21 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount21 == null) {
        break missingId;
      }

      // After current_amount_21 the sequence continues with _3, _6, _8 and _9 and then leaves the
      // current run.
      id = R.id.current_amount_3;
      final TextView currentAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount3 == null) {
        break missingId;
      }

      id = R.id.current_amount_6;
      final TextView currentAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount6 == null) {
        break missingId;
      }

      id = R.id.current_amount_8;
      final TextView currentAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount8 == null) {
        break missingId;
      }

      id = R.id.current_amount_9;
      final TextView currentAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (currentAmount9 == null) {
        break missingId;
      }

      // Typed as TextView through the generic lookup, so a view of another class at date fails
      // with ClassCastException at this assignment, not with the missing-view message.
      id = R.id.date;
      final TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The Group lookups form the middle third of the block. A missing group id is reported only
      // if every current amount and date exist.
      id = R.id.group_cards;
      final Group groupCards = ViewBindings.findChildViewById(rootView, id);
      if (groupCards == null) {
        break missingId;
      }

      id = R.id.group_clients;
      final Group groupClients = ViewBindings.findChildViewById(rootView, id);
      if (groupClients == null) {
        break missingId;
      }

      id = R.id.group_count;
      final Group groupCount = ViewBindings.findChildViewById(rootView, id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.group_hours;
      final Group groupHours = ViewBindings.findChildViewById(rootView, id);
      if (groupHours == null) {
        break missingId;
      }

      id = R.id.group_invoices;
      final Group groupInvoices = ViewBindings.findChildViewById(rootView, id);
      if (groupInvoices == null) {
        break missingId;
      }

      id = R.id.group_jolts;
      final Group groupJolts = ViewBindings.findChildViewById(rootView, id);
      if (groupJolts == null) {
        break missingId;
      }

      id = R.id.group_liftings;
      final Group groupLiftings = ViewBindings.findChildViewById(rootView, id);
      if (groupLiftings == null) {
        break missingId;
      }

      id = R.id.group_lines;
      final Group groupLines = ViewBindings.findChildViewById(rootView, id);
      if (groupLines == null) {
        break missingId;
      }

      id = R.id.group_orders;
      final Group groupOrders = ViewBindings.findChildViewById(rootView, id);
      if (groupOrders == null) {
        break missingId;
      }

      id = R.id.group_pallets;
      final Group groupPallets = ViewBindings.findChildViewById(rootView, id);
      if (groupPallets == null) {
        break missingId;
      }

      id = R.id.group_payment;
      final Group groupPayment = ViewBindings.findChildViewById(rootView, id);
      if (groupPayment == null) {
        break missingId;
      }

      id = R.id.group_places;
      final Group groupPlaces = ViewBindings.findChildViewById(rootView, id);
      if (groupPlaces == null) {
        break missingId;
      }

      id = R.id.group_replenishments;
      final Group groupReplenishments = ViewBindings.findChildViewById(rootView, id);
      if (groupReplenishments == null) {
        break missingId;
      }

      id = R.id.group_routes;
      final Group groupRoutes = ViewBindings.findChildViewById(rootView, id);
      if (groupRoutes == null) {
        break missingId;
      }

      id = R.id.group_sum;
      final Group groupSum = ViewBindings.findChildViewById(rootView, id);
      if (groupSum == null) {
        break missingId;
      }

      id = R.id.group_supplies;
      final Group groupSupplies = ViewBindings.findChildViewById(rootView, id);
      if (groupSupplies == null) {
        break missingId;
      }

      id = R.id.group_volume;
      final Group groupVolume = ViewBindings.findChildViewById(rootView, id);
      if (groupVolume == null) {
        break missingId;
      }

      // group_weight closes the Group run; the previous amounts are searched only after all
      // eighteen Groups are found.
      id = R.id.group_weight;
      final Group groupWeight = ViewBindings.findChildViewById(rootView, id);
      if (groupWeight == null) {
        break missingId;
      }

      // A missing previous_amount id is reported only when every earlier current amount, date and
      // Group is present.
      id = R.id.previous_amount;
      final TextView previousAmount = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount == null) {
        break missingId;
      }

      id = R.id.previous_amount_1;
      final TextView previousAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount1 == null) {
        break missingId;
      }

      id = R.id.previous_amount_10;
      final TextView previousAmount10 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount10 == null) {
        break missingId;
      }

      id = R.id.previous_amount_12;
      final TextView previousAmount12 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount12 == null) {
        break missingId;
      }

      id = R.id.previous_amount_13;
      final TextView previousAmount13 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount13 == null) {
        break missingId;
      }

      id = R.id.previous_amount_14;
      final TextView previousAmount14 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount14 == null) {
        break missingId;
      }

      id = R.id.previous_amount_15;
      final TextView previousAmount15 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount15 == null) {
        break missingId;
      }

      id = R.id.previous_amount_16;
      final TextView previousAmount16 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount16 == null) {
        break missingId;
      }

      id = R.id.previous_amount_17;
      final TextView previousAmount17 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount17 == null) {
        break missingId;
      }

      id = R.id.previous_amount_18;
      final TextView previousAmount18 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount18 == null) {
        break missingId;
      }

      id = R.id.previous_amount_19;
      final TextView previousAmount19 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount19 == null) {
        break missingId;
      }

      id = R.id.previous_amount_2;
      final TextView previousAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount2 == null) {
        break missingId;
      }

      id = R.id.previous_amount_20;
      final TextView previousAmount20 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount20 == null) {
        break missingId;
      }

      id = R.id.previous_amount_21;
      final TextView previousAmount21 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount21 == null) {
        break missingId;
      }

      id = R.id.previous_amount_3;
      final TextView previousAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount3 == null) {
        break missingId;
      }

      id = R.id.previous_amount_6;
      final TextView previousAmount6 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount6 == null) {
        break missingId;
      }

      id = R.id.previous_amount_8;
      final TextView previousAmount8 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount8 == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 55 children exist and the constructor can receive only
      // non-null views.
      id = R.id.previous_amount_9;
      final TextView previousAmount9 = ViewBindings.findChildViewById(rootView, id);
      if (previousAmount9 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens here, after every lookup. A wrong root class with all
      // ids present therefore ends in ClassCastException rather than the missing-view message.
      return new ItemNorleTiaDetailsBinding((ConstraintLayout) rootView, currentAmount, currentAmount1, currentAmount10, currentAmount12, currentAmount13, currentAmount14, currentAmount15, currentAmount16, currentAmount17, currentAmount18, currentAmount19, currentAmount2, currentAmount20, currentAmount21, currentAmount3, currentAmount6, currentAmount8, currentAmount9, date, groupCards, groupClients, groupCount, groupHours, groupInvoices, groupJolts, groupLiftings, groupLines, groupOrders, groupPallets, groupPayment, groupPlaces, groupReplenishments, groupRoutes, groupSum, groupSupplies, groupVolume, groupWeight, previousAmount, previousAmount1, previousAmount10, previousAmount12, previousAmount13, previousAmount14, previousAmount15, previousAmount16, previousAmount17, previousAmount18, previousAmount19, previousAmount2, previousAmount20, previousAmount21, previousAmount3, previousAmount6, previousAmount8, previousAmount9);
    }
    // Resolves the failed id to a name of the form package:id/entry. For example, if group_sum and
    // previous_amount_3 are both absent, group_sum is reported, because Groups are searched before
    // the previous run.
    final String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; no binding object exists for the caller
    // to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
