/*
 * Maps values passed to invoke onto the image-selection fragment's views, with msg choosing the
 * kind of binder. Kind 0 switches the image list, error group, progress and upload button for a
 * LoadState. Kind 1 puts a new image list into the fragment's adapter. Any other kind scrolls the
 * list to a position taken from a OneShotValue. Each call reads only its receiver and the
 * fragment's current state, so binders need no set call order.
 */
package greetingcard.viewmodel

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bindings.StopBinding
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment
import ru.zalvevel.slp.helper.OneShotValue
import timber.log.Timber

private const val TAG = "SelectGreetingImageFr"

class CardViewBinder(
    val fragment: SelectGreetingCardImageFragment,
    val views: StopBinding,
    val msg: Int
): (Any?) -> Unit {

    /**
     * Builds the kind-0 binder, the one that handles a LoadState.
     */
    constructor(views: StopBinding, fragment: SelectGreetingCardImageFragment) : this(fragment, views, 0)

    override fun invoke(receiver: Any?) {
        when (msg) {
             0 -> {
                 // Привязка состояния ViewModel к UI
                 val loadState = receiver  as LoadState?
                 Timber.tag(TAG).e("loadState=${loadState}")
                 // A null state throws here. Each of the three states sets all four views, so no
                 // view keeps a value from an earlier state.
                 when (loadState!!) {
                     LoadState.PROGRESS -> {
                         views.rvImages.isVisible = false
                         views.groupLoadError.isVisible = false
                         views.progress.isVisible = true
                         views.btnUploadImage.isVisible = false
                     }
                     LoadState.SUCCESS -> {
                         views.rvImages.isVisible = true
                         views.groupLoadError.isVisible = false
                         views.progress.isVisible = false
                         // The upload button appears only if the hosting activity's theme list
                         // holds PRIVATE. The cast throws if the fragment has no activity or sits
                         // in another one.
                         views.btnUploadImage.isVisible = ((fragment.activity as CreateGreetingCardActivity).`cardThemes$delegate`.value as List<*>).contains(GreetingCardTheme.PRIVATE)
                     }
                     LoadState.ERROR -> {
                         views.rvImages.isVisible = false
                         views.groupLoadError.isVisible = true
                         views.progress.isVisible = false
                         views.btnUploadImage.isVisible = false
                     }
                 }
             }
             1 -> {
                 val items = receiver  as List<ImageItem>
                 Timber.tag(TAG).e("items=${items.size}")
                 val adapter = fragment.adapter
                 adapter.items = items
                 // The whole list is replaced, so every row is redrawn rather than compared.
                 adapter.notifyDataSetChanged()
                 // The placeholder shows only for an empty list: 0 items shows it, 3 items hide
                 // it.
                 views.tvPlaceholder.isVisible = items.isEmpty()
             }
             else -> {
                 // прокрутка к позиции
                 ((receiver  as OneShotValue<*>)
                     .take() as Int?).let {
                         // A null from take() skips the scroll.
                         if (it != null) {
                             val pos = it
                             Timber.tag(fragment.logTag).e("scrollToPosition: $pos")
                             // The scroll is posted to run 500 ms later on the list view, not at
                             // once, and uses the pos taken now.
                             views.rvImages.postDelayed( {
                                                   (views.rvImages as RecyclerView).scrollToPosition(pos)
                                                   }, 500)
                         }
                     }

             }
         }
    }
}
