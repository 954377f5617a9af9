/*
 * Runs the review bottom sheet for a finished order of any supported kind, and sends the finished
 * review. Shared Ref holders carry the state that every listener closure reads and writes: rating,
 * comment, attached photos, adapter, dialog and binding. Photos come from the camera or the
 * gallery. Each is compressed into the external cache and listed after a fixed empty placeholder
 * tile. On submit, uploadReview builds a text summary of the record and appends the user's
 * comment. It uploads the summary with the photos, deletes the local files and stores a local
 * Review row.
 */
package ru.zalvevel.corpapp.feature.reviews

import app.orders.FileData
import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RatingBar
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.RoomDb
import ru.zalvevel.corpapp.core.database.dao.food.FoodRecord
import ru.zalvevel.corpapp.core.database.dao.healty_food.HealthyFoodRecord
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRex
import ru.zalvevel.corpapp.core.database.dao.restaurant.MilaRexItem
import ru.zalvevel.corpapp.core.database.dao.review.Review
import ru.zalvevel.corpapp.core.database.dao.review.ReviewsDao
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiPassenger
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRecord
import ru.zalvevel.corpapp.core.database.dao.taxi.TaxiRouteItem
import ru.zalvevel.corpapp.core.database.dao.transport.TransportRecord
import ru.zalvevel.corpapp.core.model.reviews.ReviewTarget
import ru.zalvevel.corpapp.core.model.taxi.TaxiDestination
import ru.zalvevel.corpapp.core.ui.base.AppBaseFragment
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.core.ui.util.showConfirmDialog
import ru.zalvevel.corpapp.core.ui.util.showListBottomSheet
import ru.zalvevel.corpapp.databinding.BsheetReviewBinding
import ru.zalvevel.slp.ui.SlpBottomSheetFragment
import ru.zalvevel.slp.ui.SlpPhotoGalleryActivity
import ru.zalvevel.slp.util.compressAndRotateImage
import ru.zalvevel.slp.util.getColor
import ru.zalvevel.slp.util.resolveThemeColor
import ru.zalvevel.slp.util.showToastWithAltBackground
import ru.zalvevel.slp.util.showToastWithBackground
import timber.log.Timber

/**
 * Removes the entry at pos from both the shared list and the adapter, then deletes its backing
 * file; pos must be a valid index or removeAt throws IndexOutOfBoundsException.
 */
private fun removeFileAt(
    filesRef: Ref.ObjectRef<List<FileData>>,
    adapterRef: Ref.ObjectRef<FilesAdapter?>,
    pos: Int
) {
    // A new list is built instead of mutating the old one, so submitList receives a different
    // instance and the adapter can diff it against what it shows.
    val list = filesRef.element.toMutableList()
    val removed: FileData = list.removeAt(pos)
    filesRef.element = list
    adapterRef.element?.submitList(list)
    // The uri field is used as a plain file path here, matching how addPhoto stores the compressed
    // file's path. A failed delete is only logged.
    val path: String = removed.uri
    try {
        File(path).delete()
    } catch (e: Throwable) {
        Timber.d(e)
    }
}

// The empty "add photo" placeholder always stays first, the new photo goes right after it
private fun addPhoto(
    plusFile: FileData,
    filesRef: Ref.ObjectRef<List<FileData>>,
    adapterRef: Ref.ObjectRef<FilesAdapter?>,
    resultPath: String
) {
    val list = mutableListOf<FileData>()
    list.add(plusFile)
    list.add(FileData(resultPath))
    // The old list is filtered on a non-empty uri, which drops the placeholder so it appears once.
    // Example: [plus, A] plus new B gives [plus, B, A].
    list.addAll(filesRef.element.filter { it.uri.isNotEmpty() })
    filesRef.element = list
    adapterRef.element?.submitList(list)
}

/**
 * pos is an index into the two-item list built in onPhotoClicked: 0 asks for camera permission and
 * 1 opens the image picker. Any other index does nothing.
 */
private fun onPhotoSourceChosen(
    takePhotoPermissionChecker: ActivityResultLauncher<String>,
    pickPhotoStarter: ActivityResultLauncher<String>,
    pos: Int
) {
    when (pos) {
        0 -> takePhotoPermissionChecker.launch(Manifest.permission.CAMERA)
        1 -> pickPhotoStarter.launch("image/*")
        else -> {}
    }
}
/**
 * An empty uri marks the placeholder tile, so tapping it offers the photo sources. Tapping a real
 * photo opens it alone in the gallery screen.
 */
private fun onPhotoClicked(
    fragment: AppBaseFragment,
    takePhotoPermissionChecker: ActivityResultLauncher<String>,
    pickPhotoStarter: ActivityResultLauncher<String>,
    file: FileData
) {
    if (file.uri.isEmpty()) {
        val sources: List<String> = listOf(
            fragment.getString(R.string.camera_picker),
            fragment.getString(R.string.gallery_picker)
        )
        fragment.requireActivity().showListBottomSheet(sources) { pos ->
            onPhotoSourceChosen(
                takePhotoPermissionChecker,
                pickPhotoStarter,
                pos
            )
        }
    } else {
        val activity = fragment.requireActivity()
        SlpPhotoGalleryActivity.start(
            activity,
            listOf(file.uri)
        )
    }
}
/**
 * Receives the picker's result; a null uri, as when nothing was chosen, leaves the list unchanged.
 */
private fun onPickPhotoResult(
    fragment: AppBaseFragment,
    plusFile: FileData,
    filesRef: Ref.ObjectRef<List<FileData>>,
    adapterRef: Ref.ObjectRef<FilesAdapter?>,
    uri: Uri?
) {
    uri?.let {
        // The picked content uri is passed as a string and copied through compressAndRotateImage
        // into the external cache, using the same arguments as the camera path. The `!!` throws if
        // external storage has no cache directory.
        val path: String = fragment.requireContext().compressAndRotateImage(
            it.toString(),
            1500,
            75,
            fragment.requireContext().externalCacheDir!!
        )

        addPhoto(plusFile, filesRef, adapterRef, path)
    }
}
/**
 * Receives the camera permission result; only when it is granted does it start the capture,
 * otherwise it shows a toast.
 */
private fun onCameraPermissionResult(
    photoFile: Ref.ObjectRef<File?>,
    fragment: AppBaseFragment,
    takePhotoStarter: ActivityResultLauncher<Uri>,
    granted: Boolean
) {
    if (granted) {
        // Every capture uses the same fixed file name, so each new photo overwrites the previous
        // raw file; only the compressed copy is kept in the list.
        val raw: File = File(fragment.requireContext().externalCacheDir!!.path + File.separatorChar + "raw_temp_photo")
        // The file is stored before launching the camera because onTakePhotoResult reads it from
        // this shared ref once the capture returns.
        photoFile.element = raw
        val authority = fragment.requireContext().packageName + ".file_provider"
        // FileProvider.getUriForFile throws IllegalArgumentException if no provider with this
        // authority is configured to cover the cache path.
        val uri = FileProvider.getUriForFile(fragment.requireContext(), authority, raw)
        takePhotoStarter.launch(uri)
    } else {
        fragment.requireContext().showToastWithAltBackground(
            fragment.getString(R.string.reviews_no_camera_permission)
        )
    }
}
/**
 * Depends on onCameraPermissionResult having set photoFile first; otherwise the `!!` below throws.
 * A false result, as when the capture was cancelled, changes nothing.
 */
private fun onTakePhotoResult(
    fragment: AppBaseFragment,
    photoFile: Ref.ObjectRef<File?>,
    plusFile: FileData,
    filesRef: Ref.ObjectRef<List<FileData>>,
    adapterRef: Ref.ObjectRef<FilesAdapter?>,
    success: Boolean
) {
    if (success) {
        val path: String = fragment.requireContext().compressAndRotateImage(
            photoFile.element!!.absolutePath,
            1500,
            75,
            fragment.requireContext().externalCacheDir!!
        )
        addPhoto(plusFile, filesRef, adapterRef, path)
    }
}
/**
 * Forwards the button click to uploadReview with the shared state; the clicked view is not used.
 */
private fun onSubmitClicked(
    fragment: AppBaseFragment,
    viewModel: AppBaseViewModel,
    target: ReviewTarget,
    record: Any,
    commentRef: Ref.ObjectRef<String>,
    filesRef: Ref.ObjectRef<List<FileData>>,
    ratingRef: Ref.IntRef,
    reviewUploader: ReviewUploader,
    reviewsDao: ReviewsDao,
    dialogRef: Ref.ObjectRef<Dialog?>,
    view: View
) {
    uploadReview(
        fragment,
        viewModel,
        target,
        record,
        commentRef,
        filesRef,
        ratingRef,
        reviewUploader,
        reviewsDao,
        dialogRef
    )
}
/**
 * Drops the binding once the sheet is cancelled, whether by the user or by uploadReview after a
 * successful send.
 */
private fun onDialogCancelled(bindingRef: Ref.ObjectRef<BsheetReviewBinding?>, dialog: DialogInterface) {
    bindingRef.element = null
}
/**
 * Callback for the removal dialog; which and extra are ignored and the photo at pos is removed.
 */
private fun confirmRemovePhoto(
    pos: Int,
    filesRef: Ref.ObjectRef<List<FileData>>,
    adapterRef: Ref.ObjectRef<FilesAdapter?>,
    which: Int,
    extra: Any?
) {
    removeFileAt(filesRef, adapterRef, pos)
}
/**
 * The other dialog callback only closes the dialog, leaving the photos unchanged.
 */
private fun cancelDialog(dialogRef: Ref.ObjectRef<Dialog?>, which: Int, extra: Any?) {
    dialogRef.element?.cancel()
}
private fun showPhotoActionsSheet(
    fragment: AppBaseFragment,
    filesRef: Ref.ObjectRef<List<FileData>>,
    adapterRef: Ref.ObjectRef<FilesAdapter?>,
    pos: Int
) {
    // The ref is created empty because the callbacks below must capture it before the dialog
    // exists; it is filled right after creation.
    val dialogRef = Ref.ObjectRef<Dialog?>()
    val title = fragment.getString(R.string.dialog_remove_photo_title)
    val text = fragment.getString(R.string.dialog_remove_photo_text)
    val positive = fragment.getString(R.string.cancel_button)
    val negative = fragment.getString(R.string.remove_photo_confirmation)
    val dialog = fragment.requireActivity().showConfirmDialog(
        title,
        text,
        { which, extra -> cancelDialog(dialogRef, which, extra) },
        { which, extra ->
            confirmRemovePhoto(pos, filesRef, adapterRef, which, extra)
        },
        0,
        null,
        positive, negative, null
    )
    dialogRef.element = dialog
    dialog.show()
}
/**
 * Handles every rating-bar change. It stores the rating, shows a hint and colour for it under the
 * comment field, and re-checks whether submitting is allowed.
 */
private fun onRatingChanged(
    ratingRef: Ref.IntRef,
    fragment: AppBaseFragment,
    bindingRef: Ref.ObjectRef<BsheetReviewBinding?>,
    commentRef: Ref.ObjectRef<String>,
    ratingBar: RatingBar,
    rating: Float,
    fromUser: Boolean
) {
    // toInt truncates, so a half-star value like 4.5 is stored as 4.
    ratingRef.element = rating.toInt()
    // Ratings 0 to 5 are mapped, with 0 treated as a low rating. Any other value throws here.
    @StringRes val hint = when (rating.toInt()) {
        0, 1, 2 -> R.string.signal
        3, 4 -> R.string.note
        5 -> R.string.good
        else -> error("wrong estimate value")
    }
    // Example: rating 3 gives the note hint in the theme's error colour, while rating 5 gives the
    // good hint in the success colour.
    @ColorInt val color: Int = when (rating.toInt()) {
        0, 1, 2, 3, 4 -> fragment.requireContext().resolveThemeColor(com.google.android.material.R.attr.colorError)
        5 -> fragment.requireContext().getColor(R.color.review_dlg_hint_success)
        else -> error("wrong estimate value")
    }
    // Uses `!!` on the binding, so this relies on the binding not having been cleared by
    // onDialogCancelled.
    bindingRef.element!!.commentLayout.helperText = fragment.getString(hint)
    bindingRef.element!!.commentLayout.setHelperTextColor(ColorStateList.valueOf(color))
    updateSubmitButton(bindingRef, ratingRef, commentRef)
}

// A high rating may be sent as is, a low one needs a comment of at least 10 characters
private fun updateSubmitButton(
    bindingRef: Ref.ObjectRef<BsheetReviewBinding?>,
    ratingRef: Ref.IntRef,
    commentRef: Ref.ObjectRef<String>
) {
    // Example: rating 4 with an empty comment enables the button, and rating 2 with a 9-character
    // comment keeps it disabled. Rating 0 keeps it disabled whatever the comment. The length
    // counts untrimmed text, while uploadReview trims before sending.
    bindingRef.element!!.actionButton.isEnabled = ratingRef.element >= 4 || (
        ratingRef.element > 0 &&
            commentRef.element.length >= 10
        )
}

/**
 * Shows the review bottom sheet and returns the result callbacks for the camera permission
 * request, the photo capture and the gallery pick, in that order.
 */
fun AppBaseFragment.showReviewDialog(
    target: ReviewTarget,
    record: Any,
    reviewUploader: ReviewUploader,
    viewModel: AppBaseViewModel,
    reviewsDao: ReviewsDao,
    takePhotoPermissionChecker: ActivityResultLauncher<String>,
    takePhotoStarter: ActivityResultLauncher<Uri>,
    pickPhotoStarter: ActivityResultLauncher<String>
): List<(Any?) -> Unit> {
    // The placeholder with an empty uri; addPhoto, onPhotoClicked and uploadReview all recognise
    // it by that empty uri.
    val plusFile = FileData("")
    // Each Ref below is shared by the closures created in this function, so every listener sees
    // the same rating, comment, files, adapter, dialog and binding.
    val photoFile = Ref.ObjectRef<File?>()
    val ratingRef = Ref.IntRef()
    val commentRef = Ref.ObjectRef<String>().apply { element = "" }
    // The list starts with only the placeholder, so the grid first shows just the add tile.
    val filesRef = Ref.ObjectRef<List<FileData>>().apply { element = mutableListOf(plusFile) }
    val adapterRef = Ref.ObjectRef<FilesAdapter?>()
    val dialogRef = Ref.ObjectRef<Dialog?>()
    val bindingRef = Ref.ObjectRef<BsheetReviewBinding?>()
    bindingRef.element = BsheetReviewBinding.inflate(layoutInflater, null, false)
    val binding: BsheetReviewBinding = bindingRef.element!!
    binding.ratingBar.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
        onRatingChanged(
            ratingRef = ratingRef,
            fragment = this,
            bindingRef = bindingRef,
            commentRef = commentRef,
            ratingBar = ratingBar,
            rating = rating,
            fromUser = fromUser
        )
    }
    // Only afterTextChanged does work: it stores the comment, with a null Editable treated as
    // empty, and re-evaluates the submit button.
    binding.etComment.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            commentRef.element = s?.toString() ?: ""
            updateSubmitButton(bindingRef, ratingRef, commentRef)
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) = Unit
    })
    binding.actionButton.setOnClickListener { view ->
        onSubmitClicked(
            fragment = this,
            viewModel = viewModel,
            target = target,
            record = record,
            commentRef = commentRef,
            filesRef = filesRef,
            ratingRef = ratingRef,
            reviewUploader = reviewUploader,
            reviewsDao = reviewsDao,
            dialogRef = dialogRef,
            view = view
        )
    }
    // The three callbacks cast their argument to the type the matching launcher delivers; a value
    // of any other type throws ClassCastException.
    val takePhotoCallback: (Any?) -> Unit = { success ->
        onTakePhotoResult(
            this,
            photoFile,
            plusFile,
            filesRef,
            adapterRef, success as Boolean
        )
    }
    val cameraPermissionCallback: (Any?) -> Unit = { granted ->
        onCameraPermissionResult(
            photoFile,
            this,
            takePhotoStarter,
            granted as Boolean
        )
    }
    val pickPhotoCallback: (Any?) -> Unit = { uri ->
        onPickPhotoResult(
            this,
            plusFile,
            filesRef,
            adapterRef, uri as Uri?
        )
    }
    // The first lambda handles a tap on an item, the second receives a position and offers to
    // remove that photo.
    adapterRef.element = FilesAdapter(
        {
            onPhotoClicked(
                this,
                takePhotoPermissionChecker,
                pickPhotoStarter,
                it
            )
        },
        { pos ->
            showPhotoActionsSheet(this, filesRef, adapterRef, pos)
        }
    )
    // Four tiles per row.
    binding.itemsList.layoutManager = GridLayoutManager(requireContext(), 4)
    binding.itemsList.adapter = adapterRef.element
    // The initial list is submitted before the sheet is shown, so the placeholder is visible
    // immediately.
    adapterRef.element!!.submitList(filesRef.element)
    val dialog = BottomSheetDialog(requireActivity())
    dialogRef.element = dialog
    dialog.setContentView(binding.root)
    dialog.show()
    // The cancel listener is set after show, and it is what clears the binding reference.
    dialog.setOnCancelListener { dialog -> onDialogCancelled(bindingRef, dialog) }
    // The caller must route the permission, capture and picker results into these, in this order,
    // or the photo flow never reaches addPhoto.
    return listOf(cameraPermissionCallback, takePhotoCallback, pickPhotoCallback)
}
/**
 * Runs in the fragment's lifecycle scope with the view model marked busy. Any exception, including
 * a bad cast of record, an unsupported target or a null list, goes to handleApiError. The sheet
 * then stays open with its photos still on disk.
 */
private fun uploadReview(
    fragment: AppBaseFragment,
    viewModel: AppBaseViewModel,
    target: ReviewTarget,
    record: Any,
    commentRef: Ref.ObjectRef<String>,
    filesRef: Ref.ObjectRef<List<FileData>>,
    ratingRef: Ref.IntRef,
    reviewUploader: ReviewUploader,
    reviewsDao: ReviewsDao,
    dialogRef: Ref.ObjectRef<Dialog?>
) {
    fragment.lifecycleScope.launch {
        try {
            viewModel.setBusy(true)
            val recordId: String
            val datetime: LocalDateTime
            // Each branch casts record to its target's type and assigns both recordId and datetime
            // before yielding the summary text. Date-only records use midnight as the time.
            val comment = when (target) {
                ReviewTarget.TRANSPORT -> {
                    record as TransportRecord
                    recordId = record.uuid
                    datetime = LocalDateTime.of(record.date, LocalTime.MIN)
                    "Время и направление: ${record.timeDirectionName}\nМаршрут: ${record.routeName}\nОстановка: ${record.stationName}"
                }
                ReviewTarget.FOOD -> {
                    record as FoodRecord
                    recordId = record.id.toString()
                    datetime = LocalDateTime.of(record.date, LocalTime.MIN)
                    "Тип: ${record.type.name.lowercase()}\nМесто доставки: ${record.buildingName}"
                }
                ReviewTarget.RESTAURANT -> {
                    record as MilaRex
                    recordId = record.id
                    datetime = LocalDateTime.ofInstant(
                        record.createdAt,
                        ZoneId.systemDefault()
                    )
                    // blockingFirst waits for the first emission of the cart query. If the query
                    // fails, the item list is empty, which yields an empty ordered-items text and
                    // a total of 0.
                    val orderItems: List<MilaRexItem> = try {
                        RoomDb.getInstance().restaurantDao().observeCart(recordId).blockingFirst()!!
                    } catch (t: Throwable) {
                        Timber.d(t)
                        listOf()
                    }

                    // The total below is the sum of quantity times price over the same items.
                    // Example: 2 × 150 plus 1 × 80 gives 380.
                    val orderText = orderItems.joinToString { it.describe() }
                    "Номер заказа: ${record.number}" +
                        "\nОплата: ${record.paymentType.name}" +
                        "\nС собой: ${if (record.onPlace) "нет" else "да"}" +
                        "\nВремя готовности: ${
                            record.expectedAt
                                ?.atZone(ZoneId.of("Asia/Yekaterinburg"))
                                ?.toLocalTime()
                                ?.withNano(0)
                        }" +
                        "\nСумма: ${orderItems.sumOf { it.quantity * it.price }}" +
                        "\nЗаказано: $orderText"
                }
                ReviewTarget.HEALTHY_FOOD -> {
                    record as HealthyFoodRecord
                    recordId = record.id.toString()
                    datetime = LocalDateTime.of(record.date, LocalTime.MIN)
                    val orderText = record.menus.joinToString { it.describe() }
                    "Комплексы: $orderText" +
                        "\nСоздано: ${
                            record.createdAt.atZone(ZoneId.of("Asia/Yekaterinburg"))
                                .toLocalDateTime()
                                .withNano(0)
                        }" +
                        "\nМесто доставки: ${record.place}" +
                        "\nСумма: ${record.menus.sumOf { it.price * it.amount }}"
                }
                ReviewTarget.TAXI -> {
                    record as TaxiRecord
                    recordId = record.uuid
                    datetime = LocalDateTime.ofInstant(
                        record.deliveryAt,
                        ZoneId.systemDefault()
                    ).withNano(0)
                    // Every destination other than WORK gets the same fallback label.
                    val destination = if (record.destination == TaxiDestination.WORK) {
                        "На работу"
                    } else {
                        "Другая цель"
                    }
                    "Номер заказа: ${record.number}" +
                        "\nЦель: $destination" +
                        "\nСоздано: ${
                            record.createdAt
                                .atZone(ZoneId.systemDefault())
                                .toLocalDateTime()
                                .withNano(0)
                        }" +
                        "\nСЗ: ${record.szNumber}" +
                        "\nНе группировать: ${if (record.nonGrouped) "Да" else "Нет"}\n" +
                        (if (record.auto.isNullOrBlank()) "" else "Автомобиль: ${record.auto}\n") +
                        (if (record.autoNumber.isNullOrBlank()) "" else "Номер автомобиля: ${record.autoNumber}\n") +
                        (if (record.driver.isNullOrBlank()) "" else "Водитель: ${record.driver}\n") +
                        (if (record.driverPhone.isNullOrBlank()) "" else "Телефон водителя: ${record.driverPhone}\n") +
                        (if (record.autoType.isNullOrBlank()) "" else "Тип автомобиля: ${record.autoType}\n") +
                        "\nПассажиры: ${record.passengers!!.joinToString(separator = "\n") { it.describe() }}" +
                        "\n\nМаршрут: ${record.routeItems!!.joinToString(separator = "\n") { it.describe() }}"
                }
                else -> throw IllegalStateException()
            }
            // Trimming happens here rather than when typing, so a comment of only spaces counts as
            // empty and just the summary is sent.
            commentRef.element = commentRef.element.trim()
            // Dropping the empty uri removes the placeholder; what remains are the compressed
            // cache files.
            val compressedFiles = filesRef.element
                .filter { it.uri.isNotEmpty() }
            // A non-empty comment follows the summary after one blank line. Example: summary S and
            // comment "late" give "S\n\nlate".
            reviewUploader.upload(
                ReviewPayload(
                    target = target,
                    datetime = datetime,
                    estimate = ratingRef.element,
                    comment = if (commentRef.element.isNotEmpty()) "$comment\n\n${commentRef.element}" else comment,
                    files = compressedFiles
                )
            )
            // Local copies are deleted only after upload returns, so a failed upload keeps them
            // for another attempt.
            compressedFiles.forEach {
                try {
                    File(it.uri).delete()
                } catch (t: Throwable) {
                    Timber.d(t)
                }
            }
            // The local Review row is written only after a successful upload, keyed by recordId
            // and target with the same rating.
            reviewsDao.insertReview(Review(recordId = recordId, target = target, estimate = ratingRef.element))
            viewModel.setBusy(false)
            fragment.requireContext().showToastWithBackground(fragment.getString(R.string.feedback_thanks))
            dialogRef.element?.cancel()
        } catch (t: Throwable) {
            // Failures are passed to the view model; the dialog is cancelled only on the success
            // path.
            viewModel.handleApiError(t)
        } finally {
            // Busy is cleared on every path, including the success path that already cleared it.
            viewModel.setBusy(false)
        }
    }
}
/**
 * Formats one cart item as its dish name and quantity for the order summary.
 */
private fun MilaRexItem.describe(): String {
    return "$dishName - $quantity шт"
}
private fun HealthyFoodRecord.Menu.describe(): String {
    return "$name - $amount шт"
}
private fun TaxiPassenger.describe(): String {
    return "$name, $phone"
}
/**
 * The comment is added in parentheses only when it is not blank.
 */
private fun TaxiRouteItem.describe(): String {
    return "$address${if (comment.isBlank()) "" else " ($comment)"}"
}
