/*
 * Configures Glide for the app. applyOptions sets a disk cache in the app's internal cache
 * directory with a 524288000-byte limit (500 × 1024 × 1024, or 500 MiB) and log level 6, which is
 * android.util.Log.ERROR. registerComponents routes loading of GlideUrl to InputStream through the
 * OkHttpClient held by the app's Hilt component.
 */
package ru.zalvevel.corpapp.glide;

import android.content.Context;

import app.di2.AppComponent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import dagger.hilt.android.EntryPointAccessors;

import java.io.InputStream;

import support2.NullChecks;

import okhttp3.OkHttpClient;

@GlideModule
public final class AppGlideConfig extends AppGlideModule {

    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        NullChecks.checkNotNullParameter(context, "context");
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 524288000L));
        builder.setLogLevel(6);
    }

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        // The entry point is read from the application component; the cast below requires that
        // component to implement both GlideEntryPoint and AppComponent.
        Object object = EntryPointAccessors.fromApplication(context, GlideEntryPoint.class);
        NullChecks.checkNotNullExpressionValue(object, "get(...)");
        OkHttpClient cache = (OkHttpClient) ((AppComponent) (GlideEntryPoint) object).equipmentCache.get();
        // replace swaps out Glide's default URL loader, so every GlideUrl load goes through this
        // client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(cache));
    }

    public interface GlideEntryPoint {}
}
