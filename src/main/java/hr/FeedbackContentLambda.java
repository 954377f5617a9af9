/*
 * Provides the Compose content for the feedback fragment. Kind 0 renders ThemedBackground around a
 * kind 1 instance. Kind 1 observes the view model's sendEnabled LiveData and calls FeedbackScreen
 * with three callbacks remembered per fragment. Both kinds skip their group only when the flags
 * report no change and the composer allows skipping.
 */
package hr;

import androidx.compose.runtime.Composer;

import app.factory.FragmentFactory;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment;

import kotlin.Unit;

import app.theme.ThemeSwitcher;

public final class FeedbackContentLambda implements Function2 {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackContentLambda(FeedbackFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    // (flags & 3) == 2 means bit 1 is set and bit 0 is clear; only then, and only
                    // while the composer is skipping, is the body skipped. Flags 2 can skip, while
                    // flags 3 always composes.
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        ThemeSwitcher.ThemedBackground(m1.j_2.c(-901698742, new FeedbackContentLambda(this.fragment, 1), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int flags = (Integer) obj2;
                    boolean sendEnabled = false;
                    if (((flags & 3) != 2 || !composer.getSkipping())) {
                        FeedbackFragment fragment = this.fragment;
                        // observeAsState yields null until the LiveData holds a value, so
                        // sendEnabled stays false until the first text change writes it.
                        Boolean value = (Boolean) LiveDataAdapterKt.observeAsState(fragment.getFeedbackViewModel().sendEnabled, composer, 0).getValue();
                        if (value != null) {
                            sendEnabled = value;
                        }
                        // Each callback is rebuilt when the fragment instance changed or its slot
                        // is still empty; otherwise the remembered instance is reused, so
                        // FeedbackScreen sees the same object and can skip. The three
                        // rememberedValue reads use consecutive slots, so their order must stay
                        // fixed.
                        boolean textChangeChanged = composer.changed(fragment);
                        Object textChange = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (textChangeChanged || textChange == empty) {
                            // Kind 2 maps the text to sendEnabled; kind 3 below stores the message
                            // and sends it.
                            textChange = new FeedbackCallbacks(fragment, 2);
                            composer.updateRememberedValue(textChange);
                        }
                        Function1 onTextChange = (Function1) textChange;
                        boolean sendChanged = composer.changed(fragment);
                        Object send = composer.rememberedValue();
                        if (sendChanged || send == empty) {
                            send = new FeedbackCallbacks(fragment, 3);
                            composer.updateRememberedValue(send);
                        }
                        Function1 onSendClick = (Function1) send;
                        boolean closeChanged = composer.changed(fragment);
                        Object close = composer.rememberedValue();
                        if (closeChanged || close == empty) {
                            close = (Function0) new FragmentFactory(5, fragment)::invoke;
                            composer.updateRememberedValue(close);
                        }
                        // defaults 1 marks only the text argument as defaulted, so FeedbackScreen
                        // checks sendEnabled and all three callbacks with composer.changed.
                        // changed 0 supplies no precomputed change bits.
                        FeedbackScreenKt.FeedbackScreen(null, sendEnabled, onTextChange, onSendClick, (Function0) close, composer, 0, 1);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
