/*
 * Context wrapper over the application context that carries the collaborators handed to its
 * constructor. The static k is a defaults object whose a is set to the no-transition instance
 * once, at class load. a() builds the RequestConfig on its first call, marks it frozen and returns
 * that same one afterwards, and synchronized keeps concurrent first calls from creating two. b()
 * casts whatever the lazy value built from the target factory returns.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class h_2 extends ContextWrapper {
    public static final a_2 k;
    public requests.RequestConfig j;
    public final qrcode.QrCodeBuilder a;
    public final ixnorex.PhotoGallery c;
    public final options.OptionsFactory d;
    public final List e;
    public final belveren.BelveRen f;
    public final loading.LoadEngine g;
    public final flags.Experiments h;
    public final int i;
    public final memo.LazyValue b;

    static {
        a_2 defaults = new a_2();
        defaults.a = transitions.NoTransition.instance;
        k = defaults;
    }

    public h_2(Context context, qrcode.QrCodeBuilder qrCodeBuilder, targets.ViewTargetFactory targetFactory, ixnorex.PhotoGallery photoGallery,
            options.OptionsFactory optionsFactory, belveren.BelveRen belveRen, List listeners, loading.LoadEngine engine,
            flags.Experiments experiments, int i) {
        // Wraps the application context rather than the given one, so that keeping this object
        // doesn't keep a shorter-lived context alive.
        super(context.getApplicationContext());
        a = qrCodeBuilder;
        c = photoGallery;
        d = optionsFactory;
        e = listeners;
        f = belveRen;
        g = engine;
        h = experiments;
        this.i = i;
        b = new memo.LazyValue(targetFactory);
    }

    public final synchronized requests.RequestConfig a() {
        if (j == null) {
            d.getClass();
            requests.RequestConfig config = new requests.RequestConfig();
            config.frozen = true;
            j = config;
        }
        return j;
    }

    public final m_2 b() {
        return (m_2) b.get();
    }
}
