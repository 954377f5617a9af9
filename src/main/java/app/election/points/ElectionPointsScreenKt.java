/*
 * Composes the election points screen with Jetpack Compose. ElectionPointsScreen fills a column
 * with a title bar carrying the back action, then picks one body. A non-null points list gives
 * SearchField above a box holding PointsList and an add button. With no list, loading gives
 * LoadingIndicator, and otherwise errorShown gives ErrorContent with a retry button or else
 * nothing. Each of the five composables brackets its body in a restart group, skips the body when
 * every argument is reported unchanged and the composer allows it, and registers a restart
 * callback that reruns it with the same arguments.
 */
package app.election.points;

import app.coroutines.ThemeUtilsKt;

import app.animation.ColorScheme;
import app.animation.ColorSchemeKt;
import alertdialog.MaterialParts;
import app.animation.d2_2;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import app.animation.s2_2;

import app.render.d0_2;
import app.render.w_2;


import com.google.android.gms.internal.measurement.b4_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.continuation.u_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

import app.ui3.r_2;
import app.ui3.t_2;

import java.util.List;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.layout.MeasurePolicy;

import ru.zalvevel.corpapp.R;

import t1.n_2;
import t1.q_2;

import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class ElectionPointsScreenKt {
    /**
     * Each field is created once in the static initializer from a fixed integer key, false and a
     * content object, and is shared by every composition. PlaceholderLambda becomes the search
     * field's placeholder, and RetryIconLambda is the content given to the retry call in
     * ErrorContent.
     */
    public static final m1.e_2 TopBarLambda;
    public static final m1.e_2 PlaceholderLambda;
    public static final m1.e_2 IconLambda;
    public static final m1.e_2 RetryIconLambda;

    static {
        app.ui4.ElectionPointComposables topBarContent = new app.ui4.ElectionPointComposables(3);
        TopBarLambda = new m1.e_2(1357007250, false, topBarContent);
        app.ui4.ElectionPointComposables placeholderContent = new app.ui4.ElectionPointComposables(4);
        PlaceholderLambda = new m1.e_2(-1908016403, false, placeholderContent);
        // Adapts SpacerLambda's content to Function3 by casting the three arguments to
        // LazyItemScope, Composer and Integer and returning Unit.
        kotlin.jvm.functions.Function3 iconContent = (scope, c, flags) -> { ru.zalvevel.corpapp.feature.election.points.SpacerLambda.INSTANCE.content((androidx.compose.foundation.lazy.LazyItemScope) scope, (Composer) c, (Integer) flags); return kotlin.Unit.INSTANCE; };
        IconLambda = new m1.e_2(-1128445291, false, iconContent);
        m1.e_2 retryContent = alertdialog.PlaceholderComposables.retryLabelContent;
        RetryIconLambda = new m1.e_2(-40808788, false, retryContent);
    }

    public static final void ElectionPointsScreen(List points, boolean errorShown, boolean loading, boolean refreshing,
            kotlin.jvm.functions.Function1 onSearchChanged, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function0 onRetryClick, kotlin.jvm.functions.Function1 onPointClick, kotlin.jvm.functions.Function0 onFabClick,
            kotlin.jvm.functions.Function0 onBackClick, Composer composer, int changed) {
        // Every path through the method, whether it composes or skips, reaches the matching
        // endRestartGroup below, a pairing that Compose requires.
        composer.startRestartGroup(-743847805);
        // Every parameter gets its changed/unchanged bits in the dirty mask.
        int dirty = changed | (composer.changed(points) ? 4 : 2) | (composer.changed(errorShown) ? 32 : 16)
                | (composer.changed(loading) ? 256 : 128) | (composer.changed(refreshing) ? 2048 : 1024)
                | (composer.changed(onSearchChanged) ? 16384 : 8192) | (composer.changed(onRefresh) ? 131072 : 65536)
                | (composer.changed(onRetryClick) ? 1048576 : 524288)
                | (composer.changed(onPointClick) ? 8388608 : 4194304) | (composer.changed(onFabClick) ? 67108864 : 33554432)
                | (composer.changed(onBackClick) ? 536870912 : 268435456);
        // The mask keeps bit 0 of changed and the lowest bit of each argument's three-bit slot.
        // 306783378 is every slot at 2 with bit 0 clear, so the body is skipped only when all ten
        // arguments are unchanged and nothing forced a run. For example, if only refreshing
        // changed, its slot holds 2048 instead of 1024, the masked value falls 1024 short and the
        // body runs.
        if (((dirty & 0x12492493) != 306783378 || !composer.getSkipping())) {
            // Reading the colour scheme through consume ties this composition to that local, so a
            // new scheme recomposes the screen with the new background colour.
            q_2 rootModifier = ThemeUtilsKt.background(androidx.compose.foundation.layout.b_2.b, ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).background, d0_2.b);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = f0.h_2.c;
            t1.f alignment = t1.c_2.m;
            t_2 columnPolicy = r_2.a(arrangement, alignment, composer, 0);
            // The compound key hash is widened as unsigned and its two 32-bit halves are XORed.
            // Because the high half is zero after the mask, keyHash equals the hash: -5 becomes
            // 0xFFFFFFFB, XORs with 0 and casts back to -5.
            long compositeKey = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q_2 materializedModifier = t1.a_2.c(composer, rootModifier);
            t2.v_2 nodeFactory = t2.e_2.b;
            // Node emission runs startReusableNode, then createNode on first insertion or useNode
            // when reusing, then the calls that pass the column policy, local map, key hash and
            // modifier to the node. This outer node stays open until the endNode after the body
            // branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                composer.useNode();
            }
            t2.d_2 setMeasurePolicy = t2.e_2.e;
            u_2.B(composer, columnPolicy, setMeasurePolicy);
            t2.d_2 setLocalMap = t2.e_2.d;
            u_2.B(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            t2.d_2 setKeyHash = t2.e_2.f;
            u_2.t(composer, keyHashValue, setKeyHash);
            t2.c_2 applyKeyHash = t2.e_2.g;
            u_2.x(composer, applyKeyHash);
            t2.d_2 setModifier = t2.e_2.c;
            u_2.B(composer, materializedModifier, setModifier);
            // dirty >> 3 & 0xe000000 moves onBackClick's change bits from bits 28 to 30 down to
            // bits 25 to 27 of the flags handed to this call. The same call also receives the
            // title string, the back-arrow drawable and onBackClick.
            alertdialog.PlaceholderComposables.showStatusBanner(com.bumptech.glide.c_2.s(R.string.election_points_title, composer), 0L,
                    0.0F, 0L, 0.0F, null, R.drawable.cu_ic_arrow_back_ios, onBackClick, null, null, composer,
                    dirty >> 3 & 0xe000000, 3710);
            // A non-null list takes precedence over both flags, so loading and errorShown choose
            // the body only when points is null.
            if (points != null) {
                // Each branch opens a replace group with its own key, so switching between list,
                // loading and error discards the previous branch's content instead of reusing its
                // slots.
                composer.startReplaceGroup(-1872613252);
                t_2 innerColumnPolicy = r_2.a(arrangement, alignment, composer, 0);
                long innerKey = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
                int innerKeyHash = (int) (innerKey ^ innerKey >>> 32);
                CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                n_2 emptyModifier = n_2.a;
                q_2 innerModifier = t1.a_2.c(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
                } else {
                    composer.useNode();
                }
                u_2.B(composer, innerColumnPolicy, setMeasurePolicy);
                u_2.B(composer, innerLocalMap, setLocalMap);
                u_2.t(composer, innerKeyHash, setKeyHash);
                u_2.x(composer, applyKeyHash);
                u_2.B(composer, innerModifier, setModifier);
                // dirty >> 12 & 0xe brings onSearchChanged's bits 13 to 15 down to bits 1 to 3,
                // the slot SearchField reads for its only argument.
                SearchField(onSearchChanged, composer, dirty >> 12 & 0xe);
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(t1.c_2.i, false);
                long boxKey = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
                int boxKeyHash = (int) (boxKey ^ boxKey >>> 32);
                CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                q_2 boxModifier = t1.a_2.c(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
                } else {
                    composer.useNode();
                }
                u_2.B(composer, boxPolicy, setMeasurePolicy);
                u_2.B(composer, boxLocalMap, setLocalMap);
                u_2.t(composer, boxKeyHash, setKeyHash);
                u_2.x(composer, applyKeyHash);
                u_2.B(composer, boxModifier, setModifier);
                // PointsList expects its slots in the order points, refreshing, onPointClick,
                // onRefresh. points keeps bits 1 to 3, refreshing moves from bits 10-12 to 4-6,
                // onPointClick from 22-24 to 7-9, and onRefresh from 16-18 to 10-12.
                int shifted = dirty >> 6;
                PointsList(dirty & 0xe | shifted & 0x70 | dirty >> 15 & 0x380 | shifted & 0x1c00, composer, points,
                        onRefresh, onPointClick, refreshing);
                // dirty >> 24 & 0xe passes onFabClick's bits 25 to 27 as the first slot of
                // addButton's flags.
                ElectionPointsParts.addButton(onFabClick, f0.c_2.o(emptyModifier, 0.0F, 0.0F, a.Dimens.dp(14, composer),
                        a.Dimens.dp(20, composer), 3), composer, dirty >> 24 & 0xe);
                // The two endNode calls close the box and then the inner column, the reverse of
                // their opening order. The outer column closes after the branch.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else if (loading) {
                composer.startReplaceGroup(-1871771230);
                // With changed set to 0 and no arguments to compare, LoadingIndicator skips its
                // body on recomposition whenever the composer allows skipping.
                LoadingIndicator(0, composer);
                composer.endReplaceGroup();
            } else {
                if (errorShown) {
                    composer.startReplaceGroup(-1871705758);
                    // dirty >> 18 & 0xe moves onRetryClick's bits 19 to 21 down to bits 1 to 3,
                    // its single slot in ErrorContent.
                    ErrorContent(onRetryClick, composer, dirty >> 18 & 0xe);
                } else {
                    // When neither the list, loading nor error applies, an empty group keeps
                    // starts and ends balanced, and the screen shows only the title bar.
                    composer.startReplaceGroup(-1876696727);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns a scope only when Compose may need to rerun this call alone. The
        // wrapper stores all ten arguments for that rerun and computes its own flags instead of
        // reusing changed.
        if (scope != null) {
            scope.updateScope((kotlin.jvm.functions.Function2) new ElectionPointsContentWrapper(points, errorShown, loading, refreshing, onSearchChanged,
                    onRefresh, onRetryClick, onPointClick, onFabClick, onBackClick, changed));
        }
    }

    /**
     * The changed flags use slots in the order points, refreshing, onPointClick, onRefresh, which
     * differs from the parameter order of this Java signature.
     */
    public static final void PointsList(int changed, Composer composer, List points, kotlin.jvm.functions.Function0 onRefresh, kotlin.jvm.functions.Function1 onPointClick,
            boolean refreshing) {
        composer.startRestartGroup(1236452700);
        int dirty;
        // A slot the caller already filled is used as given, and only an empty slot is checked
        // with composer.changed. ElectionPointsScreen fills all four slots, so none of these
        // checks run on that path.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(points) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(refreshing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onPointClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(onRefresh) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the low bit of the four slots. 1170 is all four slots at unchanged
        // with bit 0 clear, the only value that allows a skip.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // PullToRefreshContent builds the list from points and onPointClick. The flags move
            // refreshing from bits 4-6 to bits 1-3 and onRefresh from bits 10-12 to bits 4-6, and
            // add the constant 0x6000000.
            alertdialog.PlaceholderComposables.showRefreshable(refreshing, onRefresh, null, null, null, 0L, 0L, null,
                    m1.j_2.c(1471158400, new PullToRefreshContent(points, onPointClick, 0), composer), composer,
                    dirty >> 3 & 0xe | 0x6000000 | dirty >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback stores the caller's original changed value rather than the
            // computed dirty mask.
            scope.updateScope(new ElectionPointsLambda(points, refreshing, onPointClick, onRefresh, changed));
        }
    }

    public static final void ErrorContent(kotlin.jvm.functions.Function0 onRetryClick, Composer composer, int changed) {
        composer.startRestartGroup(-1982806721);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(onRetryClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The low two bits equal 2 only when onRetryClick was reported unchanged and bit 0 is
        // clear. A changed callback gives slot value 4 with low bits 0, and a forced call sets bit
        // 0, so both cases compose.
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            t1.n_2 fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            t1.f centerHorizontally = t1.c_2.n;
            t_2 columnPolicy = r_2.a(f0.h_2.d, centerHorizontally, composer, 54);
            long compositeKey = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q_2 materializedModifier = t1.a_2.c(composer, fillMaxSize);
            t2.v_2 nodeFactory = t2.e_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                composer.useNode();
            }
            u_2.B(composer, columnPolicy, t2.e_2.e);
            u_2.B(composer, localMap, t2.e_2.d);
            u_2.t(composer, keyHash, t2.e_2.f);
            u_2.x(composer, t2.e_2.g);
            u_2.B(composer, materializedModifier, t2.e_2.c);
            // The error message uses the onSurfaceVariant colour and a Montserrat Medium font
            // family, and is followed by a spacer of a.Dimens.dp(4) and then the retry call.
            String message = com.bumptech.glide.c_2.s(R.string.load_error, composer);
            long messageColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
            androidx.compose.ui.text.font.FontFamily fontFamily = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
            s2_2.b(message, null, messageColor, a.Dimens.sp(12, composer), fontFamily, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 261994);
            float spacing = a.Dimens.dp(4, composer);
            f0.c_2.d(composer, androidx.compose.foundation.layout.b_2.b(n_2.a, spacing));
            // onRetryClick's slot passes through unchanged as bits 1 to 3, and 0x30000000 is added
            // to the flags.
            d2_2.f(onRetryClick, null, false, null, null, null, RetryIconLambda, composer, dirty & 0xe | 0x30000000,
                    510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart reruns ErrorContent with the captured onRetryClick. Bit 0, set in the
            // flags, makes (dirty & 3) differ from 2, so the restarted body always composes.
            scope.updateScope((c, i) -> { ErrorContent(onRetryClick, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }

    public static final void LoadingIndicator(int changed, androidx.compose.runtime.Composer composer) {
        composer.startRestartGroup(-1622444622);
        // With no arguments, any non-zero changed value, such as a set bit 0, causes the body to
        // compose. With 0 it skips whenever the composer allows.
        if ((changed != 0 || !composer.getSkipping())) {
            t1.n_2 fillMaxSize = androidx.compose.foundation.layout.b_2.b;
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(t1.c_2.e, false);
            long compositeKey = (composer.getCompoundKeyHash() & 0xFFFFFFFFL);
            int keyHash = (int) (compositeKey ^ compositeKey >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q_2 materializedModifier = t1.a_2.c(composer, fillMaxSize);
            t2.v_2 nodeFactory = t2.e_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode((kotlin.jvm.functions.Function0) nodeFactory);
            } else {
                composer.useNode();
            }
            u_2.B(composer, boxPolicy, t2.e_2.e);
            u_2.B(composer, localMap, t2.e_2.d);
            u_2.t(composer, keyHash, t2.e_2.f);
            u_2.x(composer, t2.e_2.g);
            u_2.B(composer, materializedModifier, t2.e_2.c);
            MaterialParts.progressIndicator(composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.ui4.ElectionPointComposables(changed, 5));
        }
    }

    public static final void SearchField(kotlin.jvm.functions.Function1 onSearchChanged, Composer composer, int changed) {
        composer.startRestartGroup(1772801780);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(onSearchChanged) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (((dirty & 3) != 2 || !composer.getSkipping())) {
            Object[] inputs = new Object[0];
            // The field keeps its query in its own saveable state, starting as an empty string.
            // ElectionPointsScreen passes no text in, so the caller gets the text only through the
            // change callback built below.
            Object initializer = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The initializer is remembered in its own slot and built only when that slot is
            // empty, so rememberSaveable receives the same Function0 on every pass.
            if (initializer == empty) {
                initializer = (kotlin.jvm.functions.Function0) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(initializer);
            }
            MutableState queryState = (MutableState) compose.saveable.RememberSaveableKtKt.rememberSaveable(inputs, (kotlin.jvm.functions.Function0) initializer, composer, 48);
            androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) composer.consume((androidx.compose.runtime.CompositionLocal) CompositionLocalsKt.getLocalFocusManager());
            String query = (String) queryState.getValue();
            androidx.compose.ui.graphics.Shape baseShape = ((Shapes) composer.consume((androidx.compose.runtime.CompositionLocal) ShapesKt.getLocalShapes())).getMedium();
            float cornerRadius = a.Dimens.dp(6, composer);
            androidx.compose.foundation.shape.CornerSize cornerSize = alertdialog.MaterialParts.cornerSize(cornerRadius);
            // getClass() only makes this throw if the theme's medium shape is null. The field
            // itself uses a new RoundedCornerShape with four equal corners of a.Dimens.dp(6).
            baseShape.getClass();
            androidx.compose.foundation.shape.RoundedCornerShape fieldShape = new androidx.compose.foundation.shape.RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            t1.n_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.a;
            float startPadding = a.Dimens.dp(14, composer);
            float endPadding = a.Dimens.dp(14, composer);
            q_2 fieldModifier = f0.c_2.n(fillMaxWidth, startPadding, a.Dimens.dp(10, composer), endPadding,
                    a.Dimens.dp(14, composer));
            // onDone is rebuilt on the first pass or when composer.changed(focusManager) is true;
            // otherwise the stored action is reused.
            boolean focusManagerChanged = composer.changed(focusManager);
            Object rememberedDone = composer.rememberedValue();
            if (focusManagerChanged || rememberedDone == empty) {
                // Done only clears focus, with force set to false, and calls no search callback.
                rememberedDone = (kotlin.jvm.functions.Function1) actions -> { focusManager.clearFocus(false); return kotlin.Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedDone);
            }
            kotlin.jvm.functions.Function1 onDone = (kotlin.jvm.functions.Function1) rememberedDone;
            KeyboardActions keyboardActions = new KeyboardActions(onDone, null, null, null, null, null);
            KeyboardOptions keyboardOptions = ElectionPointsParts.doneKeyboardOptions();
            androidx.compose.ui.text.font.FontFamily fontFamily = com.bumptech.glide.e_2.a(b4_2.b(R.font.montserrat_medium));
            long fontSize = a.Dimens.sp(13, composer);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
            long textColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeLocal)).onSurface;
            TextStyle textStyle = alertdialog.MaterialParts.textStyle(textColor, fontSize, null, fontFamily, 0L, 0, 0L, 16777180);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            long indicatorColor = w_2.f;
            long cursorColor = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeLocal)).primary;
            long focusedContainer = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeLocal)).outlineVariant;
            long unfocusedContainer = ((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeLocal)).outlineVariant;
            long defaultColor = w_2.g;
            // Most colour slots get defaultColor. The containers get outlineVariant in both focus
            // states, the cursor gets primary, two slots get indicatorColor and one slot is null.
            TextFieldColors colors = ElectionPointsParts.copy(textFieldDefaults.getDefaultTextFieldColors(((ColorScheme) composer.consume((androidx.compose.runtime.CompositionLocal) colorSchemeLocal)).scheme, composer, 0),
                    defaultColor, defaultColor, defaultColor, defaultColor, focusedContainer, unfocusedContainer,
                    defaultColor, defaultColor, cursorColor, defaultColor, null, indicatorColor, indicatorColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor, defaultColor,
                    defaultColor, defaultColor, defaultColor, defaultColor, defaultColor);
            // (dirty & 0xe) == 4 is the value set when composer.changed(onSearchChanged) was true. The
            // non-short-circuit | keeps composer.changed(queryState) evaluated on every pass.
            boolean stateChanged = composer.changed(queryState) | (dirty & 0xe) == 4;
            Object rememberedChange = composer.rememberedValue();
            if (stateChanged || rememberedChange == empty) {
                // The callback is built from onSearchChanged, queryState and 3. Rebuilding it when
                // either of the first two changes keeps it pointing at the current onSearchChanged
                // and state object.
                rememberedChange = new hr.StateUpdateCallback(onSearchChanged, queryState, 3);
                composer.updateRememberedValue(rememberedChange);
            }
            // PlaceholderLambda fills the placeholder position. The options from
            // doneKeyboardOptions together with keyboardActions route the Done key to the
            // focus-clearing action.
            androidx.compose.material3.TextFieldKt.TextField(query, (kotlin.jvm.functions.Function1) rememberedChange, fieldModifier, false, false, textStyle, null, PlaceholderLambda, null, null, null, null, null, false, null,
                    keyboardOptions, keyboardActions, true, 0, 0, null, fieldShape, colors, composer, 12582912, 12779520,
                    0, 1867608);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This uses the same restart pattern as ErrorContent: the captured onSearchChanged is
            // reused and bit 0 forces the body to compose.
            scope.updateScope((c, i) -> { SearchField(onSearchChanged, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
        }
    }
}
