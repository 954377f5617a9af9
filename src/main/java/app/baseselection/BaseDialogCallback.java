/*
 * One callback class whose work is chosen by mode, each mode acting on a ConfigFragment. Mode 0
 * hands a new list to the adapter, mode 1 opens or closes the timer dialog, and mode 2 writes a
 * countdown value into the dialog's text view. Any other mode handles a row click: it makes only
 * that row selected, saves its base to shared preferences and sets hasSelection. Modes 1 and 2
 * share fragment.titleView: mode 1 sets it when the dialog opens and clears it when it closes, and
 * mode 2 writes only while it is set.
 */
package app.baseselection;

import app.draberel.LayoutUtilsKt;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.i0_2;

import app.continuation.CoroutineUtils;

import app.cart.DialogCancelListener;

import app.dialogs.DialogFactory;
import appcompat.CancelableDialog;

import app.util.MiscUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;

import kotlin.Unit;

import app.zalvevel.dispatch.o_2;

import prefs.UserConfigPrefs;

public final class BaseDialogCallback implements kotlin.jvm.functions.Function1 {

    public final int mode;
    public final ConfigFragment fragment;


    public BaseDialogCallback(ConfigFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                qv.a_2 logger = qv.c_2.a;
                ConfigFragment fragment = this.fragment;
                logger.i(fragment.tag);
                logger.e(MiscUtilsKt.concatInt(list.size(), "items showed: "));
                fragment.adapter.k(list);
                // Falls through to the shared Unit return at the end.
                break;
            case 1:
                Boolean visible = (Boolean) obj;
                qv.a_2 logger2 = qv.c_2.a;
                ConfigFragment fragment2 = this.fragment;
                logger2.e(LayoutUtilsKt.buildWithString(logger2, fragment2.tag, "timerDialog showed: ", visible));
                if (!visible) {
                    Dialog dialog = fragment2.dialog;
                    if (dialog != null) {
                        dialog.cancel();
                    }

                    // Clearing titleView stops mode 2 from writing to the view of a closed dialog.
                    fragment2.titleView = null;
                } else {
                    // The view is inflated with no parent. Its close button goes through
                    // BaseDialogClickListener mode 2 and cancelling goes through
                    // DialogCancelListener, and both are bound before show.
                    View inflate = View.inflate(fragment2.k(), R.layout.a1c_dialog_request_timer, null);
                    fragment2.titleView = (TextView) inflate.findViewById(R.id.tv_timer);
                    ((Button) inflate.findViewById(R.id.btn_close)).setOnClickListener(new BaseDialogClickListener(fragment2, 2));
                    CancelableDialog cancelableDialog = DialogFactory.createViewDialog(fragment2.T(), inflate);
                    cancelableDialog.setOnCancelListener(new DialogCancelListener(2, fragment2));
                    cancelableDialog.show();
                    // Kept so that a later false value can cancel this dialog.
                    fragment2.dialog = cancelableDialog;
                }
                return Unit.INSTANCE;
            case 2:
                Long l = (Long) obj;
                ConfigFragment fragment3 = this.fragment;
                // Ticks that arrive while no dialog is open are dropped.
                if (fragment3.titleView != null) {
                    qv.a_2 logger3 = qv.c_2.a;
                    logger3.i(fragment3.tag);
                    logger3.e("timer showed: " + l);
                    TextView textView = fragment3.titleView;
                    Intrinsics.checkNotNull(textView);
                    textView.setText(String.valueOf(l));
                }
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj;
                qv.a_2 logger4 = qv.c_2.a;
                ConfigFragment fragment5 = this.fragment;
                logger4.e(CoroutineUtils.formatIntMessage(logger4, fragment5.tag, "item clicked: ", intValue));
                AuthSessionViewModel viewModel4 = (AuthSessionViewModel) fragment5.getViewModel();
                i0_2 liveData8 = viewModel4.baseItems;
                // Throws if baseItems holds no list yet.
                List itemsOrigin = (List) liveData8.d();
                Intrinsics.checkNotNull(itemsOrigin);

                List itemsResult = new ArrayList(o_2.o0(itemsOrigin, 10));

                int i = 0;

                // Rebuilds every item so that only the clicked index is selected. For [A selected,
                // B, C] and a click on 2, the result is [A, B, C selected].
                for (Object element : itemsOrigin) {
                    int index2 = i + 1;
                    String base = ((BaseItem) element).base;

                    if (i < 0) {
                        ed.b_2.b0();
                        throw null;
                    }

                    // An intValue outside the list selects nothing here, and the get below then
                    // throws IndexOutOfBoundsException.
                    itemsResult.add(new BaseItem(base, i == intValue));
                    i = index2;
                }

                liveData8.j(itemsResult);
                UserConfigPrefs storage = viewModel4.auth1cStorage;
                List currentItems = (List) liveData8.d();
                Intrinsics.checkNotNull(currentItems);
                String base = ((BaseItem) currentItems.get(intValue)).base;
                SharedPreferences sharedPreferences = storage.prefs;
                SharedPreferences.Editor edit = sharedPreferences.edit();
                if (base != null) {
                    // This is the same key BaseLoadCallback reads when it builds the list, so the
                    // choice is marked again on the next load.
                    edit.putString("ru.zalvevel.prefs_storage.SELECTED_BASE", base);
                } else {
                    edit.remove("ru.zalvevel.prefs_storage.SELECTED_BASE");
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                edit.apply();
                viewModel4.hasSelection.j(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
