/*
 * Bundles several unrelated two-argument callbacks into one Function2, where switchId, fixed at
 * construction, chooses which body invoke runs, and receiver and argument carry the values that
 * body captured. What invoke's own two arguments mean depends on the case: the Compose cases treat
 * the first as the Composer, and case 6 treats them as a version result and an error. Cases 4, 10,
 * 11 and 18 share one pattern: they do an action, then cancel the Dialog held in an ObjectHolder,
 * if it is set. Case 23 edits supper-order flags in a food view model.
 */
package app.coroutines;

import androidx.compose.runtime.Composer;

import app.coroutines.a0_2;
import app.coroutines.v_2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.balance.BalanceItem;
import app.balance.BalanceScreenKt;
import app.books.ui.BooksScreenContent;
import app.election.ElectionRecordProvider;
import app.food.menu.FoodMenuViewModel;
import app.food.menu.FoodRecordTypeSwitchMap;
import app.food.menu.TempRecordsItem;
import app.ui.helpers.UiHelpers;

import databinding.ExtraBinding;
import app.dialogs.DialogBuilder;

import androidx.compose.runtime.State;

import elsalor.ElsaLorDelegate;

import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.model.food.FoodRecordType;
import ru.zalvevel.corpapp.core.network.api.books.Book;
import ru.zalvevel.corpapp.feature.election.record.ElectionRecordFragment;
import ru.zalvevel.corpapp.feature.extra.ExtraFragment;
import ru.zalvevel.corpapp.feature.taxi.record.TaxiRecordFragment;
import ru.zalvevel.corpapp.feature.wh_food.create_records.CreateFoodRecordsFragment;
import ru.zalvevel.slp.helper.AppVersion2;

import selectmap.SelectMapSupplier;

import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord;


/** Several two-argument lambda bodies, selected by {@code switchId}. */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
  /**
   * Chosen once by the constructor and read on every invoke, so one instance always runs the same
   * body.
   */
  public final int switchId;
  public final Object receiver;
  public final Object argument;

  public ComposeLambda(int unusedArg, int i, Object obj, Object obj2) {
    this.switchId = i;
    this.receiver = obj;
    this.argument = obj2;
  }

  public ComposeLambda(int i, Object obj, Object obj2) {
    this.switchId = i;
    this.receiver = obj;
    this.argument = obj2;
  }

  /**
   * Stores the Object as argument and the modifier as receiver, the reverse of the other
   * constructors' order, and takes switchId from the last int; cases 19 and 20 read their fields
   * in this layout.
   */
  public ComposeLambda(Object obj, t1.q_2 modifier, int i, int i2) {
    this.switchId = i2;
    this.argument = obj;
    this.receiver = modifier;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Every case returns kotlin.Unit.INSTANCE, either directly or by breaking to the final return.
    switch (this.switchId) {
      // Kinds 0, 2, 5, 7, 8, 14, 15 and 22 (library code no caller builds) wait in ComposeLambda.2.java.
      case 1: {
        a1.f0_2 content = (a1.f0_2) this.receiver;
        pe.r_2 value = (pe.r_2) this.argument;
        Composer composer = (Composer) obj;
        content.a(value, composer, e1.u_2.D(1));
        break;
      }
      case 3: {
        b0.f content = (b0.f) this.receiver;
        b0.d_2 value = (b0.d_2) this.argument;
        Composer composer = (Composer) obj;
        content.a(value, composer, e1.u_2.D(1));
        break;
      }
      case 4: {
        TaxiRecordFragment fragment = (TaxiRecordFragment) this.receiver;
        support2.ObjectHolder dialogRef = (support2.ObjectHolder) this.argument;
        // The phone comes from whatever record the view model's LiveData holds at click time; a
        // missing record is treated the same as a missing phone.
        TaxiRecord recordState = (TaxiRecord) fragment.getRecordViewModel().recordLiveData.getValue();
        String phone;
        if (recordState != null) {
          phone = recordState.getDriverPhone();
        } else {
          phone = null;
        }
        // Only a non-empty number dials and closes the dialog; with a null or "" phone nothing
        // happens and the dialog stays open.
        if (phone != null && phone.length() != 0) {
          UiHelpers.dialPhone(fragment.requireActivity(), phone);
          // The holder's value can still be null if the dialog was never stored in it, so the
          // cancel is guarded.
          Dialog dialog = (Dialog) dialogRef.value;
          if (dialog != null) {
            dialog.cancel();
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      case 6: {
        ExtraBinding binding = (ExtraBinding) this.receiver;
        ExtraFragment fragment = (ExtraFragment) this.argument;
        AppVersion2 appVersion2 = (AppVersion2) obj;
        Throwable th = (Throwable) obj2;
        // Hides the progress bar (8 is View.GONE) before any branch, so the spinner clears on
        // error, on no update and on an available update alike.
        binding.progressBar.setVisibility(8);
        // An error takes precedence over the result: when both are present, only the error handler
        // runs.
        if (th != null) {
          fragment.getViewModel().handleError(th, false, true);
        } else if (appVersion2 == null) {
          android.app.Activity activity = fragment.i();
          // When the fragment yields no activity, the "no update" dialog is skipped silently.
          if (activity != null) {
            String title = fragment.o(R.string.extra_update_checking);
            String message = fragment.o(R.string.extra_last_update_version);
            DialogBuilder.create(activity, title, message, null, "ExtraFragment", 60).show();
          }
        } else {
          ExtraFragment.renderUpdateButton(fragment, binding);
        }
        return kotlin.Unit.INSTANCE;
      }
      // case 9 (no caller builds it) waits in ComposeLambda.2.java.
      case 10: {
        SelectMapSupplier supplier = (SelectMapSupplier) this.receiver;
        support2.ObjectHolder dialogRef = (support2.ObjectHolder) this.argument;
        // The supplier runs before the dialog closes, so the action still happens even if the
        // holder is empty.
        supplier.invoke();
        Dialog dialog = (Dialog) dialogRef.value;
        if (dialog != null) {
          dialog.cancel();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 11: {
        ElsaLorDelegate delegate = (ElsaLorDelegate) this.receiver;
        support2.ObjectHolder dialogRef = (support2.ObjectHolder) this.argument;
        delegate.invoke();
        Dialog dialog = (Dialog) dialogRef.value;
        if (dialog != null) {
          dialog.cancel();
        }
        return kotlin.Unit.INSTANCE;
      }
      // case 12 (no caller builds it) waits in ComposeLambda.2.java.
      // case 13 (no caller builds it) waits in ComposeLambda.2.java.
      case 16: {
        q0.t_2 renderer = (q0.t_2) this.receiver;
        Drawable drawable = (Drawable) this.argument;
        Composer composer = (Composer) obj;
        // Passes 49 where the other Compose cases pass 1; keep the value as it is when editing
        // this case.
        renderer.d(drawable, composer, e1.u_2.D(49));
        return kotlin.Unit.INSTANCE;
      }
      case 17: {
        BalanceItem balanceItem = (BalanceItem) this.receiver;
        kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.argument;
        Composer composer = (Composer) obj;
        // The first invoke argument must be the Composer here; the second is ignored.
        BalanceScreenKt.BalanceItemRow(balanceItem, callback, composer, e1.u_2.D(1));
        return kotlin.Unit.INSTANCE;
      }
      case 18: {
        ElectionRecordProvider provider = (ElectionRecordProvider) this.receiver;
        support2.ObjectHolder dialogRef = (support2.ObjectHolder) this.argument;
        DateTimeFormatter formatter = ElectionRecordFragment.WEEKDAY_FORMATTER;
        // Runs the provider first, then closes the dialog, in the same order as cases 10 and 11.
        provider.invoke();
        Dialog dialog = (Dialog) dialogRef.value;
        if (dialog != null) {
          dialog.cancel();
        }
        return kotlin.Unit.INSTANCE;
      }
      case 19: {
        List res = (List) this.argument;
        t1.q_2 modifier = (t1.q_2) this.receiver;
        Composer composer = (Composer) obj;
        // The list is passed through unchanged, so an empty list renders whatever BooksList draws
        // for no items.
        BooksScreenContent.BooksList(res, modifier, composer, e1.u_2.D(1));
        return kotlin.Unit.INSTANCE;
      }
      case 20: {
        Book book = (Book) this.argument;
        t1.q_2 modifier = (t1.q_2) this.receiver;
        Composer composer = (Composer) obj;
        BooksScreenContent.BookItem(book, modifier, composer, e1.u_2.D(1));
        return kotlin.Unit.INSTANCE;
      }
      // case 21 (no caller builds it) waits in ComposeLambda.2.java.
      case 23: {
        CreateFoodRecordsFragment fragment = (CreateFoodRecordsFragment) this.receiver;
        List foodRecordTypes = (List) this.argument;
        FoodMenuViewModel viewModel = fragment.getViewModel();
        // Clears the data LiveData before any flag changes, so observers see null even if the loop
        // later throws.
        viewModel.dataLiveData.setValue(null);
        // Each type is handled in turn. For example, a two-element list whose types map to 3 and
        // then 4 clears daySupperOrdered, then nightSupperOrdered, on the same selected day and
        // calls updateSelectedDay twice. An empty list only clears the LiveData.
        for (FoodRecordType type : (List<FoodRecordType>) foodRecordTypes) {
          // The switch map turns the enum's ordinal into a case label; only labels 3 and 4 are
          // accepted.
          switch (FoodRecordTypeSwitchMap.$SwitchMap$ru$zalvevel$corpapp$core$model$food$FoodRecordType[type.ordinal()]) {
            case 3:
              ((TempRecordsItem) viewModel.days.get(viewModel.selectedDayIndex)).daySupperOrdered = false;
              viewModel.updateSelectedDay();
              continue;
            case 4:
              ((TempRecordsItem) viewModel.days.get(viewModel.selectedDayIndex)).nightSupperOrdered = false;
              viewModel.updateSelectedDay();
              continue;
            default:
              // Any other type aborts the loop, but flags already cleared for earlier elements
              // stay cleared.
              throw new IllegalStateException("applicable only for suppers");
          }
        }
        return kotlin.Unit.INSTANCE;
      }
      default: {
        // An icon button's content (no caller builds it: its modifiers are unidentified renamed Compose helpers) waits in ComposeLambda.2.java.
        throw new IllegalStateException(String.valueOf(this.switchId));
      }
    }
    // Reached only by cases 1 and 3, which break out of the switch instead of returning.
    return kotlin.Unit.INSTANCE;
  }
}
