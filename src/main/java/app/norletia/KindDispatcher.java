/*
 * Adapts one object to four callback interfaces and routes each call to the target given at
 * construction. Only apply, run and accept read kind; d and commitContent ignore it and cast
 * target straight to a ReceiptsFragment or a View. The caller must pair each kind with a target of
 * the matching type. Every branch casts target, so a mismatch shows up as a ClassCastException
 * when the call happens, not at construction.
 */
package app.norletia;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

import app.brirofen.ApplicationsViewModel;
import app.brirofen.Create2NdflActionConsumer;
import app.ui.dispatch.CallbackDispatcher;
import app.database2.LambdaDispatcher;
import ui.receipts.ReceiptsObserver;
import ui.receipts.ReceiptsViewModel;

import ru.zalvevel.corpapp.feature.balance.receipts.ReceiptsFragment;

// Serves several callbacks at once; kind selects which target is called and how.
public final class KindDispatcher implements bi.b_2, bi.c_2, bi.a_2, a7.j_2 {
    /**
     * Chooses the branch in apply, run and accept. A kind missing from a switch falls to that
     * switch's default branch, so an unlisted value is still accepted and treated as the default
     * target type.
     */
    public final int kind;
    /**
     * Held as Object and cast on each call, so one instance serves only the target type its kind
     * expects.
     */
    public final Object target;

    public KindDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void d() {
        // Independent of kind: whoever calls d must have built this with a ReceiptsFragment
        // target. After handing the tag and message to the logger object, it asks the fragment's
        // view model to load receipts again.
        ReceiptsFragment receiptsFragment = (ReceiptsFragment) this.target;
        qv.a_2 logger = qv.c_2.a;
        logger.i("ReceiptsFragment");
        logger.e("refresher swiped");
        receiptsFragment.getViewModel().loadReceipts();
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 8, 12 and 25 pick a typed target; every other kind, including values never used,
        // expects a LambdaDispatcher.
        switch (this.kind) {
            case 8:
                return ((Create2NdflActionConsumer) this.target).invoke(obj);
            case 12:
                return ((CallbackDispatcher) this.target).invoke(obj);
            case 25:
                return ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            default:
                return ((LambdaDispatcher) this.target).invoke(obj);
        }
    }

    public boolean commitContent(androidx.core.view.inputmethod.InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        // Target must be the View that receives the content; kind is not checked here.
        android.view.View view = (android.view.View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // The permission request and the added bundle entry happen only on API 25 and above, and
        // only when the lowest flag bit is set; otherwise opts passes through unchanged and may
        // stay null.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e2) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e2);
                // If the read permission cannot be granted, the content is refused and nothing
                // reaches the view.
                return false;
            }
            Parcelable parcelable = (Parcelable) contentInfo.unwrap();
            // Copying keeps the caller's Bundle free of the added extra; a null opts gets a fresh
            // Bundle.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        // Wraps the single content URI in a ClipData with the supplied description so the view's
        // receive-content path can take it.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // The builder picks the API 31 or the compat payload itself; the source is 2, the input
        // method.
        androidx.core.view.ContentInfoCompat.Builder builder = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took all of it and false means something was left over.
        return androidx.core.view.ViewCompat.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void run() {
        // Kind 10 is the only ApplicationsViewModel case; every other kind assumes a
        // ReceiptsViewModel and passes FALSE to its refreshing holder.
        switch (this.kind) {
            case 10:
                ((ApplicationsViewModel) this.target).loadingState.j(Boolean.FALSE);
                return;
            default:
                ((ReceiptsViewModel) this.target).refreshing.j(Boolean.FALSE);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        // Kinds 1 to 3 need a NorleTiaStateUpdater, kinds 5, 6 and 9 a Create2NdflActionConsumer,
        // and kinds 13, 15 and 16 a ReceiptsObserver. Every other kind, including the default,
        // calls target as a Function1. accept discards the value each invoke returns.
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 1:
                ((NorleTiaStateUpdater) this.target).invoke(obj);
                return;
            case 2:
                ((NorleTiaStateUpdater) this.target).invoke(obj);
                return;
            case 3:
                ((NorleTiaStateUpdater) this.target).invoke(obj);
                return;
            case 5:
                ((Create2NdflActionConsumer) this.target).invoke(obj);
                return;
            case 6:
                ((Create2NdflActionConsumer) this.target).invoke(obj);
                return;
            case 7:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 9:
                ((Create2NdflActionConsumer) this.target).invoke(obj);
                return;
            case 13:
                ((ReceiptsObserver) this.target).invoke(obj);
                return;
            case 15:
                ((ReceiptsObserver) this.target).invoke(obj);
                return;
            case 16:
                ((ReceiptsObserver) this.target).invoke(obj);
                return;
            case 17:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 18:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 19:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 20:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 21:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 22:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 23:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 24:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 27:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 28:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
        }
    }
}
