package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.StringUtil;

/**
 * Library helpers merged under one renamed name: s is Compose's stringResource, t the same with
 * format arguments; d is Room's appendPlaceholders, count "?" marks joined by commas; f is Compose's
 * scrollIntoView; e is the compensation card number's applyMask with the card mask.
 */
public final class c_2 {
    private c_2() {
    }

    public static String s(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String t(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    /** The measurement script interpreter's value for a parsed statement (app/shared/ComponentHolder kind 10). */
    public static com.google.android.gms.internal.measurement.n_2 z(
            com.google.android.gms.internal.measurement.y3_2 statement) {
        return statement.a;
    }

    /** Compose's scrollIntoView: brings the node's bounds (or rect in them) into view. */
    public static Object f(androidx.compose.ui.node.DelegatableNode node, androidx.compose.ui.geometry.Rect rect,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.compose.foundation.relocation.ScrollIntoView.scrollIntoView(node, rect, continuation);
    }

    /** The card number as shown: the text put into the card mask "#### #### #### ####" (applyMask). */
    public static String e(String text) {
        return ru.zalvevel.corpapp.core.common.util.StringExtKt.applyMask(text, "#### #### #### ####", '#');
    }

    public static void d(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
