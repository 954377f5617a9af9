/*
 * Composable functions for action items, each following the same restart-group pattern. Each one
 * derives dirty flags from the caller's flags and the composer's change checks, runs its body or
 * skips to the group end, then registers a restart block holding its arguments. ActionItemView
 * hosts a view built from the item and callback, and ContentBox lays content out with the default
 * alignment. ContentHost shows a popup placed by a cached position provider, and ThemedIcon
 * resolves a theme attribute to a drawable and paints it, optionally tinted.
 */
package app.ui.actions;

import android.content.Context;
import android.os.Build;

import app.compose.ContentComposables;
import app.continuation.Composer;
import app.continuation.ComposerDefaults;
import app.continuation.EmptyValue;
import app.continuation.RecomposeScope;
import app.coroutines.ActionButtonArgs;
import app.coroutines.ComposeLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.graphics.TintFilter;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdaHelper;
import app.locals.LocalContext;
import app.measure.ContentScales;
import app.menu.ActionCallback;
import app.menu.ActionItem;
import app.modifiers.ContentModifier;
import app.modifiers.ModifierRoot;
import app.painting.Painter;
import app.popup.ActionConfig;
import app.popup.ConfigMode;
import app.popup.Popups;
import app.positioning.AnchoredPositionProvider;
import app.resources.Painters;
import app.selection.ActionStateHolder;
import app.selection.Alignments;
import app.async.FactorySupplier;
import app.util.ContentBoxKt;
import app.views.ViewFactoryLambda;
import app.widgets.Dimensions;
import app.widgets.ViewHosts;

public abstract class IconComposables {

    /**
     * (0xe & 1) == 0 is true because 14 is even, so the first flag is true.
     */
    public static final ActionConfig defaultStyle = new ActionConfig((0xe & 1) == 0, ConfigMode.Inherit, true);

    public static final void ActionItemView(ActionItem item, ActionCallback callback, Composer $composer, int $changed) {
        $composer.startRestartGroup(1904307118);
        // Unlike the other functions, both parameters are always checked with the composer
        // whatever $changed says; the item's bits are 4 or 2 and the callback's are 32 or 16.
        int $dirty = ($composer.changed(item) ? 4 : 2) | $changed | ($composer.changedInstance(callback) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            Context context;
            // the context is only needed from API 28 on
            if (Build.VERSION.SDK_INT >= 28) {
                // Each branch has its own replace-group key, so the composer keeps the two
                // branches' groups apart.
                $composer.startReplaceGroup(-1009482584);
                context = (Context) $composer.consume(LocalContext.KEY);
                $composer.end(false);
            } else {
                $composer.startReplaceGroup(-1009433480);
                $composer.end(false);
                context = null;
            }
            // The view factory is rebuilt when the callback, the item (dirty bits equal to 4) or
            // the context changes; otherwise the remembered one is reused.
            boolean changed = $composer.changedInstance(callback) | (($dirty & 14) == 4) | $composer.changedInstance(context);
            Object composerLambda = $composer.rememberedValue();
            if (changed || composerLambda == ComposerDefaults.EMPTY) {
                composerLambda = new ViewFactoryLambda(callback, context, item, 17);
                $composer.updateRememberedValue(composerLambda);
            }
            ViewHosts.hostView(null, null, (Function1) composerLambda, $composer, 0, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope r = $composer.endRestartGroup();
        if (r != null) {
            // The restart block stores the arguments and the original $changed so this function
            // can be rerun for this scope.
            r.block = new ComposeLambda($changed, 15, item, callback);
        }
    }

    public static final void ContentBox(ContentModifier modifier, ComposableLambda content, Composer $composer, int $changed) {
        $composer.startRestartGroup(1392105195);
        int $dirty;
        // Bits under mask 6 being zero means the caller did not say whether the modifier changed,
        // so the composer is asked.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // The modifier's bits stay in place, the content's bits shift six places (changed 32
            // becomes 2048), and the constant 432 is added.
            ContentBoxKt.contentBox(modifier, Alignments.DEFAULT, content, $composer, ((($dirty << 6) & 7168) | (($dirty & 14) | 432)));
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope r = $composer.endRestartGroup();
        if (r != null) {
            r.block = new ContentHostArgs(modifier, content, $changed, 2);
        }
    }

    public static final void ContentHost(ActionItem item, ActionStateHolder state, Function0 onAction, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2040393164);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 8 selects changedInstance over changed for the item; bit 64 does the same for
            // the state below.
            $dirty = ((($changed & 8) == 0 ? $composer.changed(item) : $composer.changedInstance(item)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= (($changed & 64) == 0 ? $composer.changed(state) : $composer.changedInstance(state)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(onAction) ? 256 : 128;
        }
        // 146 is the three parameters' unchanged markers (2, 16 and 128) with bit 0 clear. Only
        // when the masked flags equal it may the body be skipped.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Remembered values are read in call order, so these two blocks must keep their order.
            // The measurer is rebuilt when state or onAction changes.
            boolean changed = ($dirty & 112) == 32 || (($dirty & 64) != 0 && $composer.changed(state)) || ($dirty & 896) == 256;
            Object composerLambda = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (changed || composerLambda == empty) {
                // The measurer wraps DispatchingFunction kind 0, which computes the state's
                // position in the coordinates returned by onAction. CachingMeasurer then reuses
                // that result while the layout inputs repeat.
                composerLambda = new CachingMeasurer(new AnchoredPositionProvider(new DispatchingFunction(0, state, onAction)));
                $composer.updateRememberedValue(composerLambda);
            }
            CachingMeasurer output = (CachingMeasurer) composerLambda;
            boolean changed2 = ($dirty & 14) == 4 || (($dirty & 8) != 0 && $composer.changedInstance(item));
            Object composerLambda2 = $composer.rememberedValue();
            if (changed2 || composerLambda2 == empty) {
                // Rebuilt only when the item changes (bits equal to 4, or bit 8 with a changed
                // instance).
                composerLambda2 = new FactorySupplier(18, item);
                $composer.updateRememberedValue(composerLambda2);
            }
            Function0 input = (Function0) composerLambda2;
            // The popup content lambda is remembered under a fixed key and captures the state and
            // the item.
            ComposableLambda composer2 = ComposableLambdaHelper.remember(1315155414, new ComposeLambda(14, state, item), $composer);
            Popups.show(output, input, defaultStyle, composer2, $composer, 3456, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope r = $composer.endRestartGroup();
        if (r != null) {
            r.block = new ActionButtonArgs(item, state, onAction, $changed, 8);
        }
    }

    public static final void ThemedIcon(int iconAttr, long tint, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1240244237);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInt(iconAttr) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedLong(tint) ? 32 : 16;
        }
        if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            // Unlike ActionItemView, this function reads the context on every API level.
            Context context = (Context) $composer.consume(LocalContext.KEY);
            boolean changed = (($dirty & 14) == 4) | $composer.changed(context);
            Object composerLambda = $composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            if (changed || composerLambda == empty) {
                // Looks up the attribute in the current theme, with -1 as the default when it has
                // no resource. The id is remembered until the attribute or the context changes.
                composerLambda = context.obtainStyledAttributes(new int[]{iconAttr}).getResourceId(0, -1);
                $composer.updateRememberedValue(composerLambda);
            }
            int drawableId = ((Number) composerLambda).intValue();
            // An unresolved attribute ends the restart group early, registers the kind 1 restart
            // block and returns without drawing anything.
            if (drawableId == -1) {
                RecomposeScope r = $composer.endRestartGroup();
                if (r != null) {
                    r.block = new ThemedIconArgs(iconAttr, $changed, 1, tint);
                    return;
                }
                return;
            }
            Painter painter = Painters.painterResource(drawableId, $composer);
            // The tint filter depends only on the tint, so only its changed marker (32) triggers a
            // rebuild.
            boolean changed2 = ($dirty & 112) == 32;
            Object composerLambda2 = $composer.rememberedValue();
            if (changed2 || composerLambda2 == empty) {
                // 16 is the unspecified color, which means no tint
                composerLambda2 = tint == 16L ? null : new TintFilter(5, tint);
                $composer.updateRememberedValue(composerLambda2);
            }
            TintFilter cb = (TintFilter) composerLambda2;
            ContentComposables.render(androidx.compose.ui.draw.a_2.a(androidx.compose.foundation.layout.b_2.e(ModifierRoot.INSTANCE, Dimensions.ICON_SIZE), painter,
                    ContentScales.DEFAULT, cb, 22), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope r2 = $composer.endRestartGroup();
        if (r2 != null) {
            // Normal completion registers kind 0 of ThemedIconArgs; the early return above uses
            // kind 1.
            r2.block = new ThemedIconArgs(iconAttr, $changed, 0, tint);
        }
    }
}
