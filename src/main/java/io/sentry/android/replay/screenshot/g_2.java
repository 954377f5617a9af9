package io.sentry.android.replay.screenshot;

import android.graphics.Bitmap;

import io.sentry.SentryOptions;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;

/**
 * Stands for Sentry's screenshot recorder as app/render/TaskLambda (kind 7) reads it while masking a
 * screenshot: the options (b), the one-pixel bitmap (f), the screenshot (g), the canvas drawing into
 * the one-pixel bitmap (h), the matrix scaling to it (i_2), the mask paint (k) and whether
 * recording stopped (m). The program never constructs it.
 */
public final class g_2 {
    public final SentryOptions b;
    public final Lazy f;
    public final Bitmap g;
    public final Lazy h;
    public final Lazy i_2;
    public final Lazy k;
    public final AtomicBoolean m = new AtomicBoolean();

    public g_2(SentryOptions options, Bitmap screenshot, Lazy singlePixelBitmap, Lazy singlePixelCanvas, Lazy prescaledMatrix,
            Lazy maskPaint) {
        this.b = options;
        this.g = screenshot;
        this.f = singlePixelBitmap;
        this.h = singlePixelCanvas;
        this.i_2 = prescaledMatrix;
        this.k = maskPaint;
    }
}
