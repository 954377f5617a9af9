/*
 * Picks one of two composable bodies by caseIndex and runs it with the three invoke arguments as
 * receiver scope, composer and change flags, returning kotlin.Unit for both known cases. Case 7
 * shows one book inside a lazy list item. Case 5 fills a top app bar column with a title, then a
 * row with the available-balance label and, when a balance exists, its formatted amount. Each
 * branch either emits content or skips to the end of the current group; any other index throws.
 */
package app.ui.compose;

import app.balance.Balance;
import app.balance.BalanceScreenKt;
import app.books.ui.BooksScreenContent;
import com.google.android.gms.internal.measurement.b4_2;
import alertdialog.AlertDialogButton;
import androidx.compose.runtime.State;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.books.Book;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation for various Compose lambda expressions and events
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {

    public final int caseIndex;
    public final Object captured;

    /**
     * The index picks the branch in invoke, and the captured object must match it: a Book for 7, a
     * Balance that may be null for 5.
     */
    public ComposeLambda(int i, Object obj) {
        this.caseIndex = i;
        this.captured = obj;
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        int i = this.caseIndex;
        Object emptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean updated = true;
        boolean notUpdated = false;

        Object obj = this.captured;
        switch (i) {
            case 7:
                Book book = (Book) obj;

                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) o1;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) o2;
                int itemFlags = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // Content is skipped only when the flags masked with 17 equal exactly 16 and the
                // composer allows skipping; e.g. flags 16 give 16 and may skip, while flags 17 or
                // 0 give 17 or 0 and always emit the book item.
                if ((itemFlags & 17) != 16 || !composer3.getSkipping()) {
                    BooksScreenContent.BookItem(book, null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }

                return unit;
            case 5:
                Balance balance = (Balance) obj;

                androidx.compose.foundation.layout.ColumnScope topAppBar = (androidx.compose.foundation.layout.ColumnScope) o1;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) o2;
                int changedFlags = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(topAppBar, "$this$TopRoundedAppBar");
                if ((changedFlags & 17) != 16 || !composer2.getSkipping()) {
                    // The title is emitted before the row, from the balance_title string in white
                    // Montserrat bold, with a modifier built from the a.a_2.j(3, ...) value.
                    float dp = a.a_2.j(3, composer2);

                    t1.q_2 titleModifier = f0.c_2.o(t1.n_2.a, 0.0f, dp, 0.0f, 0.0f, 13);
                    String title = com.bumptech.glide.c_2.s(R.string.balance_title, composer2);
                    long titleSize = a.a_2.m(21, composer2);
                    androidx.compose.ui.text.font.FontFamily fontWeight = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_bold));

                    app.animation.s2_2.b(title, titleModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer2, 0), titleSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 261992);
                    t1.g_2 verticalAlignment = t1.c_2.l;

                    app.ui3.u0_2 rowScope = app.ui3.t0_2.a(f0.h_2.a, verticalAlignment, composer2, 48);

                    // Compound key of the current group, folded to an int
                    long compoundKey = composer2.getCompoundKeyHash();
                    // XOR of the upper and lower 32 bits; e.g. 0x0000000100000002 folds to 1 ^ 2 =
                    // 3.
                    int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
                    androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    t1.q_2 rowModifier = t1.a_2.c(composer2, t1.n_2.a);

                    t2.f.Q.getClass();
                    t2.v_2 nodeFactory = t2.e_2.b;

                    // Opens the row's node; endNode closes it at the end of this branch, so the
                    // label and amount are emitted inside it.
                    composer2.startReusableNode();

                    // A new node is created from the factory only while the composer is inserting;
                    // on recomposition the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode((kotlin.jvm.functions.Function0) nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // The row scope, composition locals, key hash and modifier are written to the
                    // node after it is created or reused and before any child is emitted.
                    e1.u_2.B(composer2, rowScope, t2.e_2.e);
                    e1.u_2.B(composer2, localMap, t2.e_2.d);
                    e1.u_2.t(composer2, keyHash, t2.e_2.f);
                    e1.u_2.x(composer2, t2.e_2.g);
                    e1.u_2.B(composer2, rowModifier, t2.e_2.c);

                    // The label is shown even when balance is null, so the row always has at least
                    // one child.
                    t1.q_2 labelModifier = f0.c_2.o(t1.n_2.a, 0.0f, a.a_2.j(10, composer2), 0.0f, 0.0f, 13);
                    String label = com.bumptech.glide.c_2.s(R.string.balance_available, composer2);
                    long labelSize = a.a_2.m(14, composer2);
                    androidx.compose.ui.text.font.FontFamily fontWeight2 = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));

                    app.animation.s2_2.b(label, labelModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.white, composer2, 0), labelSize, fontWeight2, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 261992);
                    // A null balance still opens and closes a group (another key) so both
                    // branches reach endReplaceGroup.
                    if (balance != null) {
                        composer2.startReplaceGroup(1078213159);
                        t1.q_2 amountModifier = f0.c_2.o(t1.n_2.a, a.a_2.j(7, composer2), 0.0f, 0.0f, 0.0f, 14);
                        // balance.available goes through the shared amountFormat, and
                        // checkNotNullExpressionValue throws if format returns null.
                        String formattedAmount = BalanceScreenKt.amountFormat.format(balance.available);
                        Intrinsics.checkNotNullExpressionValue(formattedAmount, "format(...)");
                        long amountSize = a.a_2.m(18, composer2);
                        androidx.compose.ui.text.font.FontFamily fontWeight3 = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));

                        // Unlike the white title and label, the amount takes the primary color of
                        // the LocalColorScheme read through the composer.
                        app.animation.s2_2.b(formattedAmount, amountModifier, ((app.animation.ColorScheme) composer2.consume((androidx.compose.runtime.CompositionLocal) app.animation.ColorSchemeKt.LocalColorScheme)).primary, amountSize, fontWeight3, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 261992);
                    } else {
                        composer2.startReplaceGroup(1074947371);
                    }
                    composer2.endReplaceGroup();
                    // Pairs with startReusableNode above.
                    composer2.endNode();
                } else {
                    // Skipping jumps past all of the bar content, so none of the nodes or groups
                    // above are opened.
                    composer2.skipToGroupEnd();
                }

                return unit;

            default:
                // Any index other than 5 or 7 ends here, with the index as the exception message.
                throw new IllegalStateException(String.valueOf(i));
        }
    }
}
