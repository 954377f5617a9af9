/*
 * Restart callback that SupportContactsContent registers on its recompose scope. It holds the six
 * arguments and, when invoked, calls SupportContactsContent again with them, the supplied Composer
 * and flags from u_2.D(1).
 */
package app.transport.members;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import java.util.List;

import kotlin.Unit;

public final class SupportContactsScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * May be null, since SupportContactsContentLambda passes the observed state through unchanged.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 onPhoneClick;
    public final kotlin.jvm.functions.Function1 onEmailClick;
    public final kotlin.jvm.functions.Function1 onTelegramClick;
    public final kotlin.jvm.functions.Function0 onFeedbackClick;
    public final kotlin.jvm.functions.Function0 onNavigateBackClick;

    // the passed flags are not kept; recomposition always uses fresh ones
    public SupportContactsScreenContent(List items, kotlin.jvm.functions.Function1 onPhoneClick, kotlin.jvm.functions.Function1 onEmailClick, kotlin.jvm.functions.Function1 onTelegramClick, kotlin.jvm.functions.Function0 onFeedbackClick, kotlin.jvm.functions.Function0 onNavigateBackClick, int changed) {
        this.items = items;
        this.onPhoneClick = onPhoneClick;
        this.onEmailClick = onEmailClick;
        this.onTelegramClick = onTelegramClick;
        this.onFeedbackClick = onFeedbackClick;
        this.onNavigateBackClick = onNavigateBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updatedChanged = u_2.D(1);
        SupportContactsScreenKt.SupportContactsContent(this.items, this.onPhoneClick, this.onEmailClick, this.onTelegramClick, this.onFeedbackClick, this.onNavigateBackClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
