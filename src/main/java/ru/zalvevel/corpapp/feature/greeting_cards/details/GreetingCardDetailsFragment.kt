/*
 * Shows a horizontally swiped pager of greeting cards, one full page per card, for the date passed
 * in the hosting activity's intent. The injected assisted factory builds the view model from that
 * date, and the view model's card LiveData feeds the private adapter. On the first non-empty load
 * the pager jumps to the intent's position. Each page change records the selected card in the
 * shared companion field. Close finishes the activity, and reply opens the greeting card screen
 * for the card's sender.
 */
package ru.zalvevel.corpapp.feature.greeting_cards.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.common.util.formatDate
import ru.zalvevel.corpapp.core.common.util.toLocalDate2
import ru.zalvevel.corpapp.core.database.dao.greeting_card.GreetingCard
import ru.zalvevel.corpapp.core.model.greeting_card.GreetingCardTheme
import ru.zalvevel.corpapp.core.storage.CurrentDateWrapper
import ru.zalvevel.corpapp.core.storage.PrefsStorage
import ru.zalvevel.corpapp.core.ui.base.AppBaseViewModel
import ru.zalvevel.corpapp.databinding.FragmentGreetingCardDetailsBinding
import ru.zalvevel.corpapp.databinding.PageGreetingCardDetailsBinding
import ru.zalvevel.corpapp.feature.greeting_cards.buildImageUrl
import ixnorex.PhotoGallery
import ru.zalvevel.slp.util.getStringFormatted
import ru.zalvevel.slp.util.inflateLayout
import timber.log.Timber

@AndroidEntryPoint
class GreetingCardDetailsFragment : Hilt_GreetingCardDetailsFragment() {

    @Inject
    lateinit var assistedFactory: GreetingCardDetailsViewModel.AssistedFactory

    @Inject
    lateinit var prefsStorage: PrefsStorage

    @Inject
    lateinit var currentDateWrapper: CurrentDateWrapper

    /**
     * Runs on first access of viewModel. A missing DATE extra yields a null date, and a malformed
     * one makes LocalDate.parse throw.
     */
    override val viewModel by viewModels<GreetingCardDetailsViewModel> {
        GreetingCardDetailsViewModel.provideFactory(
            assistedFactory,
            activity?.intent?.getStringExtra("DATE")?.let { LocalDate.parse(it) }.apply {
                // apply passes the parsed date through unchanged, so the report shows "date=null"
                // when the extra is absent.
                analytics.reportMessage(message = "screen opened: date=$this", TAG)
            }
        )
    }

    /**
     * Read from the intent on every access, defaulting to 0, so it always reflects the activity's
     * current intent.
     */
    private val position: Int
        get() = requireActivity().intent.getIntExtra("POSITION", 0)

    private var binding: FragmentGreetingCardDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private inline val fragmentBinding get() = binding!!

    private val pagerAdapter = PagerAdapter(
        { onCloseClicked() },
        { onReplyClicked(it) }
    )

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Stores the card at the selected index, or null while the LiveData has no list yet.
            viewModel.getCards().value?.get(position).also {
                Timber.tag(TAG).i("pageChangeListener: pos=$position; card=$it")
                currentCard = it
            }
        }
    }

    private fun onCloseClicked() {
        Timber.tag(TAG).i("onCloseClicked")
        activity?.finish()
    }

    private fun onReplyClicked(pos: Int) {
        // Requires the cards to be loaded; pos is the clicked holder's adapter index.
        viewModel.getCards().value!![pos].also {
            Timber.tag(logTag).i("onReplyClicked: pos=$pos; $it")
            // The second argument is true when the sender's name is hidden. The theme list limits
            // the reply to Valentine cards only when both the card and the current day are
            // Valentine's; otherwise it passes null.
            PhotoGallery.startGreetingCardActivity(
                requireActivity(),
                it.fromUserUuid,
                it.fromUserName == null,
                if (it.theme == GreetingCardTheme.VALENTINE && currentDateWrapper.isValentinesDay()) {
                    listOf(GreetingCardTheme.VALENTINE)
                } else null
            )
        }
    }

    private fun PagerAdapter.onCardsChanged(
        readyCards: List<GreetingCard>,
        binding: FragmentGreetingCardDetailsBinding
    ) {
        Timber.tag(TAG).i("cards: $readyCards")
        // Captured before submitList, because itemCount is no longer 0 afterwards for a non-empty
        // list.
        val firstLoad = itemCount == 0
        submitList(readyCards)
        // The list is submitted first so the saved index exists before jumping to it without
        // animation. Only a load into an empty adapter jumps to the intent's position.
        if (firstLoad) binding.pager.setCurrentItem(position, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGreetingCardDetailsBinding.inflate(inflater)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val navbar = fragmentBinding

        setBottomNavVisible(false)

        navbar.pager.adapter = pagerAdapter
        navbar.pager.setPageTransformer(PagerTransformer())
        // Registered here and unregistered in onDestroyView, so each view instance adds exactly
        // one callback.
        navbar.pager.registerOnPageChangeCallback(pageChangeListener)

        viewModel.getCards().observe(viewLifecycleOwner) {
            pagerAdapter.onCardsChanged(it, navbar)
        }
    }

    override fun onDestroyView() {
        fragmentBinding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        // Detaching the adapter before super lets the pager drop its holders. The binding is
        // cleared last because these lines still read it.
        fragmentBinding.pager.adapter = null
        super.onDestroyView()

        binding = null
    }

    private class PagerAdapter(
        private val onCloseClicked: () -> Unit,
        private val onReplyClicked: (pos: Int) -> Unit
    ) : RecyclerView.Adapter<PagerAdapter.ViewHolder>() {

        companion object {
            /**
             * Hours carry no leading zero, e.g. 9:05, in the device's default time zone.
             */
            private val timeFormatter =
                DateTimeFormatter.ofPattern("H:mm").withZone(ZoneId.systemDefault())
        }

        private var items: List<GreetingCard> = listOf()

        fun submitList(newItems: List<GreetingCard>) {
            items = newItems
            // Rebinds every page with no diffing, so any new list redraws the whole pager.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(inflateLayout(R.layout.page_greeting_card_details, parent))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = PageGreetingCardDetailsBinding.bind(itemView)

            init {
                binding.imageOne.setOnClickListener { onCloseClicked() }
                binding.imageThree.setOnClickListener {
                    // Clicks on a holder that is not bound to a position, such as during a data
                    // change, are ignored.
                    bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onReplyClicked(it) }
                }
            }

            fun bind(item: GreetingCard) = binding.run {
                dateText.text = itemView.getStringFormatted(
                    if (item.theme == GreetingCardTheme.VALENTINE) R.string.fmt_valentines_day
                    else R.string.fmt_attention_call
                )
                Glide.with(itemView)
                    .load(item.buildImageUrl())
                    .centerCrop()
                    .into(imageTwo)
                contentText.text = item.text
                // Only the first two words of the sender's name are shown
                subtitleText.text = (item.fromUserName?.run {
                    // For example, "Anna Maria Ivanova" becomes "Anna Maria". A null name falls
                    // through to the hidden-sender text, which has a separate Valentine variant.
                    split(" ").take(2).joinToString(" ")
                } ?: if (item.theme == GreetingCardTheme.VALENTINE) itemView.getStringFormatted(R.string.fmt_sender_hidden_valentine)
                else itemView.getStringFormatted(R.string.fmt_sender_hidden))
                // Combines time and date, e.g. "9:05, " followed by the formatted delivery date.
                titleText.text = "${
                    timeFormatter.format(item.deliveryDate)
                }, ${item.deliveryDate.toLocalDate2().formatDate(root.context, true)}"
            }
        }
    }

    /**
     * Exposes the same view model under its base type.
     */
    fun appViewModel(): AppBaseViewModel = viewModel

    companion object {
        private const val TAG = "GreetingCardDetailsFr"

        /**
         * Static and shared by every instance. It is written only by the page change callback and
         * keeps the last card after the fragment is gone.
         */
        var currentCard: GreetingCard? = null
    }
}
