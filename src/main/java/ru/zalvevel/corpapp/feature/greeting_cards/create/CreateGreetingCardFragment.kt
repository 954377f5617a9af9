/*
 * Screen for composing a greeting card and choosing who receives it. C inflates the view binding
 * and keeps it, O wires every view to the activity-scoped CreateCardViewModel, and E detaches the
 * toggle listener and drops the binding, so O and E both need C to have run first. User input such
 * as the message, anonymity switch, receiver type and removals flows into the view model. The
 * fragment observes its LiveData to redraw the receivers list and image, to open a receiver
 * picker, or to finish the activity once the card is sent.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.base.ui.BaseErrorHandler
import com.google.android.material.button.MaterialButtonToggleGroup
import android.net.Uri
import app.greetings.CreateCardViewModel
import app.greetings.CreateGreetingCardClickListener
import app.greetings.ReceiverItem
import app.greetings.send
import app.employers.Employee
import app.replay.ui.EmployeeSearchFragment
import ru.zalvevel.slp.helper.OneShotValue
import ru.zalvevel.corpapp.core.network.api.greeting_cards.GreetingCardImage
import greetings.CreateGreetingCardAdapter
import greetings.CreateGreetingCardReceiversHandler
import app.greetings.HiltBaseFragment
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.databinding.DorlaRenFragmentCreateBinding
import app.flow2.BaseViewModel

class CreateGreetingCardFragment :
    HiltBaseFragment() {

    // ====================================================================================
    // dependencies
    // ====================================================================================

    val cardViewModel: CreateCardViewModel by activityViewModels()

    // ====================================================================================
    // lifecycle methods
    // ====================================================================================

    private var binding: DorlaRenFragmentCreateBinding? = null

    /**
     * Stores the binding before returning its root, because O and E read it through binding!!.
     */
    override fun C(inflater: LayoutInflater, container: ViewGroup?): View {
        return DorlaRenFragmentCreateBinding.inflate(inflater).also { binding = it }.root
    }

    override fun E() {
        // The listener is removed while the binding still exists; after this, binding is null and
        // the views can no longer be reached.
        binding!!.groupReceiverType.removeOnButtonCheckedListener(groupListener)
        super.E()
        binding = null
    }

    /**
     * One view model object serves as both the screen's view model and its error handler.
     */
    override fun getViewModel(): BaseViewModel = cardViewModel

    override fun getErrorHandler(): BaseErrorHandler = cardViewModel

    /**
     * The remove callback passes the clicked item straight to removeReceiver; the view model is
     * only touched when a click happens.
     */
    private val adapter = CreateGreetingCardAdapter { cardViewModel.removeReceiver(it) }

    /**
     * Kept in a field so that E removes the same instance that O added. Only check events count:
     * unchecking a button fires with isChecked false and is ignored.
     */
    private val groupListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // btn_type_one maps to SINGLE, and any other checked button maps to FEW.
                cardViewModel.setReceiverType(if (checkedId == R.id.btn_type_one) ReceiverType.SINGLE else ReceiverType.FEW)
            }
        }

    /**
     * Requires the binding created in C; binding!! throws if it is still null.
     */
    override fun O(view: View) = with (binding!!) {
        // The valentine title applies only when the theme list is exactly one VALENTINE.
        if (cardViewModel.cardThemes.size == 1 &&
            cardViewModel.cardThemes.contains(GreetingCardTheme.VALENTINE)
        ) {
            tvTitle.setText(R.string.greeting_cards_send_valentine)
        }

        // Closes the whole host activity, not just this fragment.
        ivClose.setOnClickListener { activity?.finish() }

        cardImage.setOnClickListener(CreateGreetingCardClickListener(this@CreateGreetingCardFragment, 1))

        etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Send is enabled only when the message has non-whitespace text, so "  " keeps it
                // disabled. This runs only after an edit, not on the first layout.
                btnSend.isEnabled = !s.isNullOrBlank()
            }
        })

        groupReceiverType.addOnButtonCheckedListener(groupListener)

        rvReceivers.layoutManager = LinearLayoutManager(context)
        rvReceivers.adapter = adapter

        // the handler hooks itself up to the receivers list when constructed
        CreateGreetingCardReceiversHandler(this@CreateGreetingCardFragment, this, rvReceivers)

        // This is only the first value. The receivers observer overrides it.
        tvSelectReceiver.visibility = if (cardViewModel.employeeCode == null) View.VISIBLE else View.GONE
        tvSelectReceiver.setOnClickListener(CreateGreetingCardClickListener(this@CreateGreetingCardFragment, 2))
        btnSend.setOnClickListener {
            // Sends the raw message text, untrimmed, together with the switch state at the moment
            // of the click.
            cardViewModel.send(etMessage.text.toString(), swAnonymously.isChecked)
        }

        with(cardViewModel) {
            // receiverItems has two observers: this one toggles the hint, and the one at 158 fills
            // the list.
            receiverItems.observe(viewLifecycleOwner) { greetings ->
                tvSelectReceiver.visibility = if ((greetings as List<*>).isEmpty()) View.VISIBLE else View.GONE
            }
            // The image shows only while one is chosen.
            selectedImage.observe(viewLifecycleOwner) {
                // A null image or a null url both clear the image, because setImageURI receives
                // null.
                ivImage.setImageURI((it as GreetingCardImage?)?.url?.let(Uri::parse))
                binding?.ivImage?.visibility = if (it == null) View.GONE else View.VISIBLE
            }
            // Anonymity starts as the screen was opened with.
            swAnonymously.isChecked = sendNotification == true
            // The adapter's submitList receives each new receivers list as it arrives.
            receiverItems.observe(viewLifecycleOwner) { recipients ->
                adapter.submitList(recipients as List<ReceiverItem>)
            }
            // A sent card closes the screen.
            completedEvent.observe(viewLifecycleOwner) { activity?.finish() }
            // The receiver picker the card kind asks for: one employee from the search sheet, or
            // the groups and people of the receivers' selection.
            selectReceiverEvent.observe(viewLifecycleOwner) { event ->
                when ((event as OneShotValue<*>).take()) {
                    // Opens employee search with withSelfUser false. The chosen employee is
                    // assigned to selectedEmployee, then refresh() is called.
                    ReceiverType.SINGLE -> EmployeeSearchFragment().apply {
                        arguments = bundleOf("withSelfUser" to false)
                        selectCallback = { employee: Employee -> selectedEmployee = employee; refresh() }
                    }.show(parentFragmentManager, "EmployeeSelectionFragment")
                    // Goes to receivers selection with null and true as its arguments.
                    ReceiverType.FEW -> findNavController()
                        .navigate(CreateGreetingCardFragmentDirections.actionToReceiversSelectionFragment(null, true))
                    else -> Unit
                }
            }
        }

        // The flag lives on the fragment, not on the view, so the delayed focus happens only on
        // the first O of this instance.
        if (!entranceAnimated) {
            entranceAnimated = true
            view.postDelayed({ etMessage.requestFocus() }, 250L)
        }
    }

    /**
     * Stays false until O first runs, then true for the fragment's lifetime.
     */
    private var entranceAnimated = false
}
