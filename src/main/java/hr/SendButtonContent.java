/*
 * Draws the send button's label: the feedback_send_btn string in upper case, in Montserrat
 * SemiBold at 12 sp. It uses onPrimary when isEnabled is true and a colour derived from onPrimary
 * with 0.6 otherwise.
 */
package hr;

import a.Dimens;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.s2_2;

import app.render.w_2;

import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

import ru.zalvevel.corpapp.R;

import kotlin.Unit;

public final class SendButtonContent implements Function3 {
    /**
     * Fixed at construction; FeedbackScreen creates a new instance each time it composes, so the
     * colour follows the current flag.
     */
    public final boolean isEnabled;

    public SendButtonContent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // The first argument is ignored. With mask 0x11, the body is skipped only when bit 4 is
        // set, bit 0 is clear and the composer is skipping, so flags 16 can skip while 17 always
        // draws.
        if (((flags & 0x11) != 16 || !composer.getSkipping())) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String label = com.bumptech.glide.c_2.s(R.string.feedback_send_btn, composer).toUpperCase(Locale.ROOT);
            androidx.compose.ui.text.font.FontFamily fontFamily = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold));
            long fontSize = Dimens.sp(12, composer);
            long color;
            if (isEnabled) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // between enabled and disabled replaces the group instead of reusing the other
                // branch's slots.
                composer.startReplaceGroup(77334344);
                color = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onPrimary;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(77423221);
                color = w_2.b(0.6F, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onPrimary);
                composer.endReplaceGroup();
            }
            s2_2.b(label, null, color, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
