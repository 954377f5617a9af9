/*
 * Acts as the restart lambda that FeedbackScreen registers through updateScope. It keeps the
 * arguments of one composition and, when the scope recomposes, calls FeedbackScreen again with
 * them and the given composer.
 */
package hr;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FeedbackScreenContent implements Function2 {
    public final String text;
    public final boolean sendEnabled;
    public final Function1 onTextChange;
    public final Function1 onSendClick;
    public final Function0 onCloseClick;
    public final int defaults;

    /**
     * changed is accepted but not kept; invoke derives fresh flags from u_2.D(1).
     */
    public FeedbackScreenContent(String text, boolean sendEnabled, Function1 onTextChange, Function1 onSendClick, Function0 onCloseClick, int changed, int defaults) {
        this.text = text;
        this.sendEnabled = sendEnabled;
        this.onTextChange = onTextChange;
        this.onSendClick = onSendClick;
        this.onCloseClick = onCloseClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer second argument is ignored.
        int changed = u_2.D(1);
        FeedbackScreenKt.FeedbackScreen(text, sendEnabled, onTextChange, onSendClick, onCloseClick, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
