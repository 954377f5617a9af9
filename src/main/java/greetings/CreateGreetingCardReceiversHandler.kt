/*
 * Supplies the buttons shown when a receiver row is swiped: fillButtons looks up the row's
 * receiver in the adapter's current list and adds one right-side delete button. When clicked, that
 * button asks the screen's CreateCardViewModel to remove the receiver after a delay.
 */
package greetings

import androidx.recyclerview.widget.RecyclerView
import app.flow2.ItemLabelDrawer
import app.flow2.SwipeButtonsCallback
import app.flow2.SwipeSide
import app.greetings.CreateCardViewModel
import app.ui.helpers.UiHelpers
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.databinding.DorlaRenFragmentCreateBinding
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment

/**
 * Swipe-to-delete for the create-card screen's receivers: built with the list, it attaches itself
 * to it, and each row's delete button removes that receiver once the swipe has settled (500 ms).
 */
class CreateGreetingCardReceiversHandler(
    private val fragment: CreateGreetingCardFragment,
    private val binding: DorlaRenFragmentCreateBinding,
    recyclerView: RecyclerView
) : SwipeButtonsCallback(recyclerView) {

    override fun fillButtons(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, buttons: ArrayList<ItemLabelDrawer>) {
        // The receiver is captured here, not at click time, so the delayed removal acts on the row
        // that was swiped. The holder must be bound, because its position indexes currentList
        // directly.
        val receiver = (recyclerView.adapter as CreateGreetingCardAdapter).currentList[viewHolder.bindingAdapterPosition]
        buttons.add(
            ItemLabelDrawer(
                recyclerView, SwipeSide.RIGHT,
                UiHelpers.resolveThemeColor(fragment.requireContext(), R.attr.colorError), 0,
                fragment.getString(R.string.delete), 0, null, 0,
                { _: Any? ->
                    binding.rvReceivers.postDelayed({
                        (fragment.getViewModel() as CreateCardViewModel).removeReceiver(receiver)
                    }, 500L)
                }, 0x1e8
            )
        )
    }
}
