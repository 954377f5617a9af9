/*
 * Builds the home-screen pass-card widget and pushes it to the screen. updateView reads the size a
 * widget reports, picks one of the big, middle or small layouts, fills it through the matching
 * builder and sends it to AppWidgetManager. The three builders share one pattern: a click intent
 * into MainActivity, then either a QR code of the stored barcode with profile text, or an empty
 * state. For layouts with a photo slot, updateView then requests the photo through Glide, and
 * PassCardPhotoTarget patches it in through the shared ObjectHolder. UserStorage.instance must be
 * initialized before any view is built, and updateWidgets needs AppContext's instance.
 */
package app.passcard;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.widget.RemoteViews;

import app.coroutines.TaskCoroutine;


import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;

import com.google.zxing.EncodeHintType;


import kotlinx.coroutines.Dispatchers;

import com.bumptech.glide.RequestBuilder;

import app.profile.Profile;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import kotlin.jvm.internal.Intrinsics;
import support2.ObjectHolder;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import app.draberel.LayoutUtilsKt;

import app.gym.records.QrCodeBuilder;

import qv.LogProvider;
import qv.Logger;

import ru.zalvevel.corpapp.core.common.AppContext;

import ru.zalvevel.corpapp.App;
import ru.zalvevel.corpapp.R;
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi;
import ru.zalvevel.corpapp.feature.profile.pass_card.PassCardWidgetProvider;

import prefs.UserStorage;

import coroutines.BlockingRunner;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.zalvevel.dispatch.CollectionUtils;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class PassCardWidgetUpdater {

    /**
     * Suspends while WidgetCoroutine runs on the IO dispatcher through withContext; the returned
     * Object is either the result or the coroutine suspension marker, as for any Kotlin suspend
     * function called from Java.
     */
    public static final Object runWidgetTask(Continuation suspendContinuation) {
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new WidgetCoroutine(2, null, 0), suspendContinuation);
    }

    /**
     * Builds the largest card: the click intent, then either the QR code with name, department,
     * job and barcode text, or only the empty state. i is the layout resource and i2 the dimension
     * resource for the QR side in pixels.
     */
    public static final RemoteViews buildBigView(Context context, int i, int i2, Profile profile) {
        // UserStorage.instance is read even when profile is null, so an unset instance throws
        // instead of showing the empty state.
        UserStorage userStorage = UserStorage.instance;
        if (userStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), i);
        // The whole card opens the app, whichever branch follows.
        remoteViews.setOnClickPendingIntent(R.id.card, createClickIntent(context));
        // Content appears only when no main user id is stored and a profile is given; if either
        // condition fails, the empty state is shown.
        if (!userStorage.hasMainUserId() && profile != null) {
            String barcode = userStorage.getUserBarcode();
            if (barcode == null) {
                // A missing barcode becomes an empty string, which is both encoded in the QR and
                // shown as text.
                barcode = "";
            }
            int color = context.getColor(R.color.bg_goldest);
            // The QR bitmap is square: width and height both come from the i2 dimension, e.g. a
            // 200px resource gives a 200x200 image.
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(i2);
            QrCodeBuilder qrCodeBuilder = new QrCodeBuilder(barcode);
            qrCodeBuilder.width = dimensionPixelSize;
            qrCodeBuilder.height = dimensionPixelSize;
            qrCodeBuilder.setColors(color, 0);
            // A zero margin hint removes the ZXing quiet zone, so the code fills the image slot.
            qrCodeBuilder.hints.put(EncodeHintType.MARGIN, 0);
            remoteViews.setImageViewBitmap(R.id.qr, qrCodeBuilder.build());
            remoteViews.setTextViewText(R.id.name, profile.name);
            remoteViews.setTextViewText(R.id.department, profile.departmentName);
            remoteViews.setTextViewText(R.id.job, profile.jobTitle);
            remoteViews.setTextViewText(R.id.barcode, barcode);
            // 0 and 8 are View.VISIBLE and View.GONE, so content and empty always get opposite
            // visibility.
            remoteViews.setViewVisibility(R.id.content, 0);
            remoteViews.setViewVisibility(R.id.empty, 8);
            return remoteViews;
        }
        remoteViews.setViewVisibility(R.id.content, 8);
        remoteViews.setViewVisibility(R.id.empty, 0);
        return remoteViews;
    }

    /**
     * Builds the launch intent for MainActivity with the passCardWidget extra, which every builder
     * attaches to the card view.
     */
    public static final PendingIntent createClickIntent(Context context) {
        Intent data = new Intent().setComponent(new ComponentName(context, "ru.zalvevel.corpapp.MainActivity")).putExtra("passCardWidget", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | 32768);
        Intrinsics.checkNotNullExpressionValue(data, "addFlags(...)");
        // The request code is derived from the current time, so calls in different milliseconds
        // usually get different codes; the long difference is truncated to int.
        PendingIntent activity = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() - 1644636154647L), data, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    /**
     * Same flow as buildBigView, but the content shows only the barcode and name text next to the
     * QR.
     */
    public static final RemoteViews buildMiddleView(Context context, int i, int i2, Profile profile) {
        UserStorage userStorage = UserStorage.instance;
        if (userStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), i);
        remoteViews.setOnClickPendingIntent(R.id.card, createClickIntent(context));
        if (!userStorage.hasMainUserId() && profile != null) {
            String barcode = userStorage.getUserBarcode();
            if (barcode == null) {
                barcode = "";
            }
            int color = context.getColor(R.color.bg_goldest);
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(i2);
            QrCodeBuilder qrCodeBuilder = new QrCodeBuilder(barcode);
            qrCodeBuilder.width = dimensionPixelSize;
            qrCodeBuilder.height = dimensionPixelSize;
            qrCodeBuilder.setColors(color, 0);
            qrCodeBuilder.hints.put(EncodeHintType.MARGIN, 0);
            remoteViews.setImageViewBitmap(R.id.qr, qrCodeBuilder.build());
            remoteViews.setTextViewText(R.id.barcode, barcode);
            remoteViews.setTextViewText(R.id.name, profile.name);
            remoteViews.setViewVisibility(R.id.content, 0);
            remoteViews.setViewVisibility(R.id.empty, 8);
            return remoteViews;
        }
        remoteViews.setViewVisibility(R.id.content, 8);
        remoteViews.setViewVisibility(R.id.empty, 0);
        return remoteViews;
    }

    /**
     * Same flow again with the barcode as the only text, used by the layouts that have no photo
     * slot.
     */
    public static final RemoteViews buildSmallView(Context context, int i, int i2, Profile profile) {
        UserStorage userStorage = UserStorage.instance;
        if (userStorage == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), i);
        remoteViews.setOnClickPendingIntent(R.id.card, createClickIntent(context));
        if (!userStorage.hasMainUserId() && profile != null) {
            String barcode = userStorage.getUserBarcode();
            if (barcode == null) {
                barcode = "";
            }
            int color = context.getColor(R.color.bg_goldest);
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(i2);
            QrCodeBuilder qrCodeBuilder = new QrCodeBuilder(barcode);
            qrCodeBuilder.width = dimensionPixelSize;
            qrCodeBuilder.height = dimensionPixelSize;
            qrCodeBuilder.setColors(color, 0);
            qrCodeBuilder.hints.put(EncodeHintType.MARGIN, 0);
            remoteViews.setImageViewBitmap(R.id.qr, qrCodeBuilder.build());
            remoteViews.setTextViewText(R.id.barcode, barcode);
            remoteViews.setViewVisibility(R.id.content, 0);
            remoteViews.setViewVisibility(R.id.empty, 8);
            return remoteViews;
        }
        remoteViews.setViewVisibility(R.id.content, 8);
        remoteViews.setViewVisibility(R.id.empty, 0);
        return remoteViews;
    }

    /**
     * Chooses a layout from the widget's reported size, sends the full views, then loads the photo
     * for layouts that have a slot. A null options bundle skips everything, including the update.
     */
    public static void updateView(Context context, AppWidgetManager manager, int widgetId, Profile profile) {
        // The options bundle is logged in full and then key by key before any layout is chosen.
        BaseBundle options = manager.getAppWidgetOptions(widgetId);
        Logger logger = LogProvider.logger;
        logger.info(LayoutUtilsKt.buildWithInt(logger, "PassCardWidget", "updateView: widgetId=", widgetId, "; options=").append(options).append("; profile=").append(profile).toString());
        if (options != null) {
            Set<String> keys = options.keySet();
            if (keys != null) {
                // Log the option extras in key order
                TreeSet<String> sortedKeys = new TreeSet<>();
                CollectionsKt.toCollection(keys, sortedKeys);
                for (String key : sortedKeys) {
                    Object value = options.get(key);
                    Logger keyLogger = LogProvider.logger;
                    keyLogger.tag("PassCardWidget");
                    keyLogger.info("optionsExtra: key=" + key + "; value=" + value);
                }
            }
        }
        if (options != null) {
            int width;
            int height;
            // Outside orientations 1 and 9, the maximum width pairs with the minimum height; in
            // them, the minimum width pairs with the maximum height. Missing keys read as 0.
            if (context.getResources().getConfiguration().orientation != 1
                    && context.getResources().getConfiguration().orientation != 9) {
                width = options.getInt("appWidgetMaxWidth");
                height = options.getInt("appWidgetMinHeight");
            } else {
                width = options.getInt("appWidgetMinWidth");
                height = options.getInt("appWidgetMaxHeight");
            }
            ObjectHolder viewsHolder = new ObjectHolder();
            Integer photoWidth;
            Integer photoHeight;
            RemoteViews views;
            // Branches are tried in order, so the first match wins: height 600 and width 400 give
            // big_2, height 450 and width 300 give big_1, height 350 and width 400 give middle_2.
            if (height > 540 && width > 345) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildBigView_2");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_big_2_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_big_2_photo_height);
                views = buildBigView(context, R.layout.widget_pass_card_big_2, R.dimen.widget_pass_card_big_2_qr, profile);
            } else if (height > 400 && width > 255) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildBigView_1");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_big_1_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_big_1_photo_height);
                views = buildBigView(context, R.layout.widget_pass_card_big_1, R.dimen.widget_pass_card_big_1_qr, profile);
            } else if (325 <= height && height < 401 && width > 345) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildMiddleView_2");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_2_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_2_photo_height);
                views = buildMiddleView(context, R.layout.widget_pass_card_middle_2, R.dimen.widget_pass_card_middle_2_qr, profile);
            } else if (210 <= height && height < 326 && width > 345) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildMiddleView_1");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_1_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_1_photo_height);
                views = buildMiddleView(context, R.layout.widget_pass_card_middle_1, R.dimen.widget_pass_card_middle_1_qr, profile);
            } else if (height > 400 && 165 <= width && width < 256) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildMiddleView_0");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_0_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_0_photo_height);
                views = buildMiddleView(context, R.layout.widget_pass_card_middle_0, R.dimen.widget_pass_card_middle_0_qr, profile);
            } else if (325 <= height && height < 401 && 165 <= width && width < 256) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildMiddleView_00");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_00_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_middle_00_photo_height);
                views = buildMiddleView(context, R.layout.widget_pass_card_middle_00, R.dimen.widget_pass_card_middle_00_qr, profile);
            } else if (325 <= height && height < 401 && 255 <= width && width < 346) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildSmallView_3");
                views = buildSmallView(context, R.layout.widget_pass_card_small_3, R.dimen.widget_pass_card_small_3_qr, profile);
                photoWidth = null;
                photoHeight = null;
            } else if (210 <= height && height < 326 && 255 <= width && width < 346) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildSmallView_2");
                views = buildSmallView(context, R.layout.widget_pass_card_small_2, R.dimen.widget_pass_card_small_2_qr, profile);
                photoWidth = null;
                photoHeight = null;
            } else if (210 > height || height >= 326 || 165 > width || width >= 256) {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildView_else");
                photoWidth = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_big_1_photo_width);
                photoHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_big_1_photo_height);
                views = buildBigView(context, R.layout.widget_pass_card_big_1, R.dimen.widget_pass_card_big_1_qr, profile);
            } else {
                Logger branchLogger = LogProvider.logger;
                branchLogger.tag("PassCardWidget");
                branchLogger.info("buildSmallView_1");
                views = buildSmallView(context, R.layout.widget_pass_card_small_1, R.dimen.widget_pass_card_small_1_qr, profile);
                photoWidth = null;
                photoHeight = null;
            }
            // The holder starts with the views sent here; PassCardPhotoTarget overwrites it when
            // the photo arrives.
            viewsHolder.value = views;
            // The full update goes out before the photo request, so the card shows without the
            // photo until Glide calls back.
            manager.updateAppWidget(widgetId, views);
            // Layouts with a photo slot load the employee photo asynchronously
            if (profile != null && photoHeight != null && photoWidth != null) {
                UserStorage userStorage = UserStorage.instance;
                if (userStorage == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                String barcode = userStorage.getUserBarcode();
                // The photo file name is the barcode, or empty when none is stored, e.g. barcode
                // 123 gives BASE_URL followed by photo/123.jpg.
                String photoName = barcode == null ? "" : barcode;
                String photoUrl = String.join("", EmployeesApi.Companion.getBASE_URL(), "photo/", photoName, ".jpg");
                RequestBuilder request = Glide.with(context).asBitmap().load(photoUrl);
                // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped
                // image; submit sizes the load to the layout's photo slot.
                Transformation[] transformations = {new CenterCrop(),
                        new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.widget_pass_card_corner))};
                ((RequestBuilder) request.transform(new MultiTransformation(transformations)))
                        .addListener(new PassCardPhotoTarget(viewsHolder, context, manager, widgetId))
                        .submit(photoWidth, photoHeight);
            }
        }
    }

    /**
     * Refreshes every placed pass-card widget and launches nothing when none exist. It throws if
     * AppContext.instance is unset.
     */
    public static void updateWidgets() {
        App app = (App) AppContext.INSTANCE.getInstance();
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        // Ids are read for PassCardWidgetProvider's component, so only this widget type is
        // refreshed.
        AppWidgetManager instance = AppWidgetManager.getInstance(app);
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(app, PassCardWidgetProvider.class));
        List list;
        // An empty id array is turned into null like a missing one, so the log shows null and the
        // method returns.
        if (appWidgetIds != null && appWidgetIds.length != 0) {
            list = ArraysKt.toList(appWidgetIds);
        } else {
            list = null;
        }
        Logger logger = LogProvider.logger;
        logger.info(LayoutUtilsKt.buildWithList(logger, "PassCardWidget", "updateWidgets: ids=", list));
        if (list == null) {
            return;
        }
        // The ids, app and manager are handed to TaskCoroutine, started in a scope on
        // the main dispatcher.
        BlockingRunner.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, null, new TaskCoroutine(list, app, instance, null, 14), 3);
    }
}
