/*
 * Builds the add-works screen as Compose UI, with one top-level screen and two child pieces.
 * AddWorksScreen draws a themed column with a status banner, then switches on state.loadState to
 * show a loading indicator, the work-type list or a load error. After that column it may add a
 * comment-title field. The list is drawn by WorkTypePicker, which passes a remembered builder on;
 * each list row then renders through WorkTypeListItems. Every composable records a restart lambda,
 * so recomposition can rerun it with the same arguments. AddWorksScreen's restart lambda is a
 * ScreenContentWrapper.
 */
package app.addworks2;

import app.coroutines.ReceiptSectionRecompose;

import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;

import androidx.compose.ui.graphics.RectangleShapeKt;


import com.bumptech.glide.f;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.continuation.ComposeUpdater;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui3.ContentPadding;
import app.ui3.LayoutFactory;
import app.ui3.ColumnMeasurePolicy;
import app.ui3.Arrangement;
import app.ui3.BoxLayoutHelper;

import java.util.List;

import support2.NullChecks;

import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaHelper;

import app.ui4.ElectionPointComposables;
import app.ui4.ElectionPointListBuilder;

import app.addworks.UiState;

import app.gym.records.GymRecordHandler;

import ru.zalvevel.corpapp.R;

import androidx.compose.ui.Modifier;
import app.modifiers.ModifierChain;
import app.modifiers.AlignmentDefaults;
import androidx.compose.ui.ComposedModifierKt;

import app.nodes.ComposeNodeFactories;
import app.nodes.NodeUpdater;
import app.nodes.NodeUpdaterFactories;

import app.text3.ClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.util.DateFormatter;

import app.ui.ComposeBlock;

import kotlin.NoWhenBranchMatchedException;

import alertdialog.PlaceholderComposables;

public abstract class AddWorksScreenKt {
    /**
     * A composable lambda created once when the class loads, with group key 520333953 and tracking
     * turned off (the false argument).
     */
    public static final ComposableLambda screenLambda = new ComposableLambda(520333953, false, new ElectionPointComposables(6));

    /**
     * Parameters 1 to 6 may be left out by the caller; bits 2 to 64 of defaults mark which ones.
     * Each one left out is replaced by a remembered no-op-style handler. changed packs three bits
     * per parameter, starting at bit 1; bit 0 forces the body to run.
     */
    public static final void AddWorksScreen(UiState state, Function0 onBack, Function1 onWorkTypeClick, Function1 onSecondClick, Function1 onThirdClick, Function0 onAction, Function0 onDismiss, Composer composer, int changed, int defaults) {
        int i;
        NullChecks.checkNotNullParameter(state, "state");
        composer.startRestartGroup(-1980229212);
        // The state bits are always computed here, even when the caller already supplied bits for
        // slot 0: 4 means changed, 2 means the same.
        i = changed | (composer.changed(state) ? 4 : 2);
        // A set bit in defaults means the caller left that parameter out
        int onBackDefault = defaults & 2;
        if (onBackDefault != 0) {
            // A parameter left out is marked static (48 = both low bits of slot 1), so it never
            // counts as changed.
            i |= 48;
        } else {
            i |= composer.changed(onBack) ? 32 : 16;
        }
        int onWorkTypeClickDefault = defaults & 4;
        if (onWorkTypeClickDefault != 0) {
            i |= 384;
        } else {
            i |= composer.changed(onWorkTypeClick) ? 256 : 128;
        }
        int onSecondClickDefault = defaults & 8;
        if (onSecondClickDefault != 0) {
            i |= 3072;
        } else {
            i |= composer.changed(onSecondClick) ? 2048 : 1024;
        }
        int onThirdClickDefault = defaults & 16;
        if (onThirdClickDefault != 0) {
            i |= 24576;
        } else {
            i |= composer.changed(onThirdClick) ? 16384 : 8192;
        }
        int onActionDefault = defaults & 32;
        if (onActionDefault != 0) {
            i |= 196608;
        } else {
            i |= composer.changed(onAction) ? 131072 : 65536;
        }
        int onDismissDefault = defaults & 64;
        if (onDismissDefault != 0) {
            i |= 1572864;
        } else {
            i |= composer.changed(onDismiss) ? 1048576 : 524288;
        }
        // 599187 keeps bit 0 and the "same" bit of each of the seven slots. The result equals
        // 599186 only when every slot reads "same" and the force bit is clear; only then, and only
        // if the composer allows skipping, is the body skipped.
        if (((i & 599187) != 599186 || !composer.getSkipping())) {
            Object composerEmptyMarker = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each default handler is stored in its own remembered slot. It is built only on first
            // composition and then reused, so a left-out callback keeps the same instance across
            // recompositions.
            if (onBackDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == composerEmptyMarker) {
                    cached = new ClickHandler(5);
                    composer.updateRememberedValue(cached);
                }
                onBack = (Function0) cached;
            }
            if (onWorkTypeClickDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == composerEmptyMarker) {
                    cached = new GymRecordHandler(23);
                    composer.updateRememberedValue(cached);
                }
                onWorkTypeClick = (Function1) cached;
            }
            if (onSecondClickDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == composerEmptyMarker) {
                    cached = new GymRecordHandler(24);
                    composer.updateRememberedValue(cached);
                }
                onSecondClick = (Function1) cached;
            }
            Function1 function1 = onSecondClick;
            if (onThirdClickDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == composerEmptyMarker) {
                    cached = new GymRecordHandler(25);
                    composer.updateRememberedValue(cached);
                }
                onThirdClick = (Function1) cached;
            }
            Function1 function12 = onThirdClick;
            if (onActionDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == composerEmptyMarker) {
                    cached = new ClickHandler(5);
                    composer.updateRememberedValue(cached);
                }
                onAction = (Function0) cached;
            }
            if (onDismissDefault != 0) {
                Object cached = composer.rememberedValue();
                if (cached == composerEmptyMarker) {
                    cached = new ClickHandler(5);
                    composer.updateRememberedValue(cached);
                }
                onDismiss = (Function0) cached;
            }
            // The column background is the theme's background colour from LocalColorScheme, drawn
            // with a rectangle shape.
            Modifier backgroundModifier = ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).background, RectangleShapeKt.getRectangleShape());
            // Children are stacked from the top and aligned to the start edge.
            ColumnMeasurePolicy measurePolicy = LayoutFactory.columnMeasurePolicy(Arrangement.TOP, AlignmentDefaults.START, composer, 0);
            // getCompoundKeyHash gives an int. After the 0xFFFFFFFFL mask, the upper 32 bits are
            // zero, so the shift-and-xor leaves the original low 32 bits as keyHash.
            long compositeKeyHash = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            // Fold the 64-bit key hash into an int
            int keyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            NodeUpdaterFactories.COMPANION.getClass();
            NodeUpdater applier = ComposeNodeFactories.CONSTRUCTOR;
            // On first insertion a new layout node is created; on later passes the existing node
            // is reused. The setters that follow then write the measure policy, locals, key hash
            // and modifier onto it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeNodeFactories.SET_MEASURE_POLICY);
            ComposeUpdater.set(composer, locals, ComposeNodeFactories.SET_LOCALS);
            ComposeUpdater.setKeyHash(composer, keyHash, ComposeNodeFactories.SET_KEY_HASH);
            ComposeUpdater.init(composer, ComposeNodeFactories.INIT);
            ComposeUpdater.set(composer, materialized, ComposeNodeFactories.SET_MODIFIER);
            // The banner title is a remembered composable built from the state and onSecondClick,
            // with a back-arrow icon and onDismiss as its click handler. (i << 6) & 234881024
            // moves onDismiss's change bits (bits 19–21) up into the banner's flag slot, and
            // 1572864 marks one constant argument as static.
            PlaceholderComposables.showStatusBanner(null, 0L, 0.0f, 0L, 0.0f, ComposableLambdaHelper.rememberComposableLambda(397084865, new ComposeBlock(state, function1, 4), composer)::invoke, R.drawable.cu_ic_arrow_back_ios, onDismiss::invoke, null, null, composer, ((i << 6) & 234881024) | 1572864, 3647);
            // Ordinal 0 shows the loading indicator, 1 shows the work-type list and 2 shows the
            // load error with onBack. Any other value throws NoWhenBranchMatchedException. Each
            // branch has its own replace-group key, so switching state discards the previous
            // branch's slots.
            int ordinal = state.loadState.ordinal();
            if (ordinal == 0) {
                composer.startReplaceGroup(1646224860);
                PlaceholderComposables.showLoading(null, composer, 0);
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                composer.startReplaceGroup(1646226449);
                // (i >> 3) & 112 moves onWorkTypeClick's bits (7–9) down to slot 1, which is
                // WorkTypePicker's onItemClick.
                WorkTypePicker(state.workTypes, onWorkTypeClick, null, composer, (i >> 3) & 112);
                composer.endReplaceGroup();
            } else if (ordinal != 2) {
                composer.startReplaceGroup(1646223251);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
            } else {
                composer.startReplaceGroup(1646229596);
                // (i >> 3) & 14 moves onBack's bits (4–6) down to slot 0 of showLoadError.
                PlaceholderComposables.showLoadError(onBack, null, composer, (i >> 3) & 14);
                composer.endReplaceGroup();
            }
            // This closes the column, so the comment field below is placed outside it, after the
            // column.
            composer.endNode();
            if (state.commentInput) {
                composer.startReplaceGroup(-1630638120);
                // (i >> 9) & 112 takes onThirdClick's bits (13–15) into slot 1 (onChange), and (i
                // >> 15) & 14 takes onAction's bits (16–18) into slot 0.
                CommentTitleField(onAction, function12, null, composer, ((i >> 9) & 112) | ((i >> 15) & 14));
            } else {
                composer.startReplaceGroup(-1634572578);
            }
            // Both branches open a replace group, so this one end call closes whichever was
            // started.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is null when nothing read during this pass can cause it to recompose;
        // otherwise it reruns the screen with the original arguments and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentWrapper(state, onBack, onWorkTypeClick, onSecondClick, onThirdClick, onAction, onDismiss, changed, defaults));
        }
    }

    /**
     * Renders the work types as a list with vertical padding, rebuilding the item builder only
     * when its inputs change.
     */
    public static final void WorkTypePicker(List workTypes, Function1 onItemClick, Modifier modifi, Composer composer, int changed) {
        int i;
        NullChecks.checkNotNullParameter(workTypes, "workTypes");
        NullChecks.checkNotNullParameter(onItemClick, "onItemClick");
        composer.startRestartGroup(-415488530);
        // The composer is queried only when the caller left slot 0 uncertain (both low bits
        // clear); otherwise the caller's bits are trusted as given.
        if ((changed & 6) == 0) {
            i = composer.changed(workTypes) ? 4 : 2;
            i |= changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(onItemClick) ? 32 : 16;
        }
        // The modifier slot is always marked static (384), so it never blocks skipping.
        i |= 384;
        // 147 = 128 + 16 + 2 + 1. The result equals 146 only when all three slots read "same" and
        // the force bit is clear.
        if (((i & 147) != 146 || !composer.getSkipping())) {
            // Top and bottom padding come from dimensionOf(7); the horizontal padding is zero.
            ContentPadding contentPadding = new ContentPadding(0f, DateFormatter.dimensionOf(7, composer), 0f, DateFormatter.dimensionOf(7, composer));
            // (i & 112) == 32 means onItemClick was flagged as changed. The builder is rebuilt in
            // that case, when workTypes changed, or on first composition.
            boolean invalid = composer.changed(workTypes) | ((i & 112) == 32);
            Object cached = composer.rememberedValue();
            if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = new ElectionPointListBuilder(workTypes, onItemClick, 2);
                composer.updateRememberedValue(cached);
            }
            // (i >> 6) & 14 is always 6 here, because the modifier slot is fixed at 384.
            // The list's builder (ElectionPointListBuilder) is Kotlin's own Function1, which the lazy column takes.
            f.b((i >> 6) & 14, 506, null, null, composer, null, contentPadding, null, (kotlin.jvm.functions.Function1) cached, null, ModifierChain.INSTANCE, false);
            // This is stored so the restart lambda passes the same modifier back in.
            modifi = ModifierChain.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ReceiptSectionRecompose(workTypes, onItemClick, modifi, changed, 10));
        }
    }

    /**
     * Shows a titled input row, wiring onChange for edits and onAction for the action. It has no
     * null checks, unlike WorkTypePicker.
     */
    public static final void CommentTitleField(Function0 onAction, Function1 onChange, Modifier modifi, Composer composer, int changed) {
        int i;
        composer.startRestartGroup(-1647767536);
        // As in WorkTypePicker, the composer is asked only when the caller's slot-0 bits are
        // uncertain.
        if ((changed & 6) == 0) {
            i = composer.changed(onAction) ? 4 : 2;
            i |= changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(onChange) ? 32 : 16;
        }
        i |= 384;
        if (((i & 147) != 146 || !composer.getSkipping())) {
            // The title text is read from resources in the current composition.
            String title = StringResources_androidKt.stringResource(R.string.add_works_input_comment_title, composer, 0);
            // Shifting by 21 moves onAction's bits (1–3) to bits 22–24, which the 29360128 mask
            // keeps. It also moves the static modifier bits (384) to 805306368, which the
            // 1879048192 mask keeps for the second flag word.
            int shifted = i << 21;
            // (i << 15) & 3670016 moves onChange's bits (4–6) to bits 19–21. The 48 marks the
            // constant 5 argument as static.
            PlaceholderComposables.showDetailedItem(title, 5, null, null, null, null, onChange, onAction, null, null, false, null, null, null, 0, 0, false, null, ModifierChain.INSTANCE, composer, ((i << 15) & 3670016) | 48 | (shifted & 29360128), shifted & 1879048192, 524092);
            modifi = ModifierChain.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This re-registers the same callbacks and modifier with the caller's original changed
            // flags.
            scope.updateScope(new ReceiptSectionRecompose(onAction, onChange, modifi, changed, 11));
        }
    }
}
