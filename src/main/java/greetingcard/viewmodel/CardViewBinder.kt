package greetingcard.viewmodel

import androidx.core.view.isVisible
import app.databinding.FragmentSelectImageBinding
import ru.zalvevel.slp.network.LoadState
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity
import ru.zalvevel.corpapp.feature.greeting_cards.create.select_image.SelectGreetingCardImageFragment
import ru.zalvevel.slp.helper.OneShotValue
import timber.log.Timber

private const val TAG = "SelectGreetingImageFr"

class CardViewBinder(
    val fragment: SelectGreetingCardImageFragment,
    val views: FragmentSelectImageBinding,
    val msg: Int
): (Any?) -> Unit {

    /**
     * Defaults msg to 0, the load-state binding.
     */
    constructor(views: FragmentSelectImageBinding, fragment: SelectGreetingCardImageFragment) : this(fragment, views, 0)

    /**
     * msg 0 binds a LoadState, 1 the image list, any other value a scroll position.
     */
    override fun invoke(receiver: Any?) {
        when (msg) {
             0 -> {
                 // Привязка состояния ViewModel к UI
                 val loadState = receiver  as LoadState?
                 Timber.tag(TAG).e("loadState=${loadState}")
                 // A null state throws here; each state shows exactly one of list, error group or
                 // progress bar.
                 when (loadState!!) {
                     LoadState.PROGRESS -> {
                         views.recyclerView.isVisible = false
                         views.errorGroup.isVisible = false
                         views.progressBar.isVisible = true
                         views.addButton.isVisible = false
                     }
                     LoadState.SUCCESS -> {
                         views.recyclerView.isVisible = true
                         views.errorGroup.isVisible = false
                         views.progressBar.isVisible = false
                         // The add button appears only after a successful load and only if the
                         // host activity's themes include PRIVATE; the cast fails under any other
                         // activity.
                         views.addButton.isVisible = (fragment.activity as CreateGreetingCardActivity).themes.contains(GreetingCardTheme.PRIVATE)
                     }
                     LoadState.ERROR -> {
                         views.recyclerView.isVisible = false
                         views.errorGroup.isVisible = true
                         views.progressBar.isVisible = false
                         views.addButton.isVisible = false
                     }
                 }
             }
             1 -> {
                 val items = receiver  as List<ImageItem>
                 Timber.tag(TAG).e("items=${items.size}")
                 val adapter = fragment.imagesAdapter
                 adapter.items = items
                 // No diff is computed, so every row is rebound.
                 adapter.notifyDataSetChanged()
                 // Depends only on the list size, not on the load state.
                 views.emptyText.isVisible = items.isEmpty()
             }
             else -> {
                 // прокрутка к позиции
                 ((receiver  as OneShotValue<*>)
                     .take() as Int?).let {
                         // take() may yield null, in which case nothing scrolls.
                         if (it != null) {
                             val pos = it
                             Timber.tag(fragment.logTag).e("scrollToPosition: $pos")
                             // The scroll is posted 500 ms later on the view's queue instead of
                             // running at once.
                             views.recyclerView.postDelayed( {
                                                   views.recyclerView.scrollToPosition(pos)
                                                   }, 500)
                         }
                     }

             }
         }
    }
}
