package velrelia

import actions.DialogAction
import com.google.android.gms.internal.measurement.b4_2
import `j$`.time.LocalDate
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment
import app.flow2.DialogData

class CardClickHandler(
    val fragment: DorlaRenListFragment,
    val type: Int
) : (Int) -> Unit {
    // type 0 opens the card, 1 asks to delete it, any other replies to it.
    override fun invoke(pos: Int) {
        when (type) {
            0 -> {
                val card = fragment.viewModel.itemsLiveData.d()!![pos]
                val log = qv.c_2.a
                log.i("DateDorlaRenFr")
                log.e("itemsAdapter.onClicked: pos=$pos; card=$card")
                val cards = fragment.viewModel.itemsLiveData.d()!!.filter { it is UiItem.Card }
                val index = cards.indexOf(card)
                val date = fragment.args.value.date
                GreetingCardDetailsActivity.start(
                    fragment.T(),
                    if (date != null) LocalDate.parse(date) else null,
                    index
                )
            }
            1 -> {
                val cardModel = (fragment.viewModel.itemsLiveData.d()!![pos] as UiItem.Card).card
                val log = qv.c_2.a
                log.i(fragment.TAG)
                log.e("delete clicked: $cardModel")
                val viewModel = fragment.viewModel
                viewModel.dialogs.j(
                    DialogData(
                        messageText = b4_2.C().a(R.string.greeting_cards_confirm_delete),
                        titleText = b4_2.C().a(R.string.attention),
                        positiveButtonText = b4_2.C().a(R.string.delete),
                        negativeButtonText = b4_2.C().a(R.string.cancel),
                        onPositiveCallback = DialogAction(
                            28,
                            viewModel,
                            cardModel
                        )
                    )
                )
            }
            else -> {
                val cardModel = (fragment.viewModel.itemsLiveData.d()!![pos] as UiItem.Card).card
                val log = qv.c_2.a
                log.i(fragment.TAG)
                log.e("reply clicked: $cardModel")
                CreateGreetingCardActivity.start(
                    fragment.T(),
                    cardModel.authorId,
                    cardModel.authorName == null,
                    if (cardModel.theme == GreetingCardTheme.VALENTINE && fragment.currentDateWrapper.isValentineDay()) {
                        listOf(GreetingCardTheme.VALENTINE)
                    } else null
                )
            }
        }
    }
}
