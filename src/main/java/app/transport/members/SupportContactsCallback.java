/*
 * One-argument callbacks for SupportContactsFragment, selected by kind. Click kinds 1, 2 and the
 * default phone branch wrap the clicked value in a new OneShotValue and hand it to a view-model
 * field through j. Kinds 3, 4 and 5 take the value out of a OneShotValue and open the dialer, an
 * email chooser or a VIEW intent. Kinds 6 and 7 navigate on a RunOnce whose executed flag limits
 * navigation to one run, and kind 0 handles the system back press.
 */
package app.transport.members;

import app.draberel.LayoutUtilsKt;
import android.content.Intent;
import android.net.Uri;

import app.util2.AppUtilsKt;
import app.ui.helpers.UiHelpers;

import backpress.BackPressedCallback;


import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.feature.support.SupportContactsFragment;
import ru.zalvevel.slp.helper.OneShotValue;
import ru.zalvevel.slp.helper.RunOnce;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SupportContactsCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final SupportContactsFragment fragment;

    public SupportContactsCallback(SupportContactsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The argument must be a non-null BackPressedCallback; it is only checked, and
                    // the back press goes to the same selected field that the toolbar back click
                    // uses.
                    Intrinsics.checkNotNullParameter((BackPressedCallback) obj, "$this$addCallback");
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("SupportContactsFr");
                    logger.e("system back button pressed");
                    LayoutUtilsKt.registerLifecycleHelper(this.fragment.getSupportViewModel().selected);
                    break;
                }
            case 1:
                {
                    String email = (String) obj;
                    Intrinsics.checkNotNullParameter(email, "it");
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("SupportContactsFr");
                    logger.e("onEmailClick: ".concat(email));
                    // Email clicks go to loading, Telegram clicks to errors and phone clicks to
                    // hiddenPhones, each wrapped in a new OneShotValue.
                    this.fragment.getSupportViewModel().loading.j(new OneShotValue(email));
                    break;
                }
            case 2:
                {
                    String telegramLink = (String) obj;
                    Intrinsics.checkNotNullParameter(telegramLink, "it");
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("SupportContactsFr");
                    logger.e("onTelegramClick: ".concat(telegramLink));
                    this.fragment.getSupportViewModel().errors.j(new OneShotValue(telegramLink));
                    break;
                }
            case 3:
                {
                    // Only a non-null take() result is acted on; when take() yields null, nothing
                    // is logged or dialed.
                    String phone = (String) ((OneShotValue) obj).take();
                    if (phone != null) {
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("SupportContactsFr");
                        logger.e("open phone app: ".concat(phone));
                        UiHelpers.dialPhone(this.fragment.V(), phone);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    String email = (String) ((OneShotValue) obj).take();
                    if (email != null) {
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("SupportContactsFr");
                        logger.e("open to email app: ".concat(email));
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        // The address is prefixed with mailto: to form the data URI; SENDTO with a
                        // mailto URI targets email apps, and the chooser is titled with the string
                        // that fragment.o gives for support_contacts_send_email.
                        intent.setData(Uri.parse("mailto:".concat(email)));
                        SupportContactsFragment fragment = this.fragment;
                        fragment.startActivity(Intent.createChooser(intent, fragment.o(R.string.support_contacts_send_email)));
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SupportContactsFragment fragment = this.fragment;
                    String telegramLink = (String) ((OneShotValue) obj).take();
                    if (telegramLink != null) {
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("SupportContactsFr");
                        logger.e("navigateToTelegram: ".concat(telegramLink));
                        // startActivity throws when no app handles the URI; any Throwable is
                        // caught and logged through Timber.d instead of propagating.
                        try {
                            fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramLink)));
                        } catch (Throwable e) {
                            Timber.d(e);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    RunOnce runOnce = (RunOnce) obj;
                    // Check-and-set on executed: a RunOnce seen a second time, such as when the
                    // same value is delivered again, does not navigate again.
                    if (!runOnce.executed) {
                        runOnce.executed = true;
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("SupportContactsFr");
                        logger.e("navigate to feedback");
                        // Navigates from R.id.supportContactsFragment to the feedback deep link
                        // string, with 14 passed as the last argument.
                        AppUtilsKt.navigateToDeepLink(com.bumptech.glide.e_2.k(this.fragment), "sima-life://feedbackFragment",
                                R.id.supportContactsFragment, 14);
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    RunOnce runOnce = (RunOnce) obj;
                    if (!runOnce.executed) {
                        runOnce.executed = true;
                        qv.a_2 logger = qv.c_2.a;
                        logger.i("SupportContactsFr");
                        logger.e("navigate to back");
                        // Pops the back stack with R.id.supportContactsFragment given as the
                        // destination.
                        AppUtilsKt.popBackStack(com.bumptech.glide.e_2.k(this.fragment), R.id.supportContactsFragment);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Kind 8, as used by SupportContactsContentLambda, and any other unlisted kind
                    // land here as the phone click.
                    String phone = (String) obj;
                    Intrinsics.checkNotNullParameter(phone, "it");
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("SupportContactsFr");
                    logger.e("onPhoneClick: ".concat(phone));
                    this.fragment.getSupportViewModel().hiddenPhones.j(new OneShotValue(phone));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
