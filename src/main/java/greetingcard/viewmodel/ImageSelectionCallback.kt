/*
 * Handles the image-selection fragment's user events, with msg picking the event. Kind 0 starts
 * one of two launchers by an Int choice. Kind 1 selects a clicked image in the parent
 * CreateCardViewModel. Any other kind asks for confirmation before deleting the clicked image.
 * Kinds other than 0 read the image from the images view model's current item list by position.
 */
package greetingcard.viewmodel

import android.Manifest
import app.flow2.DialogData
import com.google.android.gms.internal.measurement.b4_2
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment
import timber.log.Timber

private const val TAG = "SelectGreetingImageFr"

class ImageSelectionCallback(
    val fragment: SelectGreetingCardImageFragment,
    val msg: Int
): (Any?) -> Unit {


    override fun invoke(receiver: Any?) {
        when (msg) {
             0 -> {
                 // Choices other than 0 and 1 launch nothing.
                 when (receiver as Int) {
                     0 -> fragment.cropLauncher.launch( Manifest.permission.CAMERA )
                     1 -> fragment.cameraLauncher.launch("image/*")
                 }
             }
             1 -> {
                 val pos = receiver  as Int
                 // The item list must be loaded and pos must lie within it, or the !! or the
                 // indexing throws.
                 val items = fragment.imagesViewModel.itemsLiveData.value!!
                 val iitem = items[pos] as ImageItem
                 val image = iitem.image
                 // возвращаем результат сразу
                 Timber.tag(TAG).e("imagesAdapter.onItemClicked: pos=$pos; $image")
                 (fragment.parentViewModelLazy.value as app.greetings.CreateCardViewModel).selectImage(image)
                 com.bumptech.glide.e_2.k(fragment).b()
             }
             else -> {
                 val pos = receiver  as Int
                 val items = fragment.imagesViewModel.itemsLiveData.value!!
                 val iitem = items[pos] as ImageItem
                 val image = iitem.image
                 // надо подтверждение
                 Timber.tag(TAG).e("imagesAdapter.onDeleteClicked: pos=$pos; $image")
                 val viewModel = fragment.imagesViewModel
                 // deleteImage is passed as the dialog's confirm action, so the delete runs only
                 // when that action is invoked.
                 val dd = DialogData(
                     b4_2.C().a(R.string.greeting_cards_confirm_delete_image),
                     b4_2.C().a(R.string.attention),
                     0, null,
                     b4_2.C().a(R.string.delete),
                     b4_2.C().a(R.string.cancel),
                     { viewModel.deleteImage(image)  }, null, 812
                 )
                 // Setting updateState hands the dialog to whatever observes it.
                 viewModel.updateState.value = dd
             }
         }
    }
}
