/*
 * Handles the three callback points of the receipts request in ReceiptsViewModel, with kind
 * choosing which one this instance serves.
 */
package ui.receipts;

import androidx.lifecycle.i0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ReceiptsObserver implements Function1 {
    public final int kind;
    public final ReceiptsViewModel viewModel;

    public ReceiptsObserver(ReceiptsViewModel receiptsViewModel, int i) {
        this.kind = i;
        this.viewModel = receiptsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) obj;
                // Kind 0 runs when the request is subscribed. The Disposable itself is not used;
                // only refreshing is given Boolean.TRUE.
                this.viewModel.refreshing.j(Boolean.TRUE);
                break;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNull(th);
                ReceiptsViewModel receiptsViewModel = this.viewModel;
                receiptsViewModel.handleError(th, false, true);
                i0_2 receipts = receiptsViewModel.receipts;
                // After handleError, receipts.j gets an empty list only when receipts.d() returns
                // null; otherwise the current value is left untouched.
                if (receipts.d() == null) {
                    receipts.j(EmptyList.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Any other kind passes the loaded list straight to receipts.
                this.viewModel.receipts.j((List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
