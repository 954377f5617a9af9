/*
 * Builds the books screen with Compose. BooksScreen draws a column over the scheme's background
 * with a status banner and a back icon, then shows loading, the book list, or an error with retry,
 * according to state.loadState. BooksList shows EmptyState for an empty list; otherwise it passes
 * a remembered BooksListLambda on to build the list. BookItem wraps a BookCardLambda in an
 * elevated card. Each composable opens a restart group, skips its body when its change bits show
 * unchanged inputs, and hands the runtime a lambda so it can be recomposed on its own.
 */
package app.books.ui;

import alertdialog.PlaceholderComposables;

import app.animation.CardColors;
import app.animation.CardElevation;
import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.animation.IconButtonWrapper;
import app.animation.TextLabel;

import app.composable.ComposableLambdaHelper;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

import app.coroutines.RecomposeLambda;
import app.coroutines.ThemeUtilsKt;

import app.dimens.Dimens;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.layout.MeasurePolicy;

import app.modifier.AlignmentDefaults;
import app.modifier.ContentAlignment;
import app.modifier.LayoutModifierHelper;
import app.modifier.ModifierChain;

import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.NodeUpdater;

import androidx.compose.ui.text.TextStyle;

import app.render.BasicShapes;

import app.taxi.db.WrapperLambda;

import app.query.TextStyleFactory;

import app.ui.compose.RestartLambda;

import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;
import androidx.compose.foundation.layout.BoxKt;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;
import app.ui3.ContentPadding;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.books.Book;

import support2.NullChecks;

import ui.books.BooksState;

public abstract class BooksScreenContent {

    /**
     * Shared with BookCardLambda; H prints the hour without padding and MMMM prints the full month
     * name in Russian.
     */
    public static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("H:mm, d MMMM yyyy", new Locale("ru"));

    public static final void BooksScreen(BooksState state, Function0 onBackClick, Function0 onRetryClick,
            Composer composer, int i2) {
        NullChecks.checkParameterNotNull(state, "state");
        composer.startRestartGroup(-2132103910);
        // Each argument adds 2 when its instance is unchanged and 4 when it has changed, in fields
        // at shifts 0, 4 and 7: state gives 2 or 4, onBackClick gives 16 or 32, and onRetryClick
        // gives 128 or 256.
        int bits = i2 | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onBackClick) ? 32 : 16)
                | (composer.changedInstance(onRetryClick) ? 256 : 128);
        // With nothing changed, the bits are 2|16|128 = 146. Any changed argument replaces its low
        // bit with one outside 0x93, and bit 0 from i2 also breaks the match, so either one forces
        // the body to run.
        if (((bits & 0x93) != 146 || !composer.getSkipping())) {
            ModifierChain modifier = ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b,
                    ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background,
                    BasicShapes.rectangle);
            ColumnMeasurePolicy columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top,
                    AlignmentDefaults.start, composer, 0);
            long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            // Fold the 64-bit key hash into an int
            int groups = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap value = composer.getCurrentCompositionLocalMap();
            ModifierChain modifier2 = LayoutModifierHelper.materialize(composer, modifier);
            ComposeNodeFactory.Companion.getClass();
            NodeUpdater nodeFactory = ComposeNodeFactories.create;
            // Children emitted until endNode, namely the banner and the state-dependent content,
            // become children of this column.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, columnMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeUpdater.set(composer, value, ComposeNodeFactories.setLocals);
            ComposeUpdater.setKeyHash(composer, groups, ComposeNodeFactories.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeFactories.initialize);
            ComposeUpdater.set(composer, modifier2, ComposeNodeFactories.setModifier);
            // bits << 21 & 0xe000000 moves onBackClick's 3-bit field (0x70) to 0xe000000, where
            // showStatusBanner expects its flags.
            PlaceholderComposables.showStatusBanner(com.bumptech.glide.c_2.s(R.string.books_title, composer), 0L, 0.0F, 0L, 0.0F,
                    null, R.drawable.cu_ic_arrow_back_ios, onBackClick::invoke, null, null, composer, bits << 21 & 0xe000000,
                    3710);
            // Branches on the ordinal, so the order of the loadState constants decides the view: 0
            // shows loading, 1 the list, 2 the error.
            switch (state.loadState.ordinal()) {
                case 0:
                    composer.startReplaceGroup(-2041652686);
                    PlaceholderComposables.showLoading(null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 1:
                    composer.startReplaceGroup(-2041651142);
                    // The loaded state requires a non-null books list; a null list fails this
                    // check instead of rendering.
                    List list = state.books;
                    NullChecks.checkNotNull(list);
                    BooksList(list, null, composer, 0);
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-2041649409);
                    // bits >> 6 & 0xe moves onRetryClick's field (0x380) down to 0xe, the first
                    // parameter slot of showLoadError.
                    PlaceholderComposables.showLoadError(onRetryClick::invoke, null, composer, bits >> 6 & 0xe);
                    composer.endReplaceGroup();
                    break;
                default:
                    // An ordinal outside 0 to 2 opens and closes an empty group and then throws
                    // NoWhenBranchMatchedException.
                    composer.startReplaceGroup(-2041654359);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the runtime returns a scope, it gets a lambda that calls BooksScreen again with the
        // same arguments and the original i2, not the computed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(state, onBackClick, onRetryClick, i2, 3));
        }
    }

    public static final void BooksList(List books, ModifierChain modifier, Composer composer, int i2) {
        NullChecks.checkParameterNotNull(books, "books");
        composer.startRestartGroup(1929842947);
        // 0x30 is always ORed in, so bit 4 of the skip test is always set. For example, unchanged
        // books with i2 = 0 gives 0x32, and 0x32 & 0x13 = 18, so the body may skip.
        int bits = (composer.changedInstance(books) ? 4 : 2) | i2 | 0x30;
        if (((bits & 0x13) != 18 || !composer.getSkipping())) {
            ContentAlignment emptyModifier = ContentAlignment.INSTANCE;
            // An empty list never reaches the list builder; EmptyState is called with flags 6
            // instead.
            if (((Collection) books).isEmpty()) {
                composer.startReplaceGroup(-480581101);
                EmptyState(emptyModifier, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-480870176);
                ContentPadding spacing = new ContentPadding(0f, Dimens.dp(7, composer), 0f, Dimens.dp(7, composer));
                // The lambda is kept in the composer's slot and rebuilt only when the list
                // instance changes or the slot is still empty, so recompositions with the same
                // list reuse one BooksListLambda.
                boolean changed = composer.changedInstance(books);
                Object objL = composer.rememberedValue();
                if (changed || objL == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    objL = new BooksListLambda(0, books);
                    composer.updateRememberedValue(objL);
                }
                // The remembered lambda, the 7dp content padding and emptyModifier are passed to
                // this builder call.
                com.bumptech.glide.f.b(6, 506, null, null, composer, null, spacing, null, (Function1) objL, null,
                        t1.q_2.of(emptyModifier), false);
                composer.endReplaceGroup();
            }
            // After a full run, the restart lambda captures emptyModifier in place of the
            // argument; a skipped run keeps the caller's modifier.
            modifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the caller's original i2, not the computed bits.
            scope.updateScope(new RecomposeLambda(books, modifier, i2, 19));
        }
    }

    public static final void BookItem(Book book, ModifierChain modifier, androidx.compose.runtime.Composer composer, int i2) {
        composer.startRestartGroup(-1498778292);
        int bits = (composer.changedInstance(book) ? 4 : 2) | i2 | 0x30;
        ModifierChain resultModifier;
        if (((bits & 0x13) != 18 || !composer.getSkipping())) {
            // A book dated a month ago or earlier
            boolean isOld = LocalDateTime.now().minusMonths(1L).compareTo(book.getDate()) >= 0;
            CardElevation elevation = IconButtonWrapper.elevation(62, 4);
            // Starts from the default card colours and overrides only the container colour with
            // the scheme's surfaceVariant.
            CardColors colors = CardColors.withContainerColor(IconButtonWrapper.defaultColors(composer),
                    ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceVariant);
            IconButtonWrapper.elevatedCard(
                    BoxLayoutHelper.padding(androidx.compose.foundation.layout.b_2.a, Dimens.dp(14, composer),
                            Dimens.dp(7, composer)),
                    null, colors, elevation,
                    ComposableLambdaHelper.rememberLambda(-1968185039, new BookCardLambda(0, book, isOld), composer),
                    composer, 24576, 2);
            resultModifier = ContentAlignment.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            // A skipped run passes the caller's modifier on to the restart lambda unchanged.
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(book, resultModifier, i2, 20));
        }
    }

    public static final void EmptyState(ModifierChain modifier, Composer composer, int i2) {
        composer.startRestartGroup(-1584627521);
        int bits;
        // The modifier is compared only when the caller left its field empty. BooksList passes 6,
        // so bits stays 6, and 6 & 3 = 2 lets the body skip whenever the composer is skipping.
        if ((i2 & 6) == 0) {
            bits = i2 | (composer.changed(modifier) ? 4 : 2);
        } else {
            bits = i2;
        }
        if (((bits & 3) != 2 || !composer.getSkipping())) {
            ModifierChain paddedModifier = BoxLayoutHelper.paddingWithDefaults(
                    modifier.then(androidx.compose.foundation.layout.b_2.b), Dimens.dp(14, composer), 0.0F, 2);
            // A box that centres its content; false keeps the incoming minimum constraints from
            // being passed on to the child.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentDefaults.center, false);
            long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            // Fold the 64-bit key hash into an int
            int groups = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap value = composer.getCurrentCompositionLocalMap();
            ModifierChain modifier2 = LayoutModifierHelper.materialize(composer, paddedModifier);
            ComposeNodeFactory.Companion.getClass();
            NodeUpdater nodeFactory = ComposeNodeFactories.create;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy);
            ComposeUpdater.set(composer, value, ComposeNodeFactories.setLocals);
            ComposeUpdater.setKeyHash(composer, groups, ComposeNodeFactories.setKeyHash);
            ComposeUpdater.initialize(composer, ComposeNodeFactories.initialize);
            ComposeUpdater.set(composer, modifier2, ComposeNodeFactories.setModifier);
            String noDataText = com.bumptech.glide.c_2.s(R.string.books_no_data, composer);
            // material3's Typography slot is chosen by name (a message in small body text).
            TextStyle equipmentSearchItem =
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            TextLabel.text(noDataText, null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant,
                    0L, null, 0L, TextStyleFactory.textAlign(3), 0L, 0, false, 0, 0, equipmentSearchItem, composer, 0, 0,
                    130042);
            // Closes the box, whose single child is the message text.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts with the same modifier and the original i2.
            scope.updateScope(new WrapperLambda(modifier, i2));
        }
    }
}
