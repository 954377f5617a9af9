package ru.zalvevel.corpapp.glide;

import android.content.Context;

import app.di2.AppComponent;

import app.ui.compose.s2_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.m_2;

import app.work.h0_2;

import support2.l_2;

import wk.u_2;

/**
 * Sets the image disk cache size and routes network image loads through the app's HTTP client.
 */
public final class AppGlideConfig extends e_2 {

    @Override
    public final void c(Context context, g_2 builder) {
        l_2.f(context, "context");
        // 524288000 bytes is 500 × 1024 × 1024.
        builder.i = new s2_2(context, 524288000L);
        builder.l = 6;
    }

    @Override
    public final void O(Context context, b_2 glide, m_2 registry) {
        Object object = h0_2.m(GlideEntryPoint.class, context);
        l_2.e(object, "get(...)");
        // Image requests reuse the HTTP client from the app component.
        u_2 cache = (u_2) ((AppComponent) (GlideEntryPoint) object).equipmentCache.get();
        registry.l(new n8.b_2(cache));
    }

    public interface GlideEntryPoint {}
}
