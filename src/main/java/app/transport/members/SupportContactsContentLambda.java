/*
 * Compose content lambdas for SupportContactsFragment. Kind 0 passes
 * ThemeSwitcher.ThemedBackground a kind 1 instance built through m1.j_2.c. Kind 1, the default,
 * observes the view model's members list as state, remembers five callbacks keyed on the fragment,
 * and renders SupportContactsContent with them.
 */
package app.transport.members;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import java.util.List;

import ru.zalvevel.corpapp.feature.support.SupportContactsFragment;

import app.theme.ThemeSwitcher;

import kotlin.Unit;

public final class SupportContactsContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SupportContactsFragment fragment;

    public SupportContactsContentLambda(SupportContactsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // Skips only when the two low flag bits equal 2 and the composer is skipping:
                    // changed 2 can skip, while 0 or 3 always composes.
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        ThemeSwitcher.ThemedBackground(m1.j_2.c(-1592464652, new SupportContactsContentLambda(this.fragment, 1), composer), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        SupportContactsFragment fragment = this.fragment;
                        // observeAsState without an initial value yields null until the LiveData
                        // has a value, so contacts can be null on the first frames.
                        List contacts = (List) LiveDataAdapterKt.observeAsState(fragment.getSupportViewModel().members, composer, 0).getValue();
                        boolean fragmentChanged = composer.changed(fragment);
                        // rememberedValue reads the next slot in order, so these five remember
                        // blocks must keep their order and count across recompositions, or each
                        // would read another's callback.
                        Object phoneClick = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Recreated on first composition, when the slot is empty, or when a
                        // different fragment instance is passed; otherwise the same phone callback
                        // object is reused, so SupportContactsContent sees an unchanged argument.
                        if (fragmentChanged || phoneClick == empty) {
                            // Kind 8 has no case of its own in SupportContactsCallback and falls
                            // to its default phone-click branch.
                            phoneClick = new SupportContactsCallback(fragment, 8);
                            composer.updateRememberedValue(phoneClick);
                        }
                        kotlin.jvm.functions.Function1 onPhoneClick = (kotlin.jvm.functions.Function1) phoneClick;
                        boolean fragmentChanged2 = composer.changed(fragment);
                        Object emailClick = composer.rememberedValue();
                        if (fragmentChanged2 || emailClick == empty) {
                            emailClick = new SupportContactsCallback(fragment, 1);
                            composer.updateRememberedValue(emailClick);
                        }
                        kotlin.jvm.functions.Function1 onEmailClick = (kotlin.jvm.functions.Function1) emailClick;
                        boolean fragmentChanged3 = composer.changed(fragment);
                        Object telegramClick = composer.rememberedValue();
                        if (fragmentChanged3 || telegramClick == empty) {
                            telegramClick = new SupportContactsCallback(fragment, 2);
                            composer.updateRememberedValue(telegramClick);
                        }
                        kotlin.jvm.functions.Function1 onTelegramClick = (kotlin.jvm.functions.Function1) telegramClick;
                        boolean fragmentChanged4 = composer.changed(fragment);
                        Object feedbackClick = composer.rememberedValue();
                        if (fragmentChanged4 || feedbackClick == empty) {
                            feedbackClick = new SupportContactsAction(fragment, 0);
                            composer.updateRememberedValue(feedbackClick);
                        }
                        kotlin.jvm.functions.Function0 onFeedbackClick = (kotlin.jvm.functions.Function0) feedbackClick;
                        boolean fragmentChanged5 = composer.changed(fragment);
                        Object navigateBackClick = composer.rememberedValue();
                        if (fragmentChanged5 || navigateBackClick == empty) {
                            navigateBackClick = new SupportContactsAction(fragment, 1);
                            composer.updateRememberedValue(navigateBackClick);
                        }
                        // The arguments map phone to callback kind 8, email to 1, Telegram to 2,
                        // feedback to action kind 0 and back to action kind 1.
                        SupportContactsScreenKt.SupportContactsContent(contacts, onPhoneClick, onEmailClick, onTelegramClick, onFeedbackClick,
                                (kotlin.jvm.functions.Function0) navigateBackClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
