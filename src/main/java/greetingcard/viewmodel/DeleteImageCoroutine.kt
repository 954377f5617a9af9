/*
 * Runs one of two suspending image jobs for SelectGreetingCardImageViewModel, picked by kind. Kind
 * 0 loads the image on the IO dispatcher and returns the result. Any other kind deletes the image
 * through the API and refreshes the view model.
 */
package greetingcard.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import timber.log.Timber

class DeleteImageCoroutine(
  val viewModel: SelectGreetingCardImageViewModel,
  val image: GreetingCardImage,
  val kind: Int
) {
    suspend fun run(): Any? {
        if (kind == 0) {
            return withContext(Dispatchers.IO) { viewModel.loadImage(image) }
        }
        val parentViewModel = viewModel.parentViewModel
        val loadingState = viewModel.loadingState
        // The loading flag is set before the call and cleared in finally, so it drops after
        // success or failure.
        loadingState.value = true
        try {
            viewModel.api.deleteGreetingCardImage(image.uuid)
            if (parentViewModel.selectedImage.value?.uuid == image.uuid) parentViewModel.selectImage(null)
            try {
                // обновляем данные
                viewModel.refreshCards(true)
            } catch (ex: Throwable) {
                Timber.d(ex)
                // A failed refresh is only logged. The image is then added to the parent's
                // deletedImages list, and updateUiItems still runs.
                parentViewModel.deletedImages = parentViewModel.deletedImages + listOf(image)
            }
            viewModel.updateUiItems()
        } catch (throwable: Throwable) {
            viewModel.handleError(throwable, true, true)
        } finally {
            loadingState.value = false
        }
        return Unit
    }
}
