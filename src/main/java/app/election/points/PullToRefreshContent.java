/*
 * Supplies the body of a pull-to-refresh box. Given the box scope, the composer and the changed
 * flags, it either skips or emits list content built from the stored items and callback. kind
 * picks the ElectionPointListBuilder mode: 1 for kind 0 and 3 for any other value; apart from that
 * the two branches do identical work. The builder lives in the composer's remembered slot, so
 * recompositions reuse it until the list instance or the callback changes.
 */
package app.election.points;


import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.BoxScope;
import app.ui4.ElectionPointListBuilder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;

import support2.NullChecks;

public final class PullToRefreshContent implements Function3 {
    public final int kind;
    public final List items;
    public final Function1 callback;

    public PullToRefreshContent(List list, Function1 function1, int i2) {
        this.kind = i2;
        this.items = list;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2 = this.kind;
        BoxScope PullToRefreshBox = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        switch (i2) {
            case 0: {
                NullChecks.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
                // Masking with 17 keeps bits 0 and 4. Flags of 16 allow a skip when the composer
                // is skipping, while 0 or 17 always run the body.
                if (((iIntValue & 17) != 16 || !composer.getSkipping())) {
                    t1.n_2 fillElement = androidx.compose.foundation.layout.b_2.b;
                    List list = this.items;
                    boolean listChanged = composer.changedInstance(list);
                    Function1 function1 = this.callback;
                    // Uses | rather than || so that both changed checks run and each records its
                    // input in the composer, even when the first already reports a change.
                    boolean invalid = listChanged | composer.changed(function1);
                    Object builder = composer.rememberedValue();
                    // Reuse the remembered list builder unless its inputs changed
                    if (invalid || builder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        builder = new ElectionPointListBuilder(list, function1, 1);
                        composer.updateRememberedValue(builder);
                    }
                    com.bumptech.glide.f.b(6, 510, null, null, composer, null, null, null, (Function1) builder, null, fillElement, false);
                } else {
                    // Leaves the group as it is, so the content emitted last time stays on screen.
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                NullChecks.checkNotNullParameter(PullToRefreshBox, "$this$PullToRefreshBox");
                if (((iIntValue & 17) != 16 || !composer.getSkipping())) {
                    t1.n_2 fillElement = androidx.compose.foundation.layout.b_2.b;
                    List list = this.items;
                    boolean listChanged = composer.changedInstance(list);
                    Function1 function1 = this.callback;
                    boolean invalid = listChanged | composer.changed(function1);
                    Object builder = composer.rememberedValue();
                    if (invalid || builder == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Same steps as kind 0; only the builder mode differs.
                        builder = new ElectionPointListBuilder(list, function1, 3);
                        composer.updateRememberedValue(builder);
                    }
                    com.bumptech.glide.f.b(6, 510, null, null, composer, null, null, null, (Function1) builder, null, fillElement, false);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
