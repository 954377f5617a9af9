/*
 * Holds static argument checks, a null-tolerant equality test, a drawable-to-bitmap conversion, a
 * climb up a context chain to the Application, and the Compose screen for one election point.
 * showPointDetails lays out a banner with a back action, a hint from showSelectFreeTime and the
 * interval list from showPointList. It keeps the tapped interval in a remembered MutableState that
 * both the list callback and showCreateRecordConfirmDialog share. Each composable folds change
 * bits into dirty, skips when nothing changed and the composer is skipping, and otherwise emits
 * its content before registering a scope that reruns it with bit 1 forced.
 */
package app.workmanager;

import android.app.Application;
import app.animation.s2_2;
import com.google.android.gms.internal.measurement.b4_2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import ru.zalvevel.corpapp.R;
import java.util.ArrayList;
import java.util.List;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import kotlin.jvm.internal.Intrinsics;

public abstract class WorkUtils {
    public static final int FIRST_STABILITY = 0;
    public static final int SECOND_STABILITY = 0;
    public static final int THIRD_STABILITY = 0;
    public static final int FOURTH_STABILITY = 0;
    public static final int FIFTH_STABILITY = 0;
    public static final int SIXTH_STABILITY = 0;
    public static final int SEVENTH_STABILITY = 0;
    public static final int EIGHTH_STABILITY = 0;
    public static final int NINTH_STABILITY = 0;
    public static final int TENTH_STABILITY = 0;
    public static final int ELEVENTH_STABILITY = 0;

    /**
     * Throws IllegalArgumentException rather than NullPointerException, so a null surfaces as a
     * bad argument carrying the caller's message.
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * The key is checked first, so an entry with both sides null reports the null key; each
     * message prints the other side through String.valueOf, as in "null value in entry: k=null".
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + String.valueOf(value));
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + String.valueOf(key) + "=null");
        }
    }

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * True for the same reference, including two nulls; otherwise a null first gives false and a
     * non-null first decides through its own equals, so swapping the arguments can change the
     * result.
     */
    public static boolean objectsEqual(Object first, Object second) {
        boolean success = first == second || (first != null && first.equals(second));
        return success;
    }

    /**
     * Only BitmapDrawable and VectorDrawable are handled; any other Drawable, such as a
     * ColorDrawable, throws IllegalArgumentException.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            return bitmap;
        } else if (drawable instanceof VectorDrawable) {
            VectorDrawable vectorDrawable = (VectorDrawable) drawable;
            int intrinsicWidth = vectorDrawable.getIntrinsicWidth();
            int intrinsicHeight = vectorDrawable.getIntrinsicHeight();
            // The vector is rasterized at its intrinsic size in ARGB_8888; Bitmap.createBitmap
            // throws IllegalArgumentException if either dimension is zero or negative.
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // draw uses the drawable's current bounds, so they are set to the whole canvas first
            // to fill the new bitmap.
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
            Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
            return bitmap;
        } else {
            throw new IllegalArgumentException("Unsupported drawable type");
        }
    }

    public static Application findApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        Context baseContext = context;
        // Each pass unwraps one getBaseContext until an Application appears; a null or non-wrapper
        // context ends the search with IllegalStateException naming the starting context.
        do {
            if (!(baseContext instanceof ContextWrapper)) {
                throw new IllegalStateException("Could not find an Application in the given context: " + context);
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        } while (!(baseContext instanceof Application));
        return (Application) baseContext;
    }

    public static void checkNotNull(Object reference, String errorMessage, boolean unusedOverloadGuard) {
        checkNotNull(reference, errorMessage);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is erased, so the cast never fails and the throwable leaves unchanged; the
        // RuntimeException return type lets a caller write throw sneakyRethrow(t) to end a code
        // path.
        throw (T) thrown;
    }

    public static final void showPointList(List list, kotlin.jvm.functions.Function1 item, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(927006916);
        int dirty = (composer.changed(list) ? 4 : 2) | changed;
        // Mask 19 covers bits 1, 2 and 16, and only 18 lets the group skip: list unchanged, bit 16
        // from the caller, and no forced bit 1. With changed = 0 and the same list, dirty is 2, so
        // 2 != 18 and the body runs anyway.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            t1.n_2 fillElement = androidx.compose.foundation.layout.b_2.b;
            boolean listChanged = composer.changed(list);
            Object content = composer.rememberedValue();
            // The builder is rebuilt only on first composition or when list changes; a new item
            // callback with the same list keeps the earlier builder.
            if (listChanged || content == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                content = new app.ui4.ElectionPointListBuilder(list, item, 0);
                composer.updateRememberedValue(content);
            }
            com.bumptech.glide.f.b(6, 510, null, null, composer, null, null, null, (kotlin.jvm.functions.Function1) content, null, fillElement, false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a lambda that repeats this call with bit 1 set, which fails the
        // skip test above and forces the body to run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showPointList(list, item, (androidx.compose.runtime.Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    public static final void showPointDetails(List items, String point, boolean showSubmitButton, kotlin.jvm.functions.Function0 onSubmit, kotlin.jvm.functions.Function1 onPointClick, kotlin.jvm.functions.Function0 onBack, androidx.compose.runtime.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(point, "pointName");
        composer.startRestartGroup(-1680071938);
        // Bits telling which parameters changed since the last composition.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changed(point) ? 32 : 16) | (composer.changed(showSubmitButton) ? 256 : 128) | (composer.changed(onSubmit) ? 2048 : 1024) | (composer.changed(onPointClick) ? 16384 : 8192) | (composer.changed(onBack) ? 131072 : 65536);
        // 74899 masks bit 1 plus the unchanged bit of each of the six parameters (2, 16, 128,
        // 1024, 8192, 65536), which sum to 74898. The body is skipped only when every parameter is
        // unchanged, no rerun is forced, and the composer is skipping.
        if (((dirty & 74899) != 74898 || !composer.getSkipping())) {
            Object remembered = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Created with null on first composition and reused afterwards, so the selection
            // survives recomposition; null means no dialog.
            if (remembered == empty) {
                remembered = e1.u_2.v(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState selectedPoint = (MutableState) remembered;
            t1.q_2 modifier = app.coroutines.ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b, ((app.animation.ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) app.animation.ColorSchemeKt.LocalColorScheme)).background, app.render.d0_2.b);
            app.ui3.t_2 measurePolicy = app.ui3.r_2.a(f0.h_2.c, t1.c_2.m, composer, 0);
            long compositeKeyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by xoring its halves:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int layoutNodeId = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            t1.q_2 materialized = t1.a_2.c(composer, modifier);
            t2.v_2 factory = t2.e_2.b;
            // A node is created while inserting and the existing one reused otherwise; it stays
            // open for the children and is closed by endNode after the dialog branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) factory);
            } else {
                composer.useNode();
            }
            e1.u_2.B(composer, measurePolicy, t2.e_2.e);
            e1.u_2.B(composer, localMap, t2.e_2.d);
            e1.u_2.t(composer, layoutNodeId, t2.e_2.f);
            e1.u_2.x(composer, t2.e_2.g);
            e1.u_2.B(composer, materialized, t2.e_2.c);
            String formatted = com.bumptech.glide.c_2.t(R.string.election_point_name_prefix, new Object[]{point}, composer);
            // Shifting dirty left by 9 and masking with 234881024 keeps bits 25-27, which here
            // carry onBack's change bits from 65536 and 131072; for example, 65536 << 9 is
            // 33554432.
            alertdialog.PlaceholderComposables.showStatusBanner(formatted, 0L, 0.0F, 0L, 0.0F, null, R.drawable.cu_ic_arrow_back_ios, onBack::invoke, null, null, composer, (dirty << 9) & 234881024, 3710);
            // The intervals under the free-time hint; a tapped interval is selected, which shows the dialog below.
            m1.e_2 content = m1.j_2.c(-150207536, (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (box, c, flags) -> {
                androidx.compose.foundation.layout.ColumnKt.Column(t1.n_2.a, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), t1.c_2.m,
                        (kotlin.jvm.functions.Function3<Object, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (column, cc, f) -> {
                            showSelectFreeTime(0, cc);
                            showPointList(items, interval -> { selectedPoint.setValue(interval); return kotlin.Unit.INSTANCE; }, cc, 0);
                            return kotlin.Unit.INSTANCE;
                        }, c, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, composer);
            // dirty >> 6 moves showSubmitButton's bits (128, 256) to 2 and 4, which mask 14 keeps,
            // and onSubmit's bits (1024, 2048) to 16 and 32, which mask 112 keeps; a changed
            // button flag of 256 becomes 4.
            int shifted = dirty >> 6;
            alertdialog.PlaceholderComposables.showRefreshable(showSubmitButton, onSubmit, null, null, null, 0L, 0L, null, content, composer, (shifted & 14) | 100663296 | (shifted & 112));
            // The branches open replace groups with different keys, so the composer keeps the
            // dialog and no-dialog slots apart; the single endReplaceGroup closes whichever one
            // was opened.
            if (selectedPoint.getValue() != null) {
                composer.startReplaceGroup(726427899);
                Object value = selectedPoint.getValue();
                Intrinsics.checkNotNull(value);
                // The stored value is cast to app.ui4.PointInterval, so the list callback must
                // store that type or this throws ClassCastException.
                String label = ((app.ui4.PointInterval) value).name;
                // Mask 57344 holds onPointClick's bits, and 16384 means it changed. Only then, or
                // on first use, is the confirm action rebuilt, so a masked value of 8192 keeps the
                // remembered one.
                int clickChanged = (dirty & 57344) == 16384 ? 1 : 0;
                Object confirmAction = composer.rememberedValue();
                if (clickChanged != 0 || confirmAction == empty) {
                    confirmAction = new hr.ValueForwardAction(onPointClick::invoke, selectedPoint, 1);
                    composer.updateRememberedValue(confirmAction);
                }
                kotlin.jvm.functions.Function0 onConfirm = ((hr.ValueForwardAction) confirmAction)::invoke;
                Object dismissAction = composer.rememberedValue();
                // The dismiss action closes only over selectedPoint, which never changes, so it is
                // built once; clearing the selection hides the dialog.
                if (dismissAction == empty) {
                    dismissAction = (kotlin.jvm.functions.Function0) () -> { selectedPoint.setValue(null); return kotlin.Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissAction);
                }
                // ((dirty >> 3) & 14) moves point's bits 16 and 32 down to 2 and 4. Adding 3072
                // fills onDismiss's slot, so the dialog neither compares onDismiss nor lets it
                // block skipping.
                showCreateRecordConfirmDialog(point, label, onConfirm, (kotlin.jvm.functions.Function0) dismissAction, composer, ((dirty >> 3) & 14) | 3072);
            } else {
                composer.startReplaceGroup(723437422);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showPointDetails(items, point, showSubmitButton, onSubmit, onPointClick, onBack, (androidx.compose.runtime.Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    public static final void showSelectFreeTime(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-1034009932);
        // Any non-zero changed forces the body; with 0, the group skips whenever the composer is
        // skipping.
        if (changed != 0 || !composer.getSkipping()) {
            String formatted = com.bumptech.glide.c_2.s(R.string.election_select_free_time, composer);
            long textSize = dimens.Dimensions.sp(12, composer);
            androidx.compose.ui.text.font.FontFamily fontFamily = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
            ProvidableCompositionLocal colorsLocal = app.animation.ColorSchemeKt.LocalColorScheme;
            long textColor = ((app.animation.ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorsLocal)).onSurfaceVariant;
            t1.q_2 background = app.coroutines.ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.a, ((app.animation.ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorsLocal)).outlineVariant, app.render.d0_2.b);
            t1.q_2 paddedModifier = f0.c_2.l(background, dimens.Dimensions.dp(14, composer), dimens.Dimensions.dp(7, composer));
            s2_2.b(formatted, paddedModifier, textColor, textSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui4.ElectionPointComposables(changed, 0));
        }
    }

    public static final void showCreateRecordConfirmDialog(String point, String timeLabel, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        composer.startRestartGroup(98490072);
        // Each parameter is compared only when the caller left its slot at zero; bits the caller
        // already set are used as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(point) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(timeLabel) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(onConfirm) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(onDismiss) ? 2048 : 1024;
        }
        // 1171 masks bit 1 and the unchanged bits 2, 16, 128 and 1024, so the body skips only when
        // these equal 1170 and the composer is skipping.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            String stringResource = com.bumptech.glide.c_2.s(R.string.attention, composer);
            String message = com.bumptech.glide.c_2.t(R.string.election_create_record_confirmation, new Object[]{point, timeLabel}, composer);
            String confirmResource = com.bumptech.glide.c_2.s(R.string.election_create_record_confirmation_btn, composer);
            String cancelResource = com.bumptech.glide.c_2.s(R.string.dialog_cancel, composer);
            // (dirty << 9) & 4128768 keeps bits 16-21, which carry onConfirm's bits (128, 256) and
            // onDismiss's bits (1024, 2048) up nine places; for example, 256 << 9 is 131072.
            alertdialog.PlaceholderComposables.showTitledMessage(null, stringResource, message, confirmResource, cancelResource, onConfirm, onDismiss, composer, (dirty << 9) & 4128768);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> { showCreateRecordConfirmDialog(point, timeLabel, onConfirm, onDismiss, (androidx.compose.runtime.Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }
}
