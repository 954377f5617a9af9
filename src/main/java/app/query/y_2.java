package app.query;

import androidx.compose.runtime.Composer;

import com.bumptech.glide.c_2;

import kotlin.jvm.functions.Function2;

import ru.zalvevel.corpapp.R;

import kotlin.Unit;

/**
 * Composable bodies R8 merged under this name, by kind. Kind 21 (the only one built, by
 * hr/FeedbackScreenKt) is the feedback field's placeholder: the message hint as plain text.
 */
public final class y_2 implements Function2 {
    public final int kind;

    public y_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The body runs unless the low two change bits read 2 (unchanged) and the composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            app.animation.s2_2.b(c_2.s(R.string.feedback_message_hint, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
