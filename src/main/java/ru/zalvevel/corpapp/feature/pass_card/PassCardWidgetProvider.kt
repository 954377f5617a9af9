/*
 * Renders a home-screen pass card widget showing the user's QR code, barcode and profile text,
 * with the photo added later. The platform callbacks onUpdate and onAppWidgetOptionsChanged, and
 * the public updateWidgets, each start a main-thread coroutine, read the profile from Room on the
 * IO dispatcher, then call updateWidget for each widget id. updateWidget picks a layout from the
 * size the host reports and builds it through one of three builders that share the same click
 * intent and content/empty toggle. It pushes that layout, then starts an asynchronous Glide load
 * that patches only the photo view. Besides TAG, the companion keeps no state between calls.
 */
package ru.zalvevel.corpapp.feature.pass_card

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.zxing.EncodeHintType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingleOrNull

import net.glxn.qrgen.android.QRCode

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.analytics.Analytics
import ru.zalvevel.corpapp.core.common.AppContext
import ru.zalvevel.corpapp.core.common.util.Unique
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.profile.Profile
import ru.zalvevel.corpapp.core.database.dao.profile.ProfileDao
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.storage.SecureStorage
import ru.zalvevel.corpapp.core.storage.items.UserStorage
// Aliased so the library extension is not shadowed by the Context member of the same name
import ru.zalvevel.slp.util.getColor as getColorCompat

import timber.log.Timber

/**
 * Hilt entry point whose generated base class injects the two lateinit fields inside its
 * onReceive, so they are usable only once super.onReceive has run; the companion functions never
 * touch them.
 */
@AndroidEntryPoint
class PassCardWidgetProvider : Hilt_PassCardWidgetProvider() {

    /**
     * Injected, but getProfile reads through RoomDb.getInstance() instead, because companion
     * functions have no provider instance to reach this field.
     */
    @Inject
    lateinit var profileDao: ProfileDao

    /**
     * Read by onEnabled and onDisabled, which AppWidgetProvider dispatches from super.onReceive
     * after Hilt has injected this field.
     */
    @Inject
    lateinit var analytics: Analytics

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag(TAG).d("onReceive: intent=$intent")
        // This call must stay: it injects the fields and then dispatches the broadcast to
        // onUpdate, onEnabled, onDeleted and the other callbacks below.
        super.onReceive(context, intent)
    }

    override fun onUpdate(
        context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray
    ) {
        // A new scope per call, so the work runs on after onUpdate returns; getProfile moves the
        // query to IO and the RemoteViews work resumes on Main.
        CoroutineScope(Dispatchers.Main).launch {
            val profile = getProfile()
            Timber.tag(TAG).d("onUpdate: appWidgetIds=${appWidgetIds.toList()}; profile=$profile")
            // The profile is read once and shared by every id in this batch.
            appWidgetIds.forEach { id ->
                updateWidget(context, appWidgetManager, id, profile)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        // The framework types these parameters as nullable; when any one is null, the change is
        // only logged and no widget is redrawn.
        if (context != null && appWidgetManager != null && newOptions != null) {
            CoroutineScope(Dispatchers.Main).launch {
                val profile = getProfile()
                Timber.tag(TAG).d(
                    "onAppWidgetOptionsChanged: id=$appWidgetId; o=${newOptions.toString()}; p=$profile"
                )
                // Logs each option key and value so the sizes behind the layout choice in
                // updateWidget can be traced.
                newOptions.keySet()?.toList()?.forEach {
                    val value = newOptions.get(it)
                    Timber.tag(TAG).d("extra: key=$it; value=$value")
                }
                // newOptions is not passed on, so updateWidget reads the options again from
                // appWidgetManager.getAppWidgetOptions.
                updateWidget(context, appWidgetManager, appWidgetId, profile)
            }
        } else {
            Timber.tag(TAG)
                .d("onAppWidgetOptionsChanged: c=$context; m=$appWidgetManager; o=$newOptions")
        }
    }

    /**
     * Only logs; nothing per widget is stored here, so there is nothing to clear.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        Timber.tag(TAG).d("onDeleted: appWidgetIds=${appWidgetIds?.toList()}")
    }

    /**
     * AppWidgetProvider calls this when the first instance of this widget is placed; onDisabled is
     * its counterpart after the last one is removed.
     */
    override fun onEnabled(context: Context?) {
        analytics.log(TAG, "onEnabled")
    }

    override fun onDisabled(context: Context?) {
        analytics.log(TAG, "onDisabled")
    }

    /**
     * Only logs the id mapping; restored widgets are drawn by the onUpdate that follows.
     */
    override fun onRestored(context: Context?, oldWidgetIds: IntArray?, newWidgetIds: IntArray?) {
        Timber.tag(TAG)
            .d("onRestored: old=${oldWidgetIds?.toList()}; new=${newWidgetIds?.toList()}")
    }

    companion object {
        /**
         * Shared as the Timber log tag and as the source name for the analytics events.
         */
        private const val TAG = "PassCardWidget"

        /**
         * Emits null when the query yields no profile; a null profile makes every builder show the
         * empty view and skips the photo load.
         */
        private suspend fun getProfile() = withContext(Dispatchers.IO) {
            RoomDb.getInstance().profileDao().findProfile().awaitSingleOrNull()
        }

        /**
         * Opens the launcher activity with a passCardWidget extra; FLAG_ACTIVITY_CLEAR_TASK
         * replaces any existing task of the app.
         */
        private fun createPendingIntent(context: Context): PendingIntent {
            // The program's launcher, named by class name as its other callers do
            val intent = Intent().setComponent(ComponentName(context, "ru.zalvevel.corpapp.MainActivity"))
                .putExtra("passCardWidget", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT
            // alone.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            // With FLAG_UPDATE_CURRENT, a matching PendingIntent with the same request code keeps
            // its identity but gets this intent's extras.
            return PendingIntent.getActivity(context, Unique.generateId, intent, flags)
        }

        /**
         * Every caller in this file omits options, so they are always read from appWidgetManager;
         * when that returns null, nothing is drawn.
         */
        private fun updateWidget(
            context: Context, appWidgetManager: AppWidgetManager, id: Int, profile: Profile?,
            options: Bundle? = null
        ) {
            val o = options ?: appWidgetManager.getAppWidgetOptions(id)
            Timber.tag(TAG)
                .d("updateView: widgetId=$id; options=${o}; profile=$profile")
            o?.keySet()?.toList()?.forEach {
                val value = o.get(it)
                Timber.tag(TAG).d("optionsExtra: key=$it; value=$value")
            }
            if (o != null) {
                // A var because the photo listener below reassigns it to a fresh RemoteViews.
                var views: RemoteViews
                // These hold pixel sizes from getDimensionPixelSize and become Glide's target
                // size; null means the chosen layout has no photo.
                var photoHeightDp: Int?
                var photoWidthDp: Int?

                val mw: Int
                val mh: Int

                // Portrait pairs the minimum width with the maximum height and landscape the
                // reverse, since the host reports a range for each axis; a missing key reads as 0.
                if ((context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    || (context.resources.configuration.orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                ) {
                    mw = o.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                    mh = o.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                } else {
                    mw = o.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
                    mh = o.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                }

                // Branches are checked in order and the first match wins, because range ends
                // overlap: with mh=325 and mw=350, the middle_2 test (325..400) matches before
                // middle_1 (210..325). With mh=450 and mw=300, the first test fails and the second
                // picks big_1.
                if (mh > 540 && mw > 345) {
                    Timber.tag(TAG).d("buildBigView_2")
                    photoWidthDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_2)
                    photoHeightDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_2)
                    views = createBigView(
                        context,
                        R.layout.appwidget_layout_big_2, R.dimen.appwidget_qr_size_2, profile
                    )
                } else if (mh > 400 && mw > 255) {
                    Timber.tag(TAG).d("buildBigView_1")
                    photoWidthDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_1)
                    photoHeightDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_1)
                    views = createBigView(
                        context,
                        R.layout.appwidget_layout_big_1, R.dimen.appwidget_qr_size_1, profile
                    )
                } else if (mh in 325..400 && mw > 345) {
                    Timber.tag(TAG).d("buildMiddleView_2")
                    photoWidthDp =
                        context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_10)
                    photoHeightDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_10)
                    views = createMiddleView(
                        context,
                        R.layout.appwidget_layout_middle_2, R.dimen.appwidget_qr_size_10, profile
                    )
                } else if (mh in 210..325 && mw > 345) {
                    Timber.tag(TAG).d("buildMiddleView_1")
                    photoWidthDp =
                        context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_01)
                    photoHeightDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_01)
                    views = createMiddleView(
                        context,
                        R.layout.appwidget_layout_middle_1, R.dimen.appwidget_qr_size_01, profile
                    )
                } else if (mh > 400 && mw in 165..255) {
                    Timber.tag(TAG).d("buildMiddleView_0")
                    photoWidthDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_0)
                    photoHeightDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_0)
                    views = createMiddleView(
                        context,
                        R.layout.appwidget_layout_middle_0, R.dimen.appwidget_qr_size_0, profile
                    )
                } else if (mh in 325..400 && mw in 165..255) {
                    Timber.tag(TAG).d("buildMiddleView_00")
                    photoWidthDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_00)
                    photoHeightDp =
                        context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_00)
                    views = createMiddleView(
                        context,
                        R.layout.appwidget_layout_middle_00, R.dimen.appwidget_qr_size_00, profile
                    )
                } else if (mh in 325..400 && mw in 255..345) {
                    Timber.tag(TAG).d("buildSmallView_3")
                    // Small layouts have no photo slot, so both sizes stay null and the photo load
                    // below is skipped.
                    photoHeightDp = null
                    photoWidthDp = null
                    views = createSmallView(
                        context,
                        R.layout.appwidget_layout_small_3, R.dimen.appwidget_qr_size_3, profile
                    )
                } else if (mh in 210..325 && mw in 255..345) {
                    Timber.tag(TAG).d("buildSmallView_2")
                    photoHeightDp = null
                    photoWidthDp = null
                    views = createSmallView(
                        context,
                        R.layout.appwidget_layout_small_2, R.dimen.appwidget_qr_size_small_2, profile
                    )
                } else if (mh in 210..325 && mw in 165..255) {
                    Timber.tag(TAG).d("buildSmallView_1")
                    photoHeightDp = null
                    photoWidthDp = null
                    views = createSmallView(
                        context,
                        R.layout.appwidget_layout_small_1, R.dimen.appwidget_qr_size_small_1, profile
                    )
                } else {
                    // Catches sizes that match no range, such as mh=150 with mw=400 or any mw
                    // below 165, and also the zero readings from absent options; it reuses the
                    // big_1 layout and sizes.
                    Timber.tag(TAG).d("buildView_else")
                    photoWidthDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_width_1)
                    photoHeightDp = context.resources.getDimensionPixelSize(R.dimen.appwidget_photo_height_1)
                    views = createBigView(
                        context,
                        R.layout.appwidget_layout_big_1, R.dimen.appwidget_qr_size_1, profile
                    )
                }

                // A full replace with QR code and text, so the widget is complete even if the
                // photo never loads.
                appWidgetManager.updateAppWidget(id, views)

                // Only layouts built from a non-null profile that set both photo sizes fetch the
                // photo.
                if (profile != null && photoHeightDp != null && photoWidthDp != null) {
                    val userBarcode = UserStorage(SecureStorage.getPreferences(context, false)).getUserBarcode() ?: ""
                    // submit starts the load off the calling thread and returns at once; the
                    // listener delivers the outcome.
                    Glide.with(context)
                        .asBitmap()
                        .load(EmployeesApi.BASE_URL + "photo/" + "$userBarcode.jpg")
                        .transform(
                            CenterCrop(), RoundedCorners(
                                context.resources.getDimensionPixelSize(
                                    R.dimen.appwidget_rounded_corners_radius
                                )
                            )
                        )
                        .addListener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?, model: Any?, target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                Timber.tag(TAG).i("photo.onLoadFailed")
                                // Returning false lets Glide carry on with its normal failure
                                // handling; the widget keeps the layout pushed above.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap, model: Any, target: Target<Bitmap>,
                                dataSource: DataSource, isFirstResource: Boolean
                            ): Boolean {
                                Timber.tag(TAG).i("photo.onResourceReady")
                                // A new RemoteViews on the appwidget_layout_big_1 layout carrying
                                // only the photo bitmap; partiallyUpdateAppWidget merges it into
                                // the widget's current views rather than replacing them.
                                views = RemoteViews(context.packageName, R.layout.appwidget_layout_big_1)
                                views.setImageViewBitmap(R.id.photo, resource)
                                appWidgetManager.partiallyUpdateAppWidget(id, views)
                                // Returning false lets Glide also complete the submitted target
                                // with the bitmap.
                                return false
                            }
                        })
                        .submit(photoWidthDp, photoHeightDp)
                }
            }
        }

        /**
         * Builds the largest variant, with QR code, name, department, job and barcode. Content is
         * shown only when hasMainUserId is false and a profile exists; otherwise the empty view is
         * shown. The card click intent is set in both cases.
         */
        private fun createBigView(
            context: Context,
            layoutId: Int,
            qrSizeResId: Int,
            profile: Profile?
        ): RemoteViews {
            val userStorage = UserStorage(SecureStorage.getPreferences(context, false))
            val views = RemoteViews(context.packageName, layoutId)
            // Set before the branch so a tap opens the app from the empty state as well.
            views.setOnClickPendingIntent(R.id.card, createPendingIntent(context))
            return if (!userStorage.hasMainUserId() && profile != null) {
                val color = context.getColorCompat(R.color.md_theme_primary)
                // The QR bitmap is drawn at this pixel size, and the MARGIN hint of 0 lets the
                // code fill the whole square.
                val qrSize = context.resources.getDimensionPixelSize(qrSizeResId)
                // The same stored barcode feeds both the QR code and the barcode text.
                val userBarcode = userStorage.getUserBarcode() ?: ""
                views.setImageViewBitmap(
                    R.id.qr, QRCode.from(userBarcode).withSize(qrSize, qrSize).withColor(color, 0)
                        .withHint(EncodeHintType.MARGIN, 0).bitmap()
                )
                views.setTextViewText(R.id.name, profile.name)
                views.setTextViewText(R.id.department, profile.departmentName)
                views.setTextViewText(R.id.job, profile.jobTitle)
                views.setTextViewText(R.id.barcode, userBarcode)
                // Both views are set explicitly in each branch, so the widget shows exactly one of
                // content and empty whatever the layout's default visibility.
                views.setViewVisibility(R.id.content, View.VISIBLE)
                views.setViewVisibility(R.id.empty, View.GONE)
                views
            } else {
                views.setViewVisibility(R.id.content, View.GONE)
                views.setViewVisibility(R.id.empty, View.VISIBLE)
                views
            }
        }

        /**
         * Same gate, click intent and QR drawing as createBigView, but sets only the barcode and
         * name text.
         */
        private fun createMiddleView(
            context: Context,
            layoutId: Int,
            qrSizeResId: Int,
            profile: Profile?
        ): RemoteViews {
            val userStorage = UserStorage(SecureStorage.getPreferences(context, false))
            val views = RemoteViews(context.packageName, layoutId)
            views.setOnClickPendingIntent(R.id.card, createPendingIntent(context))
            return if (!userStorage.hasMainUserId() && profile != null) {
                val color = context.getColorCompat(R.color.md_theme_primary)
                val qrSize = context.resources.getDimensionPixelSize(qrSizeResId)
                val userBarcode = userStorage.getUserBarcode() ?: ""
                views.setImageViewBitmap(
                    R.id.qr, QRCode.from(userBarcode).withSize(qrSize, qrSize).withColor(color, 0)
                        .withHint(EncodeHintType.MARGIN, 0).bitmap()
                )
                views.setTextViewText(R.id.barcode, userBarcode)
                views.setTextViewText(R.id.name, profile.name)
                views.setViewVisibility(R.id.content, View.VISIBLE)
                views.setViewVisibility(R.id.empty, View.GONE)
                views
            } else {
                views.setViewVisibility(R.id.content, View.GONE)
                views.setViewVisibility(R.id.empty, View.VISIBLE)
                views
            }
        }

        /**
         * Same gate, click intent and QR drawing as the other builders, with the barcode as its
         * only text; these layouts get no photo from updateWidget.
         */
        private fun createSmallView(
            context: Context,
            layoutId: Int,
            qrSizeResId: Int,
            profile: Profile?
        ): RemoteViews {
            val userStorage = UserStorage(SecureStorage.getPreferences(context, false))
            val views = RemoteViews(context.packageName, layoutId)
            views.setOnClickPendingIntent(R.id.card, createPendingIntent(context))
            return if (!userStorage.hasMainUserId() && profile != null) {
                val color = context.getColorCompat(R.color.md_theme_primary)
                val qrSize = context.resources.getDimensionPixelSize(qrSizeResId)
                val userBarcode = userStorage.getUserBarcode() ?: ""
                views.setImageViewBitmap(
                    R.id.qr, QRCode.from(userBarcode).withSize(qrSize, qrSize).withColor(color, 0)
                        .withHint(EncodeHintType.MARGIN, 0).bitmap()
                )
                views.setTextViewText(R.id.barcode, userBarcode)
                views.setViewVisibility(R.id.content, View.VISIBLE)
                views.setViewVisibility(R.id.empty, View.GONE)
                views
            } else {
                views.setViewVisibility(R.id.content, View.GONE)
                views.setViewVisibility(R.id.empty, View.VISIBLE)
                views
            }
        }

        /**
         * Entry point for other code to redraw every placed instance, using the application
         * context because no broadcast context is available here.
         */
        fun updateWidgets() {
            val context = AppContext.instance
            val widgetManager = AppWidgetManager.getInstance(context)
            val ids = widgetManager.getAppWidgetIds(
                ComponentName(context, PassCardWidgetProvider::class.java)
            )?.takeIf {
                it.isNotEmpty()
            }?.toList()
            Timber.tag(TAG).d("updateWidgets: ids=$ids")
            if (ids == null) return
            // Returns before the redraw happens; the profile read and the updates finish later on
            // the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch {
                val profile = getProfile()
                ids.forEach { id ->
                    updateWidget(context, widgetManager, id, profile)
                }
            }
        }
    }
}
