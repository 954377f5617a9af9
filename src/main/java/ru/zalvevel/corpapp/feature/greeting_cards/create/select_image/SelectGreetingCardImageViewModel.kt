/*
 * Loads greeting card images for the given themes, keeps them in the parent
 * CreateGreetingCardViewModel's receiverList, and turns them into a list of theme headers and
 * images for the screen. The initial load, the custom upload and the deletion all change that
 * shared parent list first and then call buildUiItems, so the UI list is always rebuilt from the
 * parent's current contents. Images are fetched through Glide before the list is stored, so it is
 * only published once every image has loaded. Load state, items and a one-shot scroll target reach
 * the screen through LiveData.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create.select_image

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.network.bodyOrThrow
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardViewModel
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.slp.ui.DialogData

import timber.log.Timber

class SelectGreetingCardImageViewModel @AssistedInject constructor(
    @Assisted private val themes: List<GreetingCardTheme>,
    @Assisted private val parentViewModel: CreateGreetingCardViewModel,
    @ApplicationContext private val context: Context,
    private val dorlaRenApi: DorlaRenApi,
) : AppBaseViewModel() {
    private val loadState = MutableLiveData<LoadState>()
    private val uiItems = MutableLiveData<List<UiItem>>()
    private val scrollPosition = MutableLiveData<ContentEvent<Int>>()

    /**
     * Reads through to the parent on every access, so changes made by the parent or by this class
     * are seen at once.
     */
    private val parentImages: List<GreetingCardImage>
        get() = parentViewModel.receiverList

    /**
     * Only PRIVATE images named private_N.jpg count, and other names are ignored. For example,
     * private_1.jpg, private_3.jpg and private_x.jpg give a maximum of 3 and the result
     * private_4.jpg. With no such images the result is private_1.jpg.
     */
    private fun nextPrivateFileName(): String {
        val maxId = parentImages
            .filter { it.theme == GreetingCardTheme.PRIVATE }
            .mapNotNull { it.name.removePrefix("private_").removeSuffix(".jpg").toIntOrNull() }
            .maxOrNull() ?: 0
        return "private_${maxId + 1}.jpg"
    }

    init {
        // Starts loading on construction, so observers see PROGRESS straight away.
        loadImagesData()
    }

    private fun loadImagesData() {
        viewModelScope.launch {
            loadState.value = LoadState.PROGRESS
            try {
                // With force off, a parent that already holds images skips the network, and only
                // the UI list is rebuilt.
                loadImagesSuspended(force = false)
                buildUiItems()
                loadState.value = LoadState.SUCCESS
            } catch (thr: Throwable) {
                // Any failure, including a failed image preload, ends in ERROR. reload() runs the
                // same path again.
                postUnknownError(thr)
                loadState.value = LoadState.ERROR
            }
        }
    }

    private suspend fun loadImagesSuspended(force: Boolean) {
        if (!force && parentImages.isNotEmpty()) return
        // A null body or a missing items field is treated as an empty list.
        val allImages = dorlaRenApi.getImages().bodyOrThrow()?.items.orEmpty()
        val filtered = allImages.filter { it.theme in themes }
        // Preload all image drawables before publishing the list
        coroutineScope {
            filtered.map { image ->
                async {
                    withContext(Dispatchers.IO) {
                        Glide.with(context)
                            .load(image.url)
                            .submit()
                            .get()
                    }
                }
            }.awaitAll()
        }
        parentViewModel.receiverList = filtered
    }

    private fun buildUiItems() {
        val list = mutableListOf<UiItem>()
        // sortedBy is stable, so images are grouped by theme order and keep the API order within
        // each theme.
        val sorted = parentImages.sortedBy { it.theme.ordinal }

        if (sorted.isEmpty()) {
            uiItems.value = emptyList()
            return
        }

        var currentTheme: GreetingCardTheme = sorted.first().theme

        fun addHeader(theme: GreetingCardTheme) {
            list.add(UiItem.Header(stringResources.getString(theme.titleResId)))
        }

        // The first header is added here only when more than one theme was requested and the
        // images span more than one theme. The loop adds the later headers. For example, themes A,
        // A, B give Header A, A, A, Header B, B.
        if (themes.size > 1 && parentImages.distinctBy { it.theme }.size > 1) {
            addHeader(currentTheme)
        }

        sorted.forEach { image ->
            if (image.theme != currentTheme) {
                currentTheme = image.theme
                addHeader(currentTheme)
            }
            list.add(UiItem.Image(image))
        }

        uiItems.value = list
    }

    fun getUiItems(): LiveData<List<UiItem>> = uiItems

    fun getLoadState(): LiveData<LoadState> = loadState

    fun getScrollPosition(): LiveData<ContentEvent<Int>> = scrollPosition

    fun onCustomImageSelected(fileUri: String) {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val file = File(fileUri)
                val part = file.asRequestBody("image/jpeg".toMediaType())
                // The name is computed from the list as it stood before the reload.
                val resultFileName = nextPrivateFileName()
                val uploadResponse = dorlaRenApi.uploadImage(file = part, fileName = resultFileName)
                val newId = uploadResponse.id

                try {
                    // The upload has already succeeded at this point, so a failed refresh adds a
                    // local entry with the returned id instead of reporting an error.
                    loadImagesSuspended(force = true)
                } catch (e: Throwable) {
                    Timber.d(e)
                    val newImage = GreetingCardImage(
                        id = newId,
                        name = resultFileName,
                        theme = GreetingCardTheme.PRIVATE
                    )
                    parentViewModel.receiverList += listOf(newImage)
                }

                buildUiItems()

                // The index is taken from the sorted list and then mapped past the headers in uiItems.
                val sortedIndex = parentImages.sortedBy { it.theme.ordinal }.indexOfLast { it.id == newId }
                var seen = 0
                // seen++ counts only Image items and yields the value before the increment, which
                // maps the sorted index onto the UI index. For example, with [Header, Img, Img,
                // Header, Img] and sortedIndex 2, the result is 4.
                val index = if (sortedIndex == -1) -1 else uiItems.value.orEmpty()
                    .indexOfFirst { it is UiItem.Image && seen++ == sortedIndex }
                if (index != -1) {
                    // Wrapped in ContentEvent so the scroll is applied once.
                    scrollPosition.value = ContentEvent(index)
                }
            } catch (thr: Throwable) {
                postUnknownError(thr)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    /**
     * Only shows a confirmation dialog. The deletion runs in confirmDelete when the yes button is
     * pressed.
     */
    fun onDelete(image: GreetingCardImage) {
        mutableClearEvent.value = DialogData(
            message = stringResources.getString(R.string.delete_greeting_card_image_message),
            title = stringResources.getString(R.string.confirmation),
            yesBtn = stringResources.getString(R.string.delete),
            noBtn = stringResources.getString(R.string.cancel),
            onYesClicked = { confirmDelete(image) }
        )
    }

    fun reload() {
        loadImagesData()
    }

    private fun confirmDelete(image: GreetingCardImage) {
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                dorlaRenApi.deleteImage(image.id)

                // Clears the parent's selection if it points at the deleted image.
                if (parentViewModel.selectedImage.value?.id == image.id) {
                    parentViewModel.setSelectedImage(null)
                }

                try {
                    loadImagesSuspended(force = true)
                } catch (e: Throwable) {
                    Timber.d(e)
                    // If the refresh fails, the image is removed locally by equality instead.
                    parentViewModel.receiverList -= listOf(image)
                }

                buildUiItems()
            } catch (thr: Throwable) {
                postUnknownError(thr)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    @dagger.assisted.AssistedFactory
    interface AssistedFactory {
        fun create(
            themes: List<GreetingCardTheme>,
            parentViewModel: CreateGreetingCardViewModel
        ): SelectGreetingCardImageViewModel
    }

    companion object {
        fun provideFactory(
            assistedF: AssistedFactory,
            themes: List<GreetingCardTheme>,
            parentVM: CreateGreetingCardViewModel,
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, and the parent gets a mutable copy of themes through
                    // the assisted factory.
                    return assistedF.create(themes.toMutableList(), parentVM) as T
                }
            }
        }
    }
}
