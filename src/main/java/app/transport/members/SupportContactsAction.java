/*
 * Zero-argument callbacks for SupportContactsFragment, selected by kind: 0 handles the feedback
 * click and 1 the toolbar back click, each logging the event and passing a view-model field to
 * LayoutUtilsKt.registerLifecycleHelper. Any other kind logs a "screen opened" analytics event and
 * returns fragment.b() instead of Unit.
 */
package app.transport.members;

import app.draberel.LayoutUtilsKt;

import ru.zalvevel.corpapp.feature.support.SupportContactsFragment;

import kotlin.Unit;

public final class SupportContactsAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final SupportContactsFragment fragment;

    public SupportContactsAction(SupportContactsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("SupportContactsFr");
                    logger.e("onFeedbackClick");
                    // Feedback uses the refreshing field; back uses selected, the same field that
                    // the system back callback in SupportContactsCallback kind 0 passes.
                    LayoutUtilsKt.registerLifecycleHelper(this.fragment.getSupportViewModel().refreshing);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    qv.a_2 logger = qv.c_2.a;
                    logger.i("SupportContactsFr");
                    logger.e("onNavigateBackClick");
                    LayoutUtilsKt.registerLifecycleHelper(this.fragment.getSupportViewModel().selected);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SupportContactsFragment fragment = this.fragment;
                    fragment.getAnalytics().logEvent("screen opened", "SupportContactsFr");
                    return fragment.b();
                }
        }
    }
}
