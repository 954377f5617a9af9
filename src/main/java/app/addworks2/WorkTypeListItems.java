/*
 * Renders one row of the work-type list when the lazy list calls it with an item scope, a composer
 * and change flags. The row is a clickable column holding the work type's name in padded text,
 * followed by an inset divider. The click action is remembered and rebuilt only when the callback
 * instance or the work type changes. The divider is left out when selectedIndex equals the last
 * index of workTypes, so the final row has none.
 */
package app.addworks2;

import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import app.animation.IconButtonWrapper;
import app.animation.TextLabel;


import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.continuation.ComposeUpdater;

import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.LayoutFactory;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import support2.NullChecks;

import app.ui.actions.DispatchingFunction;

import app.modifiers.AlignmentDefaults;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import app.modifiers.ModifierChain;

import app.nodes.ComposeNodeFactories;
import app.nodes.NodeUpdater;
import app.nodes.NodeUpdaterFactories;

import app.work2.AddWorkType;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

import app.util.DateFormatter;

import converters.WorkTypeConverters;

public final class WorkTypeListItems implements Function3 {
    public final Function1 onItemClick;
    public final AddWorkType workType;
    /**
     * This is the row's position, compared against the last index of workTypes to decide on the
     * divider.
     */
    public final int selectedIndex;
    public final List workTypes;

    public WorkTypeListItems(Function1 onItemClick, AddWorkType workType, int selectedIndex, List workTypes) {
        this.onItemClick = onItemClick;
        this.workType = workType;
        this.selectedIndex = selectedIndex;
        this.workTypes = workTypes;
    }

    @Override // app.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        NullChecks.checkNotNullParameter(itemScope, "$this$item");
        // The body is skipped only when (changed & 17) is exactly 16 and the composer allows
        // skipping; the force bit 1 always makes it run.
        if (((changed & 17) != 16 || !composer.getSkipping())) {
            t1.n_2 fillRow = androidx.compose.foundation.layout.b_2.a;
            Function1 onClick = this.onItemClick;
            // changedInstance compares the callback by identity. Together with changed on the work
            // type, this makes a new click action only when either input differs from the last
            // pass.
            boolean instanceChanged = composer.changedInstance(onClick);
            AddWorkType addWorkType = this.workType;
            boolean invalid = instanceChanged | composer.changed(addWorkType);
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // This is the no-argument click action built from onClick and this row's work
                // type.
                cached = new DispatchingFunction(4, onClick, addWorkType);
                composer.updateRememberedValue(cached);
            }
            Modifier clickableModifier = ThemeUtilsKt.clickable(fillRow, false, null, null, (Function0) cached, 15);
            // The row's children stack from the top and align to the start edge.
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.TOP, AlignmentDefaults.START, composer, 0);
            long compositeKeyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            // Fold the 64-bit key hash into an int
            int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap parentHints = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickableModifier);
            NodeUpdaterFactories.COMPANION.getClass();
            // As in the screen column, a new node is created when inserting and reused otherwise,
            // before its properties are written.
            NodeUpdater applier = ComposeNodeFactories.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeUpdater.set(composer, parentHints, ComposeNodeFactories.SET_LOCALS);
            ComposeUpdater.setKeyHash(composer, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeUpdater.init(composer, ComposeNodeFactories.INIT);
            ComposeUpdater.set(composer, materialized, ComposeNodeFactories.SET_MODIFIER);
            // The text gets 14 units of horizontal padding and 12 units of vertical padding.
            float horizontalPadding = DateFormatter.dimensionOf(14, composer);
            float verticalPadding = DateFormatter.dimensionOf(12, composer);
            ModifierChain modifierChain = ModifierChain.INSTANCE;
            Modifier textModifier = BoxLayoutHelper.padding(modifierChain, horizontalPadding, verticalPadding);
            String name = addWorkType.name;
            long fontSize = DateFormatter.fontSizeOf(12, composer);
            ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
            // The name is drawn at font size 12 in the theme's onSurface colour.
            TextLabel.Text(name, textModifier, colorScheme.onSurface, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120);
            // No divider after the last item
            if (this.selectedIndex != WorkTypeConverters.lastIndex(this.workTypes)) {
                composer.startReplaceGroup(-2079354711);
                // The divider is inset by 14 units on its start side only, in line with the text
                // padding.
                IconButtonWrapper.Divider(BoxLayoutHelper.paddingDefaults(modifierChain, DateFormatter.dimensionOf(14, composer), 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 0, 6);
            } else {
                composer.startReplaceGroup(-2084271156);
            }
            composer.endReplaceGroup();
            // The node is closed after the divider, so the divider sits inside the clickable
            // column and shares its tap area.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
