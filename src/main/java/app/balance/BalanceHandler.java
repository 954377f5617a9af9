/*
 * One-argument callback for BalanceFragment whose kind decides the argument type. Kind 0 takes a
 * BackPressedCallback and forwards the view model's events to
 * LayoutUtilsKt.registerLifecycleHelper. Kind 1 takes a RunOnce and pops the back stack with the
 * balance destination id. Any other kind takes a clicked LocalDate and navigates to the receipts
 * screen with it. Each branch logs and returns Unit.
 */
package app.balance;

import app.draberel.LayoutUtilsKt;
import android.os.Bundle;

import app.util2.AppUtilsKt;

import backpress.BackPressedCallback;


import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.balance.BalanceFragment;
import ru.zalvevel.slp.helper.RunOnce;

import x5.u_2;

// 0: system back button, 1: one-shot navigation back, otherwise: click on a history item
public final class BalanceHandler implements Function1 {
    public final int kind;
    public final BalanceFragment fragment;

    public BalanceHandler(BalanceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    // The callback value itself is not used; the check only throws when it is
                    // null.
                    Intrinsics.checkNotNullParameter((BackPressedCallback) arg, "$this$addCallback");
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("BalanceFragment");
                    logger.e("system back button pressed");
                    LayoutUtilsKt.registerLifecycleHelper(fragment.getViewModel().events);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RunOnce executeOnce = (RunOnce) arg;
                    // The executed flag makes repeated calls with the same RunOnce navigate at
                    // most once; later calls return Unit without logging.
                    if (!executeOnce.executed) {
                        executeOnce.executed = true;
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("BalanceFragment");
                        logger.e("navigate back");
                        AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(fragment), R.id.balanceFragment);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LocalDate date = (LocalDate) arg;
                    Intrinsics.checkNotNullParameter(date, "date");
                    qv.a_2 logger = qv.c_2.a;
                    logger.e(LayoutUtilsKt.buildWithString(logger, "BalanceFragment", "item clicked: ", date));
                    x5.y_2 navController = com.bumptech.glide.e_2.k(fragment);
                    // LocalDate.toString gives the ISO-8601 yyyy-MM-dd form, and that string is
                    // what the receipts destination receives under the "date" key.
                    String dateText = date.toString();
                    Intrinsics.checkNotNullExpressionValue(dateText, "toString(...)");
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    u_2 currentEntry = navController.b.f();
                    // navigate only while the balance screen is the current destination
                    if (currentEntry != null && currentEntry.b.a == R.id.balanceFragment) {
                        Bundle bundle = new Bundle();
                        bundle.putString("date", dateText);
                        navController.a(R.id.action_balanceFragment_to_receiptsFragment, bundle, null);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
