package a6;

import android.content.Context;
import android.net.Uri;
import app.base.ui.BaseFragment;
import app.orders.FileData;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** Kind 5: the review sheet's gallery pick result (AppUtilsKt.buildReviewSheet): a picked photo is scaled down and added. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 implements kotlin.jvm.functions.Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;

    public e_2(Object a, Object b, Object c, Object d, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (kind != 5) {
            throw new IllegalStateException(String.valueOf(kind));
        }
        // A null uri: the picker closed without a choice.
        if (arg != null) {
            Context context = ((BaseFragment) a).requireContext();
            String path = UiHelpers.compressAndSaveImage(context, ((Uri) arg).toString(), 1500, context.getExternalCacheDir(), null);
            AppUtilsKt.appendItem((FileData) b, (Ref.ObjectRef) c, (Ref.ObjectRef) d, path);
        }
        return Unit.INSTANCE;
    }
}
