/*
 * Renders the body of one book card: a column, laid out top to bottom and aligned to the start,
 * that shows the book's formatted date, its title and its description, with 4dp spacers between
 * them. The constructor stores a variant selector, the book and a flag. invoke receives the card's
 * ColumnScope, the Composer and the caller's change bits, and only variant 0 has a body. The flag
 * picks the date colour. The date is formatted with the DATE_FORMATTER shared from
 * BooksScreenContent, so a change to that pattern changes these cards too.
 */
package app.books.ui;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import app.animation.TextLabel;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;

import app.dimens.Dimens;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.modifier.AlignmentDefaults;
import app.modifier.ContentAlignment;
import app.modifier.LayoutModifierHelper;
import app.modifier.ModifierChain;

import app.node.ComposeNodeFactories;
import app.node.ComposeNodeFactory;
import app.node.NodeUpdater;

import androidx.compose.ui.text.TextStyle;

import app.theme.CustomColorsPalette;
import app.theme.PaletteDefaults;


import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;
import androidx.compose.foundation.layout.ColumnScope;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;

import ru.zalvevel.corpapp.core.network.api.books.Book;

import support2.NullChecks;

/**
 * The three arguments arrive as Object and are cast inside invoke, so a caller must pass a
 * ColumnScope, a Composer and an Integer in that order, or the call fails with ClassCastException.
 */
public final class BookCardLambda implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Cast to Book on every variant-0 call, so any other type fails at the first line of the body.
     */
    public final Object captured;
    /**
     * Read only when the date colour is chosen; nothing else in the layout depends on it.
     */
    public final boolean flag;

    public BookCardLambda(int variant, Object captured, boolean flag) {
        this.variant = variant;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                {
                    Book book = (Book) captured;
                    ColumnScope elevatedCard = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    // Unboxing the change bits means a null Integer here throws
                    // NullPointerException.
                    int intValue = (Integer) obj3;
                    NullChecks.checkParameterNotNull(elevatedCard, "$this$ElevatedCard");
                    // The body is skipped only when bit 4 is set, bit 0 is clear and the composer
                    // allows skipping: 16 & 0x11 gives 16 and may skip, while 17 & 0x11 gives 17
                    // and always runs.
                    if (((intValue & 0x11) != 16 || !composer.getSkipping())) {
                        ModifierChain paddedModifier = BoxLayoutHelper.padding(androidx.compose.foundation.layout.b_2.a,
                                Dimens.dp(14, composer), Dimens.dp(14, composer));
                        ColumnMeasurePolicy columnMeasurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.top,
                                AlignmentDefaults.start, composer, 0);
                        // Masking to 32 bits leaves the upper half zero, so the fold below returns
                        // the same low 32 bits: a hash of -1 becomes 0xFFFFFFFFL, the shift gives
                        // 0, and the cast yields -1 again.
                        long keyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
                        // Fold the 64-bit key hash into an int
                        int hashCode = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        ModifierChain materializedModifier = LayoutModifierHelper.materialize(composer, paddedModifier);
                        ComposeNodeFactory.Companion.getClass();
                        NodeUpdater nodeFactory = ComposeNodeFactories.create;
                        // Every node emitted between startNode and endNode becomes a child of this
                        // column, including the three texts and two spacers below. createNode runs
                        // only while inserting, and on recomposition useNode reuses the existing
                        // node.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, locals, key hash and modifier are applied to the
                        // node in the same order as the layouts in BooksScreenContent, with
                        // initialize between the key hash and the modifier.
                        ComposeUpdater.set(composer, columnMeasurePolicy, ComposeNodeFactories.setMeasurePolicy);
                        ComposeUpdater.set(composer, locals, ComposeNodeFactories.setLocals);
                        ComposeUpdater.setKeyHash(composer, hashCode, ComposeNodeFactories.setKeyHash);
                        ComposeUpdater.initialize(composer, ComposeNodeFactories.initialize);
                        ComposeUpdater.set(composer, materializedModifier, ComposeNodeFactories.setModifier);
                        // Pattern letter H is not zero-padded, so a time of 9 hours 7 minutes
                        // prints as "9:07".
                        String dateText = book.getDate().format(BooksScreenContent.DATE_FORMATTER);
                        NullChecks.checkExpressionNotNull(dateText, "format(...)");
                        CompositionLocal contentSlotKey = TypographyKt.getLocalTypography();
                        // material3's Typography slots are chosen by name: label, title, body.
                        TextStyle dateStyle = ((Typography) composer.consume(contentSlotKey)).getLabelLarge();
                        long dateColor;
                        // flag comes from BookItem's isOld, so books a month old or older get the
                        // highlight date color: the palette's red, one of the few colours its Kotlin form
                        // (compose/themes/CustomColorsPalette.kt) leaves public.
                        if (flag) {
                            // Each branch has its own replace-group key, so the slot table keeps
                            // the two colour lookups apart when the flag changes between
                            // compositions.
                            composer.startReplaceGroup(-709351590);
                            dateColor = ((CustomColorsPalette) composer.consume(PaletteDefaults.defaultContentColors)).red;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1501141771);
                            dateColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                            composer.endReplaceGroup();
                        }
                        TextLabel.text(dateText, null, dateColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle,
                                composer, 0, 0, 131066);
                        // This 4dp value is used by the first spacer; the second spacer computes
                        // the same value again.
                        float spacing = Dimens.dp(4, composer);
                        ContentAlignment modifier = ContentAlignment.INSTANCE;
                        BoxLayoutHelper.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifier, spacing));
                        // Unlike the date, no colour is computed for the title or the description.
                        // Both read their styles from the typography local consumed above.
                        TextLabel.text(book.getTitle(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(contentSlotKey)).getTitleMedium(), composer, 0, 0, 131070);
                        BoxLayoutHelper.spacer(composer,
                                androidx.compose.foundation.layout.b_2.b(modifier, Dimens.dp(4, composer)));
                        TextLabel.text(book.getDescription(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(contentSlotKey)).getBodyMedium(), composer, 0, 0, 131070);
                        // Closes the column opened by startNode, so the texts and spacers emitted
                        // since then are its children.
                        composer.endNode();
                    } else {
                        // When skipped, the children from the last run stay as they were,
                        // including the date colour chosen from the flag at that time.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Any variant other than 0 fails, with the variant number as the message.
                throw new IllegalStateException(String.valueOf(variant));
        }
    }
}
