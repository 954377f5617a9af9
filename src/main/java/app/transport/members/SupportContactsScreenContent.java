package app.transport.members;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import java.util.List;

import kotlin.Unit;

/**
 * Restart lambda that re-invokes SupportContactsContent with the stored arguments.
 */
public final class SupportContactsScreenContent implements kj.e_2 {
    public final List items;
    public final kj.c_2 onPhoneClick;
    public final kj.c_2 onEmailClick;
    public final kj.c_2 onTelegramClick;
    public final kj.a_2 onFeedbackClick;
    public final kj.a_2 onNavigateBackClick;

    // the passed flags are not kept; recomposition always uses fresh ones
    public SupportContactsScreenContent(List items, kj.c_2 onPhoneClick, kj.c_2 onEmailClick, kj.c_2 onTelegramClick, kj.a_2 onFeedbackClick, kj.a_2 onNavigateBackClick, int changed) {
        this.items = items;
        this.onPhoneClick = onPhoneClick;
        this.onEmailClick = onEmailClick;
        this.onTelegramClick = onTelegramClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onNavigateBackClick = onNavigateBackClick;
    }

    @Override
    public final Object k(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fresh flags from u_2.D(1) replace whatever flags this pass receives.
        int updatedChanged = u_2.D(1);
        SupportContactsScreenKt.SupportContactsContent(this.items, this.onPhoneClick, this.onEmailClick, this.onTelegramClick, this.onFeedbackClick, this.onNavigateBackClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
