package app.ui;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.TextLabel;
import app.util.DateFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zalvevel.corpapp.R;

/**
 * The texts of the compensation form's buttons, drawn in the button's row: kind 3 the put-card
 * button, any other kind the submit button. Both use the body style at 15 sp in the colour on
 * the primary one.
 */
public final class CountedLambda implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;

    public CountedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer changed) {
        // Skipped when the parent says nothing changed and the composer may skip.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = com.bumptech.glide.c_2.s(kind == 3 ? R.string.compensation_screen_put_card : R.string.compensation_screen_upload_dream, composer);
        long color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onPrimary;
        TextLabel.show(text, null, color, DateFormatter.sp(15, composer), null, 0L, null, 0L, 0, false, 0, 0,
                ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 0, 0, 131050);
        return Unit.INSTANCE;
    }
}
