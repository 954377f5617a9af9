/*
 * Shows promotion groups, awards, reward records and text headers in one RecyclerView list. Each
 * PromotionListEntry subclass maps to an ItemType ordinal, and onCreateViewHolder rebuilds the
 * type from it to inflate a layout; groups and awards share one item layout. onBindViewHolder
 * fills each holder. Group and award rows get click listeners built from the holder's adapter and
 * the bound item, while reward rows and headers get none.
 */
package app.galderen.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.birthdays.ItemDiffCallback
import app.birthdays.QuizButtonClickListener
import ru.zalvevel.corpapp.core.common.util.formatDate
import app.ui.helpers.NumberFormatter
import app.ui.helpers.UiHelpers
import app.models.AwardItem
import app.models.GroupItem
import app.models.PromotionListEntry
import app.models.RewardRecord
import app.models.TextHeaderItem
import ru.zalvevel.corpapp.R

class GaldeRenAdapter(
    val groupClickHandler: ListFragmentCallback,
    val itemClickHandler: ListFragmentCallback
) :
    ListAdapter<PromotionListEntry, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Row types: getItemViewType returns an ordinal and onCreateViewHolder reads it back through entries.
     */
    private enum class ItemType {
        GROUP, ITEM, DETAIL, HEADER
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        private val DIFF_CALLBACK = ItemDiffCallback(5) as DiffUtil.ItemCallback<PromotionListEntry>
    }

    override fun getItemViewType(position: Int): Int {
        // As a when expression without an else branch, this compiles only while it covers every
        // PromotionListEntry subclass. A new subclass also needs an ItemType and a holder.
        return when (getItem(position)) {
            is GroupItem -> ItemType.GROUP
            is AwardItem -> ItemType.ITEM
            is RewardRecord -> ItemType.DETAIL
            is TextHeaderItem -> ItemType.HEADER
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GroupViewHolder -> {
                val group = getItem(position) as GroupItem
                val binding = holder.binding
                val adapter = holder.adapter
                binding.tvTitle.text = group.title
                // Groups reuse the award layout, so its description and award lines are hidden
                // here.
                binding.tvDescription.visibility = View.GONE
                binding.tvAward.visibility = View.GONE
                binding.root.setOnClickListener(QuizButtonClickListener(9, adapter, group))
            }
            is PromotionViewHolder -> {
                val item = getItem(position) as AwardItem
                val awardRange = item.award2Sum
                val awardFrom = item.award1Sum
                val binding = holder.binding
                val adapter = holder.adapter
                val root = binding.root
                val award = binding.tvAward
                binding.tvTitle.text = item.title
                val description = binding.tvDescription
                val text = item.description
                description.text = text
                // A description that is null, empty or whitespace hides the line.
                description.visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
                // With both sums, award1Sum is the lower bound and their total is the upper bound:
                // 1000 and 500 give a range from 1000 to 1500. With only award1Sum a single value
                // is shown. Without award1Sum there is no award text, even if award2Sum is set.
                // Sums are truncated to Int before formatting.
                val awardText = if (awardFrom != null && awardRange != null) {
                    NumberFormatter.format(awardFrom.toInt()) + " - " +
                        NumberFormatter.format((awardRange + awardFrom).toInt())
                } else if (awardFrom != null) {
                    NumberFormatter.format(awardFrom.toInt())
                } else {
                    null
                }
                // Without award text the recycled view keeps its old text, but the next line hides
                // it.
                if (awardText != null) {
                    award.text = UiHelpers.getStringFormatted(root, R.string.job_promotions_award_template, awardText)
                }
                award.visibility = if (awardText != null) View.VISIBLE else View.GONE
                root.setOnClickListener(QuizButtonClickListener(10, adapter, item))
            }
            is DetailViewHolder -> {
                val reward = getItem(position) as RewardRecord
                val comment = reward.description
                val department = reward.departmentName
                val binding = holder.binding
                val root = binding.root
                binding.tvParticipants.text = reward.friendName
                val jobTitle = reward.jobTitle
                binding.tvRoom.text = jobTitle
                // Job title, department and comment are called with isBlank directly, so they are
                // non-null here. Each blank value hides only its own line.
                binding.tvRoom.visibility = if (!jobTitle.isBlank()) View.VISIBLE else View.GONE
                binding.tvLink.text = department
                binding.tvLink.visibility = if (!department.isBlank()) View.VISIBLE else View.GONE
                val hiredAt = reward.hiredDate.formatDate(root.context, true)
                binding.tvDatetime.text = UiHelpers.getStringFormatted(root, R.string.job_promotions_hired_at, hiredAt)
                binding.tvName.text = comment
                binding.tvName.visibility = if (!comment.isBlank()) View.VISIBLE else View.GONE
            }
            is TitleViewHolder -> {
                val header = getItem(position) as TextHeaderItem
                // Headers carry only text and get no click listener.
                holder.textView.text = header.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.entries[viewType]) {
            ItemType.GROUP -> GroupViewHolder(this, UiHelpers.inflateView(R.layout.job_promotion_item, parent))
            ItemType.ITEM -> PromotionViewHolder(this, UiHelpers.inflateView(R.layout.job_promotion_item, parent))
            ItemType.DETAIL -> DetailViewHolder(UiHelpers.inflateView(R.layout.job_promotion_item_reward, parent))
            ItemType.HEADER -> TitleViewHolder(UiHelpers.inflateView(R.layout.job_promotion_item_header, parent))
        }
    }
}
