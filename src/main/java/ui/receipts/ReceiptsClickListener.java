/*
 * Handles clicks on the receipts screen, with one class covering two actions chosen by kind when
 * the listener is built. Kind 0 logs the click and calls popBackStackIfCurrent for the
 * receiptsFragment destination. Any other kind logs the click and asks the fragment's view model
 * to load receipts again.
 */
package ui.receipts;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtilsKt;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;

import app.ui.helpers.UiHelpers;

public final class ReceiptsClickListener implements View.OnClickListener {
    public final int kind;
    public final ReceiptsFragment fragment;

    public ReceiptsClickListener(ReceiptsFragment receiptsFragment, int i) {
        this.kind = i;
        this.fragment = receiptsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ReceiptsFragment");
                AppUtilsKt.popBackStackIfCurrent(com.bumptech.glide.e_2.k(this.fragment), R.id.receiptsFragment);
                return;
            default:
                Intrinsics.checkNotNull(view);
                UiHelpers.logViewClick(view, "ReceiptsFragment");
                this.fragment.getViewModel().loadReceipts();
                return;
        }
    }
}
