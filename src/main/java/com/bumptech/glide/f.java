/*
 * Gathers unrelated static helpers together with abstract measurement and layout hooks left to
 * subclasses. Theme-aware drawable loading goes through r, which tries F first and falls back to
 * plain Resources lookups, with the static flag e remembering when the themed path can't be
 * loaded. The end-icon helpers f, L and Q tint and configure a CheckableImageButton against its
 * TextInputLayout's drawable state, while N, O and P resolve theme attributes. The rest are
 * standalone conversions: reflective module loading, ZigZag decoding, table encoding of bytes from
 * a long, bit-flag to index mapping, record mapping and list formatting.
 */
package com.bumptech.glide;

import androidx.compose.runtime.Composer;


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

import androidx.compose.runtime.ScopeUpdateScope;

import app.ui3.ContentPadding;

import app.compat.Range;

import util.CursorUtil;

import java.time.Instant;
import java.time.LocalDate;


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


import textlayout.SelectionManager;

public abstract class f {
    public static final int a_4 = 0;
    public static final int b = 0;
    public static final int c = 0;
    /**
     * Cached by G on its first successful lookup and reused after that; stays null until the
     * component registry yields a repository.
     */
    public static SharedSessionRepository d;
    /**
     * Starts true; r clears it for good once the themed drawable path throws NoClassDefFoundError,
     * and volatile lets every thread see that change.
     */
    public static volatile boolean e = true;

    /**
     * Always throws: it checks that the key is non-null, then reports that no usable saved state
     * exists for it, so callers use it as a terminal failure path.
     */
    public static final void E(String str) {
        support2.NullChecks.checkParameter(str, "key");
        throw new IllegalArgumentException(foundation.Strings.concat("No valid saved state was found for the key '", str, "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * With a theme, loads through a wrapper context that carries the theme and that theme's
     * resource configuration, so themed attributes resolve; with a null theme, the given context
     * is used as is.
     */
    public static Drawable F(Context context, int resId, Resources.Theme theme) {
        if (theme != null) {
            themes.ThemedContext wrapper = new themes.ThemedContext(context);
            wrapper.theme = theme;
            wrapper.applyConfiguration(theme.getResources().getConfiguration());
            context = wrapper;
        }
        return drawables.DrawableLoader.getDrawable(context, resId);
    }

    /**
     * Lazily fetches the shared session repository from the component registry, caches it in d,
     * and refreshes it only while it is active. Any Exception, including a failed lookup or cast,
     * is swallowed, so the call is best-effort.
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
     * Loads the named class by reflection and calls its no-argument constructor, and the result
     * must be an OkHttpGlideModule. A missing class becomes IllegalArgumentException, constructor
     * failures go through U, and an instance of another type becomes a RuntimeException naming it.
     */
    public static OkHttpGlideModule J(String str) {
        Object newInstance;
        try {
            Class<?> cls = Class.forName(str);
            try {
                newInstance = cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (InstantiationException ex) {
                U(cls, ex);
                // U always throws; this throw only tells Java that the block ends here.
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
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + newInstance);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", ex);
        }
    }

    /**
     * Re-tints the button's drawable to the single color its ColorStateList picks for the combined
     * state. It does nothing without a drawable or when the list is null or not stateful, so a
     * plain tint set elsewhere is left alone.
     */
    public static void L(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() != null && colorStateList != null && colorStateList.isStateful()) {
            int[] drawableState = textInputLayout.getDrawableState();
            int[] buttonState = checkableImageButton.getDrawableState();
            int length = drawableState.length;
            // The merged state is the layout's states followed by the button's: lengths 2 and 3
            // give a five-element array with the button's states at indexes 2 to 4, so the chosen
            // color reflects both views.
            int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
            System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
            int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
            // Mutating first keeps the tint from leaking into other drawables that share the same
            // constant state.
            Drawable mutated = drawable.mutate();
            mutated.setTintList(ColorStateList.valueOf(colorForState));
            checkableImageButton.setImageDrawable(mutated);
        }
    }

    /**
     * Nulls the slots from from up to, but not including, to; when from >= to nothing changes.
     * Clearing the slots lets the dropped elements be collected.
     */
    public static final void M(int from, int to, Object[] array) {
        support2.NullChecks.checkParameter(array, "<this>");
        while (from < to) {
            array[from] = null;
            from++;
        }
    }

    /**
     * Resolves attr in the context's theme, following references (the true argument), and returns
     * null when the theme lacks it, which O and P treat as absent.
     */
    public static TypedValue N(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean O(Context context, int attr, boolean defaultValue) {
        TypedValue value = N(context, attr);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. Any other type, or an unresolved attribute,
        // yields defaultValue; a boolean is true when its data is non-zero.
        return (value == null || value.type != 18) ? defaultValue : value.data != 0;
    }

    /**
     * Like N but mandatory: a missing attribute throws IllegalArgumentException naming
     * componentName and the attribute's resource name.
     */
    public static TypedValue P(Context context, int attr, String componentName) {
        TypedValue value = N(context, attr);
        if (value != null) {
            return value;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, context.getResources().getResourceName(attr)));
    }

    /**
     * Makes the button focusable when it has a click or long-click listener, clickable and
     * pressable only with a click listener, and long-clickable only when onLongClickListener is
     * non-null. It never attaches the listener and only checks whether it is present.
     * Accessibility importance is 1 (yes) when focusable and 2 (no) otherwise.
     */
    public static void Q(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasOnClickListeners = checkableImageButton.hasOnClickListeners();
        boolean accessible = false;
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasOnClickListeners);
        checkableImageButton.setPressable(hasOnClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        if (focusable) {
            accessible = true;
        }
        checkableImageButton.setImportantForAccessibility(accessible ? 1 : 2);
    }

    public static void R(Drawable drawable, int color) {
        drawable.setTint(color);
    }

    /**
     * Always throws a RuntimeException that wraps the reflection failure; callers follow it with
     * throw null.
     */
    public static void U(Class<?> cls, ReflectiveOperationException exception) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, exception);
    }

    /**
     * Maps the network response to the database record field by field, turning createdAt into an
     * Instant through toInstant, which is checked for non-null before use.
     */
    public static final ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord V(BrileVelRecordResp brileVelRecordResp) {
        support2.NullChecks.checkParameter(brileVelRecordResp, "<this>");
        long id = brileVelRecordResp.getId();
        LocalDate date = brileVelRecordResp.getDate();
        AdditionShiftType shiftType = brileVelRecordResp.getShiftType();
        BrileVelRecordStatus status = brileVelRecordResp.getStatus();
        Instant instant = brileVelRecordResp.getCreatedAt().toInstant();
        support2.NullChecks.checkValue(instant, "toInstant(...)");
        return new ru.zalvevel.corpapp.core.database.dao.addition_shifts.BrileVelRecord(id, date, shiftType, status, instant);
    }

    // ZigZag decoding of a 32-bit value.
    public static int Y(int value) {
        // Example: 4 decodes to 2 and 3 decodes to -2, since the low bit picks the sign and the
        // remaining bits carry the magnitude.
        return (-(value & 1)) ^ (value >>> 1);
    }

    // ZigZag decoding of a 64-bit value.
    public static long Z(long value) {
        // Same rule on 64 bits: 5 decodes to -3 and 6 to 3; >>> stops the shift from copying the
        // sign bit.
        return value >>> 1 ^ -(1L & value);
    }

    /**
     * LazyColumn as the decompiled composables call it: R8 had inlined Compose 1.8's LazyColumn here (its
     * defaults, an overscroll effect, its list internals), which waits in f.2.java; it hands on to the public
     * LazyColumn of Compose 1.7.6, which takes the overscroll from the composition. The list state is
     * LazyColumn's own remembered one: range (Range stands for LazyListState) is never built, every caller
     * leaves it at its default (the 2 bit of defaults).
     */
    public static final void b(int changed, int defaults, androidx.compose.foundation.OverscrollEffect overscroll, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            Composer composer, androidx.compose.foundation.layout.Arrangement.Vertical arrangement, ContentPadding padding, Range range,
            kotlin.jvm.functions.Function1 function1, androidx.compose.ui.Alignment.Horizontal alignment, ui.ModifierChain modifierChain, boolean enabled) {
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifierChain, null, padding, false, arrangement, alignment, flingBehavior, enabled,
                function1, composer, changed & 0xe, defaults & 0xff);
    }

    /**
     * Formats length items starting at offset as "[a, b]", writing "(this Collection)" for an item
     * identical to collection so that a collection holding itself doesn't recurse. The capacity
     * length*3+2 is only a size hint; length 0 gives "[]".
     */
    public static final String c(Object[] items, int offset, int length, collections.BackingCollection collection) {
        StringBuilder sb = new StringBuilder((length * 3) + 2);
        sb.append("[");
        for (int index = 0; index < length; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            Object item = items[offset + index];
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

    /**
     * Applies the tint list and an optional mode to a mutated drawable. As in L, a stateful list
     * is collapsed to the one color for the layout's and button's combined state. A non-stateful
     * list is set as is, a null list clears the tint, and a null mode leaves the current tint
     * mode.
     */
    public static void f(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            drawable = drawable.mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] drawableState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = drawableState.length;
                int[] mergedState = Arrays.copyOf(drawableState, drawableState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                drawable.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            } else {
                drawable.setTintList(colorStateList);
            }
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        // mutate() may return a different drawable, so it is put back on the button only when it
        // differs.
        if (checkableImageButton.getDrawable() != drawable) {
            checkableImageButton.setImageDrawable(drawable);
        }
    }

    /**
     * Throws IllegalArgumentException naming the index and the character found unless str has '-'
     * at that index; an index outside str fails earlier, in charAt.
     */
    public static final void j(int index, String str) {
        if (str.charAt(index) != '-') {
            throw new IllegalArgumentException(loading.StringBuilders.startWith(index, "Expected '-' (hyphen) at index ", ", but was '").append(str.charAt(index)).append('\'').toString().toString());
        }
    }

    /**
     * Returns classLoader when non-null; otherwise it returns the thread's context loader, and if
     * that is null too, the system loader.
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

    /**
     * Closes closeable when it is non-null. An IOException is printed and swallowed, so callers
     * can use this during cleanup without a try block.
     */
    public static void l(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps an integer code to a scale type: 0 to 3 give FIT_XY, FIT_START, FIT_CENTER and FIT_END,
     * 5 gives CENTER_CROP, 6 gives CENTER_INSIDE, and 4 or any other value gives CENTER.
     */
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
        if (value != 6) {
            return ImageView.ScaleType.CENTER;
        }
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    /**
     * Pairs a context holder built with 3 with a platform value that is resolved from the context
     * only on SDK 31 and above; older versions get 0.
     */
    public static final platform.PlatformServices n(Context context) {
        holders.ContextHolder holder = new holders.ContextHolder(context, 3);
        int sdk = Build.VERSION.SDK_INT;
        return new platform.PlatformServices(holder, new platform.PlatformValue(sdk >= 31 ? CursorUtil.instance.resolve(context) : 0));
    }

    // Writes the selected bytes of value, most significant first, as two table-encoded bytes each.
    public static final void o(long value, byte[] out, int offset, int startIndex, int endIndex) {
        // Bytes are counted from the most significant end, so startIndex 0 means bits 56 to 63.
        // For example, startIndex 0 and endIndex 8 run byteIndex from 7 down to 0 and write
        // sixteen bytes, while startIndex 2 and endIndex 4 write bytes 5 and 4 as four output
        // bytes.
        int byteIndex = 7 - startIndex;
        int lastIndex = 8 - endIndex;
        // When endIndex <= startIndex, lastIndex exceeds byteIndex and nothing is written. out
        // must hold 2*(endIndex-startIndex) bytes from offset.
        if (lastIndex <= byteIndex) {
            while (true) {
                int encoded = hex.HexTable.table[(int) ((value >> (byteIndex * 8)) & 255)];
                int next = offset + 1;
                // The table entry's high byte is written first, then its low byte.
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

    /**
     * Loads a drawable from targetContext and prefers the themed path F while e is set. A missing
     * class turns that path off for every later call. An IllegalStateException is rethrown when
     * both contexts share a package and is otherwise answered by targetContext.getDrawable, while
     * a missing resource falls through. The fallback asks Resources directly, with theme or, when
     * theme is null, targetContext's theme.
     */
    public static Drawable r(Context context, Context targetContext, int resId, Resources.Theme theme) {
        Resources.Theme fallbackTheme;
        try {
            if (e) {
                return F(targetContext, resId, theme);
            }
        } catch (NoClassDefFoundError ignored) {
            e = false;
        } catch (IllegalStateException ex) {
            if (context.getPackageName().equals(targetContext.getPackageName())) {
                throw ex;
            }
            return targetContext.getDrawable(resId);
        } catch (Resources.NotFoundException ignored) {
        }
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
     * Maps a single-bit type flag to its bit position: 1 gives 0, 2 gives 1, and so on up to 512,
     * which gives 9; 64, for example, gives 6. Zero, combined flags such as 3, and values above
     * 512 throw IllegalArgumentException carrying the value.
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

    /**
     * Instance hooks for subclasses to supply; none of the static helpers in this class calls
     * them.
     */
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
