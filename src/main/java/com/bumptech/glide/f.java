package com.bumptech.glide;

import androidx.compose.runtime.Composer;

import foundation.DefaultFactory;
import foundation.OverscrollLocals;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.google.android.gms.internal.measurement.b4_2;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import runtime.ProvidedLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import app.ui3.ContentPadding;

import lazylist.ListDefaults;
import app.compat.Range;

import util.CursorUtil;

import java.time.Instant;
import java.time.LocalDate;

import converters.ConverterRef;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import textlayout.LayoutStateHolder;

import tooltip.TooltipApi26;
import tooltip.TooltipHandler;

import coords.Coordinates;

import ru.zalvevel.corpapp.core.model.addition_shifts.AdditionShiftType;
import ru.zalvevel.corpapp.core.model.addition_shifts.BrileVelRecordStatus;
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelRecordResp;

import sessions.SessionsComponent;
import sessions.SharedSessionRepository;

import locals.UiLocals;

import textlayout.SelectionManager;

/**
 * Abstract base that also holds static helpers; the statics keep no per-instance state apart from
 * the cached repository d and the flag e.
 */
public abstract class f {
    public static final int a_4 = 0;
    public static final int b = 0;
    public static final int c = 0;
    public static SharedSessionRepository d;
    public static volatile boolean e = true;

    // Whether the handle position lies inside the bounds of the laid-out coordinates.
    public static final boolean C(SelectionManager manager, boolean isStart) {
        LayoutStateHolder layoutState = manager.layoutState;
        if (layoutState != null) {
            Coordinates coordinates = layoutState.coordinates();
            if (coordinates != null) {
                geometry.Bounds bounds = c_2.x(coordinates);
                long position = manager.handlePosition(isStart);
                float left = bounds.left;
                float right = bounds.right;
                // The position packs two float bit patterns: x in the high 32 bits and y in the
                // low 32 bits.
                float x = Float.intBitsToFloat((int) (position >> 32));
                // Bounds are inclusive, so a handle exactly on an edge counts as inside; a NaN
                // coordinate fails both comparisons and yields false.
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
        // Also reached when there is no layout state or no coordinates yet.
        return false;
    }

    /**
     * Never returns normally: it checks that the key is non-null, then always throws with the key
     * in the message.
     */
    public static final void E(String str) {
        support2.NullChecks.checkParameter(str, "key");
        throw new IllegalArgumentException(foundation.Strings.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    public static Drawable F(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            themes.ThemedContext wrapper = new themes.ThemedContext(context);
            wrapper.theme = theme;
            // Applies the configuration of the theme's own resources so that qualified resources
            // resolve against that theme.
            wrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return drawables.DrawableLoader.getDrawable(context, resId);
    }

    /**
     * Looks up the repository once and caches it in d, then refreshes only while it is active. Any
     * exception is swallowed, so a failed lookup or refresh is silent.
     */
    public static final void G() {
        try {
            if (f.d == null) {
                SharedSessionRepository repository = (SharedSessionRepository) ((sessions.SessionsComponentImpl) (SessionsComponent) components.ComponentRegistry.getInstance().get(SessionsComponent.class)).repositoryProvider.get();
                support2.NullChecks.checkParameter(repository, "<set-?>");
                f.d = repository;
            }
            SharedSessionRepository current = f.d;
            if (current == null) {
                support2.NullChecks.throwUninitialized("sharedSessionRepository");
                throw null;
            }
            if (current.active) {
                if (current == null) {
                    support2.NullChecks.throwUninitialized("sharedSessionRepository");
                    throw null;
                }
                current.refresh();
                return;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads the class by name through its no-arg constructor. U always throws, so the throw null
     * after each call is never reached.
     */
    public static OkHttpGlideModule J(String str) {
        Object newInstance;
        try {
            Class<?> cls = Class.forName(str);
            try {
                newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (InstantiationException ex) {
                U(cls, ex);
                throw null;
            } catch (NoSuchMethodException ex) {
                U(cls, ex);
                throw null;
            } catch (IllegalAccessException ex) {
                U(cls, ex);
                throw null;
            } catch (InvocationTargetException ex) {
                U(cls, ex);
                throw null;
            }
            if (newInstance instanceof OkHttpGlideModule) {
                return (OkHttpGlideModule) newInstance;
            }
            // The class exists but is not an OkHttpGlideModule.
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        } catch (ClassNotFoundException ex) {
            // An unknown class name surfaces as IllegalArgumentException, unlike the
            // RuntimeException used for other failures.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", ex);
        }
    }

    public static void L(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        // A null or non-stateful list leaves the drawable untouched here.
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            // Layout states come first, then button states; for example [a, b] and [c] give [a, b,
            // c].
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            // Mutating first keeps the tint from spreading to other drawables that share the same
            // constant state.
            Drawable mutated = drawable.mutate();
            // A single resolved colour is applied, so this must run again when either view's state
            // changes.
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutated);
        }
    }

    /**
     * Clears the half-open range [from, to); for example (2, 5) nulls indices 2, 3 and 4. If from
     * >= to, nothing changes.
     */
    public static final void M(int from, int to, Object[] array) {
        support2.NullChecks.checkParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    public static TypedValue N(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // References are resolved. Null means the theme does not define the attribute.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean O(Context context, int attr, boolean defaultValue) {
        TypedValue value = N(context, attr);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN; a missing attribute or any other type returns
        // the default.
        return (value == null || value.type != 18) ? defaultValue : value.data != 0;
    }

    public static TypedValue P(Context context, int attr, String componentName) {
        TypedValue value = N(context, attr);
        if (value != null) {
            return value;
        }
        // Unlike N, a missing attribute is an error here.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
    }

    public static void Q(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean accessible = false;
        // Only the listener's presence is used; the listener itself is not attached here.
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        // Clickable and pressable follow click listeners only, while focus follows either kind.
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        if (focusable) {
            accessible = true;
        }
        // 1 and 2 are View.IMPORTANT_FOR_ACCESSIBILITY_YES and _NO.
        checkableImageButton.setImportantForAccessibility(accessible ? 1 : 2);
    }

    public static void R(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    public static void S(View view, CharSequence charSequence) {
        // From API 26 the platform tooltip is used; older versions go through TooltipHandler.
        if (Build.VERSION.SDK_INT >= 26) {
            TooltipApi26.setTooltipText(view, charSequence);
            return;
        }
        TooltipHandler pending = TooltipHandler.pending;
        // A pending tooltip for this same view is dropped before the new text is applied.
        if (pending != null && pending.anchor == view) {
            TooltipHandler.setPending(null);
        }
        // Null or empty text removes the tooltip: it hides one already shown for this view and
        // clears long-click and hover handling.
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
        new TooltipHandler(view, charSequence);
    }

    /**
     * Always throws; it is declared void, so callers follow it with throw.
     */
    public static void U(Class<?> cls, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exception);
    }

    public static final ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord V(BrileVelRecordResp brileVelRecordResp) {
        support2.NullChecks.checkParameter(brileVelRecordResp, "<this>");
        long id = brileVelRecordResp.getId();
        LocalDate date = brileVelRecordResp.getDate();
        AdditionShiftType shiftType = brileVelRecordResp.getShiftType();
        BrileVelRecordStatus status = brileVelRecordResp.getStatus();
        Instant instant = brileVelRecordResp.getCreatedAt().toInstant();
        // Guards against a null result from toInstant.
        support2.NullChecks.checkValue(instant, "toInstant(...)");
        return new ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord(id, date, shiftType, status, instant);
    }

    // ZigZag decoding of a 32-bit value.
    public static int Y(int value) {
        // Examples: 3 becomes -2 and 4 becomes 2.
        return (-(value & 1)) ^ (value >>> 1);
    }

    // ZigZag decoding of a 64-bit value.
    public static long Z(long value) {
        // >>> binds tighter than ^, so this is (value >>> 1) ^ -(value & 1); for example 5 becomes
        // -3.
        return value >>> 1 ^ -(1L & value);
    }

    public static final void b(int changed, int defaults, foundation.EdgeOverscroll overscroll, behaviors.FlingHandler flingBehavior,
            Composer composer, layout.ArrangementSpec arrangement, ContentPadding padding, Range range,
            kotlin.jvm.functions.Function1 function1, ui.HorizontalAlignment alignment, ui.ModifierChain modifierChain, boolean enabled) {
        // The group key must stay the same for this function so recomposition matches its slots.
        composer.startRestartGroup(53695811);
        // Bit 1 of defaults marks the modifier as defaulted and bit 4 the padding. Each parameter
        // owns a 3-bit slot in changed, starting at bit 1.
        int modifierDefault = defaults & 1;
        int dirty;
        ui.ModifierChain modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifierChain;
        } else if ((changed & 6) == 0) {
            modifierValue = modifierChain;
            // 4 marks the modifier as different and 2 as the same.
            dirty = (composer.changed(modifierChain) ? 4 : 2) | changed;
        } else {
            modifierValue = modifierChain;
            dirty = changed;
        }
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
            // The lambda is compared by instance: 0x20000000 means changed and 0x10000000 means
            // unchanged.
            dirtyAll |= composer.changedInstance(function1) ? 536870912 : 268435456;
        }
        foundation.EdgeOverscroll overscrollValue;
        behaviors.FlingHandler flingValue;
        layout.ArrangementSpec arrangementValue;
        Range rangeValue;
        ui.HorizontalAlignment alignmentValue;
        // The body runs when bit 0 forces it or any slot misses the unchanged pattern; otherwise
        // the previous arguments are reused.
        if (((0x12492493 & dirtyAll) != 306783378 || !composer.getSkipping())) {
            composer.startDefaults();
            int dirtyFinal;
            // Forced recomposition with valid defaults skips recomputing defaults and keeps the
            // given arguments.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clears the change bits of the four slots whose values are computed here, so the
                // callee treats them as uncertain.
                dirtyFinal = dirtyAll & 0xf1c71f8f;
                overscrollValue = overscroll;
                flingValue = flingBehavior;
                arrangementValue = arrangement;
                rangeValue = range;
                alignmentValue = alignment;
            } else {
                modifierValue = modifierDefault != 0 ? ui.ContentAlignment.empty : modifierValue;
                lazylist.LayoutInfo emptyInfo = ListDefaults.emptyInfo;
                Object[] inputs = new Object[0];
                ConverterRef saver = Range.saver;
                // The keys are constant, so the factory is created once per composition slot.
                boolean invalid = composer.changed(0) | composer.changed(0);
                Object remembered = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (invalid || remembered == empty) {
                    remembered = new DefaultFactory(24);
                    composer.updateRememberedValue(remembered);
                }
                // The range is restored through its saver after state restoration.
                rangeValue = (Range) compose.saveable.RememberSaveableKt.rememberSaveable(inputs, saver, (functions.Function0) remembered, composer, 0);
                if (paddingDefault != 0) {
                    float zero = 0;
                    paddingValue = new ContentPadding(zero, zero, zero, zero);
                }
                layout.FixedArrangement defaultArrangement = app.ui3.Arrangement.defaultVertical;
                alignmentValue = ui.AlignmentDefaults.centered;
                float threshold = motion.MotionDefaults.threshold;
                units.DensityProvider density = (units.DensityProvider) composer.consume(UiLocals.density);
                // The decay spec is keyed on density, so a density change rebuilds it.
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
                // The fling handler is rebuilt whenever the decay spec instance changes.
                if (specChanged || rememberedFling == empty) {
                    rememberedFling = new behaviors.FlingHandler(decaySpec);
                    composer.updateRememberedValue(rememberedFling);
                }
                flingValue = (behaviors.FlingHandler) rememberedFling;
                ProvidedLocal overscrollLocal = OverscrollLocals.localFactory;
                composer.startReplaceGroup(282942128);
                foundation.OverscrollFactory factory = (foundation.OverscrollFactory) composer.consume(OverscrollLocals.localFactory);
                // With no factory provided there is no overscroll effect. The replace group is
                // closed on both branches to keep groups balanced.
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
                enabled = true;
            }
            composer.endDefaults();
            // Repacks the resolved slots into the callee's own flag layout; the shifts must match
            // that callee's parameter order.
            b4_2.c(dirtyFinal & 0xe | 0x6000 | dirtyFinal & 0x380 | dirtyFinal & 0x1c00 | dirtyFinal >> 3 & 0x380000 | dirtyFinal << 12 & 0x70000000,
                    dirtyFinal >> 18 & 0x1c00, overscrollValue, flingValue, composer, arrangementValue, paddingValue, rangeValue, function1, alignmentValue, modifierValue, enabled);
        } else {
            composer.skipToGroupEnd();
            overscrollValue = overscroll;
            flingValue = flingBehavior;
            rangeValue = range;
            alignmentValue = alignment;
            arrangementValue = arrangement;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Recomposition reruns with the resolved values and the original changed and defaults
            // flags.
            scope.updateScope(new lazylist.RestartBlock(modifierValue, rangeValue, paddingValue, arrangementValue, alignmentValue, flingValue, enabled, overscrollValue, function1, changed, defaults));
        }
    }

    public static final String c(Object[] items, int offset, int length, collections.BackingCollection collection) {
        // Capacity is a rough guess: length 4 gives 14 characters.
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object item = items[offset + index];
            // A self-reference prints as a marker instead of calling its own toString, which would
            // recurse without end.
            if (item == collection) {
                sb.append("(this Collection)");
            } else {
                sb.append(item);
            }
        }
        sb.append("]");
        String result = sb.toString();
        support2.NullChecks.checkValue(result, "toString(...)");
        return result;
    }

    public static void f(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            // Always mutated, even when only the mode changes.
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            } else {
                // A non-stateful or null list is applied as is; null clears the tint.
                drawable.setTintList(colorStateList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // Resets the image only if mutate returned a different instance.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    public static final void j(int index, String str) {
        // An index outside the string throws from charAt before the hyphen check.
        if (str.charAt(index) != '-') {
            throw new IllegalArgumentException(loading.StringBuilders.startWith(index, "Expected '-' (hyphen) at index ", ", but was '").append(str.charAt(index)).append('\'').toString().toString());
        }
    }

    /**
     * A given loader is returned unchanged. Null falls back to the thread's context loader, then
     * to the system loader.
     */
    public static ClassLoader k(ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = Thread.currentThread().getContextClassLoader();
            if (classLoader != null) {
                return classLoader;
            }
            classLoader = ClassLoader.getSystemClassLoader();
        }
        return classLoader;
    }

    public static void l(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // Close failures are printed, not rethrown.
                e.printStackTrace();
            }
        }
    }

    public static ImageView.ScaleType m(int value) {
        if (value == 0) {
            return ImageView.ScaleType.FIT_XY;
        }
        if (value == 1) {
            return ImageView.ScaleType.FIT_START;
        }
        if (value == 2) {
            return ImageView.ScaleType.FIT_CENTER;
        }
        if (value == 3) {
            return ImageView.ScaleType.FIT_END;
        }
        if (value == 5) {
            return ImageView.ScaleType.CENTER_CROP;
        }
        // 4 and any unlisted value map to CENTER; only 6 maps to CENTER_INSIDE.
        if (value != 6) {
            return ImageView.ScaleType.CENTER;
        }
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    public static final platform.PlatformServices n(Context context) {
        holders.ContextHolder holder = new holders.ContextHolder(context, 3);
        int sdk = Build.VERSION.SDK_INT;
        // Below API 31 the value is always 0.
        return new platform.PlatformServices(holder, new platform.PlatformValue(sdk >= 31 ? CursorUtil.instance.resolve(context) : 0));
    }

    // Writes the selected bytes of value, most significant first, as two table-encoded bytes each.
    public static final void o(long value, byte[] out, int offset, int startIndex, int endIndex) {
        // Indices count bytes from the most significant, and endIndex is exclusive. For example,
        // (0, 8) writes all 8 bytes into 16 output bytes, and (2, 4) writes bytes 2 and 3 into 4
        // output bytes.
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        // Nothing is written when startIndex >= endIndex. out needs 2 * (endIndex - startIndex)
        // bytes from offset.
        if (lastIndex <= byteIndex) {
            while (true) {
                int encoded = hex.HexTable.table[(int) ((value >> (byteIndex * 8)) & 255)];
                int next = offset + 1;
                out[offset] = (byte) (encoded >> 8);
                offset += 2;
                out[next] = (byte) encoded;
                if (byteIndex == lastIndex) {
                    return;
                } else {
                    byteIndex--;
                }
            }
        }
    }

    public static Drawable r(Context context, Context targetContext, int resId, Resources.Theme theme) {
        Resources.Theme fallbackTheme;
        try {
            // After one NoClassDefFoundError the themed path stays off for the whole process; e is
            // volatile so other threads see this.
            if (e) {
                return F(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            e = false;
        } catch (IllegalStateException ex) {
            // Within the same package the error is rethrown. For another package the drawable is
            // loaded without the theme.
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw ex;
            }
            return targetContext.getDrawable(resId);
        } catch (Resources.NotFoundException ignored) {
        }
        // A null theme falls back to the target context's theme; a NotFoundException from the
        // themed path also ends up here.
        if (theme == null) {
            fallbackTheme = targetContext.getTheme();
        } else {
            fallbackTheme = theme;
        }
        Resources resources = targetContext.getResources();
        ThreadLocal cache = rescache.ResourceCache.cache;
        return resources.getDrawable(resId, fallbackTheme);
    }

    /**
     * Maps a single-bit flag 1..512 to its bit position 0..9; for example 64 gives 6. Zero or
     * combined flags throw.
     */
    public static int z(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        throw new IllegalArgumentException(app.util.MiscUtilsKt.concatInt(type, "type needs to be >= FIRST and <= LAST, type="));
    }

    public abstract boolean A(float value);

    public abstract boolean B(View view);

    public abstract boolean D(float first, float second);

    public abstract View H(int index);

    public abstract boolean I();

    public abstract void K(String name);

    public abstract boolean T(View view, float value);

    public abstract void W(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void X(ViewGroup.MarginLayoutParams params, int start, int end);

    public abstract int h(ViewGroup.MarginLayoutParams params);

    public abstract float i(int index);

    public abstract int p(ViewGroup.MarginLayoutParams params);

    public abstract void q(shapes.EdgePath path, float x, float y);

    public abstract int s();

    public abstract int t();

    public abstract int u();

    public abstract int v();

    public abstract int w(View view);

    public abstract int x(CoordinatorLayout parent);

    public abstract int y();
}
