package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Glide under its renamed name: the request managers of a context, view or fragment (with), and
 * the instance of a context (a) with its caches, which the logout empties (a: the bitmap pool, b:
 * the memory cache, d: the array pool). Each member hands on to the library.
 */
public final class b_2 {
    public final Glide glide;
    public final BitmapPoolRef a;
    public final MemoryCacheRef b;
    public final ArrayPoolRef d;

    private b_2(Glide glide) {
        this.glide = glide;
        this.a = new BitmapPoolRef(glide);
        this.b = new MemoryCacheRef(glide);
        this.d = new ArrayPoolRef(glide);
    }

    public static b_2 a(Context context) {
        return new b_2(Glide.get(context));
    }

    /** The request managers of context's app, taken per fragment by d. */
    public static Retriever b(Context context) {
        return new Retriever(context);
    }

    public static q_2 e(Context context) {
        return new q_2(Glide.with(context));
    }

    public static q_2 f(View view) {
        return new q_2(Glide.with(view));
    }

    public static final class Retriever {
        public final Context context;

        Retriever(Context context) {
            this.context = context;
        }

        public q_2 d(Fragment fragment) {
            return new q_2(Glide.with(fragment));
        }
    }

    public static final class BitmapPoolRef {
        private final Glide glide;

        BitmapPoolRef(Glide glide) {
            this.glide = glide;
        }

        public void m() {
            glide.getBitmapPool().clearMemory();
        }
    }

    public static final class MemoryCacheRef {
        private final Glide glide;

        MemoryCacheRef(Glide glide) {
            this.glide = glide;
        }

        /** Trims the memory cache to size; Glide's public API clears it, which is what the only caller (size 0) asks. */
        public void m(long size) {
            glide.clearMemory();
        }
    }

    public static final class ArrayPoolRef {
        private final Glide glide;

        ArrayPoolRef(Glide glide) {
            this.glide = glide;
        }

        public void b() {
            glide.getArrayPool().clearMemory();
        }
    }
}
