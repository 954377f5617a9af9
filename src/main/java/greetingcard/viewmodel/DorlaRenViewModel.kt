/*
 * Keeps a greeting-card image gallery for the shared CreateCardViewModel, limited to the given
 * themes. refreshCards fills state.cardImages from DorlaRenApi, buildItems turns the cache into
 * theme headers and image items, and cardsLiveData reports the load. buildItems only reads the
 * cache, so it runs after refreshCards. Deleting an image goes through the server and then
 * rebuilds the same list.
 */
package greetingcard.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di2.AppBase
import app.greetings.CreateCardViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import app.base.ui.BaseErrorHandler
import ru.zalvevel.slp.helper.ContentEvent
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.slp.network.LoadState
import timber.log.Timber

class DorlaRenViewModel(
    val themes: ArrayList<GreetingCardTheme>,
    val state: CreateCardViewModel,
    val context: Context,
    val dorlaRenApi: DorlaRenApi,
) : BaseErrorHandler() {
    /** The gallery's load state (CardViewBinder kind 0). */
    val cardsLiveData = MutableLiveData<LoadState>()
    /**
     * Flattened gallery rows: a HeaderItem where a theme group starts, then one ImageItem per
     * card.
     */
    val itemsLiveData = MutableLiveData<List<Any>>()
    /** The position the list scrolls to, once (CardViewBinder kind 2): an uploaded picture's. */
    val loadingLiveData = MutableLiveData<OneShotValue<Int>>()
    val loading = MutableLiveData<Boolean>()
    val selectedImage = MutableLiveData<ContentEvent<Int>>()

    /**
     * Cached images skip the request; any error goes to handleError and leaves cardsLiveData at
     * ERROR.
     */
    init {
        viewModelScope.launch {
            cardsLiveData.value = LoadState.PROGRESS
            try {
                refreshCards(force = false)
                buildItems()
                cardsLiveData.value = LoadState.SUCCESS
            } catch (e: Throwable) {
                handleError(e, true, false)
                cardsLiveData.value = LoadState.ERROR
            }
        }
    }

    fun buildItems() {
        val items = mutableListOf<Any>()

        // Sorting by theme keeps each theme's cards together, so each theme gets at most one
        // header.
        val cards = state.cardImages.sortedBy { it.theme }

        if (cards.isEmpty()) {
            itemsLiveData.value = emptyList()
            return
        }

        var theme = cards.first().theme

        // The first header is only shown when the cards span several themes
        if (themes.size > 1) {
            val nonEmpty: List<GreetingCardImage> =
                state.cardImages.distinctBy { gci: GreetingCardImage -> gci.theme }
            // Example: cards in themes A and B give a header for A here and one for B in the loop;
            // cards all in A get no header.
            if (nonEmpty.size > 1) {
                items.add(HeaderItem(AppBase.appHelper.getString(theme.nameResId)))
            }
        }

        for (card in cards) {
            if (card.theme != theme) {
                theme = card.theme
                items.add(HeaderItem(AppBase.appHelper.getString(theme.nameResId)))
            }
            items.add(ImageItem(card))
        }

        itemsLiveData.value = items
    }

    /**
     * Example: private_1.jpg and private_4.jpg give private_5.jpg; names whose middle is not a
     * number are ignored, and no private images give private_1.jpg.
     */
    fun nextPrivateImageName(): String {
        val next = (state.cardImages.filter { it.theme == GreetingCardTheme.PRIVATE }
            .mapNotNull { it.name.removePrefix("private_").removeSuffix(".jpg").toIntOrNull() }
            .maxOrNull() ?: 0) + 1
        return "private_$next.jpg"
    }

    /**
     * The server delete comes first. A selection pointing at the deleted image is cleared, and the
     * cards are fetched again; when that fails the image is only dropped from the cache.
     */
    fun deleteImage(image: GreetingCardImage) {
        viewModelScope.launch {
            try {
                dorlaRenApi.deleteGreetingCardImage(uuid = image.uuid)
                // The selection is cleared only after the server delete succeeds; a failed delete
                // skips everything below.
                if ((state.selectedImage.value as GreetingCardImage?)?.uuid == image.uuid) {
                    state.selectImage(null)
                }
                try {
                    refreshCards(force = true)
                } catch (e: Throwable) {
                    Timber.d(e)
                    // The deleted image still leaves the gallery when the refetch fails.
                    state.cardImages = state.cardImages - image
                }
                buildItems()
                cardsLiveData.value = LoadState.SUCCESS
            } catch (e: Throwable) {
                handleError(e, true, false)
            }
        }
    }

    suspend fun refreshCards(force: Boolean) {
        // Without force, a non-empty cache is kept and no request is made.
        if (!force && state.cardImages.isNotEmpty()) return
        // A response with no body gives an empty list; images whose theme is outside themes are
        // dropped.
        val cards = (dorlaRenApi.getDorlaRenImages().body()?.items ?: emptyList())
            .filter { it.theme in themes }

        coroutineScope {
        }

        state.cardImages = cards
    }
}
