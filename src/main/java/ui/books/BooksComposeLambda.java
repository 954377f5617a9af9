/*
 * Renders the books screen in two nested layers chosen by kind. Kind 0 wraps a kind 1 instance as
 * composable content and draws it inside ThemeSwitcher.ThemedBackground. Kind 1 passes the view
 * model's uiState through u_2.l with the composer and hands the current BooksState to BooksScreen.
 * It also passes two remembered fragment callbacks. Both layers skip their body when the change
 * bits and the composer allow it.
 */
package ui.books;

import app.books.ui.BooksScreenContent;

import androidx.compose.runtime.Composer;
import app.continuation.u_2;

import m1.j_2;

import ru.zalvevel.corpapp.feature.books.BooksFragment;

import app.theme.ThemeSwitcher;

import kotlin.Unit;

public final class BooksComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BooksFragment fragment;

    public BooksComposeLambda(BooksFragment booksFragment, int kind) {
        this.kind = kind;
        this.fragment = booksFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument holds the change bits. The body is skipped only when its low two
        // bits equal 2 and the composer is skipping. For example, 6 & 3 = 2, so a skipping
        // composer jumps to the group end.
        int i = (Integer) obj2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if (!((i & 3) != 2 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    ThemeSwitcher.ThemedBackground(j_2.c(1687346191, new BooksComposeLambda(this.fragment, 1), composer), composer, 48);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if (!((i & 3) != 2 || !composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    BooksFragment booksFragment = this.fragment;
                    // The state is read on each recomposition of this layer, so BooksScreen
                    // receives the current loadState and books.
                    BooksState state = (BooksState) u_2.l(((BooksViewModel) booksFragment.viewModel.getValue()).uiState, composer2).getValue();
                    boolean changedInstance = composer2.changed(booksFragment);
                    Object rememberedValue = composer2.rememberedValue();
                    Object composerEmptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Remembered callbacks are recreated only when the fragment instance changes
                    if (changedInstance || rememberedValue == composerEmptyMarker) {
                        // First remembered slot, holding BooksFragmentLambda kind 1, which
                        // BooksScreen gets as its first callback.
                        rememberedValue = new BooksFragmentLambda(booksFragment, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    boolean changedInstance2 = composer2.changed(booksFragment);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The second slot is read right after the first, and the remembered slots are
                    // matched by order. Swapping these two blocks would give each callback the
                    // other's stored value on the next recomposition.
                    if (changedInstance2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new BooksFragmentLambda(booksFragment, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    BooksScreenContent.BooksScreen(state, function0, (kotlin.jvm.functions.Function0) rememberedValue2, composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
