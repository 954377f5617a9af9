/*
 * Context helpers that check declared permissions, resolve colors and turn drawables into bitmaps.
 * They also re-encode photos as scaled, upright JPEG files, open the app settings page, show
 * styled toasts, start SMS user consent and read theme colors. The toast helpers funnel into
 * showToast, with showFormattedToast choosing the alternate-background path when isWarning is set.
 * Each path differs only in the background drawable and the text color passed on.
 */
package ru.zalvevel.slp.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import ru.zalvevel.slp.R

/**
 * Checks what the package declares, not what is granted. requestedPermissions is null when nothing
 * is declared, which yields false.
 */
fun Context.isPermissionRequested(permission: String): Boolean =
    packageManager
        .getPackageInfo(
            packageName,
            PackageManager.GET_PERMISSIONS
        ).requestedPermissions
        ?.contains(permission) == true

@ColorInt
fun Context.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * Vector drawables are drawn into a new ARGB_8888 bitmap at their intrinsic size. A null or other
 * drawable type throws IllegalArgumentException naming the class, or "null".
 */
fun Context.drawableToBitmap(@DrawableRes drawableResId: Int): Bitmap {
    return when (val drawableResource = ContextCompat.getDrawable(
        this,
        drawableResId
    )) {
        is BitmapDrawable -> drawableResource.bitmap
        is VectorDrawableCompat -> compatVectorToBitmap(drawableResource)
        is VectorDrawable -> vectorToBitmap(drawableResource)
        else -> throw IllegalArgumentException(
            "Unsupported drawable type " +
                drawableResource?.javaClass?.name
        )
    }
}

private fun vectorToBitmap(drawable: VectorDrawable): Bitmap {
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The bounds span the whole canvas so the vector fills the bitmap exactly.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

private fun compatVectorToBitmap(drawable: VectorDrawableCompat): Bitmap {
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

@ColorInt
fun Context.getColorRes(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * A sourceUri starting with "content" is opened through the ContentResolver, and anything else is
 * treated as a file path. The photo is scaled so its longer side is at most maxImageSize, rotated
 * by its EXIF orientation, and written as a JPEG at imageQuality. The output file's path is
 * returned.
 */
fun Context.compressAndRotateImage(
    sourceUri: String,
    maxImageSize: Int,
    imageQuality: Int,
    outDir: File,
    resultFileName: String? = null
): String {
    val isContentUriGiven = sourceUri.startsWith("content")
    val inputStream = if (isContentUriGiven) {
        contentResolver.openInputStream(Uri.parse(sourceUri))!!
    } else {
        FileInputStream(sourceUri)
    }

    var bitmap = inputStream.use { BitmapFactory.decodeStream(it) }

    // A landscape image uses the width branch, and portrait or square images use the height
    // branch. For example, 4000x3000 with a max of 1280 scales by 0.32 to 1280x960. Images already
    // within the limit keep a scale of 1.
    val scale = if (bitmap.width > bitmap.height && bitmap.width > maxImageSize) {
        maxImageSize.toFloat() / bitmap.width
    } else if (bitmap.height > maxImageSize) {
        maxImageSize.toFloat() / bitmap.height
    } else {
        1f
    }

    if (scale < 1f) {
        val newBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * scale).toInt(),
            (bitmap.height * scale).toInt(),
            true
        )

        // Each replaced bitmap is recycled right away so only one full-size copy stays in memory.
        bitmap.recycle()
        bitmap = newBitmap
    }

    val exif = if (isContentUriGiven) {
        // The source is opened a second time because the first stream was consumed and closed by
        // decoding.
        contentResolver.openInputStream(Uri.parse(sourceUri))!!.use { ExifInterface(it) }
    } else {
        ExifInterface(sourceUri)
    }

    val orientation = exif.getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        0
    )

    // Only the three pure rotations are handled. A missing tag (default 0), normal orientation and
    // the mirrored orientations leave the pixels as they are.
    val matrix: Matrix? = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> {
            Matrix().apply { postRotate(90f) }
        }
        ExifInterface.ORIENTATION_ROTATE_180 -> {
            Matrix().apply { postRotate(180f) }
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> {
            Matrix().apply { postRotate(270f) }
        }
        else -> null
    }

    if (matrix != null) {
        val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

        bitmap.recycle()
        bitmap = rotatedBitmap
    }

    outDir.mkdirs()

    // Without resultFileName a random UUID name is used, with no extension added. An existing file
    // with that name is overwritten because FileOutputStream truncates it.
    val outFile = File(
        outDir,
        resultFileName ?: "handled_photo_${UUID.randomUUID()}"
    )
    outFile.createNewFile()

    FileOutputStream(outFile).use { outputStream ->
        bitmap.compress(
            Bitmap.CompressFormat.JPEG,
            imageQuality,
            outputStream
        )
    }
    // The final bitmap is recycled once it has been written, so only the returned path stays
    // usable.
    bitmap.recycle()

    return outFile.path
}

fun Context.openAppSettings() {
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${packageName}")
        )
    )
}

fun Context.showToastWithBackground(
    msg: String,
    isLong: Boolean = false,
    @ColorRes textColor: Int = R.color.toast_text
) = showToast(
    msg,
    isLong,
    R.drawable.bg_toast,
    textColor
)

fun Context.showFormattedToast(@StringRes msgRes: Int, vararg args: Any, isWarning: Boolean = false) =
    if (isWarning) showToastWithAltBackground(msgRes, *args) else showToastWithBackground(getString(msgRes, *args))

fun Context.showToastWithAltBackground(
    @StringRes msgRes: Int,
    vararg args: Any,
    isLong: Boolean = false,
    @ColorRes textColor: Int = R.color.toast_text
) = showToastWithAltBackground(
    getString(msgRes, *args),
    isLong,
    textColor
)

fun Context.showToastWithAltBackground(
    msg: String,
    isLong: Boolean = false,
    @ColorRes textColor: Int = R.color.toast_text
) = showToast(
    msg,
    isLong,
    R.drawable.bg_toast_alt,
    textColor
)

/**
 * With no backgroundDrawable a plain system toast is shown and textColor is ignored. Otherwise the
 * message is placed in an inflated custom view with the given background and optional text color.
 */
fun Context.showToast(
    msg: String,
    isLong: Boolean = false,
    @DrawableRes backgroundDrawable: Int? = null,
    @ColorRes textColor: Int? = null
) {
    val toast = Toast.makeText(this, msg, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    if (backgroundDrawable != null) {
        toast.view = View.inflate(this, R.layout.view_toast, null)
        toast.view?.setBackgroundResource(backgroundDrawable)
        val tvMsg = toast.view!!.findViewById<TextView>(R.id.tv_msg)!!
        tvMsg.text = msg
        textColor?.let { tvMsg.setTextColor(ContextCompat.getColor(this, it)) }
    }
    toast.show()
}

fun Context.startSmsRetriever(fromNumber: String = "Example-shop") {
    // The consent result arrives later through the SmsRetriever broadcast, so a receiver must be
    // registered elsewhere to get the message.
    SmsRetriever.getClient(this)
        .startSmsUserConsent(fromNumber)
}

@ColorInt
fun Context.resolveThemeColor(@AttrRes id: Int): Int {
    // The attribute is resolved against the current theme, falling back to black when it is
    // unresolved. The TypedArray is recycled after the read.
    val typedArray = obtainStyledAttributes(intArrayOf(id))
    val color = typedArray.getColor(0, Color.BLACK)
    typedArray.recycle()
    return color
}
