/*
 * Runs only as kind 4: given true, it shrinks the photo file held in reference b, saves the copy
 * and hands its path to AppUtilsKt.appendItem with c, d and e; given false, it changes nothing.
 */
package a6;

import android.content.Context;
import app.base.ui.BaseFragment;
import app.orders.FileData;
import app.ui.helpers.UiHelpers;
import app.util2.AppUtilsKt;
import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

/** Kind 4: the review sheet's photo capture result (AppUtilsKt.buildReviewSheet): a taken photo is scaled down and added. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class i implements kotlin.jvm.functions.Function1 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int kind;

    public i(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind but 4 fails at once, with the kind as the message.
        if (kind != 4) {
            throw new IllegalStateException(String.valueOf(kind));
        }
        if ((Boolean) arg) {
            Context context = ((BaseFragment) a).requireContext();
            // The file is read from the reference when the result arrives, so it is whatever b
            // holds then, not at construction.
            File photo = (File) ((Ref.ObjectRef) b).element;
            // The shrunk copy goes into the external cache directory.
            String path = UiHelpers.compressAndSaveImage(context, photo.getAbsolutePath(), 1500, context.getExternalCacheDir(), null);
            AppUtilsKt.appendItem((FileData) c, (Ref.ObjectRef) d, (Ref.ObjectRef) e, path);
        }
        return Unit.INSTANCE;
    }
}
