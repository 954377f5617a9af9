/*
 * Holds three helpers. C tests whether a text selection handle's position falls inside the bounds
 * that c_2.x gives for the layout's coordinates. S sets or clears a view's tooltip text: on API 26
 * and later through TooltipApi26, and otherwise through TooltipHandler and its static pending and
 * active instances. b is a composable that works out its parameters' change bits and fills in any
 * defaults (modifier, saveable Range state, zero padding, vertical arrangement, centred alignment,
 * a density-keyed fling handler, and overscroll from the local factory). It then hands everything
 * to b4_2.c and registers a RestartBlock so the same arguments can be replayed on recomposition.
 */
package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import foundation.DefaultFactory;
import foundation.OverscrollLocals;
import runtime.ProvidedLocal;
import lazylist.ListDefaults;
import converters.ConverterRef;
import locals.UiLocals;
import app.ui3.ContentPadding;
import app.compat.Range;
import com.google.android.gms.internal.measurement.b4_2;
import coords.Coordinates;
import textlayout.LayoutStateHolder;
import textlayout.SelectionManager;
import tooltip.TooltipApi26;
import tooltip.TooltipHandler;

/**
 * The rest of f. C and S, which nothing calls, read renamed library
 * internals: C a text selection's handle bounds through the renamed static c_2.x (boundsInWindow?
 * not identified), S appcompat's TooltipCompat.setTooltipText as R8 inlined it, reading its
 * package-private TooltipCompatHandler (setPending, hide). b is Compose 1.8's LazyColumn as R8
 * inlined it, with about twenty renamed foundation internals and the internal LazyList (b4_2.c);
 * f.b now hands on to the public LazyColumn. Each goes back into f once its names are settled.
 */
abstract class f {
    // Whether the handle position lies inside the bounds of the laid-out coordinates.
    public static final boolean C(SelectionManager manager, boolean isStart) {
        // With no layout state, or no coordinates, the handle is treated as outside and the method
        // falls through to false.
        LayoutStateHolder layoutState = manager.layoutState;
        if (layoutState != null) {
            Coordinates coordinates = layoutState.coordinates();
            if (coordinates != null) {
                geometry.Bounds bounds = c_2.x(coordinates);
                long position = manager.handlePosition(isStart);
                float left = bounds.left;
                float right = bounds.right;
                // The position packs two floats into one long: x's bits in the high 32 bits and
                // y's in the low 32. For example, 0x4128000042C80000 gives x = 10.5f (0x41280000)
                // and y = 100f (0x42C80000).
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Both edges count as inside. A NaN coordinate fails every comparison, so it
                // yields false.
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void S(View view, CharSequence charSequence) {
        // From API 26 the platform shows tooltips itself, so none of the handler bookkeeping below
        // is needed.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, charSequence);
            return;
        }
        // A tooltip still waiting to show for this view is dropped first, so the old text cannot
        // appear after the change.
        TooltipHandler pending = TooltipHandler.pending;
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPending(null);
        }
        // Null or empty text removes the tooltip: a visible one anchored on this view is hidden,
        // and the view's long-click and hover listeners are removed.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipHandler active = TooltipHandler.active;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new handler is not stored here.
        new TooltipHandler(view, charSequence);
    }

    public static final void b(int changed, int defaults, foundation.EdgeOverscroll overscroll, behaviors.FlingHandler flingBehavior,
            Composer composer, layout.ArrangementSpec arrangement, ContentPadding padding, Range range,
            kotlin.jvm.functions.Function1 function1, ui.HorizontalAlignment alignment, ui.ModifierChain modifierChain, boolean enabled) {
        // The restart group lets Compose recompose only this call; the key must stay fixed so the
        // group matches between compositions.
        composer.startRestartGroup(53695811);
        // Bit 1 of defaults marks the modifier as defaulted and bit 4 the padding. A defaulted
        // parameter's slot is set to 6 without asking the composer; otherwise it is 4 when
        // composer.changed reports a change and 2 when it does not.
        int modifierDefault = defaults & 1;
        int dirty;
        ui.ModifierChain modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifierChain;
        } else if ((changed & 6) == 0) {
            modifierValue = modifierChain;
            dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        } else {
            modifierValue = modifierChain;
            dirty = changed;
        }
        // The second slot is marked as unchanged (0x10) without a check.
        if ((changed & 0x30) == 0) {
            dirty |= 0x10;
        }
        int paddingDefault = defaults & 4;
        ContentPadding paddingValue;
        if (paddingDefault != 0) {
            dirty |= 0x180;
            paddingValue = padding;
        } else if ((changed & 0x180) == 0) {
            paddingValue = padding;
            dirty |= composer.changed(padding) ? 256 : 128;
        } else {
            paddingValue = padding;
        }
        // The slots for fling, arrangement and the next parameters are marked without checks. The
        // lambda is the only other argument tested, through changedInstance (0x20000000 when
        // changed, 0x10000000 when not).
        int dirtyWithFling = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyWithFling = dirty | 0x2c00;
        }
        int dirtyWithArrangement = 0x30000 | dirtyWithFling;
        if ((0x180000 & changed) == 0) {
            dirtyWithArrangement = 0xb0000 | dirtyWithFling;
        }
        int dirtyAll = 0xc00000 | dirtyWithArrangement;
        if ((0x6000000 & changed) == 0) {
            dirtyAll = 0x2c00000 | dirtyWithArrangement;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        foundation.EdgeOverscroll overscrollValue;
        behaviors.FlingHandler flingValue;
        layout.ArrangementSpec arrangementValue;
        Range rangeValue;
        ui.HorizontalAlignment alignmentValue;
        // The mask picks the force bit and the lowest bit of each slot. The call skips only when
        // the force bit is clear, every slot has its lowest bit set (unchanged or static), and the
        // composer allows skipping.
        if (((0x12492493 & dirtyAll) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirtyFinal;
            // When changed's bit 0 is set and the defaults are still valid, the defaults block is
            // skipped and the passed arguments are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyFinal = dirtyAll & 0xf1c71f8f;
                overscrollValue = overscroll;
                flingValue = flingBehavior;
                arrangementValue = arrangement;
                rangeValue = range;
                alignmentValue = alignment;
            } else {
                // From here each default is computed. The modifier falls back to
                // ui.ContentAlignment.empty only when bit 1 of defaults is set.
                modifierValue = modifierDefault != 0 ? ui.ContentAlignment.empty : modifierValue;
                lazylist.LayoutInfo emptyInfo = ListDefaults.emptyInfo;
                Object[] inputs = new Object[0];
                ConverterRef saver = Range.saver;
                boolean invalid = composer.changed(0) | composer.changed(0);
                Object remembered = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                // This is the remember pattern: the factory is rebuilt when a key changed or the
                // slot has never been filled.
                if (invalid || remembered == empty) {
                    remembered = new DefaultFactory(24);
                    composer.updateRememberedValue(remembered);
                }
                rangeValue = (Range) compose.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, (kotlin.jvm.functions.Function0) remembered, composer, 0);
                // Default padding is zero on all four sides.
                if (paddingDefault != 0) {
                    float zero = 0;
                    paddingValue = new ContentPadding(zero, zero, zero, zero);
                }
                layout.FixedArrangement defaultArrangement = app.ui3.Arrangement.defaultVertical;
                alignmentValue = ui.AlignmentDefaults.centered;
                float threshold = motion.MotionDefaults.threshold;
                units.DensityProvider density = (units.DensityProvider) composer.consume(UiLocals.density);
                // The decay spec is keyed on the current density value, so a density change builds
                // a new DensityDecay. The fling handler is then rebuilt whenever composer.changed
                // reports a different spec.
                boolean densityChanged = composer.changedFloat(density.getDensity());
                Object rememberedSpec = composer.rememberedValue();
                if (densityChanged || rememberedSpec == empty) {
                    splines.DensityDecay decayCurve = new splines.DensityDecay(density);
                    rememberedSpec = new animation.DecaySpec(decayCurve);
                    composer.updateRememberedValue(rememberedSpec);
                }
                animation.DecaySpec decaySpec = (animation.DecaySpec) rememberedSpec;
                boolean specChanged = composer.changed(decaySpec);
                Object rememberedFling = composer.rememberedValue();
                if (specChanged || rememberedFling == empty) {
                    rememberedFling = new behaviors.FlingHandler(decaySpec);
                    composer.updateRememberedValue(rememberedFling);
                }
                flingValue = (behaviors.FlingHandler) rememberedFling;
                ProvidedLocal overscrollLocal = OverscrollLocals.localFactory;
                composer.startReplaceGroup(282942128);
                foundation.OverscrollFactory factory = (foundation.OverscrollFactory) composer.consume(OverscrollLocals.localFactory);
                // With no overscroll factory provided, overscroll is null. The replace group is
                // closed on both paths so the group structure stays balanced.
                if (factory == null) {
                    composer.endReplaceGroup();
                    overscrollValue = null;
                } else {
                    boolean factoryChanged = composer.changed(factory);
                    Object rememberedOverscroll = composer.rememberedValue();
                    if (factoryChanged || rememberedOverscroll == empty) {
                        rememberedOverscroll = new foundation.EdgeOverscroll(factory.context, factory.density, factory.glowColor, factory.padding);
                        composer.updateRememberedValue(rememberedOverscroll);
                    }
                    overscrollValue = (foundation.EdgeOverscroll) rememberedOverscroll;
                    composer.endReplaceGroup();
                }
                arrangementValue = defaultArrangement;
                dirtyFinal = dirtyAll & 0xf1c71f8f;
                // In this branch enabled becomes true whatever the caller passed.
                enabled = true;
            }
            composer.endDefaults();
            // The change bits are moved into the slot positions of b4_2.c's own parameter order,
            // and 0x6000 marks one of its slots directly.
            b4_2.c(dirtyFinal & 0xe | 0x6000 | dirtyFinal & 0x380 | dirtyFinal & 0x1c00 | dirtyFinal >> 3 & 0x380000 | dirtyFinal << 12 & 0x70000000,
                    dirtyFinal >> 18 & 0x1c00, overscrollValue, flingValue, composer, arrangementValue, paddingValue, rangeValue, function1, alignmentValue, modifierValue, enabled);
        } else {
            // When skipping, the previous arguments are kept so the restart block captures the
            // same values.
            composer.skipToGroupEnd();
            overscrollValue = overscroll;
            flingValue = flingBehavior;
            rangeValue = range;
            alignmentValue = alignment;
            arrangementValue = arrangement;
        }
        // The scope is non-null when this group read state. The RestartBlock re-invokes with the
        // same arguments, changed and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lazylist.RestartBlock(modifierValue, rangeValue, paddingValue, arrangementValue, alignmentValue, flingValue, enabled, overscrollValue, function1, changed, defaults));
        }
    }

}
