/*
 * Handles a click at a list position in the greeting-card list fragment, with the action fixed at
 * construction by type. Every branch reads the item at that position from the view model's cards
 * list and logs it. It then opens the details screen, posts a delete-confirmation dialog to the
 * view model's updateState, or starts the reply screen for the sender. The delete and reply
 * branches cast the item to UiItem.Card, so they expect the position to hold a card and not a
 * header.
 */
package velrelia

import androidx.lifecycle.viewModelScope
import app.sessions.SessionsCoroutine
import com.google.android.gms.internal.measurement.b4_2
import java.time.LocalDate
import kotlinx.coroutines.launch
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ixnorex.PhotoGallery
import ru.zalvevel.corpapp.feature.greeting_cards.details.GreetingCardDetailsActivity
import ru.zalvevel.corpapp.feature.greeting_cards.list.DorlaRenListFragment
import ru.zalvevel.corpapp.feature.greeting_cards.list.UiItem
import app.flow2.DialogData

class CardClickHandler(
    val fragment: DorlaRenListFragment,
    val type: Int
) : (Int) -> Unit {
    // type 0 opens the card, 1 asks to delete it, any other replies to it.
    override fun invoke(pos: Int) {
        when (type) {
            0 -> {
                // pos indexes the full list, headers included.
                val card = (fragment.dorlaRenViewModel.cardsLiveData.d() as List<*>)[pos]
                val log = qv.c_2.a
                log.i("DateDorlaRenFr")
                log.e("itemsAdapter.onClicked: pos=$pos; card=$card")
                // The details screen counts only cards, so the position is remapped: for [Header,
                // A, B, Header, C] and pos 4, card is C and index is 2. indexOf compares by
                // equality, so when two cards are equal the first one's index is used.
                val cards = (fragment.dorlaRenViewModel.cardsLiveData.d() as List<*>).filter { it is UiItem.Card }
                val index = cards.indexOf(card)
                // LocalDate.parse expects an ISO date such as yyyy-MM-dd and throws on other text;
                // a null date passes null on.
                val date = fragment.args.value.date
                GreetingCardDetailsActivity.start(
                    fragment.T(),
                    if (date != null) LocalDate.parse(date) else null,
                    index
                )
            }
            1 -> {
                val cardModel = ((fragment.dorlaRenViewModel.cardsLiveData.d() as List<*>)[pos] as UiItem.Card).card
                val log = qv.c_2.a
                log.i(fragment.TAG)
                log.e("delete clicked: $cardModel")
                val viewModel = fragment.dorlaRenViewModel
                // Confirming deletes the card (SessionsCoroutine kind 8) in the view model's scope;
                // the confirmation offers Delete and Cancel, whose no-action is DialogData's default (mask 512).
                viewModel.updateState.j(
                    DialogData(
                        b4_2.C().a(R.string.greeting_cards_confirm_delete),
                        b4_2.C().a(R.string.attention),
                        0,
                        null,
                        b4_2.C().a(R.string.delete),
                        b4_2.C().a(R.string.cancel),
                        { viewModel.viewModelScope.launch { SessionsCoroutine(viewModel, cardModel, null, 8)(this) } },
                        null,
                        512
                    )
                )
            }
            else -> {
                val cardModel = ((fragment.dorlaRenViewModel.cardsLiveData.d() as List<*>)[pos] as UiItem.Card).card
                val log = qv.c_2.a
                log.i(fragment.TAG)
                log.e("reply clicked: $cardModel")
                // The third argument is true when the sender name is missing. The theme list is
                // narrowed to VALENTINE only when the card is a valentine and currentDateWrapper
                // reports Valentine's Day; otherwise it is null.
                PhotoGallery.startGreetingCardActivity(
                    fragment.T(),
                    cardModel.fromUserUuid,
                    cardModel.fromUserName == null,
                    if (cardModel.theme == GreetingCardTheme.VALENTINE && fragment.currentDateWrapper.isValentinesDay()) {
                        listOf(GreetingCardTheme.VALENTINE)
                    } else null
                )
            }
        }
    }
}
