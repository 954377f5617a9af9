package ru.zalvevel.corpapp.feature.greeting_cards.create

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseActivity
import app.base.ui.BaseErrorHandler
import com.google.android.material.button.MaterialButtonToggleGroup
import app.greetings.CreateCardViewModel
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

    private val cardViewModel: CreateCardViewModel by activityViewModels()

    // ====================================================================================
    // lifecycle methods
    // ====================================================================================

    private var binding: DorlaRenFragmentCreateBinding? = null

    override fun C(inflater: LayoutInflater, container: ViewGroup?): View {
        return DorlaRenFragmentCreateBinding.inflate(inflater).also { binding = it }.root
    }

    override fun E() {
        // The same listener instance must be detached before the binding is cleared, or the old
        // view keeps calling into this fragment.
        binding!!.groupReceiverType.removeOnButtonCheckedListener(groupListener)
        super.E()
        binding = null
    }

    override fun getViewModel(): BaseViewModel = cardViewModel

    override fun getErrorHandler(): BaseErrorHandler = cardViewModel

    /**
     * Created once per fragment, so the same adapter is reused when the view is rebuilt.
     */
    private val adapter = CreateGreetingCardAdapter { cardViewModel.removeReceiver(it) }

    /**
     * Held in a field so E() can remove exactly the instance O() added.
     */
    private val groupListener =
        MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // Any checked button other than btn_type_one means Many. Uncheck events are
                // ignored.
                cardViewModel.setReceiverType(if (checkedId == R.id.btn_type_one) CreateCardViewModel.ReceiverType.Single else CreateCardViewModel.ReceiverType.Many)
            }
        }

    override fun O(view: View) = with (binding!!) {
        // The valentine title applies only when the theme list is exactly one VALENTINE. The cast
        // requires CreateGreetingCardActivity as host.
        if ((activity as CreateGreetingCardActivity).cardThemes.value.size == 1 &&
            (activity as CreateGreetingCardActivity).cardThemes.value.contains(GreetingCardTheme.VALENTINE)
        ) {
            tvTitle.setText(R.string.greeting_cards_send_valentine)
        }

        ivClose.setOnClickListener { activity?.finish() }

        cardImage.setOnClickListener { cardViewModel.onSelectImageClick() }

        etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Send stays enabled only while the message has non-blank text.
                btnSend.isEnabled = !s.isNullOrBlank()
            }
        })

        groupReceiverType.addOnButtonCheckedListener(groupListener)

        rvReceivers.layoutManager = LinearLayoutManager(context)
        rvReceivers.adapter = adapter

        // the handler hooks itself up to the receivers list when constructed
        CreateGreetingCardReceiversHandler(this@CreateGreetingCardFragment, this, rvReceivers)

        // This is only the first value. The currentIncomingGreetings observer overrides it.
        tvSelectReceiver.visibility = if (cardViewModel.presetReceiver == null) View.VISIBLE else View.GONE
        tvSelectReceiver.setOnClickListener { cardViewModel.onSelectReceiverClick() }
        btnSend.setOnClickListener {
            cardViewModel.send(etMessage.text.toString(), swAnonymously.isChecked)
        }

        (activity as? BaseActivity)?.stateHolder = {
            cardViewModel.saveMessage(etMessage.text.toString())
        }

        with(cardViewModel) {
            fullName.observe(viewLifecycleOwner) { tvEmployeeLabel.text = it }
            currentIncomingGreetings.observe(viewLifecycleOwner) { greetings ->
                tvSelectReceiver.visibility = if (greetings.isEmpty()) View.VISIBLE else View.GONE
            }
            cardImageUrl.observe(viewLifecycleOwner) { ivImage.setImageURI(it) }
            anonymous.observe(viewLifecycleOwner) { isAnonymous ->
                swAnonymously.isChecked = isAnonymous
            }
            cardMessage.observe(viewLifecycleOwner) { message ->
                binding?.etMessage?.let {
                    // Comparing first avoids setText re-firing the watcher and moving the cursor
                    // on every echo.
                    if (it.text.toString() != message) it.setText(message)
                }
            }
            recipients.observe(viewLifecycleOwner) { recipients ->
                adapter.submitList(recipients)
            }
            selectReceiverImages.observe(viewLifecycleOwner) { urls ->
                binding?.ivImage?.visibility = if (urls.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        // The flag is a fragment field and outlives view recreation, so focus is requested once
        // per instance, 250 ms after the first view.
        if (!entranceAnimated) {
            entranceAnimated = true
            view.postDelayed({ etMessage.requestFocus() }, 250L)
        }
    }

    private var entranceAnimated = false
}
