/*
 * Renders the dialog_cancel string as 12sp text in the R.font.montserrat_semi_bold resource; this
 * is the row content that AppsScreenKt wraps in its static cancelButtonContent lambda. The row
 * receiver must be non-null. Drawing is skipped only when bit 4 of the flags is set, bit 0 is
 * clear and the composer is skipping.
 */
package ru.zalvevel.corpapp.feature.apps;

import support2.NullChecks;

import com.google.android.gms.internal.measurement.b4_2;

import kotlin.Unit;

import dimens.Dimensions;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

import app.animation.TextLabel;

import ru.zalvevel.corpapp.R;

import androidx.compose.runtime.Composer;

public final class CancelButtonContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope TextButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        NullChecks.checkNotNullParameter(TextButton, "$this$TextButton");
        if (((iIntValue & 0x11) != 16 || !composer.getSkipping())) {
            TextLabel.text(com.bumptech.glide.c_2.s(R.string.dialog_cancel, composer), null, 0L, Dimensions.sp(12, composer), com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold)), 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261998);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
