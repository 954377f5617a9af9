package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Glide's RequestBuilder under its renamed name, each member handing on to the library's: b
 * centre-crops (how every screen's image request reads), k sets the placeholder, a applies
 * options, y loads into a view, B submits for the given size.
 */
public final class o_2 {
    public final RequestBuilder<Drawable> builder;

    public o_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public o_2 b() {
        return new o_2(builder.centerCrop());
    }

    public o_2 k(int placeholderResId) {
        return new o_2(builder.placeholder(placeholderResId));
    }

    public o_2 a(RequestOptions options) {
        return new o_2(builder.apply(options));
    }

    public ViewTarget<ImageView, Drawable> y(ImageView view) {
        return builder.into(view);
    }

    public FutureTarget<Drawable> B(int width, int height) {
        return builder.submit(width, height);
    }
}
