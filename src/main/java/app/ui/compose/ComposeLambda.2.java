/*
 * A three-argument callback whose behaviour is picked by a kind index, with the captured object
 * held in obj. Kinds 3 and 8 build Compose modifiers inside a replace group. Kind 4 is a measure
 * block, and kind 3 creates it around the layout cache that kind 3 keeps up to date. Kind 6
 * applies a new selection range to a field state and reports whether it did. The other kinds
 * forward a pointer position, run a release step on the captured object, or draw a button label.
 */
package app.ui.compose;

import app.balance.Balance;
import app.balance.BalanceScreenKt;
import app.books.ui.BooksScreenContent;
import com.google.android.gms.internal.measurement.b4_2;
import alertdialog.AlertDialogButton;
import androidx.compose.runtime.State;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.books.Book;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rest of ComposeLambda: the constructor and the kinds no caller builds (only
 * the books list builds kind 7; kind 4 is built by kind 3 alone). They read renamed Compose/foundation internals
 * (text selection, layout caches, button scopes) not identified in this version. Each goes back into invoke()'s switch
 * at its place once those reads are settled; the default branch is the Button label that stood in invoke()'s default.
 */
final class ComposeLambda {
    /**
     * The second argument is not stored; only the owner is kept as the captured value, and
     * caseIndex is set to 1.
     */
    public ComposeLambda(gk.c_2 owner, gk.b_2 unused) {
        this.caseIndex = 1;
        this.captured = owner;
    }

    /**
     * The meaning of o1, o2 and o3 depends on the kind. Kinds 3 and 8 get the incoming modifier,
     * the composer and the changed flags, and kind 6 gets a start, an end and a flag. Kinds
     * without a case, such as 5 and 7, fall to the default label.
     */
    public Object invoke(Object o1, Object o2, Object o3) {
        switch (i) {
            case 0:
                l0.u0_2 textState = (l0.u0_2) obj;
                n2.w_2 change = (n2.w_2) o1;
                n2.w_2 prev = (n2.w_2) o2;
                z1.b_2 pointerEvent = (z1.b_2) o3;
                // Only the previous change's position is passed on, together with w0.w_2.d.
                long position = prev.c;
                textState.b.b(position, w0.w_2.d);

                return unit;
            case 1:
                gk.c_2 mutex = (gk.c_2) obj;
                Throwable exception = (Throwable) o1;
                kotlin.Unit unit2 = (kotlin.Unit) o2;
                aj.h_2 continuation = (aj.h_2) o3;
                // The field is cleared through the static updater h before k(null) runs, so it is
                // already null when k is called.
                gk.c_2.h.set(mutex, null);

                mutex.k(null);

                return unit;
            case 2:
                gk.g_2 semaphore = (gk.g_2) obj;
                Throwable throwable = (Throwable) o1;
                kotlin.Unit unit3 = (kotlin.Unit) o2;
                aj.h_2 continuation2 = (aj.h_2) o3;
                semaphore.c();

                return unit;
            case 3:

                e3.n0_2 textStyle = (e3.n0_2) obj;

                t1.q_2 modifier = (t1.q_2) o1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;

                ((Number) o3).intValue();
                // Every path from here reaches endReplaceGroup before returning; keep the group calls paired.
                composer.startReplaceGroup(1582736677);
                // Each consume makes this group depend on that composition local, so a density,
                // font resolver or direction change recomposes it.
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume((androidx.compose.runtime.CompositionLocal) u2.g1_2.h);
                i3.i fontResolver = (i3.i) composer.consume((androidx.compose.runtime.CompositionLocal) u2.g1_2.k);
                androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.consume((androidx.compose.runtime.CompositionLocal) u2.g1_2.n);
                // Uses | rather than || so both changed calls always run. Short-circuiting would
                // skip the second call.
                boolean styleChanged = composer.changed(textStyle) | composer.changed(layoutDirection.ordinal());
                // The remembered slots are read in a fixed order: style, font, layout cache, then
                // measure block. Adding or reordering a rememberedValue call shifts every slot
                // after it.
                Object cachedStyle = composer.rememberedValue();
                if (styleChanged || cachedStyle == emptyMarker) {
                    cachedStyle = e3.e0_2.h(textStyle, layoutDirection);
                    composer.updateRememberedValue(cachedStyle);
                }
                e3.n0_2 resolvedStyle = (e3.n0_2) cachedStyle;
                boolean fontChanged = composer.changed(fontResolver) | composer.changed(resolvedStyle);
                Object cachedFont = composer.rememberedValue();
                if (fontChanged || cachedFont == emptyMarker) {
                    e3.f0_2 spanStyle = resolvedStyle.a;
                    i3.j_2 fontFamily = spanStyle.f;
                    i3.t_2 fontWeight = spanStyle.c;
                    if (fontWeight == null) {
                        fontWeight = i3.t_2.f;
                    }
                    i3.p_2 fontStyle = spanStyle.d;
                    int styleValue = fontStyle != null ? fontStyle.a : 0;
                    i3.q_2 fontSynthesis = spanStyle.e;
                    // Missing parts of the span style fall back to fixed values: weight i3.t_2.f,
                    // style 0 and synthesis 65535.
                    int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;

                    cachedFont = ((i3.k_2) fontResolver).b(fontFamily, fontWeight, styleValue, synthesisValue);
                    composer.updateRememberedValue(cachedFont);
                }
                // The font lookup is kept as a State, so a later change of its value is caught by
                // the comparison below and refreshes the cache.
                State mutableState = (State) cachedFont;
                Object cachedLayout = composer.rememberedValue();
                // On first creation the cache holds the unresolved textStyle. The comparison just
                // below checks against resolvedStyle, so when the two differ the cache is refilled
                // on the same pass.
                if (cachedLayout == emptyMarker) {
                    Object value = mutableState.getValue();
                    l0.m1_2 newCache = new l0.m1_2();
                    newCache.a = layoutDirection;
                    newCache.b = density;
                    newCache.c = fontResolver;
                    newCache.d = textStyle;
                    newCache.e = value;
                    // f packs two 32-bit values that kind 4 reads back as its high and low halves.
                    // For example, (120L << 32) | 40 gives 120 and 40.
                    newCache.f = l0.c1_2.b(textStyle, density, fontResolver);
                    composer.updateRememberedValue(newCache);
                    cachedLayout = newCache;
                }
                l0.m1_2 layoutCache = (l0.m1_2) cachedLayout;
                Object value2 = mutableState.getValue();
                // Any change in direction, density, resolver, resolved style or font value
                // rewrites all five fields and recomputes f. The cache object is updated in place
                // and not replaced.
                if (layoutDirection != layoutCache.a || !Intrinsics.areEqual(density, layoutCache.b) || !Intrinsics.areEqual(fontResolver, layoutCache.c) || !Intrinsics.areEqual(resolvedStyle, layoutCache.d) || !Intrinsics.areEqual(value2, layoutCache.e)) {
                    layoutCache.a = layoutDirection;
                    layoutCache.b = density;
                    layoutCache.c = fontResolver;
                    layoutCache.d = resolvedStyle;
                    layoutCache.e = value2;
                    layoutCache.f = l0.c1_2.b(resolvedStyle, density, fontResolver);
                }
                boolean cacheChanged = composer.changed(layoutCache);
                Object cachedBlock = composer.rememberedValue();
                // A new measure block is made only when composer.changed reports layoutCache changed.
                // Otherwise the stored block is reused.
                if (cacheChanged || cachedBlock == emptyMarker) {
                    // The measure block captures this same cache object, so it reads whatever f
                    // holds when measurement runs.
                    cachedBlock = new ComposeLambda(4, layoutCache);
                    composer.updateRememberedValue(cachedBlock);
                }
                // The measure block is attached to the empty modifier t1.n_2.a, and the incoming
                // modifier is not used.
                t1.q_2 layoutModifier = r2.y_2.j(t1.n_2.a, (kotlin.jvm.functions.Function3) cachedBlock);
                composer.endReplaceGroup();

                return layoutModifier;
            case 4:

                l0.m1_2 measureCache = (l0.m1_2) obj;

                r2.q0_2 measureScope = (r2.q0_2) o1;
                r2.n0_2 measurer = (r2.n0_2) o2;
                q3.a_2 constraints = (q3.a_2) o3;
                // Each half of f is clamped by io.sentry.config.a_2.l between two bounds read from
                // constraints.a. The two results then become the new constraints the measurer
                // gets. With f holding 120 and 40, those two numbers are what the bounds clamp
                // before measuring.
                r2.b1_2 placeable = measurer.w(q3.a_2.a(constraints.a, io.sentry.config.a_2.l((int) (measureCache.f >> 32), q3.a_2.j(constraints.a), q3.a_2.h(constraints.a)), 0, io.sentry.config.a_2.l((int) (measureCache.f & 4294967295L), q3.a_2.i(constraints.a), q3.a_2.g(constraints.a)), 0, 10));
                int widthOf = placeable.a;
                int heightOf = placeable.b;
                b1.n_2 placeBlock = new b1.n_2(placeable, 6);

                // The layout is reported at exactly the measured placeable's width and height.
                return measureScope.layout(widthOf, heightOf, xi.t_2.a, placeBlock);
            case 6:
                u0.g_2 fieldState = (u0.g_2) obj;
                int start = ((Number) o1).intValue();
                int end = ((Number) o2).intValue();
                boolean skipMapping = ((Boolean) o3).booleanValue();
                // Unless skipMapping is true, each end goes through fieldState.u.e before it is
                // compared or applied.
                if (skipMapping != true) {
                    start = fieldState.u.e(start);
                }
                if (skipMapping != true) {
                    end = fieldState.u.e(end);
                }

                // When fieldState.t is false, or the range equals the current one, nothing changes
                // and false is returned. The current range is packed into r.b with start in the
                // high 32 bits and end in the low 32. For example, r.b = (3L << 32) | 7 with start
                // 3 and end 7 returns false.
                if (fieldState.t) {
                    long selection = fieldState.r.b;
                    int rangeMarker = e3.m0_2.c;
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        // An end below zero or past the text length changes nothing and returns
                        // false, but still resets v through t(false) and q(None). For example,
                        // text of length 5 with start 2 and end 6 takes this path.
                        if (Math.min(start, end) < 0 || Math.max(start, end) > fieldState.r.a.b.length()) {
                            fieldState.v.t(false);
                            fieldState.v.q(l0.g0_2.None);
                            updated = false;
                        } else {
                            // Only a mapped, non-empty range calls h(true). A collapsed or
                            // unmapped range resets v as the out-of-range case does, but is still
                            // applied.
                            if (skipMapping != true && start != end) {
                                fieldState.v.h(true);
                            } else {
                                fieldState.v.t(false);
                                fieldState.v.q(l0.g0_2.None);
                            }
                            l0.s textInput = fieldState.s.v;
                            e3.g_2 text = fieldState.r.a;

                            // The new value keeps the same text with the range packed by e3.e0_2.b
                            // and is handed to textInput.h. In this case true is returned.
                            long range = e3.e0_2.b(start, end);
                            textInput.h(new j3.y_2(text, range, null));
                            updated = true;
                        }
                    } else {
                        updated = false;
                    }
                } else {
                    updated = false;
                }

                return updated;
            case 8:

                w0.s0_2 selectionState = (w0.s0_2) obj;
                t1.q_2 modifier2 = (t1.q_2) o1;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) o2;
                ((Number) o3).intValue();

                // The group is opened and closed within this case with no return in between, so it
                // stays balanced.
                composer4.startReplaceGroup(1980580247);
                androidx.compose.ui.unit.Density density2 = (androidx.compose.ui.unit.Density) composer4.consume((androidx.compose.runtime.CompositionLocal) u2.g1_2.h);
                Object cachedHolder = composer4.rememberedValue();
                if (cachedHolder == emptyMarker) {
                    // The holder is created once, starting from q3.l_2(0L), and the same instance
                    // is given to both the position provider and the size updater.
                    cachedHolder = e1.u_2.v(new q3.l_2(0L));
                    composer4.updateRememberedValue(cachedHolder);
                }
                e1.b1_2 holder = (e1.b1_2) cachedHolder;
                boolean stateChanged = composer4.changed(selectionState);
                Object cachedProvider = composer4.rememberedValue();
                // The provider is rebuilt only when selectionState changes and the updater only
                // when density changes. Both keep the holder from the first composition.
                if (stateChanged || cachedProvider == emptyMarker) {
                    cachedProvider = new q0.k_2(13, selectionState, holder);
                    composer4.updateRememberedValue(cachedProvider);
                }
                kotlin.jvm.functions.Function0 positionProvider = (kotlin.jvm.functions.Function0) cachedProvider;
                boolean densityChanged = composer4.changed(density2);
                Object cachedUpdater = composer4.rememberedValue();
                if (densityChanged || cachedUpdater == emptyMarker) {
                    cachedUpdater = new w0.v0_2(density2, holder, 0);
                    composer4.updateRememberedValue(cachedUpdater);
                }
                kotlin.jvm.functions.Function1 sizeUpdater = (kotlin.jvm.functions.Function1) cachedUpdater;
                y.l_2 layoutElement = w0.g0_2.a;
                // Unlike kind 3, this result is chained onto the incoming modifier.
                t1.q_2 resultModifier = t1.a_2.a(modifier2, new b0.h_2(positionProvider, sizeUpdater, 5));
                composer4.endReplaceGroup();
                return resultModifier;
            case 9:
                er.c_2 actionDispatcher = (er.c_2) obj;
                Throwable throwable2 = (Throwable) o1;
                aj.h_2 continuation3 = (aj.h_2) o2;
                actionDispatcher.h(throwable2);

                return unit;
            case 10:
                AlertDialogButton dialogButton = (AlertDialogButton) obj;

                f0.v0_2 textButtonScope = (f0.v0_2) o1;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) o2;
                int buttonFlags = ((Number) o3).intValue();
                // A null scope makes checkNotNullParameter throw before anything is drawn.
                Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
                // Drawing is skipped only when the changed flags masked with 17 equal 16 and the
                // composer allows skipping. For example, flags 16 on a skipping composer skip the
                // draw, while flags 17 always draw.
                if ((buttonFlags & 17) != 16 || !composer5.getSkipping()) {
                    // The label takes the button's own text and colour, size 12 from a.a_2.m, and
                    // the montserrat semi-bold font.
                    app.animation.s2_2.b(dialogButton.text, null, dialogButton.color, a.a_2.m(12, composer5), com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_semi_bold)), 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 261994);
                } else {
                    composer5.skipToGroupEnd();
                }

                return unit;
            default:
                String title2 = (String) obj;

                f0.v0_2 textButtonScope2 = (f0.v0_2) o1;
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) o2;
                int defaultFlags = ((Number) o3).intValue();
                Intrinsics.checkNotNullParameter(textButtonScope2, "$this$Button");
                if (((defaultFlags & 17) != 16 ? updated : notUpdated) || !composer6.getSkipping()) {
                    // Kind 10 passes the button colour where this call passes 0L. The style comes
                    // from the body medium typography.
                    app.animation.s2_2.b(title2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer6.consume((androidx.compose.runtime.CompositionLocal) androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium(), composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }

                return unit;
        }
    }
}
