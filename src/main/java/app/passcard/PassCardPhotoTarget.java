/*
 * Glide listener for the pass-card widget's photo request: when the bitmap arrives, it pushes just
 * that image into the placed widget, and on failure it only logs. The holder is shared with the
 * code that built the widget's full views, and this listener replaces the holder's value with the
 * views it sends.
 */
package app.passcard;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;
import support2.ObjectHolder;

import qv.LogProvider;
import qv.Logger;

import ru.zalvevel.corpapp.R;

public final class PassCardPhotoTarget implements RequestListener {
    public final ObjectHolder holder;
    public final Context context;
    public final AppWidgetManager manager;
    public final int widgetId;

    public PassCardPhotoTarget(ObjectHolder holder, Context context, AppWidgetManager appWidgetManager, int i) {
        this.holder = holder;
        this.context = context;
        this.manager = appWidgetManager;
        this.widgetId = i;
    }

    @Override
    public final boolean onResourceReady(Object obj, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap resource = (Bitmap) obj;
        Logger logger = LogProvider.logger;
        logger.tag("PassCardWidget");
        logger.debug("photo.onResourceReady");
        // A fresh RemoteViews on the big_1 layout carries only the photo bitmap, so
        // partiallyUpdateAppWidget merges it into the views already shown instead of replacing
        // them.
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_pass_card_big_1);
        this.holder.value = remoteViews;
        remoteViews.setImageViewBitmap(R.id.photo, resource);
        this.manager.partiallyUpdateAppWidget(this.widgetId, (RemoteViews) this.holder.value);
        // Returning false lets Glide still deliver the bitmap to the request's own target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadError, Object model, Target target, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(target, "target");
        Logger logger = LogProvider.logger;
        logger.tag("PassCardWidget");
        logger.debug("photo.onLoadFailed");
        return false;
    }
}
