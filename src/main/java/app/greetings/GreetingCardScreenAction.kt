/*
 * Runs one of two actions chosen by kind. Kind 0 logs the host activity's card themes and returns
 * fragment.b(). Every other kind logs, then sets up an EmployeeSelectionFragment whose selections
 * go to a GreetingCardResultAction of kind 2.
 */
package app.greetings

import androidx.core.os.bundleOf
import app.employees.EmployeeSelectionFragment
import app.logging.Logger
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardActivity
import ru.zalvevel.corpapp.feature.greeting_cards.create.CreateGreetingCardFragment

class GreetingCardScreenAction(private val fragment: CreateGreetingCardFragment, private val kind: Int) :
    () -> Any {

    override operator fun invoke(): Any {
        when (kind) {
            0 -> {
                // The cast throws if the fragment has no activity or its activity is not a
                // CreateGreetingCardActivity.
                fragment.logger().log(
                    "screen opened: themes=${(fragment.activity as CreateGreetingCardActivity).cardThemes.value}",
                    "CreateGreetingCardFr"
                )
                return fragment.b()
            }

            else -> {
                Logger.i("CreateGreetingCardFr")
                Logger.e("navigateToEmployeeSelection")
                val callback = GreetingCardResultAction(fragment, 2)
                EmployeeSelectionFragment().apply {
                    Z(
                        bundleOf("withSelfUser" to false)
                    )
                    // onSelected is assigned inside apply, so the callback is in place before i0
                    // is called.
                    onSelected = callback
                }.i0(fragment.m(), "EmployeeSelectionFragment")
                // Returning Unit lets this branch satisfy the Any return type.
                return Unit
            }
        }
    }
}
