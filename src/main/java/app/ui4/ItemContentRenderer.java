/*
 * Renders one row of a lazy list, with the item at the given index drawn in one of four layouts
 * chosen by the kind fixed at construction: 0 draws a point with a name and a free-places counter
 * that greys out at zero, 1 draws a mixed list of points and district headers, 2 hands balance
 * items to the balance screen's functions, and any other kind draws an app entry with icon, name
 * and description. Each call casts its four arguments, builds dirty flags from the caller's change
 * bits, and either skips the item or emits a tree of layout nodes straight through the composer.
 * Click handling goes through an action object kept in the composer's remembered slot and rebuilt
 * only when its inputs change. Every startReplaceGroup and startReusableNode must be matched by
 * its end call in the same order, or the slot table and node tree lose alignment.
 */
package app.ui4;

import app.actions.ActionLambda;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.IconButtonWrapper;
import app.animation.TextLabel;

import app.balance.BalanceItem;
import app.balance.BalanceScreenKt;

import app.checks.Preconditions;

import kotlin.Unit;

import app.continuation.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;

import app.coroutines.ThemeUtilsKt;

import app.draw.ClipModifiers;

import app.election.points.DistrictHeader;
import app.election.points.ElectionListItem;
import app.election.points.ElectionPoint;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.glide.painter.ImageLoader;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.modifier.AlignmentDefaults;
import app.modifier.ContentAlignment;
import app.modifier.HorizontalAlignment;
import app.modifier.LayoutModifierHelper;
import app.modifier.ModifierChain;
import app.modifier.VerticalAlignment;

import app.node.ComposeNodeCallback;
import app.node.ComposeNodeFactories;
import app.node.ComposeNodeSetter;
import app.node.NodeUpdater;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import app.shape.RoundedShapes;

import androidx.compose.ui.text.font.FontFamily;

import app.ui3.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import app.ui3.BoxLayoutHelper;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;
import app.ui3.RowFactory;
import app.ui3.RowMeasurePolicy;
import app.ui3.WeightModifier;
import app.ui3.VerticalArrangement;

import app.units.DateFormatter;

import com.google.android.gms.internal.measurement.b4_2;

import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.common.AppResp;
import ru.zalvevel.corpapp.feature.apps.IdCallback;

import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.b_2;

/**
 * Serves as the per-item content lambda of a lazy list, called with the item scope, the item
 * index, the composer and the caller's change bits. One instance serves only one of the four
 * layouts, because the kind never changes after construction.
 */
public final class ItemContentRenderer implements Function4 {
    /**
     * Picks the layout in invoke: 0, 1 and 2 select their own cases, and any other value, negative
     * or larger, falls through to the app-entry layout.
     */
    public final int kind;
    /**
     * Holds the source of the rows, read only through get(index). Its element type must match the
     * kind (PointInterval, ElectionListItem, BalanceItem or AppResp), or the cast in that case
     * throws ClassCastException.
     */
    public final List items;
    /**
     * Passed unchanged into each remembered action, or straight to the balance row, so its
     * identity is part of the inputs that decide when an action is rebuilt.
     */
    public final Function1 onClick;

    /**
     * The parameter order (items, onClick, kind) differs from the field order, so callers must
     * pass the kind last.
     */
    public ItemContentRenderer(List items, Function1 onClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.onClick = onClick;
    }

    /**
     * Casts the arguments inside each case rather than once, so a wrong argument type surfaces as
     * a ClassCastException in whichever branch the kind selects. Every case returns Unit.INSTANCE
     * after composing or skipping, and the only throw inside a case is the
     * NoWhenBranchMatchedException for an unknown list item in case 1.
     */
    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Fetched before the switch but used only as the background shape of the district header
        // and of the app icon.
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        // Marks a remembered slot that has never been written, so an equality check against it
        // tells a first composition apart from a stored action.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        List items = this.items;
        Function1 onClick = this.onClick;
        // Each case repeats the same skip test and then draws its own layout, so a change to the
        // dirty-flag logic must be made in all four.
        switch (kind) {
            // Point layout: a clickable outer column, a padded inner column, a row holding the
            // weighted name and a centred counter column, and a divider under them.
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // When the caller's scope bits (mask 6) are zero, the composer is asked about the
                // scope itself: a change sets 4 and no change sets 2. Otherwise the caller's bits
                // are kept as they are.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // The same test is applied to the index bits (mask 0x30), adding 32 for a changed
                // index and 16 for an unchanged one.
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when the masked bits equal 146 (scope-same 2,
                // index-same 16, plus the 128 bit, with bit 1 clear) and the composer is skipping.
                // For example, changed 0 with scope and index unchanged gives dirty 18, and 18 &
                // 0x93 is 18, not 146, so the row is composed again.
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    // List.get throws IndexOutOfBoundsException for an index outside the list, so
                    // the list and the item count given to the lazy list must agree.
                    PointInterval point = (PointInterval) items.get(index);
                    composer.startReplaceGroup(-438472851);
                    // A point counts as active only when freePlaces is above zero. A zero or
                    // negative count turns every text on the row to the outline color.
                    boolean active = point.freePlaces > 0;
                    // The bitwise | runs all three changed calls on every pass, so the composer
                    // reads the same number of slots every time. Any one changed input is enough
                    // to rebuild the action.
                    boolean invalid = composer.changed(active) | composer.changed(onClick) | composer.changed(point);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt when an input has changed or when the slot still holds
                    // the empty marker on the first composition. Otherwise the stored instance is
                    // reused, so the clickable modifier keeps getting the same function object.
                    if (invalid || action == empty) {
                        // The action captures the active flag along with the callback and the
                        // point, so a point whose count drops to zero gets a new action object on
                        // its next composition.
                        action = new ElectionPointConditionalAction(active, onClick, point);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onItemClick = (Function0) action;
                    ContentAlignment modifier = ContentAlignment.INSTANCE;
                    // The whole outer column, divider included, is the click target, because the
                    // clickable modifier is materialized onto the outermost node.
                    ModifierChain clickableModifier = ThemeUtilsKt.clickable(modifier, false, null, null, onItemClick, 15);
                    VerticalArrangement top = Arrangement.TOP;
                    HorizontalAlignment start = AlignmentDefaults.START;
                    ColumnMeasurePolicy outerPolicy = LayoutFactory.column(top, start, composer, 0);
                    long outerHash = composer.getCompoundKeyHash();
                    // Folds the 64-bit compound key hash into an int by XOR-ing its high and low
                    // halves. For example, a hash of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int outerKeyHash = (int) (outerHash ^ outerHash >>> 32);
                    CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                    ModifierChain outerModifier = LayoutModifierHelper.materialize(composer, clickableModifier);
                    NodeUpdater constructor = ComposeNodeFactories.CONSTRUCTOR;
                    // Emit the layout node: create it while inserting, reuse it otherwise.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Every node in this file is configured in the same order: measure policy,
                    // composition locals, key hash, attach callback, then modifier.
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposeUpdater.set(composer, outerPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
                    ComposeUpdater.set(composer, outerLocals, setLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                    ComposeUpdater.update(composer, Integer.valueOf(outerKeyHash), setKeyHash);
                    ComposeNodeCallback onAttach = ComposeNodeFactories.ON_ATTACH;
                    ComposeUpdater.run(composer, onAttach);
                    ComposeNodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
                    ComposeUpdater.set(composer, outerModifier, setModifier);
                    // The inner column gets a padding of 14 as its first value and 0 as its
                    // second, so every row of the point shares the same inset.
                    ModifierChain paddedModifier = BoxLayoutHelper.paddingWithDefaults(modifier, DateFormatter.dp(14, composer), 0.0F, 2);
                    ColumnMeasurePolicy paddedPolicy = LayoutFactory.column(top, start, composer, 0);
                    long paddedHash = composer.getCompoundKeyHash();
                    int paddedKeyHash = (int) (paddedHash ^ paddedHash >>> 32);
                    CompositionLocalMap paddedLocals = composer.getCurrentCompositionLocalMap();
                    ModifierChain paddedMaterialized = LayoutModifierHelper.materialize(composer, paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, paddedPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, paddedLocals, setLocalMap);
                    ComposeUpdater.update(composer, Integer.valueOf(paddedKeyHash), setKeyHash);
                    ComposeUpdater.run(composer, onAttach);
                    ComposeUpdater.set(composer, paddedMaterialized, setModifier);
                    // The row spans the full width, so the weighted title and the counter column
                    // split the whole available width.
                    Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    VerticalAlignment centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
                    // Children are centred vertically, so a title that wraps to two lines keeps
                    // the counter column centred beside it.
                    RowMeasurePolicy rowPolicy = RowFactory.row(Arrangement.START, centerVertically, composer, 48);
                    long rowHash = composer.getCompoundKeyHash();
                    int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    ModifierChain rowModifier = LayoutModifierHelper.materialize(composer, fill);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, rowLocals, setLocalMap);
                    ComposeUpdater.update(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                    ComposeUpdater.run(composer, onAttach);
                    ComposeUpdater.set(composer, rowModifier, setModifier);
                    // The name is passed through as it is, so an empty name still produces a text
                    // node and keeps the row layout.
                    String title = point.name;
                    long titleColor;
                    // Each color branch opens a group under its own key, so flipping availability
                    // swaps groups instead of reusing the other branch's slots. The endReplaceGroup
                    // after the if/else closes whichever group was opened.
                    if (active) {
                        composer.startReplaceGroup(-1643342727);
                        titleColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                    } else {
                        composer.startReplaceGroup(-1643341417);
                        titleColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                    }
                    composer.endReplaceGroup();
                    FontFamily titleFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                    // The title is set at 14, the counter at 16 and its caption at 10.
                    long titleSize = DateFormatter.sp(14, composer);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // The title is the only child of the row given a WeightModifier (1.0), plus
                    // extra padding of 10; the counter column that follows gets none.
                    TextLabel.text(title, BoxLayoutHelper.paddingWithDefaults(new WeightModifier(1.0F, true), 0.0F, DateFormatter.dp(10, composer), 1), titleColor, titleSize, titleFont, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 261992);
                    // The counter column is padded with 14 and 10 and centres its two texts
                    // horizontally, so the number sits over its caption.
                    ModifierChain counterModifier = BoxLayoutHelper.padding(modifier, DateFormatter.dp(14, composer), DateFormatter.dp(10, composer));
                    ColumnMeasurePolicy counterPolicy = LayoutFactory.column(top, AlignmentDefaults.CENTER_HORIZONTALLY, composer, 48);
                    long counterHash = composer.getCompoundKeyHash();
                    int counterKeyHash = (int) (counterHash ^ counterHash >>> 32);
                    CompositionLocalMap counterLocals = composer.getCurrentCompositionLocalMap();
                    ModifierChain counterMaterialized = LayoutModifierHelper.materialize(composer, counterModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, counterPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, counterLocals, setLocalMap);
                    ComposeUpdater.update(composer, Integer.valueOf(counterKeyHash), setKeyHash);
                    ComposeUpdater.run(composer, onAttach);
                    ComposeUpdater.set(composer, counterMaterialized, setModifier);
                    // The count is shown as its decimal string, for example 3 becomes "3". Zero
                    // shows "0" in the outline color, because active is then false.
                    String freePlaces = String.valueOf(point.freePlaces);
                    long countColor;
                    // Each of the three texts repeats the active/inactive color choice under its
                    // own pair of group keys, so the pairs must stay distinct from one another.
                    if (active) {
                        composer.startReplaceGroup(300332515);
                        countColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                    } else {
                        composer.startReplaceGroup(300333825);
                        countColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                    }
                    composer.endReplaceGroup();
                    FontFamily countFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                    TextLabel.text(freePlaces, null, countColor, DateFormatter.sp(16, composer), countFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
                    // The caption comes from a string resource, so it follows the device locale
                    // rather than the item.
                    String freePlacesLabel = com.bumptech.glide.c_2.s(R.string.election_free_places, composer);
                    long labelColor;
                    if (active) {
                        composer.startReplaceGroup(300346275);
                        labelColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                    } else {
                        composer.startReplaceGroup(300347585);
                        labelColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outline;
                    }
                    composer.endReplaceGroup();
                    FontFamily labelFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
                    TextLabel.text(freePlacesLabel, null, labelColor, DateFormatter.sp(10, composer), labelFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261994);
                    // Nodes close innermost first: counter column, row, padded column. The divider
                    // is then emitted inside the outer clickable column before it closes, and
                    // endReplaceGroup finally closes the replace group opened for this item.
                    composer.endNode();
                    composer.endNode();
                    composer.endNode();
                    // The divider is emitted inside the outer clickable column, after its inner
                    // column has closed, so it sits below the content and within the click area.
                    IconButtonWrapper.divider(null, 0.0F, 0L, composer, 0, 7);
                    composer.endNode();
                    // Closes the group opened for the item before the layout began, keeping this
                    // case's group nesting balanced.
                    composer.endReplaceGroup();
                } else {
                    // Leaves the row's earlier composition in place without running any of its
                    // calls.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Mixed list: each item is either a point, drawn with its name, address and counter,
            // or a district header, drawn as a shaded label with no divider.
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.changed(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    ElectionListItem listItem = (ElectionListItem) items.get(index);
                    // Wraps whichever branch follows, so switching an index between a point and a
                    // header replaces the inner group inside a stable outer one.
                    composer.startReplaceGroup(-110112554);
                    if (listItem instanceof ElectionPoint) {
                        composer.startReplaceGroup(-110086050);
                        ElectionPoint point = (ElectionPoint) listItem;
                        // Unlike the first layout, there is no active flag here: only the callback
                        // and the point decide a rebuild, and a point with zero places keeps the
                        // same colors and stays clickable.
                        boolean invalid = composer.changed(onClick) | composer.changed(point);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                            // The action holds the callback and the point together with the
                            // constant 3, and it is reused until one of the two tracked inputs
                            // changes.
                            action = new ActionLambda(3, onClick, point);
                            composer.updateRememberedValue(action);
                        }
                        Function0 onItemClick = (Function0) action;
                        ContentAlignment modifier = ContentAlignment.INSTANCE;
                        ModifierChain clickableModifier = ThemeUtilsKt.clickable(modifier, false, null, null, onItemClick, 15);
                        VerticalArrangement top = Arrangement.TOP;
                        HorizontalAlignment start = AlignmentDefaults.START;
                        ColumnMeasurePolicy outerPolicy = LayoutFactory.column(top, start, composer, 0);
                        long outerHash = composer.getCompoundKeyHash();
                        int outerKeyHash = (int) (outerHash ^ outerHash >>> 32);
                        CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain outerModifier = LayoutModifierHelper.materialize(composer, clickableModifier);
                        NodeUpdater constructor = ComposeNodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                        ComposeUpdater.set(composer, outerPolicy, setMeasurePolicy);
                        ComposeNodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
                        ComposeUpdater.set(composer, outerLocals, setLocalMap);
                        ComposeNodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                        ComposeUpdater.update(composer, Integer.valueOf(outerKeyHash), setKeyHash);
                        ComposeNodeCallback onAttach = ComposeNodeFactories.ON_ATTACH;
                        ComposeUpdater.run(composer, onAttach);
                        ComposeNodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
                        ComposeUpdater.set(composer, outerModifier, setModifier);
                        // Builds the same clickable outer column and padded inner column as the
                        // first layout, so both point lists share the same outer spacing.
                        ModifierChain paddedModifier = BoxLayoutHelper.paddingWithDefaults(modifier, DateFormatter.dp(14, composer), 0.0F, 2);
                        ColumnMeasurePolicy paddedPolicy = LayoutFactory.column(top, start, composer, 0);
                        long paddedHash = composer.getCompoundKeyHash();
                        int paddedKeyHash = (int) (paddedHash ^ paddedHash >>> 32);
                        CompositionLocalMap paddedLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain paddedMaterialized = LayoutModifierHelper.materialize(composer, paddedModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, paddedPolicy, setMeasurePolicy);
                        ComposeUpdater.set(composer, paddedLocals, setLocalMap);
                        ComposeUpdater.update(composer, Integer.valueOf(paddedKeyHash), setKeyHash);
                        ComposeUpdater.run(composer, onAttach);
                        ComposeUpdater.set(composer, paddedMaterialized, setModifier);
                        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        VerticalAlignment centerVertically = AlignmentDefaults.CENTER_VERTICALLY;
                        RowMeasurePolicy rowPolicy = RowFactory.row(Arrangement.START, centerVertically, composer, 48);
                        long rowHash = composer.getCompoundKeyHash();
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain rowModifier = LayoutModifierHelper.materialize(composer, fill);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        ComposeUpdater.set(composer, rowLocals, setLocalMap);
                        ComposeUpdater.update(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                        ComposeUpdater.run(composer, onAttach);
                        ComposeUpdater.set(composer, rowModifier, setModifier);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // The name and address go into their own column carrying the weight, so
                        // both texts wrap inside the width left beside the counter.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy textPolicy = LayoutFactory.column(top, start, composer, 0);
                        long textHash = composer.getCompoundKeyHash();
                        int textKeyHash = (int) (textHash ^ textHash >>> 32);
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain textModifier = LayoutModifierHelper.materialize(composer, weight);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, textPolicy, setMeasurePolicy);
                        ComposeUpdater.set(composer, textLocals, setLocalMap);
                        ComposeUpdater.update(composer, Integer.valueOf(textKeyHash), setKeyHash);
                        ComposeUpdater.run(composer, onAttach);
                        ComposeUpdater.set(composer, textModifier, setModifier);
                        // Gaps of 10 above the name, 4 between the name and address, and 10 below
                        // the address set the item's vertical rhythm.
                        BoxLayoutHelper.spacer(composer, b_2.b(modifier, DateFormatter.dp(10, composer)));
                        String title = point.name;
                        CompositionLocal colors = ColorSchemeKt.LocalColorScheme;
                        // The color scheme local is held once in colors and read separately for
                        // each text, so each text takes its color from the scheme current at
                        // composition.
                        long titleColor = ((ColorScheme) composer.consume(colors)).onSurface;
                        FontFamily titleFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                        TextLabel.text(title, null, titleColor, DateFormatter.sp(14, composer), titleFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261994);
                        BoxLayoutHelper.spacer(composer, b_2.b(modifier, DateFormatter.dp(4, composer)));
                        String subtitle = point.address;
                        // The address uses the onSurfaceVariant color at size 12, set below the
                        // name in color and size.
                        long subtitleColor = ((ColorScheme) composer.consume(colors)).onSurfaceVariant;
                        FontFamily subtitleFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
                        TextLabel.text(subtitle, null, subtitleColor, DateFormatter.sp(12, composer), subtitleFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261994);
                        BoxLayoutHelper.spacer(composer, b_2.b(modifier, DateFormatter.dp(10, composer)));
                        // Closes the text column before the counter column opens, so the counter
                        // becomes the row's second child rather than a child of the text column.
                        composer.endNode();
                        // The counter column gets only a leading inset of 14 as its first edge
                        // value, keeping it apart from the weighted texts.
                        ModifierChain counterModifier = BoxLayoutHelper.paddingEdgesWithDefaults(modifier, DateFormatter.dp(14, composer), 0.0F, 0.0F, 0.0F, 14);
                        ColumnMeasurePolicy counterPolicy = LayoutFactory.column(top, AlignmentDefaults.CENTER_HORIZONTALLY, composer, 48);
                        long counterHash = composer.getCompoundKeyHash();
                        int counterKeyHash = (int) (counterHash ^ counterHash >>> 32);
                        CompositionLocalMap counterLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain counterMaterialized = LayoutModifierHelper.materialize(composer, counterModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, counterPolicy, setMeasurePolicy);
                        ComposeUpdater.set(composer, counterLocals, setLocalMap);
                        ComposeUpdater.update(composer, Integer.valueOf(counterKeyHash), setKeyHash);
                        ComposeUpdater.run(composer, onAttach);
                        ComposeUpdater.set(composer, counterMaterialized, setModifier);
                        String freePlaces = String.valueOf(point.freePlaces);
                        // The counter is always onSurface here, with no greying for zero places.
                        long countColor = ((ColorScheme) composer.consume(colors)).onSurface;
                        FontFamily countFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                        TextLabel.text(freePlaces, null, countColor, DateFormatter.sp(16, composer), countFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261994);
                        String freePlacesLabel = com.bumptech.glide.c_2.s(R.string.election_free_places, composer);
                        long labelColor = ((ColorScheme) composer.consume(colors)).onSurfaceVariant;
                        FontFamily labelFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_regular));
                        TextLabel.text(freePlacesLabel, null, labelColor, DateFormatter.sp(10, composer), labelFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261994);
                        // Closes the counter column, the row and the padded column, in that order.
                        // The divider then lands in the outer column before that column closes.
                        composer.endNode();
                        composer.endNode();
                        composer.endNode();
                        IconButtonWrapper.divider(null, 0.0F, 0L, composer, 0, 7);
                        composer.endNode();
                        // Ends the point branch's group, which was opened after the outer item
                        // group.
                        composer.endReplaceGroup();
                    } else {
                        // An ElectionListItem of any other subtype opens and closes an empty group
                        // and then throws NoWhenBranchMatchedException, so composition of the list
                        // fails at that index.
                        if (!(listItem instanceof DistrictHeader)) {
                            composer.startReplaceGroup(-1111930675);
                            composer.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                        }
                        // The header has its own group key, so the slots of a point and of a
                        // header at the same index are never mixed.
                        composer.startReplaceGroup(-106954306);
                        Modifier fill = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        CompositionLocal colors = ColorSchemeKt.LocalColorScheme;
                        // Paints the surface color across the full width with the rectangle shape,
                        // then pads the header text by 14 and 5.
                        ModifierChain headerModifier = BoxLayoutHelper.padding(ThemeUtilsKt.background(fill, ((ColorScheme) composer.consume(colors)).surface, rectangle), DateFormatter.dp(14, composer), DateFormatter.dp(5, composer));
                        // A single box aligned top-start holds the district label. No divider
                        // follows it, so headers run straight into the next point.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentDefaults.TOP_START, false);
                        long boxHash = composer.getCompoundKeyHash();
                        int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        ModifierChain boxModifier = LayoutModifierHelper.materialize(composer, headerModifier);
                        NodeUpdater constructor = ComposeNodeFactories.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, boxPolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
                        ComposeUpdater.set(composer, boxLocals, ComposeNodeFactories.SET_LOCAL_MAP);
                        ComposeUpdater.update(composer, Integer.valueOf(boxKeyHash), ComposeNodeFactories.SET_KEY_HASH);
                        ComposeUpdater.run(composer, ComposeNodeFactories.ON_ATTACH);
                        ComposeUpdater.set(composer, boxModifier, ComposeNodeFactories.SET_MODIFIER);
                        // The header shows the district string at size 10 in onSurfaceVariant.
                        String headerTitle = ((DistrictHeader) listItem).district;
                        long headerColor = ((ColorScheme) composer.consume(colors)).onSurfaceVariant;
                        FontFamily headerFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                        TextLabel.text(headerTitle, null, headerColor, DateFormatter.sp(10, composer), headerFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                261994);
                        // Closes the single box node, the only node this branch emits.
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer item group that wraps either branch.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Balance layout: draws none of its own nodes and hands off to one of three
            // balance-screen functions, chosen by the item's flags.
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    BalanceItem balanceItem = (BalanceItem) items.get(index);
                    // The three branches share this group, and each branch opens its own keyed
                    // group inside it.
                    composer.startReplaceGroup(395532525);
                    // The empty flag is checked before the header flag, so an item with both set
                    // renders as an empty filler. Each of the three rows sits in its own keyed
                    // group, so switching state replaces the row's slots.
                    if (balanceItem.isEmpty) {
                        composer.startReplaceGroup(428402277);
                        // The empty and header rows take only the composer and fixed arguments, so
                        // no click handling reaches them from this renderer.
                        BalanceScreenKt.EmptyState(0, composer);
                        composer.endReplaceGroup();
                    } else if (balanceItem.isHeader) {
                        composer.startReplaceGroup(428403857);
                        BalanceScreenKt.DateHeader(balanceItem, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(428405556);
                        // Only day rows receive the click callback. Empty fillers and month headers
                        // are drawn without it.
                        BalanceScreenKt.BalanceItemRow(balanceItem, onClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    // Leaves the earlier balance row in place when the dirty test allows skipping.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // App-entry layout, used for every kind other than 0, 1 and 2: a clickable row with an
            // icon on the left and a column of name and description beside it.
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.changed(index) ? 32 : 16;
                }
                if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
                    AppResp resp = (AppResp) items.get(index);
                    composer.startReplaceGroup(-292355117);
                    // One value of 14 pads all four sides, then the row is set to full width.
                    float padding = DateFormatter.dp(14, composer);
                    ContentAlignment modifier = ContentAlignment.INSTANCE;
                    ModifierChain paddedModifier = BoxLayoutHelper.paddingAll(modifier, padding).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
                    // Checks the callback first, so its changed call runs on every pass before the
                    // index test, which may short-circuit.
                    boolean callbackChanged = composer.changed(onClick);
                    // The index counts as changed when flagged dirty or when it differs from the remembered one.
                    boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.changed(index) || (dirty & 0x30) == 32) | callbackChanged;
                    Object action = composer.rememberedValue();
                    if (invalid || action == empty) {
                        // The action is built from the index rather than from the AppResp, so a
                        // different entry arriving at the same index with the same callback keeps
                        // the stored action.
                        action = new IdCallback(onClick, index);
                        composer.updateRememberedValue(action);
                    }
                    // The click handler is attached after the padding and full-width modifiers, so
                    // the whole padded row responds to a tap.
                    ModifierChain clickableModifier = ThemeUtilsKt.clickable(paddedModifier, false, null, null, (Function0) action, 15);
                    // Children align to the top, so a long description grows the row downward
                    // while the icon stays at the top.
                    RowMeasurePolicy rowPolicy = RowFactory.row(Arrangement.START, AlignmentDefaults.TOP, composer, 0);
                    long rowHash = composer.getCompoundKeyHash();
                    int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    ModifierChain rowModifier = LayoutModifierHelper.materialize(composer, clickableModifier);
                    NodeUpdater constructor = ComposeNodeFactories.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSetter setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    ComposeNodeSetter setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP;
                    ComposeUpdater.set(composer, rowLocals, setLocalMap);
                    ComposeNodeSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
                    ComposeUpdater.update(composer, Integer.valueOf(rowKeyHash), setKeyHash);
                    ComposeNodeCallback onAttach = ComposeNodeFactories.ON_ATTACH;
                    ComposeUpdater.run(composer, onAttach);
                    ComposeNodeSetter setModifier = ComposeNodeFactories.SET_MODIFIER;
                    ComposeUpdater.set(composer, rowModifier, setModifier);
                    String icon = resp.getIcon();
                    // The icon gets a size of 70 through b_2.e and is clipped to a rounded shape
                    // with a radius of 12.
                    ModifierChain iconModifier = ClipModifiers.clip(b_2.e(modifier, DateFormatter.dp(70, composer)),
                            RoundedShapes.rounded(DateFormatter.dp(12, composer)));
                    CompositionLocal colors = ColorSchemeKt.LocalColorScheme;
                    // The surface-colored background is applied over the clipped modifier, so it
                    // fills the rounded icon area behind the loaded image.
                    ImageLoader.load(icon, ThemeUtilsKt.background(iconModifier, ((ColorScheme) composer.consume(colors)).surface, rectangle), composer, 24624);
                    // A leading inset of 14 separates the text column from the icon.
                    ModifierChain textModifier = BoxLayoutHelper.paddingEdgesWithDefaults(modifier, DateFormatter.dp(14, composer), 0.0F, 0.0F, 0.0F, 14);
                    ColumnMeasurePolicy textPolicy = LayoutFactory.column(Arrangement.TOP, AlignmentDefaults.START, composer, 0);
                    long textHash = composer.getCompoundKeyHash();
                    int textKeyHash = (int) (textHash ^ textHash >>> 32);
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    ModifierChain textMaterialized = LayoutModifierHelper.materialize(composer, textModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, textPolicy, setMeasurePolicy);
                    ComposeUpdater.set(composer, textLocals, setLocalMap);
                    ComposeUpdater.update(composer, Integer.valueOf(textKeyHash), setKeyHash);
                    ComposeUpdater.run(composer, onAttach);
                    ComposeUpdater.set(composer, textMaterialized, setModifier);
                    String name = resp.getName();
                    long nameSize = DateFormatter.sp(15, composer);
                    // The name is set at 15 and the description at 12, with 4 of space between
                    // them.
                    FontFamily nameFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold));
                    TextLabel.text(name, null, ((ColorScheme) composer.consume(colors)).onSurface, nameSize, nameFont, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            261994);
                    BoxLayoutHelper.spacer(composer, b_2.b(modifier, DateFormatter.dp(4, composer)));
                    String description = resp.getDescription();
                    long descriptionSize = DateFormatter.sp(12, composer);
                    FontFamily descriptionFont = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
                    TextLabel.text(description, null, ((ColorScheme) composer.consume(colors)).onSurfaceVariant, descriptionSize, descriptionFont, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            0, 0, 261994);
                    // Only two nodes are open in this case, the text column and the row, so two
                    // endNode calls close them. The divider is then emitted after the row, as its
                    // sibling, outside the clickable area.
                    composer.endNode();
                    composer.endNode();
                    IconButtonWrapper.divider(null, 0.0F, 0L, composer, 0, 7);
                    // Closes the item group, matching the single startReplaceGroup this case opens
                    // before its layout.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                // Returns Unit after either composing or skipping, which is what Function4 expects
                // from a composable item lambda.
                return unit;
            }
        }
    }
}
